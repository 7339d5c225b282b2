/*
 * Shows the shield models read from ShieldDatabase and routes taps on them. Tapping a row opens
 * ShieldModelActivity with that model. The row spinner offers edit, which opens ShieldModelDialog
 * in mode 1, or delete, and the add button opens the dialog in mode 0. onCreate runs initData,
 * which creates the database helper and adapter and does the first load; onResume reloads again
 * through reloadData. The adapter's onReload replaces shieldModels, and item clicks index into
 * that list by position.
 */
package com.zentevex.zss.b_design.ui.shield;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.BaseListAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.PreferenceUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.b_design.entity.shield.ShieldModel;
import com.zentevex.zss.b_design.view.ShieldModelDialog;
import com.zentevex.zss.bridge.dao.ShieldDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists shield templates from ShieldDatabase and lets each be opened, edited or deleted; a new template
 * is added through ShieldModelDialog in mode 0.
 */
public class ShieldModelListActivity extends BaseActivity {

    @BindView(R.id.shield_model_back_iv)
    ImageView shieldModelBackIV;
    @BindView(R.id.shield_model_add_iv)
    TextView shieldModelAddIV;
    @BindView(R.id.shield_model_lv)
    ListView shieldModelLV;

    private ShieldModelAdapter adapter;
    /**
     * Holds the most recently opened dialog; each add or edit replaces it with a new instance.
     */
    private ShieldModelDialog dialog;
    /**
     * Created lazily by initData or reloadData. The row callbacks and onReload use it without a
     * null check, so it must exist before any reload.
     */
    private ShieldDatabase dataManager;

    /**
     * The same list the adapter was last given in onReload. onItemClick reads from it by position,
     * so rows and clicks agree only while every reload goes through onReload.
     */
    private List<ShieldModel> shieldModels;

    /**
     * Mode 1 with a model set is the edit case, unlike mode 0 with no model in the add button
     * handler. Outside taps are disabled so the dialog closes only through its own controls.
     */
    private void showEditDialog(ShieldModel shieldModel) {
        dialog = new ShieldModelDialog(ShieldModelListActivity.this, 1);
        dialog.setShieldModel(shieldModel);
        dialog.setCanceledOnTouchOutside(false);
        dialog.showDialog();
    }

    /**
     * shieldModelLV must already be non-null here, since the adapter is attached to it. The empty
     * list is replaced on the first onReload.
     */
    private void initData() {
        if (dataManager == null) dataManager = new ShieldDatabase();
        shieldModels = new ArrayList<>();
        adapter = new ShieldModelAdapter(this);
        shieldModelLV.setAdapter(adapter);
        adapter.onReload();
    }

    /**
     * Skips the reload until initData has created the adapter. Because onResume calls this, the
     * list loads once in onCreate and again right after.
     */
    public void reloadData() {
        if (dataManager == null) dataManager = new ShieldDatabase();
        if (adapter != null) adapter.onReload();
    }

    @OnItemClick(R.id.shield_model_lv)
    public void onItemClick(int position) {
        //连续点击
        if (ClickFilter.isFastClick(position)) return;
        // The position must index shieldModels as last loaded. The model is passed to
        // ShieldModelActivity as the extra under the key shieldModel.
        Intent intent = new Intent(this, ShieldModelActivity.class);
        intent.putExtra("shieldModel", shieldModels.get(position));
        startActivity(intent);
    }

    /**
     * Row adapter whose items come only from onReload. Each row shows the model's name, radius and
     * create time, plus an edit/delete spinner.
     */
    class ShieldModelAdapter extends BaseListAdapter<ShieldModel> {

