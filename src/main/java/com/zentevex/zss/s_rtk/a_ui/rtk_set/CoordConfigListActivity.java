/*
 * Shows the stored coordinate configuration templates from a ProjectStore and lets the user add,
 * open, modify, delete or set one as default. CoordConfigAdapter pulls the whole list from the
 * store in onReload. That reload runs at setup, on every resume, after a confirmed delete and
 * after a default change, so rows reflect edits saved in CoordConfigActivity once the user comes
 * back. Navigation to CoordConfigActivity always carries an "operateType" extra: 0 from the add
 * button, 3 from a row tap and 1 from the row menu. Only rows also pass their model as "nowModel".
 * initData must run before the adapter is created, because onReload needs the repository and
 * getView needs projectionNames.
 */
package com.zentevex.zss.s_rtk.a_ui.rtk_set;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.a_community.adapter.BaseListAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.entity.CoordConfigModel;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;

import java.util.ArrayList;
import java.util.List;

public class CoordConfigListActivity extends BaseActivity {

    @BindView(R.id.coord_config_list_back_iv)
    ImageView coordConfigListBackIV;
    @BindView(R.id.coord_config_list_add_tv)
    TextView coordConfigListAddTV;
    @BindView(R.id.coord_config_list_lv)
    ListView coordConfigListLV;

    /**
     * Shared by the adapter's reload and the delete and default helpers. It is created lazily in
     * both initData and reloadList, so whichever runs first supplies it.
     */
    private ProjectStore repository;
    /**
     * Indexed by CoordConfigModel.getProjectionType() to turn the stored projection number into
     * its display name.
     */
    private String[] projectionNames;

    private CoordConfigAdapter adapter;

    @Override
    public void initViews() {
        initData();
        setupAdapter();
    }

    private void setupAdapter() {
        adapter = new CoordConfigAdapter(this);
        coordConfigListLV.setAdapter(adapter);
        adapter.onReload();
    }

    private void initData() {
        if (repository == null) repository = new ProjectStore();
        projectionNames = getResources().getStringArray(R.array.Coord_projection_name_array);
    }

    public void reloadList() {
        if (repository == null) repository = new ProjectStore();
        // If reloadList runs before setupAdapter, the adapter is still null and the reload is
        // skipped; setupAdapter loads the list itself.
        if (adapter != null) adapter.onReload();
    }


    @OnClick({R.id.coord_config_list_back_iv, R.id.coord_config_list_add_tv})
    public void myListener(View view) {
        switch (view.getId()) {
            case R.id.coord_config_list_back_iv:
                goBack();
                break;
            case R.id.coord_config_list_add_tv:
                Intent intent = new Intent(this, CoordConfigActivity.class);
                // Add mode passes no "nowModel", so CoordConfigActivity starts without an existing
                // template.
                intent.putExtra("operateType", 0);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coord_config_list;
    }

    class CoordConfigAdapter extends BaseListAdapter<CoordConfigModel> {
        public CoordConfigAdapter(Context context) {
            super(context);
        }

        @Override
        public void onReload() {
            // Replaces the adapter's whole data set with the store's current list rather than
            // patching single rows.
            setData(repository.getCoordConfigList());
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            CoordConfigModel model = dataList.get(position);
            ViewHolder holder;
            // A ListView row is inflated only when no recycled view is offered. Recycled rows
            // carry their holder in the view tag, so the finds done by the binding happen once per
            // row view.
            if (view == null) {
                view = inflater.inflate(R.layout.item_coord_config_list, parent, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.itemCoordConfigListName.setText(model.getModelName());
            holder.itemCoordConfigListEllipsoid.setText(model.getEllipsoidName());
            // A projection type outside the bounds of projectionNames throws here while the row is
            // being drawn.
            holder.itemCoordConfigListProjection.setText(projectionNames[model.getProjectionType()]);
            if (model.isIsdefault()) {
                holder.itemCoordConfigListDefault.setVisibility(View.VISIBLE);
            } else {
                holder.itemCoordConfigListDefault.setVisibility(View.GONE);
            }
            // The click listener and the menu callback are set again on every bind. This keeps a
            // recycled row pointing at the model now shown in it, not at the one it held before.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(CoordConfigListActivity.this, CoordConfigActivity.class);
                    intent.putExtra("nowModel", model);
                    intent.putExtra("operateType", 3);
                    startActivity(intent);
                }
            });
            // Menu labels: modify, delete, set as default. onConfirm picks its branch by comparing
            // the chosen text with these same strings, so renaming a label here changes both the
            // menu and the dispatch.
            List<String> item = new ArrayList<>();
            item.add("修改模板");
            item.add("删除模板");
            item.add("设为默认模板");
            holder.itemCoordConfigListChoose.setItemsData(item);
            holder.itemCoordConfigListChoose.setOnConfirmClickListener(new IMspinnerListView.onConfirmClickCallback() {
                @Override
                public void onConfirm(String itemData) {
                    if (itemData.equals(item.get(0))) {
                        Intent intent = new Intent(CoordConfigListActivity.this, CoordConfigActivity.class);
                        intent.putExtra("operateType", 1);
                        intent.putExtra("nowModel", model);
                        startActivity(intent);
                    } else if (itemData.equals(item.get(1))) {
                        deleteConfig(model);
                    } else if (itemData.equals(item.get(2))) {
                        // The flag is set on the row's model before it goes to the store. The
                        // reload in saveAsDefault then redraws every row's default badge from the
                        // stored list.
                        model.setIsdefault(true);
                        saveAsDefault(model);
                    }
                }
            });
            return view;
        }
    }


    /**
     * The system-template check runs only after the user confirms, so a system template still
     * shows the dialog and is then refused with a toast. Choosing "no" does nothing.
     */
    private void deleteConfig(CoordConfigModel model) {
        NoticeUtil.showConfirmDialog(this, "是否删除该模板？", "删除模板", new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {
                // System templates cannot be deleted
                if (model.getSystemOrUserType() == 1) {
                    ToastUtil.show("不能删除系统模版");
                    return;
                }
                // deleteCoordConfig reports success as a boolean. The list reloads only when it
                // returns true; otherwise a retry toast is shown and the rows stay as they were.
                if (repository.deleteCoordConfig(model)) {
                    adapter.onReload();
                } else {
                    ToastUtil.show("删除失败，请重试");
                }
            }

            @Override
            public void onNo() {

            }
        });
    }
    private void saveAsDefault(CoordConfigModel model) {
        repository.setDefaultCoordConfig(model);
        adapter.onReload();
    }

    /**
     * Holds one row's widgets so getView can skip view lookups when a row is recycled.
     */
    static class ViewHolder {
        @BindView(R.id.item_coord_config_list_name)
        TextView itemCoordConfigListName;
        @BindView(R.id.item_coord_config_list_default)
        TextView itemCoordConfigListDefault;
        @BindView(R.id.item_coord_config_list_choose)
        IMspinnerListView itemCoordConfigListChoose;
        @BindView(R.id.item_coord_config_list_projection)
        TextView itemCoordConfigListProjection;
        @BindView(R.id.item_coord_config_list_ellipsoid)
        TextView itemCoordConfigListEllipsoid;

        public ViewHolder(View view) {
            // ButterKnife.bind locates the matching generated binding class, which assigns all
            // five fields below.
            ButterKnife.bind(this, view);
        }
    }
}
