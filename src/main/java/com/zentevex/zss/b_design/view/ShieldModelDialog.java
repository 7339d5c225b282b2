/*
 * Collects a shield cross-section template's name, tunnel center offset, and circle radius, center
 * offset and center height. In mode 0 it saves them as a new template, and in mode 1 it writes
 * them back into the template passed to setShieldModel. onCreate inflates the layout, binds the
 * views, fills them from the held template, then wires the buttons, so setShieldModel must be
 * called before the dialog is first shown. On confirm the input is validated, the name is checked
 * for duplicates through ShieldDatabase, and the template is persisted. A new template then opens
 * ShieldModelActivity, while an edit reloads ShieldModelListActivity through its static instance.
 */
package com.zentevex.zss.b_design.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.BaseDialog;
import com.zentevex.zss.b_design.entity.shield.ShieldModel;
import com.zentevex.zss.b_design.ui.shield.ShieldModelActivity;
import com.zentevex.zss.b_design.ui.shield.ShieldModelListActivity;
import com.zentevex.zss.bridge.dao.ShieldDatabase;

public class ShieldModelDialog extends BaseDialog {

    private Button cancelButton;
    private Button confirmButton;
    private TextView titleText;
    private EditText nameEdit;
    private EditText tunnelOffsetEdit;
    private TextView typeText;
    private EditText radiusEdit;
    private EditText centerOffsetEdit;
    private EditText centerHeightEdit;
    private ShieldDatabase shieldModelDao;
    private ShieldModel shieldModel;
    /**
     * Index into the shield_types string array. It stays 0 for a new template and takes the
     * template's own type in edit mode.
     */
    private int shieldType = 0;

    /**
     * initData fills the form only when this is exactly 1, while onConfirmClick treats any value
     * other than 0 as an edit.
     */
    private int mode = 0;