        public ShieldModelAdapter(Context context) {
            super(context);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ShieldModel shieldModel = items.get(position);
            ViewHolder holder;
            // Rows are recycled. A row is inflated and bound only when convertView is null;
            // otherwise the holder stored in its tag is reused.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_alignment_list, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else holder = (ViewHolder) convertView.getTag();

            // Odd rows get a translucent tint and even rows stay transparent; for example,
            // position 3 is tinted and 4 is not. Both branches set a colour because a recycled row
            // would otherwise keep its old one.
            if (position % 2 == 1)
                holder.itemAlignmentList.setBackgroundColor(getColor(R.color.app_transparent_20));
            else
                holder.itemAlignmentList.setBackgroundColor(getColor(R.color.transparent));

            holder.itemAlignmentListIV.setImageResource(R.mipmap.shield_hole);
            holder.itemAlignmentListNameTV.setText(shieldModel.getShieldName());
            holder.itemAlignmentListInfoTV.setText("半径:" + shieldModel.getCircleRadius());
            holder.itemAlignmentListTimeTV.setText(shieldModel.getCreateTime());
            // The items and listener are set again on every bind so that a recycled row acts on
            // its current model, not the one it showed before.
            holder.itemAlignmentListSLIV.setItemsData(new String[]{getString(R.string.edit), getString(R.string.delete)});
            holder.itemAlignmentListSLIV.setOnConfirmClickListener(new IMspinnerListView.onConfirmClickCallback() {
                @Override
                public void onConfirm(String result) {
                    //盾构模板是否被使用
                    boolean shieldModelRecord = dataManager.isModelInUse(shieldModel.getUuid());
                    // Edit and delete are both refused when the model is in use and the
                    // app_model_use preference is true. With that preference false, an in-use
                    // model can still be edited or deleted.
                    boolean app_model_use = (boolean) PreferenceUtil.get("app_model_use", true);
                    if (shieldModelRecord && app_model_use) {
                        ToastUtil.showError("该盾构模板绑定了未上传的测量任务，请先上传数据或删除该任务");
                        return;
                    }
                    // The chosen text is compared with the same string resources that filled the
                    // spinner, so any other text does nothing.
                    if (result.equals(getString(R.string.edit))) {
                        showEditDialog(shieldModel);
                    } else if (result.equals(getString(R.string.delete))) {
                        NoticeUtil.showYesNoDialog(ShieldModelListActivity.this, getString(R.string.request_delete_shield_model), getString(R.string.delete), new NoticeUtil.NoticeCallback() {
                            @Override
                            public void onYes() {
                                // The list reloads only on success, so a failed delete leaves the
                                // rows as they were.
                                if (dataManager.deleteOrMarkModel(shieldModel)) {//删除模板
                                    ToastUtil.showSuccess(getString(R.string.delete_shield_model_success));
                                    adapter.onReload();
                                } else {
                                    ToastUtil.showError(getString(R.string.delete_shield_model_fail));
                                }
                            }

                            @Override
                            public void onNo() {

                            }
                        });
                    }
                }
            });

            return convertView;
        }

        @Override
        public void onReload() {
            // shieldModels is replaced before it goes to setItems, which keeps row display and
            // item clicks on the same list.
            shieldModels = dataManager.findModelsNotUploaded();
            setItems(shieldModels);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static instance field is set to this activity before the first data load.
        instance = this;
        initData();
    }

    public static ShieldModelListActivity instance = null;

    /**
     * Handles both header buttons: back calls close, and add opens ShieldModelDialog in mode 0
     * with no model set.
     */
    @OnClick({R.id.shield_model_back_iv, R.id.shield_model_add_iv})
    public void myClickListener(View v) {
        //连续点击
        if (ClickFilter.isFastClick(v.getId())) return;
        // Taps are first filtered by view id through ClickFilter.isFastClick, in addition to the
        // debouncing listener that the binding installs.
        switch (v.getId()) {
            case R.id.shield_model_back_iv:
                close();
                break;
            case R.id.shield_model_add_iv:
                dialog = new ShieldModelDialog(ShieldModelListActivity.this, 0);
                dialog.setCanceledOnTouchOutside(false);
                dialog.showDialog();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shield_model_list;
    }

    @Override
    public void initViews() {

    }

    /**
     * Holds one row's views. The constructor binds them through ButterKnife, which uses the
     * generated ShieldModelListActivity$ViewHolder_ViewBinding for this class.
     */
    static class ViewHolder {
        @BindView(R.id.item_alignment_list_name_tv)
        TextView itemAlignmentListNameTV;
        @BindView(R.id.item_alignment_list_info_tv)
        TextView itemAlignmentListInfoTV;
        @BindView(R.id.item_alignment_list_time_tv)
        TextView itemAlignmentListTimeTV;
        @BindView(R.id.item_alignment_list)
        LinearLayout itemAlignmentList;
        @BindView(R.id.item_alignment_list_SLIV)
        IMspinnerListView itemAlignmentListSLIV;
        @BindView(R.id.item_alignment_list_iv)
        ImageView itemAlignmentListIV;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
