/*
 * Dialog for adding or editing one centre-line offset point of an alignment: a stake, an offset
 * value, a stake flag and one of three offset types. The constructor takes mode 0 (add) or 1
 * (edit). setAlignment, and setOffset in edit mode, must be called before the dialog is shown,
 * because onCreate binds the views, then fills them in initData from those fields, then attaches
 * the click handlers. The alignment and type pickers only change selectedAlignment and the
 * displayed texts. saveOffset validates the numbers, asks DesignDao whether the stake is free,
 * writes the record, and then refreshes the alignment screen and the offset list through their
 * static instance fields.
 */
package com.zentevex.zss.b_design.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.BaseDialog2;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.road_model.CenterLineOffset;
import com.zentevex.zss.b_design.ui.alignment.AlignmentActivity;
import com.zentevex.zss.b_design.ui.center_line.LineOffsetFragment;
import com.zentevex.zss.bridge.dao.DesignDao;

import java.util.ArrayList;
import java.util.List;

public class CenterOffsetEditDialog extends BaseDialog2 {
    private TextView titleText;              // 标题
    private Button cancelButton;              // 取消
    private TextView alignmentText;          // 所属定线
    private TextView stakeText;              // 桩号值
    private EditText valueEdit;               // 偏移量
    private TextView offsetTypeText;          // 偏移方式选项
    private Button confirmAddButton;      // 连续添加
    private Button confirmModifyButton;        // 确认修改
    private CheckBox stakeFlagBox;
    /**
     * initData handles only 0 and 1; saveOffset treats any value other than 0 as edit mode.
     */
    private int mode = 0;                         // 0为添加模式，1为修改模式
    /**
     * Read once in initData; a picker position indexes straight into this list.
     */
    private List<Alignment> alignments;          // 定线集合
    private Alignment selectedAlignment;            // 用户选中的定线
    /**
     * In edit mode this object is changed in place and passed back to the DAO.
     */
    private CenterLineOffset offset;               // 编辑模式下待修改对象
    private DesignDao dao;



    /**
     * @param context ： 显示弹框的上下文对象
     * @param mode    ： 模式 ： 0 为添加模式，1为编辑模式
     */
    public CenterOffsetEditDialog(Context context, int mode) {
        super(context);
        // Widgets are not available yet; they are looked up only after onCreate sets the layout.
        this.mode = mode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before bindViews, since each findViewById depends on it.
        setContentView(R.layout.dialog_centeroffset_edit);
        // 初始化组件
        bindViews();
        // 初始化数据
        initData();
        // 绑定事件监听
        bindListeners();
    }

    /**
     * @description ：组件绑定
     */
    private void bindViews() {
        cancelButton = findViewById(R.id.bt_centeroffsetedit_cancel);
        titleText = findViewById(R.id.offsetedit_text_title);
        alignmentText = findViewById(R.id.centeroffset_alignment_value);
        stakeText = findViewById(R.id.centeroffset_edit_stake);
        stakeFlagBox = findViewById(R.id.edit_offset_stake_flag);
        valueEdit = findViewById(R.id.centeroffset_edit_value);
        offsetTypeText = findViewById(R.id.centeroffset_edit_type_str);
        confirmAddButton = findViewById(R.id.bt_centeroffset_add);
        confirmModifyButton = findViewById(R.id.bt_centeroffset_modify);
    }

