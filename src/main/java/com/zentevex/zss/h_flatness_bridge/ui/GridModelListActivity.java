/*
 * Lists the stored grid models and lets the user add, edit or delete them. The screen reuses the
 * scan-task list layout, replacing its title and hiding its upload view. ModelAdapter.onReload
 * fetches the models from DataStore into the shared models field, which both the adapter and the
 * click handlers index by position. onResume and every confirmed delete call it, so rows and
 * positions stay in step.
 */
package com.zentevex.zss.h_flatness_bridge.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.flatness.data.DataStore;
import com.zentevex.zss.h_flatness_bridge.entity.GridModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 网格模型管理: the grid models of the bridge-deck checks. New models and edits open
 * GridModelAddActivity (extra "workType" 0 new, 1 edit with "gridModel"); a long press deletes a
 * model no task uses.
 */
public class GridModelListActivity extends BaseActivity {
    TextView titleTV;
    TextView uploadTV;
    ListView modelLV;
    ImageView emptyIV;

    private DataStore store;
    /**
     * Replaced whole by ModelAdapter.onReload. onItemClick and onItemLongClick index it by
     * position, which matches the adapter's rows because setItems receives this same list.
     */
    private List<GridModel> models = new ArrayList<>();
    private ModelAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_task_list;
    }

    @Override
    public void initViews() {
        titleTV = findViewById(R.id.scan_task_title);
        uploadTV = findViewById(R.id.scan_task_upload);
        modelLV = findViewById(R.id.scan_task_lv);
        emptyIV = findViewById(R.id.scan_task_empty);
        // Back closes the screen; the add view opens the editor with workType 0 for a new model.
        for (int id : new int[]{R.id.scan_task_back, R.id.scan_task_add}) {
            findViewById(id).setOnClickListener(this::myListener);
        }
        ((ListView) findViewById(R.id.scan_task_lv)).setOnItemClickListener((parent, view, position, id) -> onItemClick(position));
        ((ListView) findViewById(R.id.scan_task_lv)).setOnItemLongClickListener((parent, view, position, id) -> onItemLongClick(position));
        titleTV.setText(R.string.grid_model_list_title);
        uploadTV.setVisibility(View.GONE);
        store = new DataStore();
        adapter = new ModelAdapter(this);
        modelLV.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every return makes a model saved or changed in GridModelAddActivity show
        // up.
        adapter.onReload();
    }

    public void myListener(View view) {
        if (view.getId() == R.id.scan_task_back) {
            close();
        } else {
            Intent intent = new Intent(this, GridModelAddActivity.class);
            intent.putExtra("workType", 0);
            startActivity(intent);
        }
    }

    public void onItemClick(int position) {
        Intent intent = new Intent(this, GridModelAddActivity.class);
        intent.putExtra("workType", 1);
        intent.putExtra("gridModel", models.get(position));
        startActivity(intent);
    }

    public boolean onItemLongClick(int position) {
        final GridModel model = models.get(position);
        // A model that a task still uses cannot be deleted. Returning true consumes the long
        // press, so no item click follows it.
        if (store.isModelInUse(model.getUuid())) {
            ToastUtils.showError(getString(R.string.grid_model_in_use));
            return true;
        }
        NoticeUtil.showLogoutDialog(this, getString(R.string.main_task_delete_confirm), getString(R.string.main_delete),
                new NoticeUtil.NoticeCallback() {
                    @Override
                    public void onYes() {
                        // The delete runs only after yes; the reload then drops the row and the
                        // list entry together.
                        store.deleteModel(model);
                        adapter.onReload();
                    }

                    @Override
                    public void onNo() {
                    }
                });
        return true;
    }

    class ModelAdapter extends ListDataAdapter<GridModel> {
        ModelAdapter(Context context) {
            super(context);
        }

        @Override
        public void onReload() {
            List<GridModel> found = store.getGridModels();
            // A null result from the store becomes an empty list, so isEmpty and later position
            // lookups work and the empty image shows.
            models = found == null ? new ArrayList<GridModel>() : found;
            emptyIV.setVisibility(models.isEmpty() ? View.VISIBLE : View.GONE);
            setItems(models);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Rows are recycled: the layout is inflated only when no old view is passed in.
                convertView = inflater.inflate(R.layout.item_fb_task, parent, false);
            }
            GridModel model = items.get(position);
            ((TextView) convertView.findViewById(R.id.item_fb_task_name)).setText(model.getModelName());
            ((TextView) convertView.findViewById(R.id.item_fb_task_info)).setText(
                    model.gethLength() + " × " + model.getvLength() + " m");
            return convertView;
        }
    }
}
