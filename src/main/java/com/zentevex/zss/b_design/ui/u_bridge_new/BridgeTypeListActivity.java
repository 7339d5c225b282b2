/*
 * Lists the types of one bridge model, loaded from BridgeDao by the model's uuid, and lets the
 * user open, add, edit or delete them. Adding and editing go through BridgeModelTypeEditDialog,
 * opened with mode 0 or mode 1. Deleting asks for confirmation, removes the type through the dao,
 * marks the model and reloads the list. The list is re-read in initData, on every onResume and
 * through the public refreshList. bridgeTypes is replaced on each reload and backs both the
 * adapter rows and item clicks.
 */
package com.zentevex.zss.b_design.ui.u_bridge_new;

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
import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.b_design.entity.bridge.BridgeModel;
import com.zentevex.zss.b_design.entity.bridge.BridgeModelType;
import com.zentevex.zss.b_design.ui.u_bridge.BridgeModelActivity;
import com.zentevex.zss.b_design.view.BridgeModelTypeEditDialog;
import com.zentevex.zss.bridge.dao.BridgeDao;

import java.util.ArrayList;
import java.util.List;

public class BridgeTypeListActivity extends BaseActivity {
    /**
     * Set to the newest instance in onCreate and not cleared anywhere in this class.
     */
    public static BridgeTypeListActivity instance;

    @BindView(R.id.bridge_type_list_back_iv)
    ImageView bridgeTypeListBackIV;
    @BindView(R.id.bridge_type_list_add_iv)
    TextView bridgeTypeListAddIV;
    @BindView(R.id.bridge_type_list_title)
    TextView bridgeTypeListTitle;
    @BindView(R.id.bridge_type_list_lv)
    ListView bridgeTypeListLV;

    private BridgeModel bridgeModel;

    private BridgeDao bridgeDao;

    /**
     * The same list object the adapter was last given, so a row position indexes both. onReload
     * replaces it.
     */
    private List<BridgeModelType> bridgeTypes;
    private BridgeTypeAdapter adapter;

    /**
     * Recreated for every add or edit; the field keeps only the latest dialog.
     */
    private BridgeModelTypeEditDialog typeDialog;

    /**
     * Edit mode passes 1 together with the row's type, where the add button passes 0 and no type.
     */
    private void showTypeDialog(BridgeModelType bridgeModelType) {
        typeDialog = new BridgeModelTypeEditDialog(this, 1);
        typeDialog.setBridgeModel(bridgeModel);
        typeDialog.setBridgeModelType(bridgeModelType);
        typeDialog.setCanceledOnTouchOutside(false);
        typeDialog.showDialog();
    }

