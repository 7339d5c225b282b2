/*
 * Adds or edits one feature point of a bridge pier template, passed as the "bridgeModel" intent
 * extra. workType chooses add (0) or edit (1), and edit mode loads the stored point into the
 * inputs and hides the copy and save-next controls. Points are either cylinders with a positive
 * diameter (pointType 0) or corner points (1). savePoint validates the inputs, rejects duplicate
 * names within the template, and saves. In add mode it can also save mirrored copies across either
 * axis. Every save marks a template whose upload state is non-zero as state 2.
 */
package com.zentevex.zss.b_design.ui.u_bridge;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.b_design.entity.bridge.BridgeModel;
import com.zentevex.zss.b_design.entity.bridge.BridgeModelPoint;
import com.zentevex.zss.b_design.entity.bridge.BridgeModelType;
import com.zentevex.zss.bridge.dao.BridgeDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 桥梁下模板特征点添加/修改
 */
public class BridgePointAddActivity extends BaseActivity {

    @BindView(R.id.add_bridge_point_back_iv)
    ImageView addBridgePointBackIV;
    @BindView(R.id.add_bridge_point_title)
    TextView addBridgePointTitle;
    @BindView(R.id.add_bridge_point_choose_type)
    TextView addBridgePointChooseType;
    @BindView(R.id.add_bridge_point_name)
    EditText addBridgePointName;
    @BindView(R.id.add_bridge_point_x)
    EditText addBridgePointX;
    @BindView(R.id.add_bridge_point_y)
    EditText addBridgePointY;
    @BindView(R.id.add_bridge_point_diameter_layout)
    LinearLayout bridgePointDiameterLayout;
    @BindView(R.id.add_bridge_point_diameter)
    EditText bridgePointDiameter;
    @BindView(R.id.add_bridge_point_submit_next)
    Button addBridgePointSubmitNext;
    @BindView(R.id.add_bridge_point_submit_over)
    Button addBridgePointSubmitOver;
    @BindView(R.id.add_bridge_point_choose_copy)
    LinearLayout addBridgePointChooseCopy;
    @BindView(R.id.add_bridge_point_copy_horizontal)
    CheckBox addBridgePointCopyHorizontal;
    @BindView(R.id.add_bridge_point_copy_vertical)
    CheckBox addBridgePointCopyVertical;

    private int workType = 0; //0=新增 1=修改 传递而来
    private int pointType = 0; //0=圆柱 1=角点

    private BridgeDao dao;
    private BridgeModel bridgeModel;
    /**
     * Read only when adding a point to a model whose flag is 1; initData makes sure it is non-null
     * in that case.
     */
    private BridgeModelType modelType;
    /**
     * Set only in edit mode, from the "bridgeModelPoint" extra.
     */
    private BridgeModelPoint editingPoint;

