/*
 * Lets the user add or edit one stake range of a side-slope line, with a start and end stake, a
 * broken-chain flag for each end, and one or two slope cross-section templates, then saves it
 * through RoadSlopeDao. onCreate calls initData, which reads the intent's workType to choose
 * between building a new SlopeLineSet (add) and filling the form from a passed-in one (edit).
 * initData then loads the templates for the line type, looks up the parent SlopeLine and builds a
 * CurveH from that line's alignment. Clicks go through myClickListener either to the template
 * picker or to submitSlopeLineSet, which validates the form, turns stakes into stations with the
 * curve and stores the record. submitSlopeLineSet relies on slopeModels, slopeLine and curve from
 * initData, and initData closes the screen when the templates, the SlopeLine or the alignment's XY
 * models cannot be loaded.
 */
package com.zentevex.zss.b_design.ui.f_side_slope;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.b_design.entity.side_slope.SlopeLine;
import com.zentevex.zss.b_design.entity.side_slope.SlopeLineSet;
import com.zentevex.zss.b_design.entity.side_slope.SlopeModel;
import com.zentevex.zss.bridge.dao.DesignDao;
import com.zentevex.zss.bridge.dao.RoadSlopeDao;
import com.zentevex.zss.e_section_scan.calculate_z3d.StakeCalculator;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.BrokenModel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.XYmodel;
import com.zentevex.zss.e_section_scan.entity.other.StakeScope;

import java.util.ArrayList;
import java.util.List;

public class SideSlopelLineSetAddActivity extends BaseActivity {
    /**
     * Record being written: created inside submitSlopeLineSet when workType is 0, or taken from
     * the intent extra "sideSlopelLineSet" when it is 1, in which case the same object is updated
     * and keeps its line uuid, line type and alignment uuid.
     */
    private SlopeLineSet slopeLineSet;
    private String lineUuid;
    private int lineType = 0;               // 边坡类型
    private int isGradient = 0;             // 是否纵坡段， 0：不是，1：是
    private int workType = 0;               // 工作状态，0：新增，1：修改
    /**
     * Chosen templates, set by the picker or looked up by uuid in edit mode; endModel is only read
     * when isGradient is 1.
     */
    private SlopeModel startModel;
    private SlopeModel endModel;
    @BindView(R.id.add_s_s_line_set_back_iv)
    ImageView addSSLineSetBackIV;
    @BindView(R.id.add_s_s_line_set_title)
    TextView addSSLineSetTitle;
    @BindView(R.id.add_s_s_line_set_mileage_range)
    TextView addSSLineSetMileageRange;
    @BindView(R.id.add_s_s_line_set_start_mileage)
    EditText addSSLineSetStartMileage;
    @BindView(R.id.add_s_s_line_set_start_broken)
    CheckBox addSSLineSetStartBroken;
    @BindView(R.id.add_s_s_line_set_end_mileage)
    EditText addSSLineSetEndMileage;
    @BindView(R.id.add_s_s_line_set_end_broken)
    CheckBox addSSLineSetEndBroken;
    @BindView(R.id.add_s_s_line_set_rg)
    RadioGroup addSSLineSetRG;
    @BindView(R.id.add_s_s_line_set_start_model_tv)
    TextView addSSLineSetStartModelTV;
    @BindView(R.id.add_s_s_line_set_start_model)
    TextView addSSLineSetStartModel;
    @BindView(R.id.add_s_s_line_set_end_model_tv)
    TextView addSSLineSetEndModelTV;
    @BindView(R.id.add_s_s_line_set_end_model)
    TextView addSSLineSetEndModel;
    @BindView(R.id.add_s_s_line_set_submit)
    Button addSSLineSetSubmit;
    private RoadSlopeDao slopeDataRepo;
    private List<SlopeModel> slopeModels;
    private SlopeLine slopeLine;
    /**
     * Built in the same order as slopeModels, so an index picked from this list selects the
     * matching template.
     */
    List<String> modelNames;
    /**
     * Built in initData from the alignment's XY and broken models; every stake-to-station
     * conversion in submitSlopeLineSet goes through it.
     */
    private CurveH curve;

