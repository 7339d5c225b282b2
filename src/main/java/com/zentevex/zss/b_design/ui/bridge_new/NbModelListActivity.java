/*
 * Lists the structure templates of one bridge set, filtered by structure part, and lets the user
 * switch the part, add a template, open one, or edit and delete it from a per-row menu. The bridge
 * set arrives as an intent extra in onCreate; initData then creates the data access object and
 * adapter. Every reload goes through the adapter's onReload, which queries by bridge set id and
 * the current modelType and replaces both the models list and the adapter's data. onResume reloads
 * again so changes made in dialogs or the detail screen appear when the user returns.
 */
package com.zentevex.zss.b_design.ui.bridge_new;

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
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.bridge.dao.BridgeDao;
import com.zentevex.zss.b_design.entity.bridge_new.NbModel;
import com.zentevex.zss.b_design.entity.bridge.BridgeSet;
import com.zentevex.zss.b_design.ui.bridge_new.dialog.NbModelDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 结构模板列表
 */

public class NbModelListActivity extends BaseActivity {


    @BindView(R.id.bridge_model_list_back_iv)
    ImageView bridgeModelListBackIV;
    @BindView(R.id.bridge_model_change_type)
    TextView bridgeModelChangeType;
    @BindView(R.id.bridge_model_list_add_iv)
    TextView bridgeModelListAddIV;
    @BindView(R.id.bridge_model_list_lv)
    ListView bridgeModelListLV;

    /**
     * Owner of the listed templates; if the intent carries none, the activity closes before any
     * adapter exists.
     */
    private BridgeSet bridgeSet;
    private BridgeDao bridgeDataSource;

    /**
     * Same list last handed to the adapter, so a row position indexes it directly in onItemClick.
     */
    private List<NbModel> models;
    private NbModelAdapter adapter;
    private NbModelDialog modelDialog;//结构模板弹框

