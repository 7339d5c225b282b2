/*
 * Backs a form screen that creates a new shield section template or edits an existing one, chosen
 * by the "workType" intent extra (0 creates, 1 edits the "changeShieldModel" extra). onCreate
 * calls initData, which builds the database helper and, in edit mode, fills the fields from the
 * passed model. Clicks on back, the type label and submit are routed through myClickListener. The
 * type picker and the save path share the shieldType index. Saving validates the inputs, then
 * either inserts a model and opens ShieldModelActivity or updates the edited model through the
 * database helper.
 */
package com.zentevex.zss.b_design.ui.shield;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.b_design.entity.shield.ShieldModel;
import com.zentevex.zss.bridge.dao.ShieldDatabase;

public class AddShieldModelActivity extends BaseActivity {

    @BindView(R.id.add_shield_model_back_i_v)
    ImageView addShieldModelBackIV;
    @BindView(R.id.add_shield_model_title)
    TextView addShieldModelTitle;
    @BindView(R.id.add_shield_model_name)
    EditText addShieldModelName;
    @BindView(R.id.add_shield_model_line_diff)
    EditText addShieldModelLineDiff;
    @BindView(R.id.add_shield_model_type)
    TextView addShieldModelType;
    @BindView(R.id.add_design_radius)
    EditText addDesignRadius;
    @BindView(R.id.add_shield_model_center_offset)
    EditText addShieldModelCenterOffset;
    @BindView(R.id.add_shield_model_center_height)
    EditText addShieldModelCenterHeight;
    @BindView(R.id.add_shield_model_submit)
    Button addShieldModelSubmit;
    /**
     * Created in initData, so it must not be used before onCreate has run.
     */
    private ShieldDatabase shieldModelDao;
    /**
     * Index into R.array.shield_type; it starts at 0, so a new template shows and saves the first
     * entry unless the picker changes it.
     */
    private int shieldType = 0;
    /**
     * 0 means create and 1 means edit; any other value falls through to the edit branch in
     * saveShieldModel.
     */
    private int workType = 0;
    /**
     * Set only in edit mode; create mode builds its own local model instead.
     */
    private ShieldModel shieldModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_shield_model;
    }

    @Override
    public void initViews() {

    }

    @OnClick({R.id.add_shield_model_back_i_v, R.id.add_shield_model_submit, R.id.add_shield_model_type})

    public void myClickListener(View view) {
        switch (view.getId()) {
            case R.id.add_shield_model_back_i_v:
                close();
                break;
            case R.id.add_shield_model_type:
                showShieldTypePicker();
                break;
            case R.id.add_shield_model_submit:
                saveShieldModel();
                break;
            default:
                break;
        }
    }


    /**
     * Preselects the label now shown, and on a pick stores both the text and its array position,
     * so the label and shieldType stay in step.
     */
    private void showShieldTypePicker() {
        String[] shieldTypes = getResources().getStringArray(R.array.shield_type);
        DialogList<String> dialogList = new DialogList<>(this, shieldTypes, "盾构断面类型");
        dialogList.showWithSelected(addShieldModelType.getText().toString());
        dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int position, String text) {
                addShieldModelType.setText(text);
                shieldType = position;
            }
        });
    }

    /**
     * Checks run in order and the first failure shows an error and returns without saving: empty
     * name, duplicate name, then the three geometry fields.
     */
    private void saveShieldModel() {
        String modelName = addShieldModelName.getText().toString().trim();
        if (TextUtils.isEmpty(modelName)) {
            ToastUtils.showError("请先输入盾构断面模板名称");
            return;
        }

        // 判断名称是否重复
        boolean isDuplicated;
        // Create mode checks the name with an empty uuid; edit mode passes the uuid of the model
        // being edited.
        if (workType == 0) {
            isDuplicated = shieldModelDao.isShieldNameDuplicated(modelName, "");
        } else {
            isDuplicated = shieldModelDao.isShieldNameDuplicated(modelName, shieldModel.getUuid());
        }
        if (isDuplicated) {
            ToastUtils.showError("已存在该名称的盾构断面模板，请重新输入名称");
            return;
        }
        // 区间左右线线间距
        String lineDiff = addShieldModelLineDiff.getText().toString().trim();
        // Line spacing is optional: a blank or non-numeric entry is stored as 0, e.g. "" becomes
        // 0.0.
        if (!NumberUtils.isValidNumber(lineDiff)) {
            lineDiff = "0";
        }
        String radius = addDesignRadius.getText().toString().trim();
        String centerOffsetStr = addShieldModelCenterOffset.getText().toString().trim();
        String centerHeightStr = addShieldModelCenterHeight.getText().toString().trim();
        // Radius, circle-centre offset and circle-centre height are all required; one invalid
        // entry aborts the save.
        if (!NumberUtils.isValidNumber(radius) || !NumberUtils.isValidNumber(centerOffsetStr) || !NumberUtils.isValidNumber(centerHeightStr)) {
            ToastUtils.showError("请先输入断面半径、圆心偏距、圆心高差");
            return;
        }

        if (workType == 0) {
            // This local shadows the field, which stays null in create mode.
            ShieldModel shieldModel = new ShieldModel();
            shieldModel.setShieldName(modelName);
            shieldModel.setShieldType(shieldType);
            shieldModel.setTunnelCenterOffset(Double.parseDouble(lineDiff));
            shieldModel.setCircleRadius(Double.parseDouble(radius));
            shieldModel.setCircleCenterOffset(Double.parseDouble(centerOffsetStr));
            shieldModel.setCircleCenterHeight(Double.parseDouble(centerHeightStr));
            // New templates start at upload state 0.
            shieldModel.setUploadState(0);
            if (shieldModelDao.saveModel(shieldModel)) {
                // The saved model goes to ShieldModelActivity, and finish() drops this form from
                // the back stack.
                Intent intent = new Intent(this, ShieldModelActivity.class);//跳转到指定的Activity
                intent.putExtra("shieldModel", shieldModel);
                startActivity(intent);
                finish();
            } else {
                ToastUtils.showError("数据保存失败，请重试");
            }
        } else {
            shieldModel.setShieldName(modelName);
            shieldModel.setShieldType(shieldType);
            shieldModel.setTunnelCenterOffset(Double.parseDouble(lineDiff));
            shieldModel.setCircleRadius(Double.parseDouble(radius));
            shieldModel.setCircleCenterOffset(Double.parseDouble(centerOffsetStr));
            shieldModel.setCircleCenterHeight(Double.parseDouble(centerHeightStr));
            // A model still at state 0 keeps 0; any other state becomes 2, e.g. 1 becomes 2.
            if (shieldModel.getUploadState() != 0) {
                shieldModel.setUploadState(2);
            }

            // An empty or null message means success; any other text is shown as the error.
            String updateMsg = shieldModelDao.updateModelAndLines(shieldModel);

            if (TextUtils.isEmpty(updateMsg)) {
                ToastUtils.showSuccess("盾构断面模板修改成功");
                close();
            } else {
                ToastUtils.showError(updateMsg);
            }
        }
    }

    private void initData() {
        shieldModelDao = new ShieldDatabase();
        workType = getIntent().getIntExtra("workType", 0);
        String[] shieldTypes = getResources().getStringArray(R.array.shield_type);
        // Shows the label for the default index first, so create mode displays a type before any
        // pick.
        addShieldModelType.setText(shieldTypes[shieldType]);
        if (workType == 1) {
            shieldModel = (ShieldModel) getIntent().getSerializableExtra("changeShieldModel");
            // Without a model there is nothing to edit, so the screen closes and returns before
            // any field is read.
            if (shieldModel == null) {
                ToastUtils.showError("盾构断面信息获取错误，请重试");
                close();
                return;
            }
            addShieldModelTitle.setText("修改盾构断面模板");
            addShieldModelName.setText(shieldModel.getShieldName());
            addShieldModelLineDiff.setText(NumberFormatUtils.toDecimalString(shieldModel.getTunnelCenterOffset()));
            // The stored type must be a valid index into the array, or the next line throws
            // ArrayIndexOutOfBoundsException.
            shieldType = shieldModel.getShieldType();
            addShieldModelType.setText(shieldTypes[shieldType]);
            addDesignRadius.setText(NumberFormatUtils.toDecimalString(shieldModel.getCircleRadius()));
            addShieldModelCenterOffset.setText(NumberFormatUtils.toDecimalString(shieldModel.getCircleCenterOffset()));
            addShieldModelCenterHeight.setText(NumberFormatUtils.toDecimalString(shieldModel.getCircleCenterHeight()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData writes into the view fields, so they must be bound before this call.
        initData();
    }
}
