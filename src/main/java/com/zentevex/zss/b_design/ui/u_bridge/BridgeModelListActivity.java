/*
 * Lists pier and abutment templates for one bridge design style, chosen by the "flag" extra, and
 * lets the user add, edit and delete them. The adapter reloads from BridgeDao by flag on every
 * resume and through reloadList. Each row shows the name, the type label, the included angle as
 * degrees, minutes and seconds, and the creation time. Add and edit both go through
 * BridgeModelDialog, built with mode 0 or 1 and the same flag. Delete is refused while any pier
 * still uses the template, and otherwise asks for confirmation.
 */
package com.zentevex.zss.b_design.ui.u_bridge;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.b_design.entity.bridge.BridgeModel;
import com.zentevex.zss.b_design.ui.u_bridge_new.BridgeTypeListActivity;
import com.zentevex.zss.b_design.view.BridgeModelDialog;
import com.zentevex.zss.bridge.dao.BridgeDao;

/**
 * Pier and abutment templates of the old (extra "flag" 0) or new (1) bridge design. Add opens
 * BridgeModelDialog; a row opens its feature points (BridgeModelActivity) or, new style, its
 * types (BridgeTypeListActivity).
 */
public class BridgeModelListActivity extends BaseActivity {
    /**
     * Set to the most recently created screen in initViews and not cleared here; it lets other
     * code reach reloadList.
     */
    public static BridgeModelListActivity instance;

    /**
     * 0 or 1 from the intent, 0 when missing; it filters the list, is passed to the dialog and
     * picks the screen a row opens.
     */
    private int flag;
    private BridgeDao dao;
    private ListDataAdapter<BridgeModel> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.design_list_activity;
    }

    @Override
    public void initViews() {
        instance = this;
        flag = getIntent().getIntExtra("flag", 0);
        dao = new BridgeDao();
        ((TextView) findViewById(R.id.design_list_title)).setText("墩台模板");
        findViewById(R.id.design_list_back).setOnClickListener(v -> close());
        findViewById(R.id.design_list_add).setOnClickListener(v -> {
            BridgeModelDialog dialog = new BridgeModelDialog(this, 0, flag);
            dialog.setCanceledOnTouchOutside(false);
            dialog.showDialog();
        });
        // Loaded once; getBridgeModelType is used directly as an index into it, so every stored
        // type must lie within the array.
        String[] types = getResources().getStringArray(R.array.array_bridge_model_type);
        adapter = new ListDataAdapter<BridgeModel>(this) {
            @Override
            public void onReload() {
                setItems(dao.getBridgeModelsByFlag(flag));
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_alignment_list, parent, false);
                }
                BridgeModel model = items.get(position);
                ((TextView) convertView.findViewById(R.id.item_alignment_list_name_tv)).setText(model.getBridgeModelName());
                ((TextView) convertView.findViewById(R.id.item_alignment_list_info_tv)).setText(
                        types[model.getBridgeModelType()] + "  " + AngleUtil.formatDms(model.getIncludedAngle()));
                ((TextView) convertView.findViewById(R.id.item_alignment_list_time_tv)).setText(model.getCreateTime());
                IMspinnerListView menu = convertView.findViewById(R.id.item_alignment_list_sliv);
                menu.setItemsData(new String[]{getString(R.string.update), getString(R.string.delete)});
                menu.setOnConfirmClickListener(value -> onMenu(value, model));
                return convertView;
            }
        };
        ListView listView = findViewById(R.id.design_list_view);
        listView.setAdapter(adapter);
        // Only here does flag choose between two screens: 0 opens the feature points and any other
        // value the type list; both receive the model as "bridgeModel".
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, flag == 0 ? BridgeModelActivity.class : BridgeTypeListActivity.class);
            intent.putExtra("bridgeModel", adapter.getItem(position));
            startActivity(intent);
        });
    }

    private void onMenu(String value, BridgeModel model) {
        if (value.equals(getString(R.string.update))) {
            BridgeModelDialog dialog = new BridgeModelDialog(this, 1, flag);
            // In edit mode the model is handed to the dialog before it is shown; add mode passes
            // none.
            dialog.setBridgeModel(model);
            dialog.setCanceledOnTouchOutside(false);
            dialog.showDialog();
        } else if (value.equals(getString(R.string.delete))) {
            // This check runs before the confirmation dialog, so a template still used by a pier
            // never reaches removeBridgeModel from this screen.
            if (dao.hasPiersForModel(model.getUuid())) {
                ToastUtils.showError("该墩台模板已被桥梁墩台使用，请先删除对应墩台");
                return;
            }
            NoticeUtil.showDeleteDialog(this, getString(R.string.delete_confirm), getString(R.string.determine_delete),
                    new NoticeUtil.NoticeCallback() {
                        @Override
                        public void onYes() {
                            if (dao.removeBridgeModel(model)) {
                                ToastUtils.showSuccess(getString(R.string.delete_success));
                                reloadList();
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
     * Public so code holding instance can refresh the list; onResume calls it too.
     */
    public void reloadList() {
        adapter.onReload();
    }

    @Override
    protected void onResume() {
        super.onResume();
        reloadList();
    }
}
