/*
 * A dialog that collects the parameters for one scan section of a measurement task, pre-fills
 * them, checks them and saves the section through ScanDataDao. The constructor only stores the
 * mode, task, section and listener; onCreate inflates the layout, binds views and listeners, then
 * calls loadSectionData, which calls loadCurves to build the horizontal curve and show the stake
 * range before it fills the inputs. The OK button runs saveSection. It converts the typed stake to
 * a mileage through the curve, rejects a mileage already used in the task, and, for tunnel
 * designs, resolves the section model. It then writes every field into the section and passes the
 * section to the listener. The fields curve, alignment and sections are set by loadCurves and read
 * later by saveSection; interceptType and aimingType are changed by clicks and written on save.
 */
package com.zentevex.zss.b_design.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.a_community.entity.BaseTable;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.BaseDialog2;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.entity.TunnelDesignSection;
import com.zentevex.zss.e_section_scan.calculate_z3d.StakeCalculator;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.BrokenModel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveV;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.Hmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.XYmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.MyStake;
import com.zentevex.zss.e_section_scan.entity.ScanMeasureTask;
import com.zentevex.zss.e_section_scan.entity.ScanSection;
import com.zentevex.zss.e_section_scan.entity.other.StakeScope;
import com.zentevex.zss.f.database.ScanDataDao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 创建扫描断面
 */
public class DialogAddSection extends BaseDialog2 {

    /**
     * Besides choosing how the inputs are pre-filled, mode 0 makes the dialog non-cancelable in
     * onCreate, and mode 1 is the only mode in which saveSection leaves the section's task uuid
     * unchanged.
     */
    private int mode = 0;//0:创建第一断面 1：修改当前断面，2：创建下一个断面,3：创建上一个断面
    private ScanSection section;
    private ScanMeasureTask task;
    private ScanDataDao dao;
    private Alignment alignment;
    private CurveH curve;
    private List<TunnelDesignSection> sections;
    private butClickListener listener;
    private Button but_cancel;
    private TextView text_title;
    private TextView text_range;
    private EditText edit_stake;
    private CheckBox checkBox_long_stake;
    private TextView text_hint;
    private LinearLayout lin_not_total;
    private EditText edit_set_space;
    private EditText edit_set_height_different;
    private EditText edit_set_height_upper;
    private EditText edit_set_ds_upper;
    private EditText edit_set_ds_lower;
    private RelativeLayout rel_intercept_0;
    private ImageView image_intercept_0;
    private RelativeLayout rel_intercept_1;
    private ImageView image_intercept_1;
    private TextView text_aiming_point;
    private EditText edit_set_mileage_limit;
    private EditText edit_set_ds_limit;
    private EditText edit_set_dh_limit;
    private EditText edit_set_over_limit;
    private EditText edit_set_under_limit;
    private RelativeLayout rel_retry;
    private EditText edit_set_retry;
    private Button but_ok;

    /**
     * Set to 0 or 1 by the two intercept rows; updateInterceptIcons treats any value other than 0
     * like 1.
     */
    private int interceptType = 1;
    /**
     * showAimingTypeDialog stores the clicked list position here directly, so the item order there
     * must stay high point first, low point second.
     */
    private int aimingType = 1;//0：高点，1：低点

    /**
     * Only stores the arguments; nothing is read until onCreate. The section may be null in mode
     * 0, where loadSectionData creates a new one. In modes 1 to 3 a null section stops loading
     * with an error toast.
     */
    public DialogAddSection(Context context, int mode, ScanMeasureTask task, ScanSection section, butClickListener listener) {
        super(context);
        this.mode = mode;
        this.section = section;
        this.task = task;
        this.listener = listener;
    }

