/*
 * Lists the stored section models and lets the user open, add, edit or delete them. DesignDao
 * supplies the rows. The inner adapter loads them into both itself and the sectionModels field, so
 * a tapped position indexes the same rows the adapter shows. Rows reuse their views through
 * ViewHolder. Adding and editing go through SectionModelDialog, deleting goes through a
 * confirmation dialog followed by a reload, and onResume reloads again.
 */
package com.zentevex.zss.b_design.ui.section;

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
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.view.SectionModelDialog;
import com.zentevex.zss.bridge.dao.DesignDao;

import java.util.ArrayList;
import java.util.List;

public class SectionModelListActivity extends BaseActivity {

    @BindView(R.id.section_model_back_image_view)
    ImageView sectionModelBackIV;
    @BindView(R.id.section_model_add_text_view)
    TextView sectionModelAddIV;
    @BindView(R.id.section_model_list_view)
    ListView sectionModelLV;

    private DesignDao dataManager;
    private SectionModelAdapter adapter;
    private List<SectionModel> sectionModels;
    private SectionModelDialog dialog;
    /**
     * Set to the latest created instance in onCreate; nothing in this class clears it.
     */
    public static SectionModelListActivity instance;


    /**
     * Opens the dialog in mode 1 for an existing section, and tapping outside cannot dismiss it;
     * the dialog replaces any earlier one held in the field.
     */
    private void showSectionModelDialog(SectionModel section) {
        dialog = new SectionModelDialog(this,1);
        dialog.setSection(section);
        dialog.setCanceledOnTouchOutside(false);
        dialog.showDialog();
    }


    /**
     * 初始化数据
     */
    private void initData() {
        // The DAO is created lazily here and in reloadData, so it exists before any onReload call
        // made through either path.
        if (dataManager == null) {
            dataManager = new DesignDao();
        }
        sectionModels = new ArrayList<>();
        adapter = this.new SectionModelAdapter(this);
        sectionModelLV.setAdapter(adapter);
        adapter.onReload();
    }

    /**
     * 刷新数据
     */
    public void reloadData() {
        if (dataManager == null) {
            dataManager = new DesignDao();
        }
        // adapter stays null until initData has run, so an earlier call only makes sure the DAO
        // exists.
        if (adapter != null) {
            adapter.onReload();
        }
    }


    @OnClick({R.id.section_model_back_image_view, R.id.section_model_add_text_view})
    public void myClickListener(View view) {
        switch (view.getId()) {
            case R.id.section_model_back_image_view:
                close();
                break;
            case R.id.section_model_add_text_view:
                dialog = new SectionModelDialog(this,0);
                dialog.setCanceledOnTouchOutside(false);
                dialog.showDialog();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = SectionModelListActivity.this;
        // initData needs sectionModelLV bound, so it has to run after super.onCreate has set up
        // the views.
        initData();
    }




    @OnItemClick(R.id.section_model_list_view)
    public void onItemClick(int position) {
        Intent intent = new Intent(this, SectionModelActivity.class);
        // sectionModels is replaced on every onReload, so position matches the rows currently
        // shown; the model travels as an extra under the key sectionModel.
        intent.putExtra("sectionModel", sectionModels.get(position));
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.section_model_activity;
    }

    @Override
    public void initViews() {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after another screen or a dialog returns;
        // on first start it follows the load already done in initData.
        reloadData();
    }



    class SectionModelAdapter extends ListDataAdapter<SectionModel> {
        public SectionModelAdapter(Context context) {
            super(context);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final SectionModel model = items.get(position);
            ViewHolder holder;
            // A row is inflated and bound only when there is no view to recycle; recycled rows
            // reuse the holder stored in their tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.design_item_alignment_list, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Odd and even positions get different colours, so rows alternate: position 3 uses
            // lightslategrey and position 4 uses tab_view_color.
            if (position % 2 == 1) {
                holder.itemAlignmentList.setBackgroundColor(getColor( R.color.lightslategrey));
            } else {
                holder.itemAlignmentList.setBackgroundColor(getColor(R.color.tab_view_color));
            }
            holder.itemAlignmentListIV.setImageResource(R.drawable.design_alignment);
            holder.itemAlignmentListNameTV.setText(model.getSection_name());
            holder.itemAlignmentListInfoTV.setText("偏差:" + model.getSectionCenterDiff() + "  拱高:" + model.getSectionArchHeight());
            holder.itemAlignmentListTimeTV.setText(model.getCreateTime());
            // Items and the listener are set on every bind because a recycled row may now show a
            // different model.
            holder.itemAlignmentListSLIV.setItemsData(new String[]{getString(R.string.update), getString(R.string.delete)});
            holder.itemAlignmentListSLIV.setOnConfirmClickListener(new IMspinnerListView.onConfirmClickCallback() {
                @Override
                public void onConfirm(String value) {
                    // The chosen text is compared with the same string resources used to build the
                    // items, so update and delete are recognised by their displayed labels.
                    if (value.equals(getString(R.string.update))) {
                        showSectionModelDialog(model);
                    } else if (value.equals(getString(R.string.delete))) {
                        NoticeUtil.showLogoutDialog(SectionModelListActivity.this, getString(R.string.delete_confirm), getString(R.string.determine_delete), new NoticeUtil.NoticeCallback() {
                            @Override
                            public void onYes() {
                                // A section reported as in use by isSectionModelInUse is refused
                                // with an error toast and nothing is deleted.
                                if(dataManager.isSectionModelInUse(model.getUuid())){
                                    ToastUtils.showError("该断面已绑定了断面匹配，删除对应断面匹配后才能删除");
                                    return;
                                }
                                // On success the adapter reloads from the DAO so the removed row
                                // disappears; on failure the list stays as it was.
                                if (dataManager.deleteOrMarkSectionModel(model)) {
                                    ToastUtils.showSuccess(getString(R.string.delete_success));
                                    adapter.onReload();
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
            });
            return convertView;
        }

        @Override
        public void onReload() {
            sectionModels = dataManager.getSectionModels();
            setItems(sectionModels);
        }
    }

    /**
     * Holds one row's views; the constructor fills them through ButterKnife using the matching
     * ViewHolder binding class.
     */
    static class ViewHolder {
        @BindView(R.id.item_alignment_list)
        LinearLayout itemAlignmentList;
        @BindView(R.id.item_alignment_list_name_text_view)
        TextView itemAlignmentListNameTV;
        @BindView(R.id.item_alignment_list_info_text_view)
        TextView itemAlignmentListInfoTV;
        @BindView(R.id.item_alignment_list_time_text_view)
        TextView itemAlignmentListTimeTV;
        @BindView(R.id.item_alignment_list_image_button)
        IMspinnerListView itemAlignmentListSLIV;
        @BindView(R.id.item_alignment_list_image_view)
        ImageView itemAlignmentListIV;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
