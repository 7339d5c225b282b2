/*
 * Shows a form for creating (mode 0) or editing a road alignment: its name, stake prefix, input
 * method and, for the intersection method, a start stake. onCreate binds the views, attaches the
 * listeners and then prefills the form from the object given to setAlignment, so in edit mode
 * setAlignment has to be called before the dialog is first shown. Saving goes through DesignDao. A
 * new record then opens AlignmentActivity, and an edit refreshes AlignmentListActivity's list.
 * alignmentType is shared by the method menu, the prefill and the save handler, and it decides
 * which save path runs.
 */
package com.zentevex.zss.b_design.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.BaseDialog;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.ui.alignment.AlignmentActivity;
import com.zentevex.zss.b_design.ui.alignment.AlignmentListActivity;
import com.zentevex.zss.bridge.dao.DesignDao;

public class AlignmentEditDialog extends BaseDialog {
    private int mode; // 弹窗模式：0=新建 1=编辑
    private Alignment alignment; // 当前定线对象（编辑时）
    private int alignmentType = 1; // 定线类型：1=交点法 2=坐标法
    private double originalStake = 0; // 编辑前交点法起始桩号，用于判断是否变更

    // 控件
    private TextView titleText; // 标题（编辑时为"修改定线"）
    private EditText nameInput; // 定线名称输入
    private EditText prefixInput; // 桩号前缀输入
    private TextView methodSelector; // 录入方式选择（弹出菜单）
    private EditText stakeInput; // 起始桩号输入（交点法）
    private RelativeLayout stakeRow; // 起始桩号输入行（交点法显示，坐标法隐藏）
    private Button cancelButton, saveButton;

    private DesignDao dataManager; // 数据层接口

    /**
     * mode is fixed for the dialog's life. The save handler treats 0 as create and any other value
     * as edit, but fillForm only prefills when mode is exactly 1.
     */
    public AlignmentEditDialog(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // bindListeners must run before fillForm because setOnClickListener makes the method
        // selector clickable again; fillForm's setClickable(false) in edit mode only holds because
        // it comes afterwards.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alignmentedit);
        bindViews();
        bindListeners();
        fillForm();
    }

    // 设置编辑的定线对象
    public Alignment setAlignment(Alignment alignment) {
        return this.alignment = alignment;
    }