    /**
     * fieldIndex 0 targets the start field and any other value the end field. The current text is
     * preselected in the dialog, and the returned index reads slopeModels directly, which works
     * because modelNames mirrors its order.
     */
    private void showModelPicker(int fieldIndex) {
        final TextView targetView = fieldIndex == 0 ? addSSLineSetStartModel : addSSLineSetEndModel;
        DialogList dialogList = new DialogList<>(SideSlopelLineSetAddActivity.this, modelNames, "边坡断面选择");
        dialogList.setSelectedItem(targetView.getText().toString());
        dialogList.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String data, int index, String menuItem) {
                targetView.setText(menuItem);
                if (fieldIndex == 0) {
                    startModel = slopeModels.get(index);
                } else {
                    endModel = slopeModels.get(index);
                }
            }
        });
    }

    /**
     * Checks run in order: both stake fields non-empty, templates chosen, both stakes numeric,
     * start below end; the first failure shows a message and leaves the screen open. For example,
     * a start of 1200 with an end of 1200 passes parsing but is stopped by the start >= end check.
     */
    private void submitSlopeLineSet() {
        String startMileageStr = addSSLineSetStartMileage.getText().toString().trim();
        String endMileageStr = addSSLineSetEndMileage.getText().toString().trim();
        if (startMileageStr.isEmpty() || endMileageStr.isEmpty()) {
            ToastUtils.showError("请完善参数");
            return;
        }

        // In non-gradient mode only the start template is required, and a leftover endModel is not
        // saved because setEndModelUuid runs only when isGradient is 1.
        if (startModel == null || (isGradient == 1 && endModel == null)) {
            ToastUtils.showError("请选择断面");
            return;
        }

        // Non-numeric text such as "12a" is reported like an empty field.
        double startStake;
        double endStake;
        try {
            startStake = Double.parseDouble(startMileageStr);
            endStake = Double.parseDouble(endMileageStr);
        } catch (NumberFormatException e) {
            ToastUtils.showError("请完善参数");
            return;
        }

        if (startStake >= endStake) {
            ToastUtils.showErrorRes(R.string.five_stake_start_endStake);
            return;
        }

        // Each end uses its own broken-chain checkbox. The typed stakes are stored as well, so the
        // record keeps both the entered stakes and the computed stations.
        double startStation = StakeCalculator.getActualStake(curve, startStake, addSSLineSetStartBroken.isChecked());
        double endStation = StakeCalculator.getActualStake(curve, endStake, addSSLineSetEndBroken.isChecked());

        // The display name joins both formatted stakes with "~", and each end is formatted with
        // flag 1 when its broken checkbox is ticked and 0 otherwise.
        String lineSetName = NumberFormatUtils.formatStation(startStake, addSSLineSetStartBroken.isChecked() ? 1 : 0) + "~" +
                NumberFormatUtils.formatStation(endStake, addSSLineSetEndBroken.isChecked() ? 1 : 0);
        // Identity fields are set only in add mode; in edit mode they stay as loaded from the
        // intent.
        if (workType == 0) {
            slopeLineSet = new SlopeLineSet();
            slopeLineSet.setSideSlopeLineUuid(lineUuid);
            slopeLineSet.setLineType(lineType);
            slopeLineSet.setAlignmentUuid(slopeLine.getAlignmentUuid());
        }
        slopeLineSet.setIsGradient(isGradient);
        slopeLineSet.setLineSetName(lineSetName);
        slopeLineSet.setEnd_flag(addSSLineSetEndBroken.isChecked() ? 1 : 0);
        slopeLineSet.setStart_flag(addSSLineSetStartBroken.isChecked() ? 1 : 0);
        slopeLineSet.setStartStake(startStake);
        slopeLineSet.setEndStake(endStake);

        slopeLineSet.setStartStation(startStation);
        slopeLineSet.setEndStation(endStation);

        slopeLineSet.setStartModelUuid(startModel.getUuid());
        if (isGradient == 1) {
            slopeLineSet.setEndModelUuid(endModel.getUuid());
        }

        // The result code decides the outcome: 0 shows success and closes, 1 reports a save
        // failure, and any other value reports that the stake range already has a section; in the
        // last two cases the form stays open for correction.
        int result = slopeDataRepo.checkAndSaveLineSet(slopeLineSet, curve);
        if (result == 0) {
            ToastUtils.showSuccess("数据保存成功");
            close();
        } else if (result == 1) {
            ToastUtils.showError("数据保存失败，请重试");
        } else {
            ToastUtils.showError("该桩号范围已有断面，请重试");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_side_slope_line_set;
    }

    /**
     * All setup is done in initData instead.
     */
    @Override
    public void initViews() {

    }

    /**
     * workType must be read first, because lineType and lineUuid come from the loaded SlopeLineSet
     * in edit mode and from the "lineType" and "lineUuid" extras in add mode, and both are needed
     * below to pick templates and find the SlopeLine.
     */
    private void initData() {
        slopeDataRepo = new RoadSlopeDao();
        workType = getIntent().getIntExtra("workType", 0);
        if (workType == 1) {
            slopeLineSet = (SlopeLineSet) getIntent().getSerializableExtra("sideSlopelLineSet");
            if (slopeLineSet == null) {
                ToastUtils.showError("线元信息获取错误，请重试");
                close();
                return;
            }

            isGradient = slopeLineSet.getIsGradient();
            lineType = slopeLineSet.getLineType();
            lineUuid = slopeLineSet.getSideSlopeLineUuid();

            addSSLineSetTitle.setText("修改边坡线元");

            // Stakes are written back by string concatenation of the double, so a stored 1200
            // shows as "1200.0" and parses back unchanged.
            addSSLineSetStartMileage.setText(slopeLineSet.getStartStake() + "");
            addSSLineSetEndMileage.setText(slopeLineSet.getEndStake() + "");

            addSSLineSetStartBroken.setChecked(slopeLineSet.getStart_flag() == 1);
            addSSLineSetEndBroken.setChecked(slopeLineSet.getEnd_flag() == 1);
            // A saved template uuid that no longer resolves leaves its field blank and its model
            // null, so submit asks for a new choice.
            if (isGradient == 0) {  // 不是纵坡段
                // The listener is attached only further down, so this check does not fire it;
                // isGradient is already taken from the record.
                addSSLineSetRG.check(R.id.add_s_s_line_set_button_rb);
                addSSLineSetStartModelTV.setText("匹配断面");
                startModel = slopeDataRepo.findSlopeModelByUuid(slopeLineSet.getStartModelUuid());
                if (startModel != null) {
                    addSSLineSetStartModel.setText(startModel.getSideSlopeModelName());
                }
                addSSLineSetEndModelTV.setVisibility(View.GONE);
                addSSLineSetEndModel.setVisibility(View.GONE);
            } else {                // 是纵坡段
                addSSLineSetRG.check(R.id.add_s_s_line_set_slope_rb);
                addSSLineSetStartModelTV.setText("开始断面");
                startModel = slopeDataRepo.findSlopeModelByUuid(slopeLineSet.getStartModelUuid());
                if (startModel != null) {
                    addSSLineSetStartModel.setText(startModel.getSideSlopeModelName());
                }
                addSSLineSetEndModelTV.setVisibility(View.VISIBLE);
                addSSLineSetEndModel.setVisibility(View.VISIBLE);
                endModel = slopeDataRepo.findSlopeModelByUuid(slopeLineSet.getEndModelUuid());
                if (endModel != null) {
                    addSSLineSetEndModel.setText(endModel.getSideSlopeModelName());
                }
            }
        } else {    // 新增
            lineType = getIntent().getIntExtra("lineType", 0);
            lineUuid = getIntent().getStringExtra("lineUuid");
            addSSLineSetEndModelTV.setVisibility(View.GONE);
            addSSLineSetEndModel.setVisibility(View.GONE);
        }

        // Any checked id other than the button option counts as gradient. Switching mode changes
        // only labels, visibility and isGradient, and already chosen templates are kept.
        addSSLineSetRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.add_s_s_line_set_button_rb) {
                    isGradient = 0;
                    addSSLineSetStartModelTV.setText("匹配断面");
                    addSSLineSetEndModelTV.setVisibility(View.GONE);
                    addSSLineSetEndModel.setVisibility(View.GONE);
                } else {
                    isGradient = 1;
                    addSSLineSetStartModelTV.setText("开始断面");
                    addSSLineSetEndModelTV.setVisibility(View.VISIBLE);
                    addSSLineSetEndModel.setVisibility(View.VISIBLE);
                }
            }
        });

        // 按边坡类型加载对应类别的断面模版
        if (lineType == 0 || lineType == 2) {
            // Line types 0 and 2 use template category 0 and every other line type uses category
            // 1.
            slopeModels = slopeDataRepo.getSlopeModelsBySideSlopeType(0);
        } else {
            slopeModels = slopeDataRepo.getSlopeModelsBySideSlopeType(1);
        }
        // Without templates the picker would be empty and no section could be chosen, so the
        // screen closes.
        if (slopeModels == null || slopeModels.isEmpty()) {
            ToastUtils.showError("请先创建边坡断面模版。");
            close();
            return;
        }
        modelNames = new ArrayList<>();
        for (SlopeModel slopeModel : slopeModels) {
            modelNames.add(slopeModel.getSideSlopeModelName());
        }

        // Needed in both modes: submit reads its alignment uuid for new records, and the curve
        // below is built from it.
        slopeLine = slopeDataRepo.findSlopeLineByUuid(lineUuid);
        if (slopeLine == null) {
            ToastUtils.showError("请先创建边坡断面匹配。");
            close();
            return;
        }

        DesignDao designDao = new DesignDao();
        List<XYmodel> xYmodels = designDao.getXyModels(slopeLine.getAlignmentUuid());
        List<BrokenModel> brokenModels = designDao.getBrokenModels(slopeLine.getAlignmentUuid());
        // Only the XY list is checked; brokenModels goes to CurveH as returned.
        if (xYmodels == null) {
            ToastUtils.showError("当前边坡关联定线没有平曲线定线信息");
            close();
            return;
        }
        curve = new CurveH(xYmodels, brokenModels);

        // The allowed stake range is only shown as a hint, or its error text if the scope could
        // not be computed; submit does not check the typed stakes against it.
        StakeScope stakeScope = StakeCalculator.getStakeScope(slopeDataRepo.findAlignmentByUuid(slopeLine.getAlignmentUuid()));
        if (TextUtils.isEmpty(stakeScope.getError())) {
            addSSLineSetMileageRange.setText(stakeScope.getStartStake() + " <= 输入桩号 <= " + stakeScope.getEndStake());
        } else {
            addSSLineSetMileageRange.setText(stakeScope.getError());
        }
    }

    /**
     * One handler serves the back button, both template fields and submit, dispatched by view id.
     */
    @OnClick({R.id.add_s_s_line_set_back_iv, R.id.add_s_s_line_set_start_model, R.id.add_s_s_line_set_end_model,
            R.id.add_s_s_line_set_submit})
    public void myClickListener(View view) {
        switch (view.getId()) {
            case R.id.add_s_s_line_set_back_iv:
                close();
                break;
            case R.id.add_s_s_line_set_start_model:
                showModelPicker(0);
                break;
            case R.id.add_s_s_line_set_end_model:
                showModelPicker(1);
                break;
            case R.id.add_s_s_line_set_submit:
                submitSlopeLineSet();
                break;
        }
    }

    /**
     * initData runs here after super.onCreate, so in edit mode the form is refilled from the
     * intent each time the activity is created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }
}