    public ShieldModelDialog(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    private void initData() {
        shieldModelDao = new ShieldDatabase();
        // Sets the type label before the mode check, so a new template shows the first entry of
        // shield_types.
        typeText.setText(getContext().getResources().getStringArray(R.array.shield_types)[shieldType]);

        if (mode == 1) {
            // In edit mode with no template, the form keeps only the default type label and all
            // inputs stay empty.
            if (shieldModel == null) {
                ToastUtils.showError("盾构断面信息获取错误，请重试");
                return;
            }
            titleText.setText("修改盾构断面模板");
            nameEdit.setText(shieldModel.getShieldName());
            tunnelOffsetEdit.setText(NumberFormatUtils.toDecimalString(shieldModel.getTunnelCenterOffset()));
            // The stored type is read before the label is set again, so the label shows the
            // template's index rather than the default 0.
            shieldType = shieldModel.getShieldType();
            typeText.setText(getContext().getResources().getStringArray(R.array.shield_types)[shieldType]);
            radiusEdit.setText(NumberFormatUtils.toDecimalString(shieldModel.getCircleRadius()));
            centerOffsetEdit.setText(NumberFormatUtils.toDecimalString(shieldModel.getCircleCenterOffset()));
            centerHeightEdit.setText(NumberFormatUtils.toDecimalString(shieldModel.getCircleCenterHeight()));
        }
    }

    private void initViews() {
        cancelButton = findViewById(R.id.cancelButton_shield_model_dialog);
        titleText = findViewById(R.id.titleText_shield_model_dialog);
        nameEdit = findViewById(R.id.nameEdit_shield_model_dialog);
        tunnelOffsetEdit = findViewById(R.id.tunnelOffsetEdit);
        typeText = findViewById(R.id.typeText);
        radiusEdit = findViewById(R.id.radiusEdit);
        centerOffsetEdit = findViewById(R.id.centerOffsetEdit);
        centerHeightEdit = findViewById(R.id.centerHeightEdit);
        confirmButton = findViewById(R.id.confirmButton_shield_model_dialog);
    }

    private void onCancelClick(View view) {
        dismissDialog();
    }

    /**
     * Checks run in order (name, duplicate name, numeric fields) and stop at the first failure
     * with an error toast, leaving the dialog open with the user's input.
     */
    private void onConfirmClick(View view) {
        String shieldModelName = nameEdit.getText().toString().trim();   //名字
        if (TextUtils.isEmpty(shieldModelName)) {
            ToastUtils.showError("请先输入盾构断面模板名称");
            return;
        }

        //判断重名
        if (mode == 0) {
            boolean isDuplicated = shieldModelDao.isShieldNameDuplicated(shieldModelName, "");
            if (isDuplicated) {
                ToastUtils.showError("已存在该名称的盾构断面模板，请重新输入名称");
                return;
            }
        } else {
            // Edit mode passes the template's own uuid with the name, where the create branch
            // above passes an empty string.
            boolean isDuplicated = shieldModelDao.isShieldNameDuplicated(shieldModelName, shieldModel.getUuid());
            if (isDuplicated) {
                ToastUtils.showError("已存在该名称的盾构断面模板，请重新输入名称");
                return;
            }
        }

        String tunnelCenterOffset = tunnelOffsetEdit.getText().toString().trim();    //隧道中心偏距
        // The tunnel offset is optional: blank or non-numeric text becomes "0", so an empty field
        // saves a tunnel center offset of 0.0.
        if (!NumberUtils.isNumeric(tunnelCenterOffset)) {
            tunnelCenterOffset = "0";
        }
        String circleRadius = radiusEdit.getText().toString().trim();   //断面半径
        String circleCenterOffset = centerOffsetEdit.getText().toString().trim(); //圆心偏距
        String circleCenterHeight = centerHeightEdit.getText().toString().trim();  //圆心高差
        // The other three values are required. If any one fails isNumeric the save is refused, so
        // the parsing below runs only after all three pass.
        if (!NumberUtils.isNumeric(circleRadius) ||
                !NumberUtils.isNumeric(circleCenterOffset) ||
                !NumberUtils.isNumeric(circleCenterHeight)) {
            ToastUtils.showError("请先输入断面半径、圆心偏距、圆心高差");
            return;
        }

        if (mode == 0) {
            // This local variable shadows the field, so creating a template leaves the field
            // shieldModel unchanged.
            ShieldModel shieldModel = new ShieldModel();
            shieldModel.setShieldName(shieldModelName);
            shieldModel.setShieldType(shieldType);
            shieldModel.setTunnelCenterOffset(Double.parseDouble(tunnelCenterOffset));
            shieldModel.setCircleRadius(Double.parseDouble(circleRadius));
            shieldModel.setCircleCenterOffset(Double.parseDouble(circleCenterOffset));
            shieldModel.setCircleCenterHeight(Double.parseDouble(circleCenterHeight));
            // New templates start at upload state 0.
            shieldModel.setUploadState(0);
            boolean saveResult = shieldModelDao.saveModel(shieldModel);
            if (saveResult) {
                //跳转到盾构模板编辑界面
                Intent intent = new Intent(getContext(), ShieldModelActivity.class);
                // The saved template is handed to ShieldModelActivity as an Intent extra under
                // "shieldModel". The dialog closes only after a successful save, so a failure
                // keeps the input on screen.
                intent.putExtra("shieldModel", shieldModel);
                getContext().startActivity(intent);
                dismissDialog();
            } else {
                ToastUtils.showError("数据保存失败，请重试");
            }
        } else {
            // Edit mode changes the object passed to setShieldModel in place, so the caller's
            // reference already holds the new values even if the update below fails.
            shieldModel.setShieldName(shieldModelName);
            shieldModel.setShieldType(shieldType);
            shieldModel.setTunnelCenterOffset(Double.parseDouble(tunnelCenterOffset));
            shieldModel.setCircleRadius(Double.parseDouble(circleRadius));
            shieldModel.setCircleCenterOffset(Double.parseDouble(circleCenterOffset));
            shieldModel.setCircleCenterHeight(Double.parseDouble(circleCenterHeight));

            // Any nonzero upload state becomes 2 after an edit (for example, 1 becomes 2 and 2
            // stays 2), while 0 is left as 0.
            if (shieldModel.getUploadState() != 0) {
                shieldModel.setUploadState(2);
            }

            // updateModelAndLines reports failure by returning a message. An empty or null result
            // counts as success, and any other text is shown as the error toast.
            String errorMsg = shieldModelDao.updateModelAndLines(shieldModel);
            if (TextUtils.isEmpty(errorMsg)) {
                ToastUtils.showSuccess("盾构断面模板修改成功");
                // Relies on ShieldModelListActivity.instance being set when an edit is confirmed.
                ShieldModelListActivity.instance.reloadData();
                dismissDialog();
            } else {
                ToastUtils.showError(errorMsg);
            }
        }
    }

    private void setListeners() {
        cancelButton.setOnClickListener(this::onCancelClick);
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    public void dismissDialog() {
        super.dismiss();
    }

    /**
     * Returns the same template it stores.
     */
    public ShieldModel setShieldModel(ShieldModel shieldModel) {
        this.shieldModel = shieldModel;
        return this.shieldModel;
    }

    public void showDialog() {
        super.show();
    }

    /**
     * Views must be bound before initData writes to them, and the listeners are attached last,
     * after initData has created shieldModelDao, which the confirm handler uses.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shield_model);
        initViews();
        initData();
        setListeners();
    }
}
