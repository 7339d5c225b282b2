/*
 * Lists the bridges of one design style, chosen by the "flag" extra, and lets the user add, edit
 * and delete them. The adapter reloads from BridgeDao by flag on every resume and through
 * refreshList. Each row shows the bridge name, the name of its alignment and the creation time.
 * Add and edit both go through BridgeSetEditDialog, built with mode 0 or 1 and the same flag, and
 * a confirmed delete calls removeBridgeSet.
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
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.bridge.BridgeSet;
import com.zentevex.zss.b_design.view.BridgeSetEditDialog;
import com.zentevex.zss.bridge.dao.BridgeDao;
import com.zentevex.zss.bridge.dao.DesignDao;

/**
 * The bridges of the old (extra "flag" 0) or new (1) bridge design, each on an alignment. Add
 * opens BridgeSetEditDialog; a row opens its piers (BridgePierListActivity).
 */
public class BridgeSetListActivity extends BaseActivity {
    /**
     * Set in initViews to the screen being built and not cleared here; refreshList is public so
     * code holding it can reload the list.
     */
    public static BridgeSetListActivity instance;

    /**
     * 0 or 1 from the intent, 0 when missing; it filters the list and goes to the dialog, but a
     * row tap opens the same pier list for either value.
     */
    private int flag;
    private BridgeDao dao;
    private ListDataAdapter<BridgeSet> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.design_list_activity;
    }

    @Override
    public void initViews() {
        instance = this;
        flag = getIntent().getIntExtra("flag", 0);
        dao = new BridgeDao();
        // A second DAO used only to read alignment names; the adapter's rows capture it.
        DesignDao alignmentDao = new DesignDao();
        ((TextView) findViewById(R.id.design_list_title)).setText("桥梁");
        findViewById(R.id.design_list_back).setOnClickListener(v -> close());
        findViewById(R.id.design_list_add).setOnClickListener(v -> {
            BridgeSetEditDialog dialog = new BridgeSetEditDialog(this, 0, flag);
            dialog.setCanceledOnTouchOutside(false);
            dialog.showDialog();
        });
        adapter = new ListDataAdapter<BridgeSet>(this) {
            @Override
            public void onReload() {
                setItems(dao.getBridgeSetsByFlag(flag));
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_alignment_list, parent, false);
                }
                BridgeSet set = items.get(position);
                // The alignment is looked up by uuid each time a row is drawn; if none is found
                // the info line is left blank rather than failing.
                Alignment alignment = alignmentDao.getAlignmentByUuid(set.getAlignmentUuid());
                ((TextView) convertView.findViewById(R.id.item_alignment_list_name_tv)).setText(set.getBridgeSetName());
                ((TextView) convertView.findViewById(R.id.item_alignment_list_info_tv)).setText(
                        alignment == null ? "" : alignment.getAlignment_name());
                ((TextView) convertView.findViewById(R.id.item_alignment_list_time_tv)).setText(set.getCreateTime());
                IMspinnerListView menu = convertView.findViewById(R.id.item_alignment_list_sliv);
                menu.setItemsData(new String[]{getString(R.string.update), getString(R.string.delete)});
                menu.setOnConfirmClickListener(value -> onMenu(value, set));
                return convertView;
            }
        };
        ListView listView = findViewById(R.id.design_list_view);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, BridgePierListActivity.class);
            // The pier list receives the whole bridge as the "bridgeSet" extra.
            intent.putExtra("bridgeSet", adapter.getItem(position));
            startActivity(intent);
        });
    }

    private void onMenu(String value, BridgeSet set) {
        if (value.equals(getString(R.string.update))) {
            BridgeSetEditDialog dialog = new BridgeSetEditDialog(this, 1, flag);
            // Edit mode gives the dialog the bridge before it is shown; add mode gives none.
            dialog.setBridgeSet(set);
            dialog.setCanceledOnTouchOutside(false);
            dialog.showDialog();
        } else if (value.equals(getString(R.string.delete))) {
            // Delete goes straight to the confirmation dialog; the list reloads only when
            // removeBridgeSet reports success, otherwise an error toast is shown and the row
            // stays.
            NoticeUtil.showDeleteDialog(this, getString(R.string.delete_confirm), getString(R.string.determine_delete),
                    new NoticeUtil.NoticeCallback() {
                        @Override
                        public void onYes() {
                            if (dao.removeBridgeSet(set)) {
                                ToastUtils.showSuccess(getString(R.string.delete_success));
                                refreshList();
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

    public void refreshList() {
        adapter.onReload();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshList();
    }
}
