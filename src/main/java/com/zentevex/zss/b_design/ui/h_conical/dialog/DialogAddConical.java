/*
 * A dialog that creates a new conical slope record or edits an existing one for a chosen road
 * alignment, depending on operationMode. onCreate fills the form from the record or the marked
 * alignment, and applyAlignment builds the plan and profile curves that saveConical later uses.
 * saveConical checks the inputs and applies defaults, then works out the cone top X/Y from stake
 * and offset. It also derives an azimuth from the alignment element at that stake, saves through
 * ConicalDataManager and passes the record to the OnRefreshClick listener. The fields alignment,
 * curveH, curveV and conicalSet are shared across these steps.
 */
package com.zentevex.zss.b_design.ui.h_conical.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.utils.SpUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.BaseDialog2;
import com.zentevex.zss.e_section_scan.calculate_z3d.StakeCalculator;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.bridge.dao.DesignDao;
import com.zentevex.zss.design.db.ConicalDataManager;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.AlignmentXY;
import com.zentevex.zss.b_design.entity.ConicalSet;
import com.zentevex.zss.b_design.view.DesignGuideDialog;

import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.BrokenModel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveV;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.Hmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.XYmodel;
import custom.e_root.b_entity.AngleDMS;

import com.zentevex.zss.e_section_scan.calculate_z3d.input_line.AngleFormat;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogAddConical extends BaseDialog2 {

    /**
     * 0 means create a new record from empty inputs; any other value means edit the ConicalSet
     * given to the constructor.
     */
    private int operationMode = 0;
    private ConicalSet conicalSet;
    private ConicalDataManager conicalService;
    private LoftDao alignmentService;
    private DesignGuideDialog connectionChecker;
    private Context context;
    private TextView alignmentNameView, headTailView;
    private EditText stakeInput, heightInput, offsetInput, slopeHeightInput, slopeDegreeInput, slopeMinuteInput, slopeSecondInput, ratioVInput, ratioHInput, conicalNameInput, divisionInput;
    private CheckBox stakeFlagBox;
    private Button cancelButton, saveButton;
    private Alignment alignment;
    /**
     * Plan and profile curves of the current alignment, rebuilt by applyAlignment and read by
     * saveConical when it computes the stake position.
     */
    private CurveH curveH;
    private CurveV curveV;
    private OnRefreshClick refreshListener;

    /**
     * Does no view work; views are looked up and filled only in onCreate.
     */
    public DialogAddConical(Context context, int operationMode, ConicalSet conicalSet, OnRefreshClick refreshListener) {
        super(context);
        this.operationMode = operationMode;
        this.conicalSet = conicalSet;
        this.context = context;
        this.refreshListener = refreshListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_conical);
        initWindow();
        bindViews();
        initData();
        bindListeners();
    }

    private void bindViews() {
        alignmentNameView = findViewById(R.id.dialog_add_conical_alignment_value);
        conicalNameInput = findViewById(R.id.dialog_add_conical_value);
        stakeInput = findViewById(R.id.dialog_add_conical_value_1);
        offsetInput = findViewById(R.id.dialog_add_conical_value_1_offset);
        stakeFlagBox = findViewById(R.id.dialog_add_conical_value_stake_add);
        heightInput = findViewById(R.id.dialog_add_conical_value_1_height);
        slopeHeightInput = findViewById(R.id.dialog_add_conical_value_5);
        slopeDegreeInput = findViewById(R.id.dialog_add_conical_input_degree);
        slopeMinuteInput = findViewById(R.id.dialog_add_conical_input_minute);
        slopeSecondInput = findViewById(R.id.dialog_add_conical_input_second);
        ratioVInput = findViewById(R.id.dialog_add_conical_value_3_v);
        ratioHInput = findViewById(R.id.dialog_add_conical_value_3_h);
        cancelButton = findViewById(R.id.dialog_add_conical_cancel);
        saveButton = findViewById(R.id.dialog_add_conical_save);
        headTailView = findViewById(R.id.dialog_add_conical_head_tail_value);
        divisionInput = findViewById(R.id.dialog_add_conical_division);
    }

    private void bindListeners() {
        alignmentNameView.setOnClickListener(view -> onAlignmentClick(view));
        cancelButton.setOnClickListener(view -> onCancelClick(view));
        saveButton.setOnClickListener(view -> onSaveClick(view));
        headTailView.setOnClickListener(view -> onHeadTailClick(view));
    }

    /**
     * In create mode a fresh ConicalSet starts on the marked alignment and at the bridge head; in
     * edit mode every input field is filled from the stored record.
     */
    private void initData() {
        conicalService = new ConicalDataManager();
        alignmentService = new LoftDao();
        if (operationMode == 0) {
            conicalSet = new ConicalSet();
            alignment = new DesignDao().getMarkedAlignment();
            conicalSet.setHeadOrTail(1);// 桥头=1，桥尾=-1
        } else {
            // Edit mode without a record shows a warning and closes the dialog, leaving the fields
            // blank.
            if (conicalSet == null) {
                ToastUtil.showWarn("锥坡获取错误。");
                dismiss();
                return;
            }
            alignment = alignmentService.findAlignmentByUuid(conicalSet.getAlignmentUuid());
            conicalNameInput.setText(conicalSet.getConicalName());
            offsetInput.setText(String.valueOf(conicalSet.getInputOffset()));
            heightInput.setText(String.valueOf(conicalSet.getInputHeight()));
            slopeHeightInput.setText(String.valueOf(conicalSet.getInputSlopeHeight()));
            stakeFlagBox.setChecked(conicalSet.getStakeFlag() == 1);
            // toDms gets the absolute angle, so a negative stored angle has its sign put back on
            // the degree field only, e.g. -30.5 becomes 30°30'0" and then shows degree -30.
            AngleDMS dms = AngleFormat.toDms(Math.abs(conicalSet.getInputSlopeAngle()));
            if (conicalSet.getInputSlopeAngle() < 0) {
                dms.setDegree(dms.getDegree() * -1);
            }
            slopeDegreeInput.setText(String.valueOf(dms.getDegree()));
            slopeSecondInput.setText(String.valueOf(dms.getSecond()));
            slopeMinuteInput.setText(String.valueOf(dms.getMinute()));
            stakeInput.setText(String.valueOf(conicalSet.getInputStake()));
            ratioVInput.setText(String.valueOf(conicalSet.getInputRatioV()));
            ratioHInput.setText(String.valueOf(conicalSet.getInputRatioH()));
            divisionInput.setText(String.valueOf(conicalSet.getInputDivision()));
        }
        // With no alignment found, the name field stays empty and no curves are built, so saving
        // stops at the alignment check.
        if (alignment != null) {
            alignmentNameView.setText(alignment.getAlignment_name());
            applyAlignment(alignment);
        }
        // Any negative headOrTail value shows the tail label; zero and positive values show the
        // head label.
        headTailView.setText(conicalSet.getHeadOrTail() < 0 ? "桥尾" : "桥头");
    }

    private void onHeadTailClick(View view) {
        showHeadTailPicker();
    }

    private void onSaveClick(View view) {
        saveConical();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onAlignmentClick(View view) {
        showAlignmentPicker();
    }

    /**
     * DesignGuideDialog with mode 4 decides whether alignments can be picked; if it is not ready,
     * its own dialog is shown instead of the list.
     */
    private void showAlignmentPicker() {
        connectionChecker = new DesignGuideDialog(context, 4);
        if (connectionChecker.isReady()) {
            List<Alignment> alignments = alignmentService.loadAlignmentsWithXYAndH();
            if (alignments != null && !alignments.isEmpty()) {
                List<String> names = new ArrayList<>();
                for (Alignment alignment : alignments) {
                    names.add(alignment.getAlignment_name());
                }
                // Names are added in the same order as alignments, so the picked position indexes
                // straight back into that list.
                DialogList<String> dialogList = new DialogList<>(context, names, context.getString(R.string_7f10.choose_alignment));
                // Preselects the entry whose name matches the alignment now shown.
                dialogList.setSelectedItem(alignmentNameView.getText().toString());
                dialogList.showMenu(new DialogList.OnMenuItemClick<String>() {
                    @Override
                    public void onItemClick(String item, int position, String id) {
                        Alignment selected = alignments.get(position);
                        alignmentNameView.setText(selected.getAlignment_name());
                        applyAlignment(selected);
                    }
                });
            } else {
                ToastUtil.showWarn(context.getString(R.string_7f10.no_alignment));
            }
        } else {
            connectionChecker.showDialog();
        }
    }

    private void showHeadTailPicker() {
        String[] options = new String[]{"桥头", "桥尾"};
        DialogList<String> dialogList = new DialogList<>(context, options, "选择所在位置");
        dialogList.setSelectedItem(headTailView.getText().toString());
        dialogList.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int position, String id) {
                // Position 0 is the head (1) and every other position is the tail (-1); the label
                // is taken from the id the list passes back.
                conicalSet.setHeadOrTail(position == 0 ? 1 : -1);
                headTailView.setText(id);
            }
        });
    }

    /**
     * this.alignment is set before the models load, so a missing plan or profile still leaves the
     * alignment selected while the matching curve is not rebuilt.
     */
    private void applyAlignment(Alignment alignment) {
        if (alignment == null) {
            return;
        }
        this.alignment = alignment;
        List<XYmodel> xyModels = alignmentService.loadXYModelsByAlignment(alignment.getUuid());
        List<BrokenModel> brokenModels = alignmentService.loadBrokenModelsByAlignment(alignment.getUuid());
        if (xyModels == null) {
            ToastUtil.showWarn(context.getString(R.string_7f10.alignment_plan_missing));
            return;
        }
        curveH = new CurveH(xyModels, brokenModels);
        List<Hmodel> hmodels = alignmentService.loadHModelsByAlignment(alignment.getUuid());
        if (hmodels == null) {
            ToastUtil.showWarn(context.getString(R.string_7f10.alignment_profile_missing));
            return;
        }
        // The same broken-chain models feed both curves, so plan and profile stakes line up.
        curveV = new CurveV(hmodels, brokenModels);
    }

    /**
     * Checks run in a fixed order and each failure shows a warning and returns before anything is
     * saved, so a record is written only when all checks and the position calculation succeed.
     */
    private void saveConical() {
        String conicalName = conicalNameInput.getText().toString().trim();
        String stake = stakeInput.getText().toString().trim();
        String offset = offsetInput.getText().toString().trim();
        String height = heightInput.getText().toString().trim();
        String slopeHeight = slopeHeightInput.getText().toString().trim();
        String slopeDegree = slopeDegreeInput.getText().toString().trim();
        String slopeMinute = slopeMinuteInput.getText().toString().trim();
        String slopeSecond = slopeSecondInput.getText().toString().trim();
        String ratioV = ratioVInput.getText().toString().trim();
        String ratioH = ratioHInput.getText().toString().trim();
        String division = divisionInput.getText().toString().trim();
        // Cone top stake, cone top height and approximate slope height are the only required
        // numbers.
        if (!NumberFormatUtils.isNumber(stake) || !NumberFormatUtils.isNumber(height) || !NumberFormatUtils.isNumber(slopeHeight)) {
            ToastUtil.showWarn("请先输入锥顶桩号、锥顶高程、大概坡高");
            return;
        }
        double heightValue = Double.parseDouble(slopeHeight);
        if (heightValue <= 0) {
            ToastUtil.showWarn("请先输入大于0的大概坡高");
            return;
        }
        // 夹角未填写时默认90度
        int degree = 90;
        int minute = 0;
        // parseInt rejects non-integer text such as 30.5; if such text passes the number check, it
        // is reported here as a warning.
        try {
            if (NumberFormatUtils.isNumber(slopeDegree))
                degree = Integer.parseInt(slopeDegree);
            if (NumberFormatUtils.isNumber(slopeMinute))
                minute = Integer.parseInt(slopeMinute);
        } catch (NumberFormatException e) {
            ToastUtil.showWarn("度和分请输入整数");
            return;
        }
        double second = 0.0;
        if (NumberFormatUtils.isNumber(slopeSecond))
            second = Double.parseDouble(slopeSecond);
        // The limit is on the magnitude, so -179 is accepted and -180 is not.
        if (Math.abs(degree) >= 180) {
            ToastUtil.showWarn("夹角需要小于180度");
            return;
        }
        // Only the upper bound of 60 is checked for minutes and seconds.
        if (minute >= 60 || second >= 60) {
            ToastUtil.showWarn("请输入0-60大小的分和秒。");
            return;
        }
        AngleDMS angleDMS = new AngleDMS();
        // The DMS holds the magnitude only; the sign of degree is reapplied when the angle is
        // converted below.
        angleDMS.setDegree(Math.abs(degree));
        angleDMS.setMinute(minute);
        angleDMS.setSecond(second);
        if (alignment == null || TextUtils.isEmpty(alignmentNameView.getText().toString())) {
            ToastUtil.showWarn(context.getString(R.string_7f10.alignment_not_chosen));
            return;
        }
        if (TextUtils.isEmpty(conicalName)) {
            ToastUtil.showWarn("请先填写锥坡名称");
            return;
        }
        // Decimal places come from the stored "default_decimal" preference, 5 when unset, and are
        // used to round stake, heights, offset and the result coordinates.
        int decimal = 5;
        Object decimalObj = SpUtil.get("default_decimal", 5);
        if (decimalObj != null)
            decimal = (int) decimalObj;
        conicalSet.setInputStake(NumberFormatUtils.round(Double.parseDouble(stake), decimal));
        conicalSet.setInputHeight(NumberFormatUtils.round(Double.parseDouble(height), decimal));
        conicalSet.setInputSlopeHeight(NumberFormatUtils.round(heightValue, decimal));
        conicalSet.setAlignmentUuid(alignment.getUuid());
        conicalSet.setConicalName(conicalName);
        conicalSet.setStakeFlag(stakeFlagBox.isChecked() ? 1 : 0);
        if (NumberFormatUtils.isNumber(offset))
            conicalSet.setInputOffset(NumberFormatUtils.round(Double.parseDouble(offset), decimal));
        else
            conicalSet.setInputOffset(0);
        // Division is not rounded, and a blank or non-numeric entry keeps whatever value the
        // record already holds.
        if (NumberFormatUtils.isNumber(division))
            conicalSet.setInputDivision(Double.parseDouble(division));

        // For example, degree -30, minute 30, second 0 gives the DMS 30°30'0", whose converted
        // value is then negated.
        double angle = degree < 0 ? AngleFormat.fromDms(angleDMS) * -1 : AngleFormat.fromDms(angleDMS);
        conicalSet.setInputSlopeAngle(angle);

        // A blank ratio part defaults to 1, so leaving both blank stores a 1:1 ratio; zero or
        // negative entries stop the save.
        if (NumberFormatUtils.isNumber(ratioV)) {
            double ratioVValue = Double.parseDouble(ratioV);
            if (ratioVValue <= 0) {
                ToastUtil.showWarn("请输入正确的坡比");
                return;
            }
            conicalSet.setInputRatioV(ratioVValue);
        } else {
            conicalSet.setInputRatioV(1);
        }
        if (NumberFormatUtils.isNumber(ratioH)) {
            double ratioHValue = Double.parseDouble(ratioH);
            if (ratioHValue <= 0) {
                ToastUtil.showWarn("请输入正确的坡比");
                return;
            }
            conicalSet.setInputRatioH(ratioHValue);
        } else {
            conicalSet.setInputRatioH(1);
        }
        try {
            // The stake flag checkbox is passed on, so the same typed stake can resolve to a
            // different stake along the curve.
            double stakeValue = StakeCalculator.getActualStake(curveH, conicalSet.getInputStake(), stakeFlagBox.isChecked());
            // Only the first two values are used, as the top X and Y; a null result stops the
            // save.
            double[] xy = StakeCalculator.getXYZ(curveH, curveV, stakeValue, conicalSet.getInputOffset(), 0);
            if (xy != null) {
                conicalSet.setResultTopX(NumberFormatUtils.round(xy[0], decimal));
                conicalSet.setResultTopY(NumberFormatUtils.round(xy[1], decimal));
            } else {
                ToastUtil.showWarn("锥顶XYH计算错误");
                return;
            }
            AlignmentXY alignmentXY = StakeCalculator.getAlignmentXYAt(alignment, stakeValue);
            if (alignmentXY == null) {
                ToastUtil.showWarn("当前桩号未找到对应线元");
                return;
            }
            // k is the distance from the start of the alignment element to the stake, e.g. stake
            // 1050 on an element starting at 1000 gives k = 50.
            double k = stakeValue - alignmentXY.getMileage();
            double r;
            double azimuth;
            switch (alignmentXY.getLineType()) {
                // On a circular arc the heading turns by k / r radians in the deflection
                // direction, e.g. k = 50 and r = 500 with direction 1 adds 0.1.
                case 3:
                    r = alignmentXY.getTurn_radius();
                    azimuth = alignmentXY.getAzimuth() + alignmentXY.getDeflection_direction() * (k / r);
                    break;
                // Type 0 keeps a constant heading, so the element azimuth applies at any stake;
                // all other types ask the plan curve at that stake.
                case 0:
                    azimuth = alignmentXY.getAzimuth();
                    break;
                default:
                    azimuth = curveH.getAngleOnePoint(stakeValue);
                    break;
            }
            // Stores π/2 minus the azimuth, so an azimuth of π/6 is saved as π/3.
            azimuth = Math.PI / 2D - azimuth;
            conicalSet.setResultTopAzimuth(azimuth);
            // New records start with upload state 0; an edited record stays 0 if it was 0, and any
            // other state becomes 2.
            if (operationMode == 0) {
                conicalSet.setUploadState(0);
                ToastUtil.showSuccess("锥坡新建成功");
            } else {
                if (conicalSet.getUploadState() != 0)
                    conicalSet.setUploadState(2);
                ToastUtil.showSuccess("锥坡修改成功");
            }
            // The listener and the closing of the dialog run only after the save call returns.
            conicalService.save(conicalSet);
            refreshListener.onClick(conicalSet);
            dismissDialog();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showWarn("计算失败:" + e.getMessage());
        }
    }

    /**
     * Closes through the base class dismiss.
     */
    public void dismissDialog() {
        super.dismiss();
    }


    /**
     * Opens through the base class show.
     */
    public void showDialog() {
        super.show();
    }

    /**
     * Gets the saved ConicalSet after each successful create or edit.
     */
    public interface OnRefreshClick {
        void onClick(ConicalSet set);
    }
}