    private void bindViews() {
        cancelButton = findViewById(R.id.cancel_btn);
        titleText = findViewById(R.id.text_title);
        nameInput = findViewById(R.id.line_name_input);
        prefixInput = findViewById(R.id.pile_prefix_input);
        methodSelector = findViewById(R.id.original_method);
        stakeRow = findViewById(R.id.pile_num_layout);
        stakeInput = findViewById(R.id.pile_num_input);
        saveButton = findViewById(R.id.save_btn);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void fillForm() {
        // The DAO is created here, so the save handler relies on onCreate having already run.
        dataManager = new DesignDao();
        if (mode == 1) { // 编辑模式：预填已有数据
            // With no alignment set, the form stays empty, and the save button reports the error
            // and closes the dialog.
            if (alignment == null) {
                ToastUtils.showError("定线信息获取错误，请重试");
                return;
            }
            titleText.setText("修改定线");
            nameInput.setText(alignment.getAlignment_name());
            prefixInput.setText(alignment.getAlignment_prefix());
            // In edit mode the input method is locked: the selector stops opening its menu and
            // gets a grey background, so the record keeps its stored type.
            methodSelector.setClickable(false);
            methodSelector.setBackground(getContext().getResources().getDrawable(R.drawable.text_partain_gray));
            // alignmentType comes from the record so that the save handler takes the branch that
            // matches it.
            alignmentType = alignment.getAlignment_type();
            if (alignmentType == 1) { // 交点法：显示起始桩号
                stakeRow.setVisibility(View.VISIBLE);
                originalStake = alignment.getAlignment_stake();
                // String.valueOf writes, for example, 100 as "100.0". That text parses back to the
                // same double, so a field the user leaves alone compares equal to originalStake on
                // save.
                stakeInput.setText(String.valueOf(originalStake));
            } else { // 坐标法：显示方式文字，隐藏桩号行
                methodSelector.setText(getContext().getString(R.string.coordinate_input));
                stakeRow.setVisibility(View.GONE);
            }
        }
    }

    private void bindListeners() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 校验名称
                String name = nameInput.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showError("请先输入定线名称");
                    return;
                }
                if (mode == 0) { // 新建：检查同名
                    if (dataManager.hasDuplicateAlignmentName(name, "")) {
                        ToastUtils.showError("已存在该名称的定线，请重新输入名称");
                        return;
                    }
                } else { // 编辑：排除自身后检查同名
                    // Edit mode with no alignment shows the error and closes the dialog instead of
                    // saving.
                    if (alignment == null) {
                        ToastUtils.showError("定线信息获取错误，请重试");
                        closeDialog();
                        return;
                    }
                    if (dataManager.hasDuplicateAlignmentName(name, alignment.getUuid())) {
                        ToastUtils.showError("已存在该名称的定线，请重新输入名称");
                        return;
                    }
                }
                String prefix = prefixInput.getText().toString().trim();
                // A prefix that is blank after trimming, such as "   ", falls back to "K".
                if (TextUtils.isEmpty(prefix)) {
                    prefix = "K";
                }
                // Text that NumberUtils.isNumeric rejects leaves stake at 0. For example, "1250.5"
                // gives 1250.5 and "abc" gives 0. The field is read even when its row is hidden,
                // and a new record stores this value whatever its type.
                double stake = 0;
                String stakeText = stakeInput.getText().toString().trim();
                if (NumberUtils.isNumeric(stakeText)) {
                    stake = Double.parseDouble(stakeText);
                }
                if (mode == 0) { // 新建定线
                    Alignment alignment = new Alignment();
                    alignment.setAlignment_type(alignmentType);
                    alignment.setAlignment_name(name);
                    alignment.setAlignment_prefix(prefix);
                    alignment.setAlignment_stake(stake);
                    // New records start with upload state 0; an edit moves only a non-zero state
                    // to 2.
                    alignment.setUploadState(0);
                    // 若无标记中的定线，自动标记为当前定线
                    if (dataManager.getMarkedAlignment() == null) {
                        alignment.setAlignmentMark(1);
                        dataManager.markAlignmentAsCurrent(alignment.getUuid());
                        SpUtils.put("alignment_prefix", alignment.getAlignment_prefix());
                    }
                    boolean flag = dataManager.saveAlignment(alignment);
                    // On success the new alignment travels as the "alignment" extra to
                    // AlignmentActivity and the dialog closes. On failure the dialog stays open so
                    // the user can try again.
                    if (flag) { // 保存成功，跳转到录入界面
                        Intent intent = new Intent(getContext(), AlignmentActivity.class);
                        intent.putExtra("alignment", alignment);
                        getContext().startActivity(intent);
                        closeDialog();
                    } else {
                        ToastUtils.showError("数据保存失败，请重试");
                    }
                } else { // 编辑已有定线
                    alignment.setAlignment_prefix(prefix);
                    alignment.setAlignment_name(name);
                    if (alignment.getUploadState() != 0)
                        alignment.setUploadState(2); // 非初始状态时标记为已修改
                    boolean flag;
                    // Only a changed start stake goes through saveAlignmentWithXys. For example,
                    // an original of 100.0 and the input "100" parse equal, so the plain save is
                    // used. Coordinate-method records always use the plain save and ignore the
                    // stake field.
                    if (alignmentType == 1) { // 交点法：判断桩号是否改变
                        if (stake == originalStake) {
                            flag = dataManager.saveAlignment(alignment);
                        } else {
                            alignment.setAlignment_stake(stake);
                            flag = dataManager.saveAlignmentWithXys(alignment);
                        }
                    } else {
                        flag = dataManager.saveAlignment(alignment);
                    }
                    if (flag) {
                        // The cached prefix is refreshed only when the edited record is the
                        // marked, current alignment.
                        if (alignment.getAlignmentMark() == 1) {
                            SpUtils.put("alignment_prefix", alignment.getAlignment_prefix());
                        }
                        ToastUtils.showSuccess("定线修改成功");
                        // The list is refreshed through the static AlignmentListActivity.instance
                        // before the dialog closes.
                        AlignmentListActivity.instance.refreshList();
                        closeDialog();
                    } else {
                        ToastUtils.showError("定线修改失败，请重试");
                    }
                }
            }
        });

        // Offers the two input methods with the current selector text preselected. Because
        // fillForm makes the selector unclickable, this menu is only reached in create mode.
        methodSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogList<String> dialog = new DialogList<>(getContext(),
                        new String[]{getContext().getString(R.string.intersection), getContext().getString(R.string.coordinate_input)}, "录入方式");
                dialog.showWithSelected(methodSelector.getText().toString());
                dialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
                    @Override
                    public void onItemClick(String item, int position, String view) {
                        methodSelector.setText(view);
                        // The chosen label is compared with the literal "交点法". Any other choice
                        // counts as the coordinate method, type 2.
                        if ("交点法".equals(view)) { // 交点法：显示起始桩号
                            alignmentType = 1;
                            stakeRow.setVisibility(View.VISIBLE);
                        } else { // 坐标法：隐藏起始桩号
                            alignmentType = 2;
                            stakeRow.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }

    public void showDialog() {
        super.show();
    }

    public void closeDialog() {
        super.dismiss();
    }
}
