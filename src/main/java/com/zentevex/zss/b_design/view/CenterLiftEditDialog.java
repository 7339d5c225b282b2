/*
 * Dialog for adding or editing one centre-line lift point of an alignment: a stake, a lift value,
 * a stake flag and a lift type. The constructor takes mode 0 (add) or 1 (edit). Callers must call
 * setAlignment, and in edit mode setLift, before the dialog is shown, because onCreate binds the
 * views, then runs initData (which reads those fields to fill the form), then wires the listeners.
 * The two pickers only change on-screen text and selectedAlignment. saveLift reads them back,
 * checks the stake through DesignDao, writes the record, and then refreshes the alignment screen
 * and the lift list through their static instance fields.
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
import com.zentevex.zss.b_design.entity.road_model.CenterLineLift;
import com.zentevex.zss.b_design.ui.alignment.AlignmentActivity;
import com.zentevex.zss.b_design.ui.center_line.LineLiftFragment;
import com.zentevex.zss.bridge.dao.DesignDao;

import java.util.ArrayList;
import java.util.List;

public class CenterLiftEditDialog extends BaseDialog2 {
    private TextView titleText;              // 标题
    private Button cancelButton;              // 取消
    private TextView alignmentText;          // 所属定线
    private TextView stakeText;              // 桩号值
    private EditText valueEdit;               // 升降值
    private TextView liftTypeText;          // 升降方式选项
    private Button confirmAddButton;      // 连续添加
    private Button confirmModifyButton;        // 确认修改
    private CheckBox stakeFlagBox;
    /**
     * initData only acts on 0 or 1, but saveLift treats every value other than 0 as edit mode.
     */
    private int mode = 0;                         // 0为添加模式，1为修改模式
    /**
     * Loaded once in initData; the alignment picker maps its clicked position straight back into
     * this list.
     */
    private List<Alignment> alignments;          // 定线集合
    private Alignment selectedAlignment;            // 用户选中的定线
    /**
     * In edit mode this object is changed in place and saved back, so the caller's reference sees
     * the new values.
     */
    private CenterLineLift lift;               // 编辑模式下待修改对象
    private DesignDao dao;



    /**
     * @param context ： 显示弹框的上下文对象
     * @param mode    ： 模式 ： 0 为添加模式，1为编辑模式
     */
    public CenterLiftEditDialog(Context context, int mode) {
        // Only the mode is stored here; the widgets do not exist until onCreate inflates the
        // layout.
        super(context);
        this.mode = mode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews, or every findViewById call returns null.
        setContentView(R.layout.dialog_centerlift_edit);
        // 初始化组件
        bindViews();
        // 初始化数据
        initData();
        // 绑定事件监听
        bindListeners();
    }

