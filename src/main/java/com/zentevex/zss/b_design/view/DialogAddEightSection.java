/*
 * Shows a dialog that creates or edits one shield tunnel section inside a measure task, then
 * stores it through ShieldDatabase. The constructor only records the mode, task, section and
 * listener. onCreate then inflates the layout, binds views and wires listeners, and initFields
 * loads the route design and fills the form according to the mode. The intercept and aiming
 * choices live in two mutable fields that the click handlers change and saveSection reads. curveH
 * and alignment must have been set by loadCurveData before saveSection can convert the entered
 * stake and pass its checks. On a successful save or on cancel, the dialog closes and the listener
 * receives the section or null.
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
import com.zentevex.zss.a_community.entity.BaseTable;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.BaseDialog2;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.TunnelDesignSection;
import com.zentevex.zss.b_design.entity.shield.ShieldModel;
import com.zentevex.zss.bridge.dao.ShieldDatabase;
import com.zentevex.zss.e_section_scan.calculate_z3d.StakeCalculator;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.BrokenModel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveV;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.Hmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.XYmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.MyStake;
import com.zentevex.zss.e_section_scan.entity.other.StakeScope;
import com.zentevex.zss.i_eight_point.entity.ShieldMeasureTask;
import com.zentevex.zss.i_eight_point.entity.ShieldSection;
import com.zentevex.zss.f.database.ScanDataDao;

import java.util.ArrayList;
import java.util.List;

public class DialogAddEightSection extends BaseDialog2 {
    /**
     * Design segments of the task's tunnel design, each covering a station range.
     * findModelByStation scans them to pick the section model.
     */
    private List<TunnelDesignSection> tunnelDesignSections;
    /**
     * Stays null when loading stops early, and saveSection refuses to save while it is null.
     */
    private Alignment alignment;
    /**
     * Horizontal curve built from the XY and broken-chain models. It turns a work mileage into a
     * displayed stake in initFields and turns an entered stake back into a work mileage in
     * saveSection.
     */
    private CurveH curveH;
    private ShieldDatabase tunnelDao; // 隧道数据库
    /**
     * Only the two click handlers set 0 or 1 here, but values loaded from the store or section are
     * copied as they are; updateTypeIcons treats any non-zero value as the other type.
     */
    private int interceptType = 0; // 截取方式: 0正常1其他方式
    /**
     * Holds the list position picked in the aiming dialog. updateAimingText shows the horizontal
     * label for 0 and the roll label for any other value.
     */
    private int aimingType = 1; // 瞄准点选项下标
    /**
     * Any value other than 0, 2 or 3 takes the modify branch in initFields.
     */
    private int dialogMode = 0;//弹出框模式: 0新建初始断面 1修改断面 2新建下一断面 3新建上一断面
    /**
     * Only mode 0 may pass null here, and a fresh section is then created. The other modes show an
     * error and stop initialisation when it is null.
     */
    private ShieldSection tunnelSection; // 当前隧道行对象
    private ShieldMeasureTask tunnelTask; // 当前隧道任务
    /**
     * Called after dismiss: with the saved section on success, with null on cancel, and not at all
     * when saving fails.
     */
    private butClickListener clickListener; //点击事件监听器

    public interface butClickListener {
        /**
         * 点击监听器
         *
         * @param tunnelSection 参数可为盾面对象或null
         */
        void onClick(ShieldSection tunnelSection);

    }

    /**
     * Does no view work; the fields are read later in onCreate.
     */
    public DialogAddEightSection(Context context, int dialogMode, ShieldMeasureTask tunnelTask,
            ShieldSection tunnelSection, butClickListener clickListener) {
        super(context);
        this.dialogMode = dialogMode;
        this.tunnelSection = tunnelSection;
        this.tunnelTask = tunnelTask;
        this.clickListener = clickListener;
    }

    private TextView titleText; // 标题
    private TextView rangeText; // 范围
    private EditText stakeEdit; // 工作里程
    private CheckBox longBrokenCheck; // 长短链
    private EditText mileageLimitEdit; // 多次测量里程误差
    private RelativeLayout normalTypeLayout; // 正常截取区域
    private ImageView normalTypeIcon;
    private RelativeLayout otherTypeLayout; // 其他方式截取区域
    private ImageView otherTypeIcon;
    private TextView interceptTypeText; // 瞄准点
    private TextView retryCountText; // 重测次数
    private Button confirmButton;
    private Button cancelButton;
    private TextView hintText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_zh_8shield_section_add);
        applyRatioSize();
        bindViews();
        setListeners();
        // An initial section dialog cannot be closed by back or an outside touch, so it ends only
        // through cancel or a successful confirm, and both paths call the listener.
        if (dialogMode == 0){
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        }
        // Runs after bindViews because it writes into the bound views.
        initFields();
    }

    private void bindViews() {
        cancelButton = findViewById(R.id.but_cancel);
        titleText = findViewById(R.id.tv_title);
        rangeText = findViewById(R.id.tv_zh_8shield_section_range);
        RelativeLayout stakeRangeLayout = findViewById(R.id.rl_zh_8shield_section_range);
        stakeEdit = findViewById(R.id.et_zh_8shield_section_name);
        longBrokenCheck = findViewById(R.id.cb_zh_8shield_long_broken);
        LinearLayout checkSettingLayout = findViewById(R.id.ll_zh_8shield_check_setting);
        // 以下控件当前未使用
        EditText checkTimeEdit = findViewById(R.id.checkTimeEdit);
        EditText checkAreaEdit = findViewById(R.id.checkAreaEdit);
        EditText checkRangeEdit = findViewById(R.id.checkRangeEdit);
        CheckBox checkTimeBox = findViewById(R.id.checkTimeBox);
        CheckBox checkAreaBox = findViewById(R.id.checkAreaBox);
        normalTypeLayout = findViewById(R.id.rl_zh_8shield_normal_type);
        normalTypeIcon = findViewById(R.id.iv_zh_8shield_normal_type);
        otherTypeLayout = findViewById(R.id.rl_zh_8shield_other_type);
        otherTypeIcon = findViewById(R.id.iv_zh_8shield_other_type);
        interceptTypeText = findViewById(R.id.tv_zh_8shield_aiming);
        LinearLayout typeLinearLayout = findViewById(R.id.ll_zh_8shield_intercept_type);
        mileageLimitEdit = findViewById(R.id.et_zh_8shield_mileage_limit);
        retryCountText = findViewById(R.id.et_zh_8shield_max_retry_count);
        confirmButton = findViewById(R.id.but_confirm);
        hintText = findViewById(R.id.tv_zh_8shield_no_section_hint);
    }

    private void setListeners() {
        cancelButton.setOnClickListener(this::onCancelClick);
        normalTypeLayout.setOnClickListener(this::onNormalTypeClick);
        otherTypeLayout.setOnClickListener(this::onOtherTypeClick);
        // 瞄准点
        interceptTypeText.setOnClickListener(this::onAimingClick);
        // 最大重测次数
        retryCountText.setOnClickListener(this::onRetryClick);
        // 确定
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    private void initFields() {
        tunnelDao = new ShieldDatabase();
        // Without a task, curve data is not loaded, the form stays empty and the icon and label
        // refresh at the end is skipped.
        if (tunnelTask == null) {
            ToastUtils.showError(R.string.current_select_measure_task_error);
            return;
        }
        //加载线路设计
        loadCurveData();
        if (dialogMode == 0) {
            // An existing section passed in mode 0 only supplies the stake. The other parameters
            // still come from the project store below.
            if (tunnelSection != null) {
                MyStake stake = StakeCalculator.getActualMileage(curveH, tunnelSection.getWorkMileage());
                if (stake != null) {
                    stakeEdit.setText(String.valueOf(stake.getStake()));
                } else {
                    stakeEdit.setText("");
                    ToastUtils.showError("桩号不在定线范围");
                }
            } else {
                // 创建一个盾构断面
                tunnelSection = new ShieldSection();
                tunnelSection.setTaskUuid(tunnelTask.getUuid());
                tunnelSection.setWorkType(0);
            }
            titleText.setText("新建初始断面");
            hintText.setText("当前任务暂无断面，请新建。本次设置参数可用于下一断面创建使用。");
            // Project-wide defaults prefill the form. If none are stored, the fields keep their
            // layout values and the types stay 0 and 1.
            ZmosItem systemValue = new ProjectStore().getZmosItem();
            if (systemValue != null) {
                mileageLimitEdit.setText(String.valueOf(systemValue.getScanMileageLimit()));
                retryCountText.setText(String.valueOf(systemValue.getCurrentRetryCount()));
                interceptType = systemValue.getCurrentSectionCutting();
                aimingType = systemValue.getCurrentAimingPoint();
            }
        } else if (dialogMode == 2
                || dialogMode == 3) {
            if (tunnelSection == null) {
                ToastUtils.showError(R.string.current_select_shield_section_error);
                return;
            }
            if (dialogMode == 2) {
                titleText.setText("新建下一断面");
                hintText.setText("当前暂无下一断面，如需断面请继续新建。");
            } else {
                titleText.setText("新建上一断面");
                hintText.setText("当前暂无上一断面，如需断面请继续新建。");
            }
            // 设置任务uuid
            tunnelSection.setTaskUuid(tunnelTask.getUuid());
            // 设置里程信息
            MyStake stake = StakeCalculator.getActualMileage(curveH, tunnelSection.getWorkMileage());
            if (stake != null) {
                // A stored non-zero mileage that converts to stake 0 is shown raw, for example
                // mileage 1250.5 with computed stake 0 shows 1250.5 rather than 0.
                if (tunnelSection.getWorkMileage() != 0 && stake.getStake() == 0) {
                    stakeEdit.setText(String.valueOf(tunnelSection.getWorkMileage()));
                } else {
                    stakeEdit.setText(String.valueOf(stake.getStake()));
                }
            } else {
                stakeEdit.setText("");
                ToastUtils.showError("桩号不在定线范围");
            }
            // 长短链
            if (tunnelSection.isLongBroken()) {
                longBrokenCheck.setChecked(true);
            } else {
                longBrokenCheck.setChecked(false);
            }
            // Unlike mode 0, the tolerance, retry count and both type choices come from the passed
            // section, not from the project store.
            mileageLimitEdit.setText(String.valueOf(tunnelSection.getWorkMileageLimitError()));
            retryCountText.setText(String.valueOf(tunnelSection.getWorkAgain()));
            interceptType = tunnelSection.getInterceptType();
            aimingType = tunnelSection.getAimingType();
        } else {
            if (tunnelSection == null) {
                ToastUtils.showError(R.string.current_select_shield_section_error);
                return;
            }
            // 标题
            titleText.setText(getContext().getString(R.string.shield_modify_section));
            confirmButton.setText(getContext().getString(R.string.modify));
            // 设置信息
            hintText.setText("正在修改当前断面参数");
            MyStake stake = StakeCalculator.getActualMileage(curveH, tunnelSection.getWorkMileage());
            // Out-of-range stakes here give no toast; the stake field just keeps its layout value.
            if (stake != null) {
                stakeEdit.setText(String.valueOf(stake.getStake()));
            }
            // 长短链
            if (tunnelSection.isLongBroken()) {
                longBrokenCheck.setChecked(true);
            } else {
                longBrokenCheck.setChecked(false);
            }
            mileageLimitEdit.setText(String.valueOf(tunnelSection.getWorkMileageLimitError()));
            retryCountText.setText(String.valueOf(tunnelSection.getWorkAgain()));
            interceptType = tunnelSection.getInterceptType();
            aimingType = tunnelSection.getAimingType();

        }
        // Runs after every branch so the icons and aiming label match the types just loaded.
        updateTypeIcons();
        updateAimingText();
    }

    private void onCancelClick(View v) {
        // Dismiss comes before the null callback, so the listener sees the dialog already closed.
        dismiss();
        clickListener.onClick(null);
    }

    private void onNormalTypeClick(View v) {
        interceptType = 0;
        updateTypeIcons();
    }

    private void onOtherTypeClick(View v) {
        interceptType = 1;
        updateTypeIcons();
    }

    private void onAimingClick(View v) {
        showAimingDialog();
    }

    private void onRetryClick(View v) {
        // Passes the current text so the list opens with that count preselected.
        showMaxRetryDialog(retryCountText.getText().toString());
    }

    private void onConfirmClick(View v) {
        saveSection();
    }

    private void updateTypeIcons() {
        if (interceptType == 0) {
            normalTypeIcon.setImageResource(R.mipmap.checkbox_selected);
            otherTypeIcon.setImageResource(R.mipmap.checkbox_unselected);
        } else {
            normalTypeIcon.setImageResource(R.mipmap.checkbox_unselected);
            otherTypeIcon.setImageResource(R.mipmap.checkbox_selected);
        }
    }

    private void updateAimingText() {
        if (aimingType == 0) {
            interceptTypeText.setText(getContext().getString(R.string.zh_8shield_horizontal));
        } else {
            interceptTypeText.setText(getContext().getString(R.string.zh_8shield_roll));
        }
    }

    private void showAimingDialog() {
        List<String> items = new ArrayList<>();
        items.add(getContext().getString(R.string.zh_8shield_horizontal));
        items.add(getContext().getString(R.string.zh_8shield_roll));
        DialogList aimingDialog = new DialogList(getContext(), items, getContext().getString(R.string.aiming_point));
        // Preselection matches on the label text currently shown, not on aimingType.
        aimingDialog.showWithSelected(interceptTypeText.getText().toString());
        aimingDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int position, String selectedText) {
                // The list position maps straight to the type: 0 for horizontal, 1 for roll, the
                // order of the items added above.
                aimingType = position;
                updateAimingText();
            }
        });
    }

    private void showMaxRetryDialog(String maxRetryCount) {
        List<String> items = new ArrayList<>();
        // Offers counts 1 to 10 inclusive as strings.
        for (int i = 1; i < 11; i++) {
            items.add(i + "");
        }
        DialogList maxRetryDialog = new DialogList(getContext(), items, "最大重测次数");
        maxRetryDialog.showWithSelected(maxRetryCount);
        maxRetryDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int position, String selectedText) {
                // Only the text changes here; saveSection parses it into the retry count.
                retryCountText.setText(selectedText);
            }
        });
    }

    /**
     * Checks run in order: task, alignment, non-empty tolerance and retry, numeric tolerance,
     * stake text, duplicate mileage, design model. Each failure shows a toast and leaves the
     * dialog open with the section unchanged.
     */
    private void saveSection() {
        if (tunnelTask == null) {
            ToastUtils.showError(R.string.current_select_measure_task_error);
            return;
        }
        if (alignment == null) {
            ToastUtils.showError(getContext().getString(R.string.toast_currentzh_no_alignment));
            return;
        }
        String limitStr = mileageLimitEdit.getText().toString();
        String maxRetryStr = retryCountText.getText().toString();
        // If either field is empty, the whole save skips straight to the generic setting error at
        // the bottom.
        if (!TextUtils.isEmpty(limitStr) && !TextUtils.isEmpty(maxRetryStr)) {
            double mileageLimit;
            try {
                mileageLimit = Double.parseDouble(limitStr);
            } catch (NumberFormatException e) {
                ToastUtils.showError(R.string.zh_8shield_set_error);
                return;
            }
            int maxRetry = Integer.parseInt(maxRetryStr);
            String stakeString = stakeEdit.getText().toString();
            if (TextUtils.isEmpty(stakeString)) {
                ToastUtils.showError(R.string.current_work_mileage_null_error);
                return;
            }
            double stake;
            try {
                stake = Double.parseDouble(stakeString);
            } catch (NumberFormatException e) {
                ToastUtils.showError(R.string.current_work_mileage_null_error);
                return;
            }
            // 将里程加入到任务参数中去
            double workMileage = StakeCalculator.getActualStake(curveH, stake, longBrokenCheck.isChecked());
            // Passes the section's own uuid together with the task and mileage, so editing a
            // section is checked against the other sections of the task.
            if (tunnelDao.isMileageDuplicated(tunnelTask.getUuid(), workMileage, tunnelSection.getUuid())) {
                ToastUtils.showError("本任务已存在该里程断面");
                return;
            }
            BaseTable shieldModel = findModelByStation(workMileage);
            // findModelByStation has already shown the reason, so this returns silently.
            if (shieldModel == null) return;
            // The display name uses the stake as typed, not the converted mileage, plus the
            // long-chain flag as 1 or 0 and the alignment prefix.
            String StakeAndPrefix = NumberFormatUtils.formatStationWithPrefix(stake, longBrokenCheck.isChecked() ? 1 : 0, alignment.getAlignment_prefix());
            // 设置盾面名称
            tunnelSection.setShieldWorkName(StakeAndPrefix);
            // 设置里程
            tunnelSection.setWorkMileage(workMileage);
            // 设置长短链信息
            tunnelSection.setLongBroken(longBrokenCheck.isChecked());
            // 设置模型uuid
            tunnelSection.setShieldModelUuid(shieldModel.getUuid());
            tunnelSection.setWorkMileageLimitError(mileageLimit);
            tunnelSection.setWorkAgain(maxRetry);
            tunnelSection.setInterceptType(interceptType);
            tunnelSection.setAimingType(aimingType);
            // Only after a successful save are the dialog dismissed and the listener called. On
            // failure the user can adjust the values and confirm again.
            if (tunnelDao.saveSection(tunnelSection)) {
                ToastUtils.showSuccess(R.string.save_tunnel_section_success);
                dismiss();
                clickListener.onClick(tunnelSection);
            } else {
                ToastUtils.showError(R.string.zh_add_section_error);
            }
        } else {
            ToastUtils.showError(R.string.zh_8shield_set_error);
        }
    }

    /**
     * Returns the model of the first design segment whose range holds the station, or null after a
     * toast when there are no segments, no segment matches or the model uuid finds no model.
     */
    private ShieldModel findModelByStation(double station) {
        ShieldModel shieldModel = null;
        if (tunnelDesignSections != null && !tunnelDesignSections.isEmpty()) {
            // 寻找断面对应的模型
            TunnelDesignSection findSection = null;
            for (TunnelDesignSection section : tunnelDesignSections) {
                // Ranges are half-open, start inclusive and end exclusive. With segments 0–100 and
                // 100–200, station 100 picks the second and station 200 matches neither.
                if ((section.getStartStation() <= station) && (section.getEndStation() > station)) {
                    findSection = section;
                    break;
                }
            }
            if (findSection != null) {
                shieldModel = tunnelDao.findModelByUuid(findSection.getSectionModelUuid());
                if (shieldModel == null) {
                    ToastUtils.showError(R.string.current_tunnel_design_no_zm_model_error);
                    return null;
                }
            } else {
                ToastUtils.showError(R.string.current_tunnel_design_no_zm_section_error);
                return null;
            }
        } else {
            ToastUtils.showError("当前选择盾构线路设计没有线路设计");
        }
        return shieldModel;
    }

    /**
     * Fills tunnelDesignSections, alignment and curveH in that order. Each early return leaves the
     * later fields unset, so a missing alignment later blocks saveSection and a missing curve
     * leaves curveH null.
     */
    private void loadCurveData(){
        ScanDataDao dao = new ScanDataDao();
        tunnelDesignSections = dao.getTunnelDesignSections(tunnelTask.getTunnelDesignUuid());
        // Stops before the alignment is read, so saveSection will then fail its alignment check.
        if (tunnelDesignSections == null || tunnelDesignSections.isEmpty()) {
            ToastUtils.showError("当前盾构线路设计没有线路线元信息，请先新建");
            return;
        }
        String tunnelDesignId = tunnelTask.getTunnelDesignUuid();
        // 读取平曲线和竖曲线数据
        // 定线信息
        alignment = dao.getAlignmentByDesign(tunnelDesignId);
        if (alignment == null) {
            ToastUtils.showError(getContext().getString(R.string.toast_currentzh_no_alignment));
            return;
        }
        List<XYmodel> curveHlist = dao.getXYModelsByDesign(tunnelDesignId);
        List<BrokenModel> brokenlist = dao.getBrokenModelsByDesign(tunnelDesignId);
        if (curveHlist == null) {
            ToastUtils.showError("当前盾构线路设计没有平曲线定线信息");
            return;
        }
        // Assigned only when the XY list exists. Otherwise curveH keeps its previous value, null
        // on first load.
        curveH = new CurveH(curveHlist, brokenlist);
        List<Hmodel> curveVlist = dao.getHModelsByDesign(tunnelDesignId);
        if (curveVlist == null) {
            ToastUtils.showError("当前盾构线路设计没有竖曲线定线信息");
            return;
        }
        new CurveV(curveVlist, brokenlist);
        // The range label shows the alignment's stake scope, or the scope's error text in its
        // place when it has one.
        StakeScope stakeScope = StakeCalculator.getStakeScope(dao.getAlignmentByDesign(tunnelDesignId));
        if (TextUtils.isEmpty(stakeScope.getError())) {
            // Start and end stakes are rounded to the default decimals and joined by the semicolon
            // string resource.
            rangeText.setText(NumberFormatUtils.roundToDefaultDecimals(stakeScope.getStartStake()) + getContext().getString(R.string.semicolon) + NumberFormatUtils.roundToDefaultDecimals(stakeScope.getEndStake()));
        } else {
            rangeText.setText(stakeScope.getError());
        }
    }
}
