/*
 * Adds or edits broken-chain records on one alignment, with each record holding a mileage, a
 * broken mileage and their prefixes. The caller sets the alignment, and in edit mode the record,
 * before the dialog is shown. saveBrokenChain validates and rounds the four inputs, then derives
 * the chain length and its type from the rounded difference. It saves through DesignDao and marks
 * the alignment modified when its upload state is not 0. Finally it clears the fields or closes
 * the dialog, and refreshes AlignmentActivity and BrokenChainFragment through their static
 * instances.
 */
package com.zentevex.zss.b_design.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.BaseDialog;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.AlignmentBC;
import com.zentevex.zss.b_design.ui.alignment.AlignmentActivity;
import com.zentevex.zss.b_design.ui.alignment.BrokenChainFragment;
import com.zentevex.zss.bridge.dao.DesignDao;

/**
 * 添加/修改 断链元数据对话框
 */
public class BrokenChainEditDialog extends BaseDialog {

    private TextView tvTitle;
    private Button btnCancel, btnSaveAndContinue, btnSave;
    private EditText etMileagePrefix, etMileage, etBrokenPrefix, etBrokenMileage;

    /**
     * Only 1 loads the record into the fields and hides save-and-continue. saveBrokenChain treats
     * every value other than 0 as an edit.
     */
    private int mode = 0; // 0 添加模式；1 修改模式；

    private Alignment alignment;
    private AlignmentBC brokenChain;
    private DesignDao alignmentDao;

    public BrokenChainEditDialog(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_broken_chain_edit);
        bindViews();

