/*
 * Shows a form for creating or editing a side slope section template, made of a name plus
 * horizontal and vertical offsets, and saves it through RoadSlopeDao. onCreate calls initData.
 * initData reads the work type and template type from the launching intent and, in edit mode,
 * fills the form from the passed SlopeModel. A tap on save runs saveSideSlopeModel, which rejects
 * an empty or already used name and reads the offsets. It then either stores a new model and opens
 * SideSlopeModeActivity with it, or updates the passed model and closes.
 */
package com.zentevex.zss.b_design.ui.f_side_slope;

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
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.b_design.entity.side_slope.SlopeModel;
import com.zentevex.zss.b_design.view.DesignGuideDialog;
import com.zentevex.zss.bridge.dao.RoadSlopeDao;

public class SideSlopeModeAddActivity extends BaseActivity {
    @BindView(R.id.addSSMBackIV)
    ImageView addSSMBackIV;//返回
    @BindView(R.id.addSSMTitle)
    TextView addSSMTitle;//新建模板名称
    @BindView(R.id.addSSMName)
    EditText addSSMName;//模板名称
    @BindView(R.id.addSSMOffsetH)
    EditText addSSMOffsetH;//横向偏移
    @BindView(R.id.addSSMOffsetV)
    EditText addSSMOffsetV;//竖向偏移
    @BindView(R.id.addSSMSubmit)
    Button addSSMSubmit;//保存

    /**
     * Created in initData before any click can reach saveSideSlopeModel, which uses it both for
     * the duplicate-name check and for the save.
     */
    private RoadSlopeDao dataManager;

    //边坡断面模板
    private SlopeModel slopeModel;
    //模板类型（0-填方；1-挖方）
    private int modelType = 0;
    //工作类型（0-新建；1-修改）
    private int workType = 0;

    private DesignGuideDialog dialog;

    @Override
    public void initViews() {

    }

    /**
     * Bound to the back icon and the save button; back closes the form without saving anything.
     */
    @OnClick({R.id.addSSMBackIV, R.id.addSSMSubmit})
    public void myClickListener(View view) {
        int id = view.getId();
        if (id == R.id.addSSMBackIV) {
            close();
        } else if (id == R.id.addSSMSubmit) {
            saveSideSlopeModel();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_side_slope_mode_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        dataManager = new RoadSlopeDao();

        // Both extras default to 0, so an intent without them opens an empty form for a new
        // template of type 0.
        workType = getIntent().getIntExtra("workType", 0);
        modelType = getIntent().getIntExtra("modelType", 0);

        //修改边坡断面模板
        if (workType == 1) {
            slopeModel = (SlopeModel) getIntent().getSerializableExtra("changeSideSlopeModel");
            // Edit mode needs the passed model; without it the activity closes at once, so
            // saveSideSlopeModel never runs in edit mode with a null slopeModel.
            if (slopeModel == null) {
                ToastUtils.showError("断面信息获取错误，请重试");
                close();
                return;
            }

            addSSMTitle.setText("修改边坡断面模板");
            addSSMName.setText(slopeModel.getSideSlopeModelName());
            // The offsets are shown through double-to-string concatenation, so 2 appears as "2.0"
            // and 1.25 as "1.25".
            addSSMOffsetH.setText(slopeModel.getSideSlopeOffsetH() + "");
            addSSMOffsetV.setText(slopeModel.getSideSlopeOffsetV() + "");
        }

        // The suffix is appended after any edit title has been set, so it follows either title;
        // any modelType other than 0 gets the second suffix.
        if (modelType == 0) {
            addSSMTitle.append("(填)");
        } else {
            addSSMTitle.append("(挖)");
        }
    }

    /**
     * 保存边坡断面模板
     */
    private void saveSideSlopeModel() {
        //判断数据是否填写完整
        String name = addSSMName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showError("请先输入边坡断面模板名称");
            return;
        }

        //名称不能重复
        boolean isDuplicateName = false;
        // A new template has no uuid yet, so an empty string goes along with the name; in edit
        // mode the template's own uuid is passed.
        if (workType == 0) {
            isDuplicateName = dataManager.hasDuplicateSlopeModelName(name, "");
        } else {
            isDuplicateName = dataManager.hasDuplicateSlopeModelName(name, slopeModel.getUuid());
        }

        if (isDuplicateName) {
            ToastUtils.showError("已存在该名称的边坡断面模板，请重新输入名称");
            return;
        }

        String strH = addSSMOffsetH.getText().toString().trim();
        String strV = addSSMOffsetV.getText().toString().trim();


        double h = 0.0, v = 0.0;
        // Only the vertical text decides whether the offsets are read; if it is not numeric, both
        // offsets stay 0.0. A horizontal text that is not numeric counts as 0.0.
        if (NumberUtils.isNumeric(strV)) {
            v = Double.parseDouble(strV);
            h = NumberUtils.isNumeric(strH) ? Double.parseDouble(strH) : 0.0;
        }

        if (workType == 0) {
            //新建
            slopeModel = new SlopeModel();
            slopeModel.setSideSlopeModelName(name);
            slopeModel.setSideSlopeOffsetH(h);
            slopeModel.setSideSlopeOffsetV(v);
            slopeModel.setSideSlopeType(modelType);
            slopeModel.setUploadState(0);
            // On success the new model is handed to SideSlopeModeActivity under "sideSlopeModel"
            // and this form is finished, so back navigation does not return to it.
            if (dataManager.saveSlopeModel(slopeModel)) {
                Intent intent = new Intent(this, SideSlopeModeActivity.class);
                intent.putExtra("sideSlopeModel", slopeModel);
                startActivity(intent);
                finish();
            } else {
                ToastUtils.showError("数据保存失败，请重试");
            }
        } else {
            //修改
            slopeModel.setSideSlopeModelName(name);
            slopeModel.setSideSlopeOffsetH(h);
            slopeModel.setSideSlopeOffsetV(v);
            // An upload state of 0 is kept; any other value, such as 1, becomes 2 after an edit.
            if (slopeModel.getUploadState() != 0) {
                slopeModel.setUploadState(2);
            }

            if (dataManager.saveSlopeModel(slopeModel)) {
                ToastUtils.showSuccess("边坡断面模板修改成功");
                close();
            } else {
                ToastUtils.showError("边坡断面模板修改失败，请重试");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a dialog that is still showing reloads its state when the activity returns to the
        // foreground.
        if (dialog != null && dialog.isShowing()) {
            dialog.loadState();
        }
    }
}