    /**
     * The order matters: the layout must be set before bindViews can find its views, and the views
     * must be bound before loadSectionData writes into them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_scan_add_section);
        applyRatioSize();
        bindViews();
        bindListeners();
        // For the first section, back presses and outside touches cannot close the dialog, so it
        // ends only through the cancel button or a successful save.
        if (mode == 0) {
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        }
        loadSectionData();
    }

    /**
     * Every id must exist in dialog_scan_add_section; findViewById returns null for a missing id,
     * and the first later use of that field would throw a NullPointerException.
     */
    private void bindViews() {
        but_cancel = findViewById(R.id.but_cancel);
        text_title = findViewById(R.id.text_title);
        text_range = findViewById(R.id.text_range);
        RelativeLayout rel_stake = findViewById(R.id.rel_stake);
        edit_stake = findViewById(R.id.edit_stake);
        checkBox_long_stake = findViewById(R.id.checkBox_long_stake);
        text_hint = findViewById(R.id.text_hint);
        lin_not_total = findViewById(R.id.lin_not_total);
        edit_set_space = findViewById(R.id.edit_set_space);
        edit_set_height_different = findViewById(R.id.edit_set_height_different);
        edit_set_height_upper = findViewById(R.id.edit_set_height_upper);
        edit_set_ds_upper = findViewById(R.id.edit_set_ds_upper);
        edit_set_ds_lower = findViewById(R.id.edit_set_ds_lower);
        rel_intercept_0 = findViewById(R.id.rel_intercept_0);
        image_intercept_0 = findViewById(R.id.image_intercept_0);
        rel_intercept_1 = findViewById(R.id.rel_intercept_1);
        image_intercept_1 = findViewById(R.id.image_intercept_1);
        text_aiming_point = findViewById(R.id.text_aiming_point);
        LinearLayout lin_limit = findViewById(R.id.lin_limit);
        edit_set_mileage_limit = findViewById(R.id.edit_set_mileage_limit);
        edit_set_ds_limit = findViewById(R.id.edit_set_ds_limit);
        edit_set_dh_limit = findViewById(R.id.edit_set_dh_limit);
        edit_set_over_limit = findViewById(R.id.edit_set_over_limit);
        edit_set_under_limit = findViewById(R.id.edit_set_under_limit);
        rel_retry = findViewById(R.id.rel_retry);
        edit_set_retry = findViewById(R.id.edit_set_retry);
        but_ok = findViewById(R.id.but_ok);
    }

    private void bindListeners() {
        // The listener gets null on cancel and the saved section on success, which is how the
        // caller tells the two apart; it must not be null.
        but_cancel.setOnClickListener(v -> {
            dismiss();
            listener.onClick(null);
        });
        rel_intercept_0.setOnClickListener(v -> {
            interceptType = 0;
            updateInterceptIcons();
        });
        rel_intercept_1.setOnClickListener(v -> {
            interceptType = 1;
            updateInterceptIcons();
        });
        text_aiming_point.setOnClickListener(v -> showAimingTypeDialog());
        // The OK button does not dismiss the dialog; saveSection dismisses it only after a
        // successful save, so a failed check leaves the inputs in place for correction.
        but_ok.setOnClickListener(v -> saveSection());
    }