    /**
     * Part code sent with each query and copied into new templates; starts at 1, the code the type
     * dialog gives its first entry.
     */
    private int modelType=1; //结构部位
    /**
     * Static handle to the most recently created instance, set in onCreate.
     */
    public static NbModelListActivity instance;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bridge_model_list;
    }

    @Override
    public void initView() {

    }

    /**
     * 显示新增页面
     */
    private void showAddDialog() {
        // A new template is pre-filled with the current bridge set id and part code so it is saved
        // under the list being viewed; the dialog opens in mode 0, while edit uses mode 1.
        NbModel model = new NbModel();
        model.setBridgeSetUuid(bridgeSet.getUuid());
        model.setBridgeModelType(modelType);
        modelDialog=new NbModelDialog(NbModelListActivity.this,0,model);
        modelDialog.setCanceledOnTouchOutside(false);
        modelDialog.showDialog();
    }

    /**
     * 显示编辑页面
     */
    private void showEditDialog(NbModel model) {
        // The existing row object is handed to the dialog directly.
        modelDialog=new NbModelDialog(NbModelListActivity.this,1,model);
        modelDialog.setCanceledOnTouchOutside(false);
        modelDialog.showDialog();
    }
    /**
     * 显示结构类型
     */
    private void showChangeTypeDialog() {
        String [] items = getResources().getStringArray(R.array.bridge_model_type);
        DialogList<String> dialogList = new DialogList<>(NbModelListActivity.this,items,"结构部位");
        dialogList.setSelectedItem("");
        dialogList.show(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String data, int position, String value) {
                bridgeModelChangeType.setText(value);
                bridgeModelListAddIV.setText("新建"+value+"结构模板");
                // The first two menu entries swap codes: position 0 gives 1 and position 1 gives
                // 0, while later entries keep their position, so picking the fourth entry
                // (position 3) sets 3.
                if(position==0){
                    modelType=1;
                }else if(position==1){
                    modelType=0;
                }else{
                    modelType=position;
                }
                // adapter is null when initData left early, so a type change then only updates the
                // labels.
                if(adapter!=null){
                    adapter.onReload();
                }
            }
        });

    }

    /**
     * 初始化数据
     */
    private void initData(){
        bridgeSet = (BridgeSet) getIntent().getSerializableExtra("bridgeSet");
        // Without a bridge set no query can run, so the screen reports the error and closes;
        // returning here skips the adapter setup.
        if(bridgeSet==null){
            ToastUtil.showError("桥梁信息获取错误，请重试");
            closeActivity();
            return;
        }

        if(bridgeDataSource==null){
            bridgeDataSource= new BridgeDao();
        }
        // Reset here, then replaced on each reload by the list the data access object returns.
        models = new ArrayList<>();
        adapter= new NbModelAdapter(NbModelListActivity.this);
        bridgeModelListLV.setAdapter(adapter);
        // Fills the list right away; onResume triggers a further reload afterwards.
        adapter.onReload();
    }
    /**
     * 重新加载数据
     */
    public void reloadData() {
        // Created here if missing, in case reloadData runs before initData has set it.
        if(bridgeDataSource==null){
            bridgeDataSource= new BridgeDao();
        }
        if(adapter!=null){
            adapter.onReload();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static handle is set before initData, so it is set even when initData closes the
        // screen.
        instance=this;
        initData();
    }

    @OnClick({
            R.id.bridge_model_list_back_iv,
            R.id.bridge_model_change_type,
            R.id.bridge_model_list_add_iv
    })
    public void myClickListener(View v) {
        // Taps repeated too quickly on the same view are ignored, on top of the binding's own
        // debouncing.
        if (ClickFilter.isFastClick(v.getId()))
            return;
        switch (v.getId()) {
            case R.id.bridge_model_list_back_iv:
                closeActivity();
                break;
            case R.id.bridge_model_change_type:
                showChangeTypeDialog();
                break;
            case R.id.bridge_model_list_add_iv:
                showAddDialog();
                break;
        }

    }


    @OnItemClick({R.id.bridge_model_list_lv})
    public void onItemClick(int position){
        Intent intent = new Intent(this,NbModelActivity.class);
        // Opens the detail screen with the selected template as a serializable extra under
        // "bridgeModel".
        intent.putExtra("bridgeModel",models.get(position));
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, including right after onCreate, so edits made in the
        // dialog or NbModelActivity show up.
        reloadData();
    }

    class NbModelAdapter extends BaseListAdapter<NbModel> {

        public NbModelAdapter(Context cxt) {
            super(cxt);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            final NbModel model=items.get(position);
            // Rows are recycled: a new row is inflated and its holder stored as the tag only when
            // no old view is given; otherwise the stored holder is reused.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_alignment_list, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            //隔一行设置颜色
            if (position % 2 == 1) {
                // Odd positions get bg_list1 and even ones white, so row 3 is tinted and row 4 is
                // not.
                holder.itemAlignmentList.setBackgroundColor(getColor(R.color.bg_list1));
            } else {
                holder.itemAlignmentList.setBackgroundColor(getColor(R.color.bg_white1));
            }
            holder.itemAlignmentListIV.setImageResource(R.mipmap.adorsys_file);
            holder.itemAlignmentListNameTV.setText(model.getBridgeModelName());
            // inputFlag indexes the record type string array, so it must lie within that array's
            // bounds.
            holder.itemAlignmentListInfoTV.setText("录入方式:"+getResources().getStringArray(R.array.cdmodel_record_type)[model.getInputFlag()]);
            holder.itemAlignmentListTimeTV.setText(model.getCreateTime());

            //编辑删除按钮
            holder.itemAlignmentListSLIV.setItemsData(new String[]{getString(R.string.edit),getString(R.string.delete)});
            // The menu reports the chosen label as text, so the handler compares it to the same
            // edit and delete string resources used to build the items.
            holder.itemAlignmentListSLIV.setOnConfirmClickListener(new IMspinnerListView.onConfirmClickCallback() {
                @Override
                public void onConfirm(String item) {
                    if(item.equals(getString(R.string.edit))){
                        //编辑
                        showEditDialog(model);
                    }else if(item.equals(getString(R.string.delete))){
                        //删除
                        NoticeUtil.showNoticeDialog(NbModelListActivity.this,getString(R.string_7f10.delete_model_title),getString(R.string.notice_delete_info),new NoticeUtil.NoticeCallback(){
                            @Override
                            public void onYes() {

                                // A template still bound to a bridge is not deleted; the user must
                                // remove that bridge first.
                                if(bridgeDataSource.isModelBound(model.getUuid())){
                                    ToastUtil.showError("该结构模板已绑定了桥梁，删除对应桥梁后才能删除");
                                }else if(bridgeDataSource.deleteModel(model)){
                                    ToastUtil.showSuccess(getString(R.string.del_success));
                                    adapter.onReload();
                                }else{
                                    ToastUtil.showError(getString(R.string.del_fail));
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
            // Replaces models as well as the adapter data, keeping row positions and models
            // aligned.
            models = bridgeDataSource.findModels(bridgeSet.getUuid(),modelType);
            setData(models);
        }
    }

    /**
     * Holds one row's views, filled by ButterKnife.bind through the generated ViewHolder binding.
     */
    static class ViewHolder {
        @BindView(R.id.item_alignment_list_iv)
        ImageView itemAlignmentListIV;
        @BindView(R.id.item_alignment_list_name_tv)
        TextView itemAlignmentListNameTV;
        @BindView(R.id.item_alignment_list_info_tv)
        TextView itemAlignmentListInfoTV;
        @BindView(R.id.item_alignment_list_time_tv)
        TextView itemAlignmentListTimeTV;
        @BindView(R.id.item_alignment_list_s_l_i_v)
        IMspinnerListView itemAlignmentListSLIV;
        @BindView(R.id.item_alignment_list)
        LinearLayout itemAlignmentList;

        public ViewHolder(View view) {
            // Binding inside the constructor means every holder field is set before getView uses
            // it.
            ButterKnife.bind(this, view);
        }
    }
}