//     **************************************** 页面初始化 ****************************************

    /**
     * @description ：组件绑定
     */
    private void bindViews() {
        cancelButton = findViewById(R.id.bt_centerliftedit_cancel);
        titleText = findViewById(R.id.liftedit_text_title);
        alignmentText = findViewById(R.id.centerlift_alignment_value);
        stakeText = findViewById(R.id.centerlift_edit_stake);
        stakeFlagBox = findViewById(R.id.edit_lift_stake_flag);
        valueEdit = findViewById(R.id.centerlift_edit_value);
        liftTypeText = findViewById(R.id.centerlift_edit_type_str);
        confirmAddButton = findViewById(R.id.bt_centerlift_add);
        confirmModifyButton = findViewById(R.id.bt_centerlift_modify);
    }

    /**
     * @description ：初始化参数
     */
    private void initData() {

        // With no alignment set, this returns before dao and alignments are assigned, so the form
        // keeps its layout defaults and the alignment picker does nothing.
        if(selectedAlignment == null) {
            ToastUtils.showError("定线信息获取错误，请重试");
            return;
        }

        dao = new DesignDao();
        alignments = dao.getAlignmentList();
        if(mode == 0) {
            alignmentText.setText(selectedAlignment.getAlignment_name());
            // In add mode the default type text is the linear one, which saveLift maps to lift
            // type 1.
            liftTypeText.setText("线性渐变");
        }else if(mode == 1) {
            titleText.setText("修改隧中升降变化点");
            // Hiding the continue-add button leaves only the modify button, which saves with flag
            // 1 and closes the dialog.
            confirmAddButton.setVisibility(View.GONE);
            if(lift == null){
                ToastUtils.showError("隧中升降对象获取错误，请重试");
                return;
            }
            alignmentText.setText(lift.getAlignmentName());
            stakeText.setText(String.valueOf(lift.getLiftStake()));
            // A stored flag of 1 ticks the box; any other value leaves it unticked.
            stakeFlagBox.setChecked( lift.getStakeFlag() == 1);
            valueEdit.setText(String.valueOf(lift.getLiftValue()));
            // Type 0 shows the abrupt-change text; any other stored type shows the linear text.
            liftTypeText.setText(
                    lift.getLiftType() == 0 ? "升降突变":"线性渐变"
            );

        }

    }

    /**
     * @description ：事件绑定
     */
    private void bindListeners() {
        // Listeners are bound last, so no click can reach a handler before initData has filled the
        // fields.
        cancelButton.setOnClickListener(v -> onCancelClicked(v));
        alignmentText.setOnClickListener(v -> onAlignmentClicked(v));
        liftTypeText.setOnClickListener(v -> onLiftTypeClicked(v));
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

    private void onLiftTypeClicked(View view) {
        showLiftTypePicker();
    }

    private void onConfirmAddClicked(View view) {
        // Flag 0 keeps the dialog open and clears the stake and value for the next entry.
        saveLift(0);
    }

    private void onConfirmModifyClicked(View view) {
        // Flag 1 closes the dialog after a successful save.
        saveLift(1);
    }


    /**
     * @param flag ： 0：保存后继续添加     1：保存后关闭对话框
     * @description ：添加或者修改隧中升降参数
     */
    private void saveLift(int flag) {

        // This guards the uuid and name reads below, and catches the case where initData returned
        // early.
        if(selectedAlignment == null) {
            ToastUtils.showError("定线信息获取错误，请退出重试");
            return;
        }

        //获取输入框数值
        String stake_str = stakeText.getText().toString().trim();
        String lift_str = valueEdit.getText().toString().trim();

        // Both texts must pass isNumeric before parseDouble runs. If either is empty or
        // non-numeric, the user sees a toast and nothing is saved.
        if(!NumberUtils.isNumeric(stake_str) || !NumberUtils.isNumeric(lift_str)) {
            ToastUtils.showError("请先填写桩号值和圆心高差");
            return;
        }

        double stake = Double.parseDouble(stake_str);
        double liftValue = Double.parseDouble(lift_str);

        // Edit mode passes the record's own uuid, so the record is not reported as clashing with
        // its own stake. Add mode passes a fixed string in that slot. If the check fails, nothing
        // is written.
        if(mode == 0) {
            //添加模式判断是否引发桩号值变化
            if(!dao.isLiftStakeUnique(selectedAlignment.getUuid(), "123", stake)){
                ToastUtils.showError("当前桩号已有变化数据");
                return;
            }
        }else {
            //修改模式判断是否引发桩号值变化
            if(!dao.isLiftStakeUnique(selectedAlignment.getUuid(),lift.getUuid(), stake)){
                ToastUtils.showError("当前桩号已有变化数据");
                return;
            }
        }

        if(mode == 0) {
            //添加模式
            CenterLineLift liftline = new CenterLineLift();
            // A new record starts with upload state 0, while an edited one gets 2. Both take the
            // alignment from selectedAlignment, so picking another alignment moves the record
            // there.
            liftline.setAlignmentName(selectedAlignment.getAlignment_name());
            liftline.setAlignmentUuid(selectedAlignment.getUuid());
            liftline.setLiftStake(stake);
            liftline.setStakeFlag(stakeFlagBox.isChecked() ? 1:0);
            liftline.setLiftValue(liftValue);
            liftline.setUploadState(0);
            // The type comes from the displayed text, not from a picker index. Only the exact
            // linear text gives 1; the abrupt text or anything else gives 0.
            if(liftTypeText.getText().toString().equals("线性渐变")) {
                liftline.setLiftType(1);
            }else {
                liftline.setLiftType(0);
            }
            dao.saveCenterLineLift(liftline);
            ToastUtils.showSuccess("添加成功");
        }else {
            //修改模式
            lift.setAlignmentName(selectedAlignment.getAlignment_name());
            lift.setAlignmentUuid(selectedAlignment.getUuid());
            lift.setLiftStake(stake);
            lift.setStakeFlag(stakeFlagBox.isChecked() ? 1:0);
            lift.setLiftValue(liftValue);
            lift.setUploadState(2);
            if(liftTypeText.getText().toString().equals("线性渐变")) {
                lift.setLiftType(1);
            }else {
                lift.setLiftType(0);
            }
            // The same save call is used for both the new object and the edited one.
            dao.saveCenterLineLift(lift);
            ToastUtils.showSuccess("修改成功");
        }


        // Flag 0 clears only the stake and the value; the alignment, the flag box and the type
        // stay as they were for the next entry.
        if(flag == 0) {
            //继续添加,需要重置所有输入框内容
            clearInputs();
        }else {
            //关闭对话框
            dismissDialog();
        }

        //刷新定线列表,刷新隧中升降列表
        AlignmentActivity.instance.refreshFragments();
        LineLiftFragment.instance.refresh();
    }

    /**
     * @description ：弹出定线选择弹框
     */
    private void showAlignmentPicker() {

        // alignments is null when initData returned early, so the picker then never opens.
        if(alignments == null) return;

        List<String> names = new ArrayList<>();
        for(Alignment alignment : alignments){ names.add(alignment.getAlignment_name()); }

        DialogList<String> dialog = new DialogList<>(this.getContext(), names, "所属定线");
        // The entry whose text matches the current alignment text is shown as selected.
        dialog.showWithSelected(alignmentText.getText().toString());
        dialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int pos, String sender) {
                // names was built in the same order as alignments, so pos picks the matching
                // Alignment object.
                selectedAlignment = alignments.get(pos);
                alignmentText.setText(selectedAlignment.getAlignment_name());
            }
        });

    }

    /**
     * @description ：弹出偏移方式选择弹框
     */
    private void showLiftTypePicker() {

        List<String> items = new ArrayList<>();
        // The list order matches the type numbers: index 0 is abrupt (0) and index 1 is linear
        // (1). saveLift still maps from the text, not from the index.
        items.add("升降突变");
        items.add("线性渐变");

        DialogList<String> dialog = new DialogList<>(this.getContext(), items, "偏移方式");
        dialog.showWithSelected(liftTypeText.getText().toString());
        dialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int pos, String sender) {
                // The label is taken from the sender argument, and saveLift later compares this
                // text against the linear label.
                liftTypeText.setText(sender);
            }
        });
    }

    /**
     * @description ：重置所有输入框内容
     */
    private void clearInputs() {
        // Only the stake and value fields are reset; the alignment, flag and type are kept.
        stakeText.setText("");
        valueEdit.setText("");
    }

    public void setAlignment(Alignment alignment) {
        // Must be called before the dialog is shown, since initData reads it during onCreate.
        this.selectedAlignment = alignment;
    }

    public void setLift(CenterLineLift lift) {
        // In edit mode this must be set before showing, or initData shows an error and leaves the
        // form empty.
        this.lift = lift;
    }

}