    /**
     * Fills the inputs according to mode, then shows or hides the survey-type-dependent rows and
     * refreshes the intercept and aiming controls. The dao is created first because loadCurves
     * queries it. An early return for a missing task or section skips the refresh at the end,
     * leaving the layout defaults on screen.
     */
    private void loadSectionData() {
        dao = new ScanDataDao();
        if (task == null) {
            ToastUtils.showError(R.string.error_measure_no_task);
            return;
        }
        loadCurves();
        if (mode == 1) {//修改当前断面
            if (section == null) {
                ToastUtils.showError(R.string.error_measure_no_section);
                return;
            }
            text_title.setText(getContext().getString(R.string.text_change_section_set));
            text_hint.setText("正在修改当前断面参数");
            but_ok.setText(getContext().getString(R.string.button_change_set));
            // The section stores a mileage, not the typed stake, so the curve turns it back into a
            // stake for display; a null result leaves the stake field empty.
            MyStake stake = StakeCalculator.getActualMileage(curve, section.getWorkMileage());
            if (stake != null) {
                edit_stake.setText(String.valueOf(stake.getStake()));
            } else {
                edit_stake.setText("");
                ToastUtils.showError("桩号不在定线范围");
            }
            if (section.isLongBroken()) {
                checkBox_long_stake.setChecked(true);
            } else {
                checkBox_long_stake.setChecked(false);
            }
            edit_set_space.setText(String.valueOf(section.getWorkSpace()));
            edit_set_height_different.setText(String.valueOf(section.getWorkHeightDiff()));
            edit_set_height_upper.setText(String.valueOf(section.getWorkHeightUpper()));
            edit_set_ds_upper.setText(String.valueOf(section.getWorkDSUpper()));
            edit_set_ds_lower.setText(String.valueOf(section.getWorkDSLower()));
            edit_set_mileage_limit.setText(String.valueOf(section.getWorkMileageLimitError()));
            // The distance and height limit errors are stored unscaled and displayed with a factor
            // of 1000.0; saveSection applies divide2 with the same factor, so the two sides must
            // change together.
            edit_set_ds_limit.setText(String.valueOf(NumberFormatUtils.multiply2(section.getWorkDsLimitError(), 1000.0)));
            edit_set_dh_limit.setText(String.valueOf(NumberFormatUtils.multiply2(section.getWorkDhLimitError(), 1000.0)));
            edit_set_over_limit.setText(String.valueOf(section.getWorkOverLimitError()));
            edit_set_under_limit.setText(String.valueOf(section.getWorkUnderLimitError()));
            edit_set_retry.setText(String.valueOf(section.getWorkAgain()));
            // These values reach the screen only through updateInterceptIcons and updateAimingText
            // at the end of this method.
            interceptType = section.getInterceptType();
            aimingType = section.getAimingType();
        } else if (mode == 2 || mode == 3) {//创建下一个断面，创建上一个断面
            if (section == null) {
                ToastUtils.showError(R.string.error_measure_no_section);
                return;
            }
            if (mode == 2) {
                text_title.setText("新建下一断面");
                text_hint.setText("当前暂无下一断面，如需断面请继续新建。");
            } else {
                text_title.setText("新建上一断面");
                text_hint.setText("当前暂无上一断面，如需断面请继续新建。");
            }
            // The neighbouring section's stake is offered as the starting point for the new one,
            // and all of its other parameters are copied into the inputs.
            MyStake stake = StakeCalculator.getActualMileage(curve, section.getWorkMileage());
            if (stake != null) {
                // If the section has a non-zero mileage but the curve yields stake 0, the raw
                // mileage is shown instead. For example, a mileage of 1250.0 with a computed stake
                // of 0 puts 1250.0 in the field.
                if (section.getWorkMileage() != 0 && stake.getStake() == 0) {
                    edit_stake.setText(String.valueOf(section.getWorkMileage()));
                } else {
                    edit_stake.setText(String.valueOf(stake.getStake()));
                }

            } else {
                edit_stake.setText("");
                ToastUtils.showError("桩号不在定线范围");
            }
            if (section.isLongBroken()) {
                checkBox_long_stake.setChecked(true);
            } else {
                checkBox_long_stake.setChecked(false);
            }
            edit_set_space.setText(String.valueOf(section.getWorkSpace()));
            edit_set_height_different.setText(String.valueOf(section.getWorkHeightDiff()));
            edit_set_height_upper.setText(String.valueOf(section.getWorkHeightUpper()));
            edit_set_ds_upper.setText(String.valueOf(section.getWorkDSUpper()));
            edit_set_ds_lower.setText(String.valueOf(section.getWorkDSLower()));
            edit_set_mileage_limit.setText(String.valueOf(section.getWorkMileageLimitError()));
            edit_set_ds_limit.setText(String.valueOf(NumberFormatUtils.multiply2(section.getWorkDsLimitError(), 1000.0)));
            edit_set_dh_limit.setText(String.valueOf(NumberFormatUtils.multiply2(section.getWorkDhLimitError(), 1000.0)));
            edit_set_over_limit.setText(String.valueOf(section.getWorkOverLimitError()));
            edit_set_under_limit.setText(String.valueOf(section.getWorkUnderLimitError()));
            edit_set_retry.setText(String.valueOf(section.getWorkAgain()));
            interceptType = section.getInterceptType();
            aimingType = section.getAimingType();
        } else {//创建第一个断面
            // A section passed in mode 0 only supplies the stake; without one, a fresh ScanSection
            // is created so that saveSection has an object to fill.
            if (this.section != null) {
                MyStake stake = StakeCalculator.getActualMileage(curve, this.section.getWorkMileage());
                if (stake != null) {
                    edit_stake.setText(String.valueOf(stake.getStake()));
                }
            } else {
                this.section = new ScanSection();
            }
            text_title.setText("新建初始断面");
            text_hint.setText("当前任务暂无断面，请新建。本次设置参数可用于下一断面创建使用。");
            // The other first-section defaults come from the project's ZmosItem; if there is none,
            // the inputs keep their layout values.
            ProjectStore store = new ProjectStore();
            ZmosItem item = store.getZmosItem();
            if (item != null) {
                edit_set_space.setText(String.valueOf(item.getCurrentPointSpacing()));
                edit_set_height_different.setText(String.valueOf(item.getCurrentHeightDfference()));
                edit_set_height_upper.setText(String.valueOf(item.getScanHeightUpper()));
                edit_set_ds_upper.setText(String.valueOf(item.getScanDSUpper()));
                edit_set_ds_lower.setText(String.valueOf(item.getScanDSLower()));
                edit_set_mileage_limit.setText(String.valueOf(item.getScanMileageLimit()));
                edit_set_ds_limit.setText(String.valueOf(item.getScanDsLimit()));
                edit_set_dh_limit.setText(String.valueOf(item.getScanDhLimit()));
                edit_set_over_limit.setText(String.valueOf(item.getScanOverLimit()));
                edit_set_under_limit.setText(String.valueOf(item.getScanUnderLimit()));
                edit_set_retry.setText(String.valueOf(item.getCurrentRetryCount()));
                interceptType = item.getCurrentSectionCutting();
                aimingType = item.getCurrentAimingPoint();
            }
        }
        // Survey type 0 shows the spacing, height and distance inputs and the retry row. For any
        // other type they are hidden and saveSection skips reading them. It still requires the
        // retry field to be non-empty, so that field relies on its pre-filled value.
        if (task.getSurveyType() == 0) {
            lin_not_total.setVisibility(View.VISIBLE);
            rel_retry.setVisibility(View.VISIBLE);
        } else {
            lin_not_total.setVisibility(View.GONE);
            rel_retry.setVisibility(View.GONE);
        }
        updateInterceptIcons();
        updateAimingText();
    }