    @OnClick({R.id.bridge_type_list_back_iv, R.id.bridge_type_list_add_iv})
    public void myClickListener(View view) {
        // Repeated fast clicks on the same view id are ignored.
        if (ClickFilter.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.bridge_type_list_back_iv:
                close();
                break;
            case R.id.bridge_type_list_add_iv:
                typeDialog = new BridgeModelTypeEditDialog(this, 0);
                typeDialog.setBridgeModel(bridgeModel);
                typeDialog.setCanceledOnTouchOutside(false);
                typeDialog.showDialog();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assigned before initData, so it is set even when initData closes the screen for a
        // missing model.
        instance = this;

        initData();
    }

    private void initData() {
        bridgeModel = (BridgeModel) this.getIntent().getSerializableExtra("bridgeModel");
        if (bridgeModel == null) {
            ToastUtils.showError("墩台模板信息获取错误，请重试");
            close();
            return;
        }

        bridgeTypeListTitle.setText(bridgeModel.getBridgeModelName());

        if (bridgeDao == null) {
            bridgeDao = new BridgeDao();
        }

        // Placeholder until onReload swaps in the list loaded from the dao.
        bridgeTypes = new ArrayList<>();
        adapter = new BridgeTypeAdapter(this);
        bridgeTypeListLV.setAdapter(adapter);
        // onReload needs both bridgeDao and bridgeModel, so it comes after both are set.
        adapter.onReload();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is re-read from the dao whenever this screen comes back to the front.
        refreshList();
    }

    /**
     * adapter stays null when initData closed the screen for a missing model, and in that case
     * nothing is reloaded.
     */
    public void refreshList() {
        if (bridgeDao == null) {
            bridgeDao = new BridgeDao();
        }
        if (adapter != null) {
            adapter.onReload();
        }
    }

    @OnItemClick(R.id.bridge_type_list_lv)
    public void onItemClick(int position) {
        if (ClickFilter.isFastClick(position)) return;
        Intent intent = new Intent(this, BridgeModelActivity.class);
        intent.putExtra("bridgeModel", bridgeModel);
        // bridgeTypes and the adapter share one list, so position picks the tapped row's type.
        intent.putExtra("bridgeModelType", bridgeTypes.get(position));
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bridge_type_list;
    }

    @Override
    public void initViews() {
    }

    class BridgeTypeAdapter extends ListDataAdapter<BridgeModelType> {

        public BridgeTypeAdapter(Context context) {
            super(context);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            final BridgeModelType item = items.get(position);

            BridgeTypeListActivity.ViewHolder holder = null;
            // A new row is inflated and bound once. Recycled rows reuse the ViewHolder kept in the
            // view's tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_alignment_list, parent, false);
                holder = new BridgeTypeListActivity.ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (BridgeTypeListActivity.ViewHolder) convertView.getTag();
            }

            // Rows alternate colours: positions 0, 2 and 4 are white, while 1, 3 and 5 use
            // item_even.
            if (position % 2 == 1) {
                holder.itemAlignmentList.setBackgroundColor(getColor(R.color.item_even));
            } else {
                holder.itemAlignmentList.setBackgroundColor(getColor(R.color.white));
            }

            holder.itemAlignmentListIV.setImageResource(R.drawable.bridge_icon);
            holder.itemAlignmentListNameTV.setText(item.getBridgeTypeName());
            // The double is appended with Java's default formatting, so 1.5 shows as the label
            // followed by 1.5, and 2 as the label followed by 2.0.
            holder.itemAlignmentListInfoTV.setText("相对定线高差:" + item.getBridgeTypeHDiff());
            holder.itemAlignmentListTimeTV.setText(item.getCreateTime());
            holder.itemAlignmentListSLIV.setItemsData(new String[]{getString(R.string.edit), getString(R.string.delete)});
            // The listener is set again on every bind, so a recycled row acts on its current item
            // and not the one it showed before.
            holder.itemAlignmentListSLIV.setOnConfirmClickListener(new IMspinnerListView.onConfirmClickCallback() {
                @Override
                public void onConfirm(String operation) {
                    // The chosen text is matched against the same string resources that filled the
                    // menu.
                    if (operation.equals(getString(R.string.edit))) {
                        showTypeDialog(item);
                    } else if (operation.equals(getString(R.string.delete))) {
                        NoticeUtil.showLogoutDialog(BridgeTypeListActivity.this, getString(R.string.delete_confirm), getString(R.string.operation_delete_dialog_notice), new NoticeUtil.NoticeCallback() {
                            @Override
                            public void onYes() {
                                // Only a successful removal marks the model and reloads the list.
                                // A model with a non-zero upload state becomes 2 and is saved. A
                                // failure leaves both the model and the list untouched.
                                if (bridgeDao.removeBridgeModelType(item)) {

                                    if (bridgeModel.getUploadState() != 0) {
                                        bridgeModel.setUploadState(2);
                                        bridgeDao.saveBridgeModel(bridgeModel);
                                    }

                                    ToastUtils.showSuccess(getString(R.string.delete_succeeded));
                                    adapter.onReload();
                                } else {
                                    ToastUtils.showError(getString(R.string.delete_failure));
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
            // Reads the model's types from the dao and hands the same list to both bridgeTypes and
            // setItems.
            bridgeTypes = bridgeDao.getBridgeModelTypes(bridgeModel.getUuid());
            setItems(bridgeTypes);
        }
    }

    /**
     * Static, so it holds no reference to the activity. ButterKnife.bind fills its fields through
     * the matching $ViewHolder_ViewBinding class.
     */
    static class ViewHolder {
        @BindView(R.id.item_alignment_list)
        LinearLayout itemAlignmentList;
        @BindView(R.id.item_alignment_list_iv)
        ImageView itemAlignmentListIV;
        @BindView(R.id.item_alignment_list_name_tv)
        TextView itemAlignmentListNameTV;
        @BindView(R.id.item_alignment_list_info_tv)
        TextView itemAlignmentListInfoTV;
        @BindView(R.id.item_alignment_list_time_tv)
        TextView itemAlignmentListTimeTV;
        @BindView(R.id.item_alignment_list_sliv)
        IMspinnerListView itemAlignmentListSLIV;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