    /**
     * The current label preselects the entry. Choosing "圆柱" sets pointType 0 and shows the
     * diameter row, and any other choice sets 1 and hides it.
     */
    private void showTypeDialog() {
        String[] typeStrings = new String[]{"圆柱", "角点"};
        DialogList<String> dialog = new DialogList<String>(
                BridgePointAddActivity.this, typeStrings, "选择特征点类型");
        dialog.showWithSelected(addBridgePointChooseType.getText().toString());
        dialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String object, int position, String selectedStr) {
                addBridgePointChooseType.setText(selectedStr);
                if (selectedStr.equals("圆柱")) {
                    pointType = 0;
                    bridgePointDiameterLayout.setVisibility(View.VISIBLE);
                } else {
                    pointType = 1;
                    bridgePointDiameterLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Resets only the text fields; the point type and the copy checkboxes keep their state for the
     * next entry.
     */
    private void clearInputs(){
        addBridgePointName.setText("");
        addBridgePointX.setText("");
        addBridgePointY.setText("");
        bridgePointDiameter.setText("");
    }

    /**
     * Returns the base point first, then the copies in a fixed order. The horizontal copy negates
     * Y, the vertical copy negates X, and the diagonal copy, added only when both are set, negates
     * both. For example, a base point at (3, 2) with both options yields (3, 2), name_横 (3, -2),
     * name_纵 (-3, 2) and name_横纵 (-3, -2). Each copy also takes the type, diameter, model uuid and
     * type uuid of the base point.
     */
    private List<BridgeModelPoint> buildCopyPoints(BridgeModelPoint basePoint, boolean copyHorizontal, boolean copyVertical) {
        List<BridgeModelPoint> modelPoints = new ArrayList<>();
        modelPoints.add(basePoint);

        if (copyHorizontal) {
            BridgeModelPoint horizontalPoint = new BridgeModelPoint();
            horizontalPoint.setBridgeModelUuid(basePoint.getBridgeModelUuid());
            horizontalPoint.setPointName(basePoint.getPointName() + "_横");
            horizontalPoint.setPointInputX(basePoint.getPointInputX());
            horizontalPoint.setPointInputY(-basePoint.getPointInputY());
            horizontalPoint.setPointInputType(basePoint.getPointInputType());
            horizontalPoint.setPointInputDiameter(basePoint.getPointInputDiameter());
            horizontalPoint.setBridgeTypeUuid(basePoint.getBridgeTypeUuid());
            modelPoints.add(horizontalPoint);
        }

        if (copyVertical) {
            BridgeModelPoint verticalPoint = new BridgeModelPoint();
            verticalPoint.setBridgeModelUuid(basePoint.getBridgeModelUuid());
            verticalPoint.setPointName(basePoint.getPointName() + "_纵");
            verticalPoint.setPointInputX(-basePoint.getPointInputX());
            verticalPoint.setPointInputY(basePoint.getPointInputY());
            verticalPoint.setPointInputType(basePoint.getPointInputType());
            verticalPoint.setPointInputDiameter(basePoint.getPointInputDiameter());
            verticalPoint.setBridgeTypeUuid(basePoint.getBridgeTypeUuid());
            modelPoints.add(verticalPoint);
        }

        if (copyHorizontal && copyVertical) {
            BridgeModelPoint diagonalPoint = new BridgeModelPoint();
            diagonalPoint.setBridgeModelUuid(basePoint.getBridgeModelUuid());
            diagonalPoint.setPointName(basePoint.getPointName() + "_横纵");
            diagonalPoint.setPointInputX(-basePoint.getPointInputX());
            diagonalPoint.setPointInputY(-basePoint.getPointInputY());
            diagonalPoint.setPointInputType(basePoint.getPointInputType());
            diagonalPoint.setPointInputDiameter(basePoint.getPointInputDiameter());
            diagonalPoint.setBridgeTypeUuid(basePoint.getBridgeTypeUuid());
            modelPoints.add(diagonalPoint);
        }

        return modelPoints;
    }

    private void savePoint(int type) { //submit： 0=保存该条数据 1=保存该条数据并结束界面跳转
        String inputName = addBridgePointName.getText().toString().trim();
        String inputX = addBridgePointX.getText().toString().trim();
        String inputY = addBridgePointY.getText().toString().trim();
        // The name must be non-empty after trimming, and X and Y must pass
        // NumberUtils.isValidNumber; otherwise only the final error toast is shown.
        if (!TextUtils.isEmpty(inputName) && NumberUtils.isValidNumber(inputX) && NumberUtils.isValidNumber(inputY)) {
            // Corner points are saved with diameter 0. Cylinders need a valid number above 0, so
            // "0" or "-1.5" is rejected with a toast and nothing is saved.
            double pointInputDiameter = 0;
            if (pointType == 0) {
                String inputDiameter = bridgePointDiameter.getText().toString().trim();
                if (NumberUtils.isValidNumber(inputDiameter)) {
                    pointInputDiameter = Double.parseDouble(inputDiameter);
                    if (pointInputDiameter <= 0) {
                        ToastUtils.showError("桩直径需要大于0");
                        return;
                    }
                } else {
                    ToastUtils.showError("请先填写正确的桩直径");
                    return;
                }
            }
            if (workType == 0) {
                // An empty excluded uuid checks the name against every point of the template; in
                // edit mode the point's own uuid is passed so its current name is not counted as a
                // duplicate.
                if (dao.isPointNameDuplicate(bridgeModel.getUuid(), inputName, "")) {
                    ToastUtils.showError("当前桥梁模板已存在该特征点名，请重新命名");
                    return;
                }
                BridgeModelPoint point = new BridgeModelPoint();
                point.setBridgeModelUuid(bridgeModel.getUuid());
                point.setPointName(inputName);
                // X and Y go through NumberFormatUtils.parseToDefaultDecimals, while the diameter
                // above is kept as parsed by Double.parseDouble.
                point.setPointInputX(NumberFormatUtils.parseToDefaultDecimals(inputX));
                point.setPointInputY(NumberFormatUtils.parseToDefaultDecimals(inputY));
                point.setPointInputType(pointType);
                point.setPointInputDiameter(pointInputDiameter);
                // Only models with flag 1 tie the point to a structure type.
                if (bridgeModel.getFlag() == 1) {
                    point.setBridgeTypeUuid(modelType.getUuid());
                }
                // Copies are made only when adding; edit mode hides the copy options and saves the
                // single point.
                List<BridgeModelPoint> modelPoints = buildCopyPoints(
                    point,
                    addBridgePointCopyHorizontal.isChecked(),
                    addBridgePointCopyVertical.isChecked()
                );
                 // The base point and any mirrored copies are saved in one call.
                 dao.saveBridgeModelPoints(modelPoints);
                ToastUtils.showSuccess("添加成功");
            } else {
                if (dao.isPointNameDuplicate(bridgeModel.getUuid(), inputName, editingPoint.getUuid())) {
                    ToastUtils.showError("当前桥梁模板已存在该特征点名，请重新命名");
                    return;
                }
                // The model uuid and type uuid stay as they were loaded; only the user-editable
                // values change.
                editingPoint.setPointName(inputName);
                editingPoint.setPointInputX(NumberFormatUtils.parseToDefaultDecimals(inputX));
                editingPoint.setPointInputY(NumberFormatUtils.parseToDefaultDecimals(inputY));
                editingPoint.setPointInputType(pointType);
                editingPoint.setPointInputDiameter(pointInputDiameter);
                dao.saveBridgeModelPoint(editingPoint);
                ToastUtils.showSuccess("修改成功");
            }
            //更新UploadSate
            if(bridgeModel.getUploadState()!=0){
                // Upload state 0 is left alone, and any other state becomes 2, the same rule
                // BridgePierListActivity applies to a bridge set when a pier is deleted.
                bridgeModel.setUploadState(2);
                dao.saveBridgeModel(bridgeModel);
            }
            // Type 0 clears the inputs and keeps the screen open for the next point, and type 1
            // closes it after the save.
            if(type==0){
                clearInputs();
            }else {
                close();
            }
        } else {
            ToastUtils.showError("请先填写特征点名和正确的横纵坐标");
        }
    }

    @OnClick({R.id.add_bridge_point_back_iv, R.id.add_bridge_point_choose_type, R.id.add_bridge_point_submit_next, R.id.add_bridge_point_submit_over})
    public void myClickListener(View v) {
        switch (v.getId()) {
            case R.id.add_bridge_point_back_iv:
                close();
                break;
            case R.id.add_bridge_point_choose_type:
                showTypeDialog();
                break;
            case R.id.add_bridge_point_submit_next:
                savePoint(0);
                break;
            case R.id.add_bridge_point_submit_over:
                savePoint(1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        // Without the extra the screen works in add mode.
        workType = getIntent().getIntExtra("workType", 0);
        bridgeModel = (BridgeModel) getIntent().getSerializableExtra("bridgeModel");
        if (bridgeModel == null) {
            ToastUtils.showError("墩台模板信息获取错误，请重试");
            finish();
            return;
        }
        // A structure type is required only when adding to a model with flag 1; editing keeps the
        // point's stored type uuid.
        if (bridgeModel.getFlag() == 1 && workType == 0) { //flag为1时新增特征点需要传入结构类别
            modelType = (BridgeModelType) getIntent().getSerializableExtra("bridgeModelType");
            if (modelType == null) {
                ToastUtils.showError("墩台结构信息获取错误，请重试");
                finish();
                return;
            }
        }
        // Created only after the required extras are present, so screens that finish early never
        // create it.
        dao = new BridgeDao();
        if (workType == 0) { //新增 特征点类型默认为圆柱
            addBridgePointChooseType.setText("圆柱");
        } else if(workType == 1){ //0=新增 1=修改 传递而来
            editingPoint = (BridgeModelPoint) getIntent().getSerializableExtra("bridgeModelPoint");
            if (editingPoint == null) {
                ToastUtils.showError("墩台特征点信息获取错误，请重试");
                finish();
                return;
            }
            addBridgePointTitle.setText("修改墩台特征点");
            // With copy and save-next hidden, only the submit-over button remains, and it closes
            // the screen after saving.
            addBridgePointChooseCopy.setVisibility(View.GONE);
            addBridgePointSubmitNext.setVisibility(View.GONE);
            //数据回显
            addBridgePointName.setText(editingPoint.getPointName());
            addBridgePointX.setText(String.valueOf(editingPoint.getPointInputX()));
            addBridgePointY.setText(String.valueOf(editingPoint.getPointInputY()));
            // Restores the stored type so that savePoint validates and saves the diameter
            // according to it unless the user picks another type.
            pointType = editingPoint.getPointInputType();
            if (pointType == 0) {
                bridgePointDiameterLayout.setVisibility(View.VISIBLE);
                bridgePointDiameter.setText(String.valueOf(editingPoint.getPointInputDiameter()));
                addBridgePointChooseType.setText("圆柱");
            } else {
                bridgePointDiameterLayout.setVisibility(View.GONE);
                addBridgePointChooseType.setText("角点");
            }
        }
    }

    @Override
    public void initViews() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_bridge_point;
    }

}