    /**
     * @description ：初始化参数
     */
    private void initData() {

        // Without an alignment this returns before dao and alignments are created, so the fields
        // keep their layout defaults and the alignment picker stays inert.
        if(selectedAlignment == null) {
            ToastUtils.showError("定线信息获取错误，请重试");
            return;
        }

        dao = new DesignDao();
        alignments = dao.getAlignmentList();
        if(mode == 0) {
            alignmentText.setText(selectedAlignment.getAlignment_name());
            // In add mode the type text defaults to linear, which saveOffset stores as type 1.
            offsetTypeText.setText("线性渐变");
        }else if(mode == 1) {
            titleText.setText("修改中线偏移变化点");
            // Edit mode hides continue-add, so saving always goes through flag 1 and closes the
            // dialog.
            confirmAddButton.setVisibility(View.GONE);
            if(offset == null){
                ToastUtils.showError("中线偏移对象获取错误，请重试");
                return;
            }
            alignmentText.setText(offset.getAlignmentName());
            stakeText.setText(String.valueOf(offset.getOffsetStake()));
            // Only a stored flag of 1 ticks the box.
            stakeFlagBox.setChecked( offset.getStakeFlag() == 1);
            valueEdit.setText(String.valueOf(offset.getOffsetValue()));
            // 0 shows abrupt and 1 shows linear. Every other value, for example 2 or 5, shows the
            // cubic-parabola text, which saveOffset then stores as 2.
            if(offset.getOffsetType() == 0) {
                offsetTypeText.setText("偏移突变");
            }else if(offset.getOffsetType() == 1){
                offsetTypeText.setText("线性渐变");
            }else {
                offsetTypeText.setText("三次抛物线");
            }

        }

    }

    /**
     * @description ：事件绑定
     */
    private void bindListeners() {
        // Handlers are attached after initData, so clicks always see the filled-in fields.
        cancelButton.setOnClickListener(v -> onCancelClicked(v));
        alignmentText.setOnClickListener(v -> onAlignmentClicked(v));
        offsetTypeText.setOnClickListener(v -> onOffsetTypeClicked(v));
        confirmAddButton.setOnClickListener(v -> onConfirmAddClicked(v));
        confirmModifyButton.setOnClickListener(v -> onConfirmModifyClicked(v));
    }

    public void showDialog() {
        super.show();
    }

    public void dismissDialog() {
        super.dismiss();
    }

//     **************************************** 控件事件触发 ****************************************

    private void onCancelClicked(View view) {
        dismissDialog();
    }

    private void onAlignmentClicked(View view) {
        showAlignmentPicker();
    }

    private void onOffsetTypeClicked(View view) {
        showOffsetTypePicker();
    }

    private void onConfirmAddClicked(View view) {
        // Flag 0 saves, then clears the stake and value and keeps the dialog open.
        saveOffset(0);
    }

    private void onConfirmModifyClicked(View view) {
        // Flag 1 saves and then closes the dialog.
        saveOffset(1);
    }


