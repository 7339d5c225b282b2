/*
 * Creates a section template, or edits one passed in by intent, from a name, a type picked from
 * the section_type array, a center offset and an arch height. onCreate runs initData, which reads
 * workType and, when editing, fills the form and records originalArchHeight. myClickListener sends
 * taps on the back, type and submit views to their handlers. saveSectionModel checks the inputs,
 * then either saves a new SectionModel and opens SectionModelActivity with it, or updates
 * editingSectionModel in place. When editing, it calls adjustSectionLineHeightDiffs instead of the
 * plain save if the arch height changed.
 */
package com.zentevex.zss.b_design.ui.add_design;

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
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.ui.section.SectionModelActivity;
import com.zentevex.zss.bridge.dao.DesignDao;

public class AddSActivity extends BaseActivity {

    @BindView(R.id.add_design_arch_height)
    EditText addDesignArchHeight;
    @BindView(R.id.add_design_s_tb_back_iv)
    ImageView addDesignSBackIV;
    @BindView(R.id.add_design_s_title)
    TextView addDesignSTitle;
    @BindView(R.id.add_design_s_name)
    EditText addDesignSName;
    @BindView(R.id.add_design_center_diff)
    EditText addDesignCenterDiff;
    @BindView(R.id.add_design_s_type)
    TextView addDesignSType;
    @BindView(R.id.add_design_s_submit)
    Button addDesignSSubmit;

    private DesignDao dataManager;
    /**
     * An index into the section_type array; a new template keeps 3 unless the dialog is used.
     */
    private int sectionType = 3;
    // 0 新增，1 修改
    private int workType = 0;
    /**
     * Set only when workType is 1, and only the edit branch of saveSectionModel reads it.
     */
    private SectionModel editingSectionModel;
    /**
     * The arch height when editing began; saveSectionModel compares the typed value with it.
     */
    private double originalArchHeight = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_section;
    }

    @OnClick({R.id.add_design_s_tb_back_iv, R.id.add_design_s_type, R.id.add_design_s_submit})
    public void myClickListener(View view) {
        // A tap is ignored when ClickFilter reports a fast click on the same view id.
        if (ClickFilter.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.add_design_s_tb_back_iv:
                close();
                break;
            case R.id.add_design_s_type:
                showSectionTypeDialog();
                break;
            case R.id.add_design_s_submit:
                saveSectionModel();
                break;
            default:
                break;
        }
    }

    private void showSectionTypeDialog() {
        String[] sectionTypes = getResources().getStringArray(R.array.section_type);
        DialogList<String> dialogList = new DialogList<>(this, sectionTypes, "断面类型");
        dialogList.showWithSelected(addDesignSType.getText().toString());
        dialogList.setOnMenuItemClickListener((view, position, item) -> {
            addDesignSType.setText(item);
            // The list position is stored rather than the text, so it follows the order of the
            // section_type array that initData indexes.
            sectionType = position;
        });
    }

    /**
     * The name, duplicate name, center offset and arch height are each required. The two numbers
     * must be numbers before they go to Double.parseDouble.
     */
    private void saveSectionModel() {
        String name = addDesignSName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showError("请先输入断面模板名称");
            return;
        }
        // When creating, any existing template with this name is rejected. When editing, the
        // template's own uuid is passed, so keeping its current name is allowed.
        if(workType == 0 ? dataManager.hasDuplicateSectionName(name, "") : dataManager.hasDuplicateSectionName(name, editingSectionModel.getUuid())) {
            ToastUtils.showError("已存在该名称的断面模板，请重新输入名称");
            return;
        }
        String centerDiffStr = addDesignCenterDiff.getText().toString().trim();
        // Both numeric checks run before any parsing, so Double.parseDouble below only gets
        // strings that NumberUtils accepted.
        if (!NumberUtils.isNumber(centerDiffStr)) {
            ToastUtils.showError("请先输入断面隧中偏差");
            return;
        }
        String archHeightStr = addDesignArchHeight.getText().toString().trim();
        if (!NumberUtils.isNumber(archHeightStr)) {
            ToastUtils.showError("请先输入断面拱高");
            return;
        }
        if (workType == 0) {
            SectionModel sectionModel = new SectionModel();
            sectionModel.setSection_name(name);
            sectionModel.setSectionType(sectionType);
            sectionModel.setSectionCenterDiff(Double.parseDouble(centerDiffStr));
            sectionModel.setSectionArchHeight(Double.parseDouble(archHeightStr));
            // 0 is the state for a template that has never been uploaded; the edit branch keeps 0
            // as it is or sets 2.
            sectionModel.setUploadState(0);
            boolean result = new DesignDao().saveSectionModel(sectionModel);
            if (result) {
                // After a successful save the new template is passed to SectionModelActivity and
                // this form finishes.
                Intent intent = new Intent(this, SectionModelActivity.class);
                intent.putExtra("sectionModel", sectionModel);
                startActivity(intent);
                finish();
            } else {
                ToastUtils.showError("数据保存失败，请重试");
            }
        } else {
            editingSectionModel.setSection_name(name);
            editingSectionModel.setSectionType(sectionType);
            editingSectionModel.setSectionCenterDiff(Double.parseDouble(centerDiffStr));
            // Only a record whose upload state is not 0 is set to 2.
            if(editingSectionModel.getUploadState() != 0) {
                editingSectionModel.setUploadState(2);
            }
            boolean result;
            double archHeight =  Double.parseDouble(archHeightStr);
            // An exact double comparison against the value loaded in initData decides whether the
            // plain save is enough.
            if(archHeight == originalArchHeight) {
                result = dataManager.saveSectionModel(editingSectionModel);
            } else {
                // The new height is set on the model before the call, so the model that is passed
                // already holds it.
                editingSectionModel.setSectionArchHeight(archHeight);
                // 拱高变化量一并交给保存处理
                double diff = originalArchHeight - archHeight;
                // diff is the old height minus the new one. Lowering 5.0 to 4.5 gives 0.5; raising
                // 5.0 to 5.2 gives about -0.2.
                result = dataManager.adjustSectionLineHeightDiffs(editingSectionModel, diff);
            }
            if (result) {
                ToastUtils.showSuccess("断面模板修改成功");
                close();
            } else {
                ToastUtils.showError("断面模板修改失败，请重试");
            }
        }
    }

    private void initData() {
        dataManager = new DesignDao();
        workType = getIntent().getIntExtra("workType", 0);
        if (workType == 1) {
            editingSectionModel = (SectionModel) getIntent().getSerializableExtra("changeSectionModel");
            if (editingSectionModel == null) {
                ToastUtils.showError("断面信息获取错误，请重试");
                close();
                return;
            }
            addDesignSTitle.setText("修改断面模板");
            addDesignSName.setText(editingSectionModel.getSection_name());
            addDesignCenterDiff.setText(NumberFormatUtils.toDecimalString(editingSectionModel.getSectionCenterDiff()));
            sectionType = editingSectionModel.getSectionType();
            String[] sectionTypes = getResources().getStringArray(R.array.section_type);
            // The stored type is used as an index into the array to show its label.
            addDesignSType.setText(sectionTypes[sectionType]);
            originalArchHeight = editingSectionModel.getSectionArchHeight();
            addDesignArchHeight.setText(NumberFormatUtils.toDecimalString(originalArchHeight));
        }
    }
}