        initData();
        setListeners();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        if (alignment == null) {
            ToastUtils.showError("定线信息获取错误，请重试");
            return;
        }
        if (mode == 1) { //修改模式
            if (brokenChain == null) {
                ToastUtils.showError("断链信息获取错误，请重试");
                return;
            }
            tvTitle.setText("修改断链元数据");
            // With this button gone, edit mode can only reach saveBrokenChain(1), so an edit
            // always closes the dialog after saving.
            btnSaveAndContinue.setVisibility(View.GONE);

            etMileagePrefix.setText(brokenChain.getMileage_prefix());
            etMileage.setText(NumberFormatUtils.toDecimalString(brokenChain.getMileage()));
            etBrokenPrefix.setText(brokenChain.getBroken_mileage_prefix());
            etBrokenMileage.setText(NumberFormatUtils.toDecimalString(brokenChain.getBroken_mileage()));
        }
        // Reached only when alignment is set and, in edit mode, brokenChain is set too; the early
        // returns leave alignmentDao null.
        alignmentDao = new DesignDao();
    }

    private void bindViews() {
        btnCancel = findViewById(R.id.btnCancel);
        btnSaveAndContinue = findViewById(R.id.btnSaveAndContinue);
        btnSave = findViewById(R.id.btnSave);
        tvTitle = findViewById(R.id.tvTitle);

        etMileagePrefix = findViewById(R.id.etMileagePrefix);
        etMileage = findViewById(R.id.etMileage);
        etBrokenPrefix = findViewById(R.id.etBrokenPrefix);
        etBrokenMileage = findViewById(R.id.etBrokenMileage);
    }

    private void onCancelClick(View v) {
        closeDialog();
    }

    private void onSaveAndContinueClick(View v) {
        saveBrokenChain(0);
    }

    private void onSaveClick(View v) {
        saveBrokenChain(1);
    }

    private void setListeners() {
        btnCancel.setOnClickListener(view -> onCancelClick(view));
        btnSaveAndContinue.setOnClickListener(view -> onSaveAndContinueClick(view));
        btnSave.setOnClickListener(view -> onSaveClick(view));
    }

    // os: 0 保存后清空继续输入；其他 保存后关闭
    private void saveBrokenChain(int os) {
        String mileagePrefix = etMileagePrefix.getText().toString().trim();
        String strMileage = etMileage.getText().toString().trim();
        String brokenPrefix = etBrokenPrefix.getText().toString().trim();
        String strBrokenMileage = etBrokenMileage.getText().toString().trim();

        if (TextUtils.isEmpty(mileagePrefix) || TextUtils.isEmpty(strMileage) ||
                TextUtils.isEmpty(brokenPrefix) || TextUtils.isEmpty(strBrokenMileage)) {
            ToastUtils.showError("请先完善断链元数据信息");
            return;
        }
        double mileage;
        double brokenMileage;
        try {
            // Both mileages are rounded before any comparison, so the equality test and the length
            // work on the rounded values.
            mileage = NumberFormatUtils.roundToDefaultDecimals(Double.parseDouble(strMileage));
            brokenMileage = NumberFormatUtils.roundToDefaultDecimals(Double.parseDouble(strBrokenMileage));
        } catch (NumberFormatException e) {
            ToastUtils.showError("里程格式不正确");
            return;
        }

        // Equal mileages are allowed only with different prefixes; that case is stored as type 2.
        if (mileagePrefix.equals(brokenPrefix) && mileage == brokenMileage) {
            ToastUtils.showError("里程相同时冠号不能相同");
            return;
        }
        // Worked example: mileage 1200.5 and broken mileage 1180.5 give a length of 20.0 and type
        // 0. The reverse, 1180.5 and 1200.5, gives -20.0 and type 1. Equal values give 0 and type
        // 2.
        double brokenChainLength = NumberFormatUtils.roundToDefaultDecimals(mileage - brokenMileage);
        int brokenChainType = 0;
        if (brokenChainLength > 0) {
            brokenChainType = 0;
        } else if (brokenChainLength < 0) {
            brokenChainType = 1;
        }
        if (brokenChainLength == 0) {
            brokenChainType = 2;
        }

        // A new record is linked to the alignment by its uuid; edit mode overwrites the fields of
        // the record passed to setBrokenChain.
        if (mode == 0) {
            AlignmentBC bc = new AlignmentBC();
            bc.setAlignment_id(alignment.getUuid());
            bc.setMileage_prefix(mileagePrefix);
            bc.setMileage(mileage);
            bc.setBroken_mileage_prefix(brokenPrefix);
            bc.setBroken_mileage(brokenMileage);
            bc.setBroken_chain_length(brokenChainLength);
            bc.setBroken_chain_type(brokenChainType);
            //保存断链
            alignmentDao.saveAlignmentBc(alignment, bc);
            ToastUtils.showSuccess("添加成功");
        } else {
            brokenChain.setMileage_prefix(mileagePrefix);
            brokenChain.setMileage(mileage);
            brokenChain.setBroken_mileage_prefix(brokenPrefix);
            brokenChain.setBroken_mileage(brokenMileage);
            brokenChain.setBroken_chain_length(brokenChainLength);
            brokenChain.setBroken_chain_type(brokenChainType);
            //保存断链
            alignmentDao.saveAlignmentBc(alignment, brokenChain);
            ToastUtils.showSuccess("修改成功");
        }

        // An alignment at upload state 0 is left as it is; any other state becomes 2 and the
        // alignment is saved again.
        if (alignment.getUploadState() != 0) {
            //标记定线为已修改
            alignment.setUploadState(2);
            //保存定线
            alignmentDao.saveAlignment(alignment);
        }

        // os 0 keeps the dialog open with empty fields for the next record; any other value closes
        // it.
        if (os == 0) {
            clearInputs();
        } else {
            closeDialog();
        }

        //refresh Alignment Activity
        AlignmentActivity.instance.refreshFragments();
        //refresh BrokenChain Fragment
        BrokenChainFragment.instance.refreshList();
    }

    private void clearInputs() {
        etMileagePrefix.setText("");
        etMileage.setText("");
        etBrokenPrefix.setText("");
        etBrokenMileage.setText("");
    }

    public void closeDialog() {
        super.dismiss();
    }

    public void showDialog() {
        super.show();
    }

    public void setAlignment(Alignment alignment) {
        this.alignment = alignment;
    }

    public void setBrokenChain(AlignmentBC brokenChain) {
        this.brokenChain = brokenChain;
    }
}