    /**
     * @param flag ： 0：保存后继续添加     1：保存后关闭对话框
     * @description ：添加或者修改中线偏移面
     */
    private void saveOffset(int flag) {

        // This protects the uuid and name reads that follow, including when initData returned
        // early.
        if(selectedAlignment == null){
            ToastUtils.showError("定线信息获取错误，请退出重试");
            return;
        }

        //获取输入框数值
        String stake_str = stakeText.getText().toString().trim();
        String value_str = valueEdit.getText().toString().trim();

        // parseDouble runs only after both texts pass isNumeric. Empty or non-numeric input shows
        // a toast and saves nothing.
        if(!NumberUtils.isNumeric(stake_str) || !NumberUtils.isNumeric(value_str)) {
            ToastUtils.showError("请先填写桩号值和偏移量");
            return;
        }

        double stake = Double.parseDouble(stake_str);
        double value = Double.parseDouble(value_str);

        // The second argument is the uuid to leave out of the check. Edit mode passes the record's
        // own uuid so an unchanged stake still passes; add mode passes a fixed string there.
        if(mode == 0) {
            //添加模式判断是否引发桩号值变化
            if(!dao.isOffsetStakeUnique(selectedAlignment.getUuid(), "123", stake)){
                ToastUtils.showError("当前桩号已有变化数据");
                return;
            }
        }else {
            //修改模式判断是否引发桩号值变化
            if(!dao.isOffsetStakeUnique(selectedAlignment.getUuid(),offset.getUuid(), stake)){
                ToastUtils.showError("当前桩号已有变化数据");
                return;
            }
        }

        if(mode == 0) {
            //添加模式
            CenterLineOffset newOffset = new CenterLineOffset();
            // The alignment name and uuid come from selectedAlignment, so choosing another
            // alignment in the picker moves the point there.
            newOffset.setAlignmentName(selectedAlignment.getAlignment_name());
            newOffset.setAlignmentUuid(selectedAlignment.getUuid());
            newOffset.setOffsetStake(stake);
            newOffset.setStakeFlag(stakeFlagBox.isChecked() ? 1:0);
            newOffset.setOffsetValue(value);
            // New records get upload state 0, and edited ones get 2 further down.
            newOffset.setUploadState(0);
            // The text decides the type: the linear text gives 1, the cubic-parabola text gives 2,
            // and any other text, including abrupt, gives 0.
            String offsetType = offsetTypeText.getText().toString();
            if (offsetType.equals("线性渐变")) {
                newOffset.setOffsetType(1);
            }else if(offsetType.equals("三次抛物线")){
                newOffset.setOffsetType(2);
            }else {
                newOffset.setOffsetType(0);
            }
            dao.saveCenterLineOffset(newOffset);
            ToastUtils.showSuccess("添加成功");
        }else {
            //修改模式
            offset.setAlignmentName(selectedAlignment.getAlignment_name());
            offset.setAlignmentUuid(selectedAlignment.getUuid());
            offset.setOffsetStake(stake);
            offset.setStakeFlag(stakeFlagBox.isChecked() ? 1:0);
            offset.setOffsetValue(value);
            offset.setUploadState(2);
            String offsetType = offsetTypeText.getText().toString();
            if (offsetType.equals("线性渐变")) {
                offset.setOffsetType(1);
            }else if(offsetType.equals("三次抛物线")){
                offset.setOffsetType(2);
            }else {
                offset.setOffsetType(0);
            }
            // The edited object goes through the same save call as a new one.
            dao.saveCenterLineOffset(offset);
            ToastUtils.showSuccess("修改成功");
        }

        // After adding with flag 0, the alignment, flag box and type choice carry over to the next
        // entry.
        if(flag == 0) {
            //继续添加,需要重置所有输入框内容
            clearInputs();
        }else {
            //关闭对话框
            dismissDialog();
        }

        //刷新定线列表,刷新中线偏移列表
        AlignmentActivity.instance.refreshFragments();
        LineOffsetFragment.instance.refresh();
    }

    /**
     * @description ：弹出定线选择弹框
     */
    private void showAlignmentPicker() {

        // alignments is null when initData returned early, and the picker then does nothing.
        if(alignments == null) return;

        // Names are collected in list order, so the clicked position lines up with alignments.
        List<String> names = new ArrayList<>();
        for(Alignment alignment : alignments){
            names.add(alignment.getAlignment_name());
        }

        DialogList<String> dialog = new DialogList<>(this.getContext(), names, "所属定线");
        // The current alignment text marks which entry appears selected.
        dialog.showWithSelected(alignmentText.getText().toString());
        dialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int pos, String sender) {
                // pos indexes the names list built above, so it selects the same Alignment object.
                selectedAlignment = alignments.get(pos);
                alignmentText.setText(selectedAlignment.getAlignment_name());
            }
        });

    }

    /**
     * @description ：弹出偏移方式选择弹框
     */
    private void showOffsetTypePicker() {

        List<String> items = new ArrayList<>();
        // Listed in the order of type numbers 0, 1 and 2, though saveOffset maps from the text
        // rather than the position.
        items.add("偏移突变");
        items.add("线性渐变");
        items.add("三次抛物线");

        DialogList<String> dialog = new DialogList<>(this.getContext(), items, "偏移方式");
        dialog.showWithSelected(offsetTypeText.getText().toString());
        dialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int pos, String sender) {
                // The label comes from the sender argument, and saveOffset compares this text
                // against the linear and cubic labels.
                offsetTypeText.setText(sender);
            }
        });
    }

    /**
     * @description ：重置所有输入框内容
     */
    private void clearInputs() {
        // Only the two value fields are reset.
        stakeText.setText("");
        valueEdit.setText("");
    }

    public void setAlignment(Alignment alignment) {
        // Must be set before show, because initData reads it during onCreate.
        this.selectedAlignment = alignment;
    }

    public void setOffset(CenterLineOffset offset) {
        // Required in edit mode before show, or initData reports an error and leaves the form
        // blank.
        this.offset = offset;
    }

}