    /**
     * Design type 0 reads the tunnel design tables through the ByDesign queries and also loads the
     * design sections used by findSectionModel. Any other type reads alignment tables through the
     * other queries, using the same uuid. Each missing piece shows a toast and returns, so later
     * state may stay unset. For example, a missing alignment leaves curve null, and saveSection
     * stops at its own alignment check.
     */
    private void loadCurves() {
        if (task.getDesignType() == 0) {
            sections = dao.getTunnelDesignSections(task.getTunnelDesignUuid());
            // Only this branch fills sections; in the other branch it stays null, which is
            // harmless because saveSection calls findSectionModel only for design type 0.
            if (sections == null || sections.isEmpty()) {
                ToastUtils.showError("当前隧道设计没有线路线元信息，请先新建");
                return;
            }
            String tunnelDesignUuid = task.getTunnelDesignUuid();
            alignment = dao.getAlignmentByDesign(tunnelDesignUuid);
            if (alignment == null) {
                ToastUtils.showError(getContext().getString(R.string.error_curve_no_alignment));
                return;
            }
            List<XYmodel> xyModels = dao.getXYModelsByDesign(tunnelDesignUuid);
            List<BrokenModel> brokenModels = dao.getBrokenModelsByDesign(tunnelDesignUuid);
            if (xyModels == null) {
                ToastUtils.showError(getContext().getString(R.string.error_curve_no_xy_model));
                return;
            }
            // The curve is assigned before the vertical models are checked, so a missing H model
            // still leaves a usable curve for stake conversion; only the range text stays unset.
            curve = new CurveH(xyModels, brokenModels);
            List<Hmodel> hModelList = dao.getHModelsByDesign(tunnelDesignUuid);
            if (hModelList == null) {
                ToastUtils.showError(getContext().getString(R.string.error_curve_no_h_model));
                return;
            }
            new CurveV(hModelList, brokenModels);
            // An empty error text means the scope is valid, and the range is shown as the rounded
            // start stake, the text_stake string, then the rounded end stake; otherwise the error
            // text itself is shown.
            StakeScope stakeScope = StakeCalculator.getStakeScope(alignment);
            if (TextUtils.isEmpty(stakeScope.getError())) {
                text_range.setText(NumberFormatUtils.roundToDefaultDecimals(stakeScope.getStartStake()) + getContext().getString(R.string.text_stake) + NumberFormatUtils.roundToDefaultDecimals(stakeScope.getEndStake()));
            } else {
                text_range.setText(stakeScope.getError());
            }
        } else {
            String tunnelDesignUuid = task.getTunnelDesignUuid();
            alignment = dao.getAlignment(tunnelDesignUuid);
            if (alignment == null) {
                ToastUtils.showError(getContext().getString(R.string.error_curve_no_alignment));
                return;
            }
            List<XYmodel> xyModels = dao.getXYModels(tunnelDesignUuid);
            List<BrokenModel> brokenModels = dao.getBrokenModelsByAlignment(tunnelDesignUuid);
            if (xyModels == null) {
                ToastUtils.showError("当前定线信息没有平曲线，请先检查定线信息");
                return;
            }
            curve = new CurveH(xyModels, brokenModels);
            List<Hmodel> hModelList = dao.getHModels(tunnelDesignUuid);
            if (hModelList == null) {
                ToastUtils.showError("当前定线信息没有竖曲线，请先检查定线信息");
                return;
            }
            new CurveV(hModelList, brokenModels);
            StakeScope stakeScope = StakeCalculator.getStakeScope(alignment);
            if (TextUtils.isEmpty(stakeScope.getError())) {
                text_range.setText(NumberFormatUtils.roundToDefaultDecimals(stakeScope.getStartStake()) + getContext().getString(R.string.text_stake) + NumberFormatUtils.roundToDefaultDecimals(stakeScope.getEndStake()));
            } else {
                text_range.setText(stakeScope.getError());
            }
        }
    }

