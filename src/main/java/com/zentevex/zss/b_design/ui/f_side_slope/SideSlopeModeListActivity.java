/*
 * Lists all side-slope templates and handles adding, editing, deleting and opening them. Add asks
 * for fill or cut and passes the chosen position to SideSlopeModelDialog as the template type;
 * edit reuses the template's own type. Tapping a row sends the template to SideSlopeModeActivity
 * under the extra key that activity reads. reloadData is the single reload path, used on resume
 * and after a delete.
 */
package com.zentevex.zss.b_design.ui.f_side_slope;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.b_design.entity.side_slope.SlopeModel;
import com.zentevex.zss.b_design.view.SideSlopeModelDialog;
import com.zentevex.zss.bridge.dao.RoadSlopeDao;

/**
 * Side-slope section templates, fill (type 0) and cut (type 1). Add asks which kind and opens
 * SideSlopeModelDialog; a row opens its steps (SideSlopeModeActivity).
 */
public class SideSlopeModeListActivity extends BaseActivity {
    /**
     * Set to this activity in initViews and never cleared in this class.
     */
    public static SideSlopeModeListActivity instance;

    /**
     * Indexed both by the add dialog's position and by sideSlopeType in rows, so position 0 and
     * type 0 share the first label, and likewise for 1.
     */
    private static final String[] KINDS = {"填方", "挖方"};

    private RoadSlopeDao dao;
    private ListDataAdapter<SlopeModel> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.design_list_activity;
    }

    @Override
    public void initViews() {
        instance = this;
        dao = new RoadSlopeDao();
        ((TextView) findViewById(R.id.design_list_title)).setText("边坡断面模板");
        findViewById(R.id.design_list_back).setOnClickListener(v -> close());
        findViewById(R.id.design_list_add).setOnClickListener(v -> {
            DialogList<String> kinds = new DialogList<>(this, KINDS, "边坡断面模板");
            kinds.setSelectedItem("");
            kinds.showMenu((item, position, text) -> {
                // The chosen position becomes the new template's type; mode 0 is add.
                SideSlopeModelDialog dialog = new SideSlopeModelDialog(this, 0, position);
                dialog.setCanceledOnTouchOutside(false);
                dialog.showDialog();
            });
        });
        adapter = new ListDataAdapter<SlopeModel>(this) {
            @Override
            public void onReload() {
                setItems(dao.getSlopeModels());
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_alignment_list, parent, false);
                }
                // The row shows the name, the kind label from KINDS for its sideSlopeType, and the
                // create time.
                SlopeModel model = items.get(position);
                ((TextView) convertView.findViewById(R.id.item_alignment_list_name_tv)).setText(model.getSideSlopeModelName());
                ((TextView) convertView.findViewById(R.id.item_alignment_list_info_tv)).setText(KINDS[model.getSideSlopeType()]);
                ((TextView) convertView.findViewById(R.id.item_alignment_list_time_tv)).setText(model.getCreateTime());
                IMspinnerListView menu = convertView.findViewById(R.id.item_alignment_list_sliv);
                menu.setItemsData(new String[]{getString(R.string.update), getString(R.string.delete)});
                menu.setOnConfirmClickListener(value -> onMenu(value, model));
                return convertView;
            }
        };
        ListView listView = findViewById(R.id.design_list_view);
        listView.setAdapter(adapter);
        // Sends the SlopeModel itself under "sideSlopeModel", the key SideSlopeModeActivity reads.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, SideSlopeModeActivity.class);
            intent.putExtra("sideSlopeModel", adapter.getItem(position));
            startActivity(intent);
        });
    }

    private void onMenu(String value, SlopeModel model) {
        if (value.equals(getString(R.string.update))) {
            // Mode 1 with the template's existing type, so editing never changes fill or cut.
            SideSlopeModelDialog dialog = new SideSlopeModelDialog(this, 1, model.getSideSlopeType());
            dialog.setSlopeModel(model);
            dialog.setCanceledOnTouchOutside(false);
            dialog.showDialog();
        } else if (value.equals(getString(R.string.delete))) {
            // Checked before any confirmation: a template that any slope line set references
            // returns early with an error toast and is never offered for deletion.
            if (dao.isSlopeModelUsedBySets(model.getUuid())) {
                ToastUtils.showError("该断面模板已被边坡断面匹配使用，请先删除对应匹配");
                return;
            }
            NoticeUtil.showDeleteDialog(this, getString(R.string.delete_confirm), getString(R.string.determine_delete),
                    new NoticeUtil.NoticeCallback() {
                        @Override
                        public void onYes() {
                            if (dao.deleteSlopeModel(model)) {
                                ToastUtils.showSuccess(getString(R.string.delete_success));
                                // Reload only after a successful delete; a failure leaves the rows
                                // as they are.
                                reloadData();
                            } else {
                                ToastUtils.showError(getString(R.string.delete_failed));
                            }
                        }

                        @Override
                        public void onNo() {
                        }
                    });
        }
    }

    /**
     * Public, so anything holding this activity can refresh the list; inside this class it runs on
     * resume and after a delete.
     */
    public void reloadData() {
        adapter.onReload();
    }

    @Override
    protected void onResume() {
        super.onResume();
        reloadData();
    }
}
