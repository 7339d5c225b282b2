/*
 * Creates or edits a side-slope template made of a name, a horizontal offset and a vertical
 * offset, with a fill or cut type fixed by the constructor. onCreate binds the views and, in edit
 * mode, fills them from the template given to setSlopeModel, then appends the type marker to the
 * title. On confirm the name is validated and checked for duplicates through RoadSlopeDao, the
 * offsets are parsed with 0 as the fallback, and the template is saved. A new template opens
 * SideSlopeModeActivity, and an edit reloads SideSlopeModeListActivity through its static
 * instance.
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
import com.zentevex.zss.b_design.entity.side_slope.SlopeModel;
import com.zentevex.zss.b_design.ui.f_side_slope.SideSlopeModeActivity;
import com.zentevex.zss.b_design.ui.f_side_slope.SideSlopeModeListActivity;
import com.zentevex.zss.bridge.dao.RoadSlopeDao;

public class SideSlopeModelDialog extends BaseDialog {

    private Button cancelButton;
    private Button confirmButton;
    private TextView titleText;
    private EditText nameEdit;
    private EditText offsetHEdit;
    private EditText offsetVEdit;
    private SlopeModel slopeModel;
    private RoadSlopeDao slopeModelDao;
    /**
     * 0 marks the dialog as fill (填) and any other value as cut (挖). Only new templates store this
     * type, so edits keep their existing type.
     */
    private int slopeType = 0;

    private int mode = 0;

    public SideSlopeModelDialog(Context context, int mode, int slopeType) {
        super(context);
        this.mode = mode;
        this.slopeType = slopeType;
    }

    private void initData() {
        slopeModelDao = new RoadSlopeDao();

        if (mode == 1) {
            // A missing template returns before the type marker is appended, so the title has no
            // marker in this case.
            if (slopeModel == null) {
                ToastUtils.showError("断面信息获取错误，请重试");
                return;
            }
            titleText.setText("修改边坡断面模板");
            nameEdit.setText(slopeModel.getSideSlopeModelName());
            // The doubles are turned into text by string concatenation: 1.5 shows as "1.5" and 2
            // shows as "2.0".
            offsetHEdit.setText(slopeModel.getSideSlopeOffsetH() + "");
            offsetVEdit.setText(slopeModel.getSideSlopeOffsetV() + "");
        }

        // The marker is appended after any edit title is set, so editing a fill template reads
        // "修改边坡断面模板(填)".
        if (slopeType == 0) {
            titleText.append("(填)");
        } else {
            titleText.append("(挖)");
        }
    }

    private void initViews() {
        cancelButton = findViewById(R.id.cancelButton_side_slope_model_dialog);
        titleText = findViewById(R.id.titleText_side_slope_model_dialog);
        nameEdit = findViewById(R.id.nameEdit_side_slope_model_dialog);
        offsetHEdit = findViewById(R.id.offsetHEdit);
        offsetVEdit = findViewById(R.id.offsetVEdit);
        confirmButton = findViewById(R.id.confirmButton_side_slope_model_dialog);
    }

    private void onCancelClick(View view) {
        dismissDialog();
    }

    /**
     * The name must be non-empty and unique before the offsets are even read.
     */
    private void onConfirmClick(View view) {
        String slopeModelName = nameEdit.getText().toString().trim();   //名字
        if (TextUtils.isEmpty(slopeModelName)) {
            ToastUtils.showError("请先输入边坡断面模板名称");
            return;
        }

        if (mode == 0) {
            boolean isDuplicated = slopeModelDao.hasDuplicateSlopeModelName(slopeModelName, "");
            if (isDuplicated) {
                ToastUtils.showError("已存在该名称的边坡断面模板，请重新输入名称");
                return;
            }
        } else {
            // Edit mode passes the template's own uuid with the name, where create passes an empty
            // string.
            boolean isDuplicated = slopeModelDao.hasDuplicateSlopeModelName(slopeModelName, slopeModel.getUuid());
            if (isDuplicated) {
                ToastUtils.showError("已存在该名称的边坡断面模板，请重新输入名称");
                return;
            }
        }

        String offsetVString = offsetVEdit.getText().toString().trim();    //纵偏距
        String offsetHString = offsetHEdit.getText().toString().trim();   //横偏距

        // Both offsets are optional: blank or non-numeric text falls back to 0, so "abc" saves as
        // 0.0 and "3" as 3.0.
        double offsetV = NumberUtils.isNumeric(offsetVString) ? Double.parseDouble(offsetVString) : 0;
        double offsetH = NumberUtils.isNumeric(offsetHString) ? Double.parseDouble(offsetHString) : 0;

        if (mode == 0) {
            // The new template is kept in the field, and that same object is handed to
            // SideSlopeModeActivity under "sideSlopeModel" once saved.
            slopeModel = new SlopeModel();
            slopeModel.setSideSlopeModelName(slopeModelName);
            slopeModel.setSideSlopeOffsetH(offsetH);
            slopeModel.setSideSlopeOffsetV(offsetV);
            slopeModel.setSideSlopeType(slopeType);
            slopeModel.setUploadState(0);

            boolean saveResult = slopeModelDao.saveSlopeModel(slopeModel);
            if (saveResult) {
                //跳转到边坡模板编辑界面
                Intent intent = new Intent(getContext(), SideSlopeModeActivity.class);
                intent.putExtra("sideSlopeModel", slopeModel);
                getContext().startActivity(intent);
                dismissDialog();
            } else {
                ToastUtils.showError("数据保存失败，请重试");
            }
        } else {
            // Edits change only the name and the offsets, and leave the stored slope type as it
            // is.
            slopeModel.setSideSlopeModelName(slopeModelName);
            slopeModel.setSideSlopeOffsetH(offsetH);
            slopeModel.setSideSlopeOffsetV(offsetV);
            // After an edit, a nonzero upload state becomes 2 and 0 stays 0.
            if (slopeModel.getUploadState() != 0) {
                slopeModel.setUploadState(2);
            }
            boolean saveResult = slopeModelDao.saveSlopeModel(slopeModel);
            if (saveResult) {
                ToastUtils.showSuccess("边坡断面模板修改成功");
                // Relies on SideSlopeModeListActivity.instance being set when an edit is
                // confirmed.
                SideSlopeModeListActivity.instance.reloadData();
                dismissDialog();
            } else {
                ToastUtils.showError("边坡断面模板修改失败，请重试");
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
     * Must be called before the dialog is first shown, because initData reads the template during
     * onCreate.
     */
    public SlopeModel setSlopeModel(SlopeModel slopeModel) {
        this.slopeModel = slopeModel;
        return this.slopeModel;
    }

    public void showDialog() {
        super.show();
    }

    /**
     * Views are bound before initData fills them, and the listeners come last, after slopeModelDao
     * has been created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_side_slope_model);
        initViews();
        initData();
        setListeners();
    }
}
