/*
 * Lets the user add or edit a pier/abutment structure that belongs to one bridge model template,
 * saving it through BridgeDao. The caller must call setBridgeModel, and setBridgeModelType in edit
 * mode, before the dialog is shown, because onCreate reads both in initData. On confirm,
 * onSaveClick checks the name and the height difference, then saves. In add mode it then opens
 * BridgeModelActivity with the template and the new structure. In edit mode it refreshes the list
 * held by BridgeTypeListActivity.instance. Records not at upload state 0 are set to 2, which the
 * code's own comments call modified.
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
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.BaseDialog;
import com.zentevex.zss.b_design.entity.bridge.BridgeModel;
import com.zentevex.zss.b_design.entity.bridge.BridgeModelType;
import com.zentevex.zss.b_design.ui.u_bridge.BridgeModelActivity;
import com.zentevex.zss.b_design.ui.u_bridge_new.BridgeTypeListActivity;
import com.zentevex.zss.bridge.dao.BridgeDao;

/**
 * 添加/修改 墩台结构对话框
 */
public class BridgeModelTypeEditDialog extends BaseDialog {

    private TextView tvTitle;
    private Button btnCancel, btnConfirm;
    private EditText etName, etHeightDiff;

    /**
     * Only 1 makes initData fill the fields, but onSaveClick treats every value other than 0 as an
     * edit.
     */
    private int mode = 0; // 0 添加模式；1 修改模式；

    /**
     * Parent template, read in initData during onCreate, so it must be set before showDialog.
     */
    private BridgeModel bridgeModel;
    /**
     * Only used in edit mode; add mode builds a local BridgeModelType in onSaveClick instead.
     */
    private BridgeModelType bridgeModelType;
    private BridgeDao bridgeModelDao;

    public BridgeModelTypeEditDialog(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bridge_model_type_edit);
        // bindViews has to run before initData, which writes into tvTitle and the two edit texts.
        bindViews();

        initData();
        setListeners();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Returning here shows only a toast and also skips creating bridgeModelDao.
        if (bridgeModel == null) {
            ToastUtils.showError("墩台模板信息获取错误，请重试");
            return;
        }
        bridgeModelDao = new BridgeDao();
        if (mode == 1) { //修改模式
            if (bridgeModelType == null) {
                ToastUtils.showError("墩台结构信息获取错误，请重试");
                return;
            }
            tvTitle.setText("修改墩台结构");
            etName.setText(bridgeModelType.getBridgeTypeName());
            etHeightDiff.setText(String.valueOf(bridgeModelType.getBridgeTypeHDiff()));
        }
    }

    private void bindViews() {
        btnCancel = findViewById(R.id.btnCancel);
        btnConfirm = findViewById(R.id.btnConfirm);
        tvTitle = findViewById(R.id.tvTitle);

        etName = findViewById(R.id.etName);
        etHeightDiff = findViewById(R.id.etHeightDiff);
    }

    private void onCancelClick(View v) {
        closeDialog();
    }

    /**
     * Checks run in order: non-empty trimmed name, name not already used in this template, numeric
     * height difference. The first failing check shows a toast and leaves the dialog open.
     */
    private void onSaveClick(View v) {
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showError("请先输入墩台结构名称");
            return;
        } else {
            boolean isExist = false;
            if (mode == 0) {
                // The lookup is scoped by the template uuid. Add mode passes an empty string as
                // the third argument, while edit mode passes the edited structure's own uuid.
                isExist = bridgeModelDao.isBridgeTypeNameDuplicate(name, bridgeModel.getUuid(), "");
            } else {
                isExist = bridgeModelDao.isBridgeTypeNameDuplicate(name, bridgeModel.getUuid(), bridgeModelType.getUuid());
            }
            if (isExist) {
                ToastUtils.showError("已存在该名称的墩台结构，请重新输入名称");
                return;
            }
        }
        String strHDiff = etHeightDiff.getText().toString().trim();
        // Only text accepted by NumberUtils.isNumeric reaches Double.parseDouble below.
        if (!NumberUtils.isNumeric(strHDiff)) {
            ToastUtils.showError("请填写正确的高差");
            return;
        }

        double hDiff = Double.parseDouble(strHDiff);

        if (mode == 0) {  //保存墩台结构
            BridgeModelType bridgeModelType = new BridgeModelType();
            bridgeModelType.setBridgeTypeName(name);
            bridgeModelType.setBridgeTypeHDiff(hDiff);
            bridgeModelType.setBridgeModelUuid(bridgeModel.getUuid());
            // A newly created structure always starts at upload state 0.
            bridgeModelType.setUploadState(0);
            //保存墩台结构
            boolean result = bridgeModelDao.saveBridgeModelType(bridgeModelType);
            if (result) { //保存成功之后跳转到 BridgeModel 页面
                //标记桥梁模板为已修改
                if (bridgeModel.getUploadState() != 0) {
                    bridgeModel.setUploadState(2);
                    //保存桥梁模板
                    bridgeModelDao.saveBridgeModel(bridgeModel);
                }
                // The template and the freshly saved structure travel to BridgeModelActivity as
                // intent extras, and the dialog closes only after the activity is started.
                Intent intent = new Intent(getContext(), BridgeModelActivity.class);
                intent.putExtra("bridgeModel", bridgeModel);
                intent.putExtra("bridgeModelType", bridgeModelType);
                getContext().startActivity(intent);
                closeDialog();
            } else {
                ToastUtils.showError("数据保存失败，请重试");
            }
        } else { //修改墩台结构
            bridgeModelType.setBridgeTypeName(name);
            bridgeModelType.setBridgeTypeHDiff(hDiff);
            // The same state rule as the template: 0 stays 0, and any other value becomes 2 before
            // the save.
            if (bridgeModelType.getUploadState() != 0) {
                bridgeModelType.setUploadState(2);
            }
            boolean result = bridgeModelDao.saveBridgeModelType(bridgeModelType);
            if (result) {
                //标记桥梁模板为已修改
                if (bridgeModel.getUploadState() != 0) {
                    bridgeModel.setUploadState(2);
                    //保存桥梁模板
                    bridgeModelDao.saveBridgeModel(bridgeModel);
                }
                ToastUtils.showSuccess("墩台结构修改成功");
                //refresh BridgeTypeList Activity
                BridgeTypeListActivity.instance.refreshList();

                closeDialog();
            } else {
                ToastUtils.showError("墩台结构修改失败，请重试");
            }
        }
    }

    private void setListeners() {
        btnCancel.setOnClickListener(view -> onCancelClick(view));
        btnConfirm.setOnClickListener(view -> onSaveClick(view));
    }

    public void closeDialog() {
        super.dismiss();
    }

    public void showDialog() {
        super.show();
    }

    public void setBridgeModel(BridgeModel bridgeModel) {
        this.bridgeModel = bridgeModel;
    }

    public void setBridgeModelType(BridgeModelType bridgeModelType) {
        this.bridgeModelType = bridgeModelType;
    }
}