    /**
     * Exactly one of the two rows shows the selected drawable, chosen by interceptType.
     */
    private void updateInterceptIcons() {
        if (interceptType == 0) {
            image_intercept_0.setImageResource(R.drawable.select_corss);
            image_intercept_1.setImageResource(R.drawable.select_null);
        } else {
            image_intercept_0.setImageResource(R.drawable.select_null);
            image_intercept_1.setImageResource(R.drawable.select_corss);
        }
    }

    /**
     * The current label is passed to showWithSelected so that the list marks the active choice;
     * the click handler then stores the position and relabels the text view.
     */
    private void showAimingTypeDialog() {
        List<String> items = new ArrayList<>();
        items.add(getContext().getString(R.string.option_high_point));
        items.add(getContext().getString(R.string.option_low_point));
        DialogList<String> dialogList = new DialogList<>(getContext(),
                items, getContext().getString(R.string.menu_title_aiming_object));
        dialogList.showWithSelected(text_aiming_point.getText().toString());
        dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int position, String object) {
                aimingType = position;
                updateAimingText();
            }
        });
    }

    private void updateAimingText() {
        if (aimingType == 0) {
            text_aiming_point.setText(getContext().getString(R.string.option_high_point));
        } else {
            text_aiming_point.setText(getContext().getString(R.string.option_low_point));
        }
    }

    /**
     * Checks run in a fixed order: survey inputs, limits and retry, over and under limits, stake,
     * alignment, duplicate mileage, then the section model. Each failure shows a toast and returns
     * with the dialog still open.
     */
    private void saveSection() {
        // These defaults are saved unchanged whenever the survey type is not 0, because that
        // branch never reads the hidden inputs.
        double space = 0;
        double heightDifferent = -100;
        double heightUpper = 100;
        double dsUpper = 100;
        double dsLower = -100;
        if (task.getSurveyType() == 0) {
            String imputSpace = edit_set_space.getText().toString();
            if (TextUtils.isEmpty(imputSpace)) {
                ToastUtils.showError(R.string.hint_set_space);
                return;
            }
            String imputHeightDifferent = edit_set_height_different.getText().toString();
            if (TextUtils.isEmpty(imputHeightDifferent)) {
                ToastUtils.showError(R.string.hint_set_height_different);
                return;
            }
            String imputHeightUpper = edit_set_height_upper.getText().toString();
            if (TextUtils.isEmpty(imputHeightUpper)) {
                ToastUtils.showError(R.string.hint_set_height_upper);
                return;
            }
            String imputDsUpper = edit_set_ds_upper.getText().toString();
            if (TextUtils.isEmpty(imputDsUpper)) {
                ToastUtils.showError(R.string.hint_set_ds_upper);
                return;
            }
            String imputDsLower = edit_set_ds_lower.getText().toString();
            if (TextUtils.isEmpty(imputDsLower)) {
                ToastUtils.showError(R.string.hint_set_ds_lower);
                return;
            }
            // Emptiness is checked first; text that is not a number stops the save here.
            try {
                space = Double.parseDouble(imputSpace);
                heightDifferent = Double.parseDouble(imputHeightDifferent);
                heightUpper = Double.parseDouble(imputHeightUpper);
                dsUpper = Double.parseDouble(imputDsUpper);
                dsLower = Double.parseDouble(imputDsLower);
            } catch (NumberFormatException e) {
                ToastUtils.showError("请输入有效数字");
                return;
            }
            // Spacing must be positive, and each upper bound must be at least its lower one. For
            // example, height difference -2 with height upper 3 passes, while height upper -3 is
            // rejected.
            if (space <= 0) {
                ToastUtils.showError(R.string.error_space);
                return;
            }
            if (heightUpper < heightDifferent) {
                ToastUtils.showError(R.string.error_height_up);
                return;
            }
            if (dsUpper < dsLower) {
                ToastUtils.showError(R.string.error_ds_up);
                return;
            }
        }
        // The limit and retry inputs are read for every survey type; the retry must parse as an
        // integer, so an entry like 2.0 is rejected.
        String imputMileageLimit = edit_set_mileage_limit.getText().toString();
        String imputDsLimit = edit_set_ds_limit.getText().toString();
        String imputDhLimit = edit_set_dh_limit.getText().toString();
        String imputRetry = edit_set_retry.getText().toString();
        if (TextUtils.isEmpty(imputMileageLimit)
                || TextUtils.isEmpty(imputDsLimit)
                || TextUtils.isEmpty(imputDhLimit)
                || TextUtils.isEmpty(imputRetry)) {
            ToastUtils.showError(R.string.hint_set_limit_0);
            return;
        }
        double mileageLimit;
        double dsLimit;
        double dhLimit;
        int retry;
        try {
            mileageLimit = Double.parseDouble(imputMileageLimit);
            dsLimit = Double.parseDouble(imputDsLimit);
            dhLimit = Double.parseDouble(imputDhLimit);
            retry = Integer.parseInt(imputRetry);
        } catch (NumberFormatException e) {
            ToastUtils.showError("请输入有效数字");
            return;
        }

        // The over and under limits only need to be numbers; no range or ordering check is applied
        // to them.
        String imputOverLimit = edit_set_over_limit.getText().toString();
        String imputUnderLimit = edit_set_under_limit.getText().toString();
        if (TextUtils.isEmpty(imputOverLimit) || TextUtils.isEmpty(imputUnderLimit)) {
            ToastUtils.showError(R.string.hint_set_limit_1);
            return;
        }
        double overLimit;
        double underLimit;
        try {
            overLimit = Double.parseDouble(imputOverLimit);
            underLimit = Double.parseDouble(imputUnderLimit);
        } catch (NumberFormatException e) {
            ToastUtils.showError("请输入有效数字");
            return;
        }

        String imputStake = edit_stake.getText().toString();
        if (TextUtils.isEmpty(imputStake)) {
            ToastUtils.showError(R.string.hint_stake);
            return;
        }
        double inputStake;
        try {
            inputStake = Double.parseDouble(imputStake);
        } catch (NumberFormatException e) {
            ToastUtils.showError("请输入有效数字");
            return;
        }
        // The alignment may be null when loadCurves returned early; it is checked here because its
        // prefix is needed for the section name.
        if (alignment == null) {
            ToastUtils.showError(getContext().getString(R.string.error_curve_no_alignment));
            return;
        }
        // The stored mileage is derived from the typed stake through the curve and the long-broken
        // flag; loadSectionData reverses this with getActualMileage when editing.
        double mileage = StakeCalculator.getActualStake(curve, inputStake, checkBox_long_stake.isChecked());
        // The section's own uuid is passed so that a section being modified is not reported as a
        // duplicate of itself at an unchanged mileage.
        if (dao.hasSectionAtMileage(task.getUuid(), mileage, section.getUuid())) {
            ToastUtils.showError("本任务已存在该里程断面");
            return;
        }
        // The display name is built from the typed stake rather than the computed mileage, with
        // the long-broken flag passed as 1 or 0 and the alignment prefix added.
        String workName = NumberFormatUtils.formatStationWithPrefix(inputStake, checkBox_long_stake.isChecked() ? 1 : 0, alignment.getAlignment_prefix());
        if (mode != 1) {
            section.setTaskUuid(task.getUuid());
        }
        // A tunnel design section must fall inside a design section that has a model; if none is
        // found, findSectionModel has already shown the reason, and the method returns before the
        // remaining fields are written.
        if (task.getDesignType() == 0) {//隧道设计
            BaseTable sectionModel = findSectionModel(mileage);
            if (sectionModel == null) return;
            section.setSectionModelUuid(sectionModel.getUuid());
        }
        // The section fields are written only after every check has passed, so a rejected save
        // changes nothing beyond the task uuid set above.
        section.setWorkType(0);
        section.setScanWorkName(workName);
        section.setWorkMileage(mileage);
        section.setLongBroken(checkBox_long_stake.isChecked());
        section.setWorkSpace(space);
        section.setWorkHeightDiff(heightDifferent);
        section.setWorkHeightUpper(heightUpper);
        section.setWorkDSUpper(dsUpper);
        section.setWorkDSLower(dsLower);
        section.setWorkMileageLimitError(mileageLimit);
        // This reverses the display scaling: an entry of 5 becomes 5 / 1000.0 in storage, assuming
        // divide2 divides as its counterpart in loadSectionData multiplies.
        section.setWorkDsLimitError(NumberFormatUtils.divide2(dsLimit, 1000.0));
        section.setWorkDhLimitError(NumberFormatUtils.divide2(dhLimit, 1000.0));
        section.setWorkOverLimitError(overLimit);
        section.setWorkUnderLimitError(underLimit);
        section.setWorkAgain(retry);
        section.setInterceptType(interceptType);
        section.setAimingType(aimingType);
        // Only a successful save dismisses the dialog and hands the same section object to the
        // listener; on failure the dialog stays open for another attempt.
        boolean save = dao.saveSection(section);

        if (save) {
            ToastUtils.showSuccess(R.string.success_create_section);
            dismiss();
            listener.onClick(section);
        } else {
            ToastUtils.showError(R.string.error_section_create);
        }
    }

    /**
     * The method finds the first design section whose range contains the station, with the start
     * included and the end excluded. For a section from 100 to 200, station 100 matches but 200
     * does not, and the next section is checked. When ranges overlap, list order decides. The
     * model is then loaded by the matched section's model uuid. Each failure shows its own toast
     * and returns null.
     */
    private SectionModel findSectionModel(double station) {
        if (sections == null || sections.isEmpty()) {
            ToastUtils.showError(R.string.error_measure_no_model);
            return null;
        }
        TunnelDesignSection sectionInfo = null;
        for (TunnelDesignSection section1 : sections) {
            if (section1.getStartStation() <= station) {
                if (section1.getEndStation() > station) {
                    sectionInfo = section1;
                    break;
                }
            }
        }
        if (sectionInfo == null) {
            ToastUtils.showError(R.string.error_measure_no_model_1);
            return null;
        }
        SectionModel model = dao.getSectionModel(sectionInfo.getSectionModelUuid());
        if (model == null) {
            ToastUtils.showError(R.string.warn_measure_no_model);
            return null;
        }
        return model;
    }

    /**
     * Callback for the dialog's outcome; onClick receives null when the user cancels and the saved
     * section after a successful save.
     */
    public interface butClickListener {
        void onClick(ScanSection section);
    }

}
