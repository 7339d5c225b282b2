/*
 * Lets the user create or edit one pier configuration for a bridge that arrives through the
 * intent, then saves it through BridgeDao. initData reads the bridge and loads the templates that
 * match its flag. It then picks create or edit mode from the intent and, when editing, fills the
 * form from the pier. The template dialog sets selectedModel and copies the template's included
 * angle into the angle fields. savePier validates the form, converts the angle to radians, checks
 * the name against the bridge's other piers, then saves the pier and updates the bridge's upload
 * state. savePier depends on selectedModel, workType and editingPier, so initData must have run
 * first.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.b_design.entity.bridge.BridgeModel;
import com.zentevex.zss.b_design.entity.bridge.BridgeSet;
import com.zentevex.zss.b_design.entity.bridge.BridgeSetPier;
import com.zentevex.zss.bridge.dao.BridgeDao;
import custom.e_root.b_entity.AngleDMS;

import java.util.ArrayList;
import java.util.List;

public class BridgePierAddActivity extends BaseActivity {

    @BindView(R.id.add_bridge_pier_back_IV)
    ImageView addBridgePierBackIV;//返回按钮
    @BindView(R.id.add_bridge_pier_title)
    TextView addBridgePierTitle;//Activity名称
    @BindView(R.id.add_bridge_pier_name)
    EditText addBridgePierName;//配置名称
    @BindView(R.id.add_bridge_pier_stake)
    EditText addBridgePierStake;//所在桩号
    @BindView(R.id.add_bridge_pier_broken)
    CheckBox addBridgePierBroken;//是否是断面
    @BindView(R.id.add_bridge_pier_choose_model)
    TextView addBridgePierChooseModel;//选择所属模板
    /**
     * Label of the three angle fields; its color changes to show whether the chosen template lets
     * the user type the angle.
     */
    @BindView(R.id.add_bridge_pier_a_title)
    TextView addBridgePierATitle;
    @BindView(R.id.add_bridge_pier_degree)
    EditText addBridgePierDegree;//夹角度数值
    @BindView(R.id.add_bridge_pier_minute)
    EditText addBridgePierMinute;//夹角分钟数值
    @BindView(R.id.add_bridge_pier_second)
    EditText addBridgePierSecond;//夹角秒数值
    @BindView(R.id.add_bridge_pier_offset)
    EditText addBridgePierOffset;//偏距数值
    @BindView(R.id.add_bridge_pier_height_layout)
    LinearLayout addBridgePierHeightLayout;//高程布局
    @BindView(R.id.add_bridge_pier_height)
    EditText addBridgePierHeight;//高程数值
    /**
     * Holds the two input-type radio buttons; savePier reads only whether addBridgePierFirstSpin
     * is checked.
     */
    @BindView(R.id.add_bridge_pier_choose_type)
    RadioGroup addBridgePierChooseType;
    /**
     * When this button is checked, or addBridgePierFirstSpin is not, savePier stores input type 0.
     */
    @BindView(R.id.add_bridge_pier_first_offset)
    RadioButton addBridgePierFirstOffset;
    @BindView(R.id.add_bridge_pier_first_spin)
    RadioButton addBridgePierFirstSpin;//第一旋转方桩
    @BindView(R.id.add_bridge_pier_H_ecc)
    EditText addBridgePierHEcc;//水平偏心距
    @BindView(R.id.add_bridge_pier_V_ecc)
    EditText addBridgePierVEcc;//垂直偏心距
    @BindView(R.id.add_bridge_pier_submit_next)
    Button addBridgePierSubmitNext;//保存，继续新建
    @BindView(R.id.add_bridge_pier_submit_over)
    Button addBridgePierSubmitOver;//保存，新建完成
    //当前所属的桥梁
    private BridgeSet bridgeSet;
    //当前所有符合要求的桥墩模板模型
    private List<BridgeModel> bridgeModels;
    //当前用户选择的模型
    private BridgeModel selectedModel;

    //选择模板对话框中显示的列表
    private List<String> modelNames;
    /**
     * 工作类型   0：新建桥墩,1：修改桥墩
     */
    private int workType = 0;
    //桥墩配置输入方式
    private int pierInputType = 0;
    //要编辑的桥墩
    private BridgeSetPier editingPier;
    //用于查询和保存桥梁数据
    private BridgeDao bridgeManager;

    /**
     * Layout resource id handed to BaseActivity.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_bridge_pier_add;
    }

    /**
     * Left empty; all view setup happens in initData, which runs from onCreate.
     */
    @Override
    public void initViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData writes to the bound views, so it is called only after super.onCreate has
        // returned.
        initData();
    }

    /**
     * These four ids match the views that the binding class routes to this method.
     */
    @OnClick({R.id.add_bridge_pier_back_IV, R.id.add_bridge_pier_submit_next, R.id.add_bridge_pier_submit_over,
            R.id.add_bridge_pier_choose_model})
    public void myClickListener(View view) {
        // The argument to savePier sets what happens after a successful new save: 0 clears the
        // form for the next pier, 1 closes the activity.
        switch (view.getId()) {
            case R.id.add_bridge_pier_choose_model://选择所属模型
                showModelDialog();
                break;
            case R.id.add_bridge_pier_back_IV://返回按钮
                close();
                break;
            case R.id.add_bridge_pier_submit_next://保存，继续新建
                savePier(0);
                break;
            case R.id.add_bridge_pier_submit_over://保存，新建完成
                savePier(1);
                break;
        }
    }

    /**
     * 选择所属桥墩模板模型
     */
    private void showModelDialog() {
        // modelNames is built in initData in the same order as bridgeModels, so the position the
        // dialog reports indexes bridgeModels directly.
        DialogList<String> dialog = new DialogList<>(this, modelNames, "选择墩台模板");
        // The current label text is passed so the dialog can mark the template that is already
        // chosen.
        dialog.showWithSelected(addBridgePierChooseModel.getText().toString());
        dialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int position, String displayText) {
                addBridgePierChooseModel.setText(displayText);
                // Replaces any earlier choice, including the template loaded for the pier being
                // edited.
                selectedModel = bridgeModels.get(position);
                //将模型的夹角显示到界面上
                AngleDMS dms = AngleUtil.radiansToDms(selectedModel.getIncludedAngle());
                // Picking a template always overwrites the angle fields with its included angle,
                // even in edit mode, where they held the pier's own angle.
                addBridgePierDegree.setText(String.valueOf(dms.getDegree()));
                addBridgePierMinute.setText(String.valueOf(dms.getMinute()));
                // Only the seconds are rounded, to two decimals. Seconds of 12.3456 show as 12.35,
                // and savePier reads back that rounded value.
                addBridgePierSecond.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(dms.getSecond())));
                //s设置焦点是否可以获取，并将字体颜色修改成对应样式
                if (selectedModel.getBridgeModelType() != 0) {
                    // For a template of any type other than 0, the three angle fields stop taking
                    // focus and the label uses the label color, so the template's angle is saved
                    // as shown. The else branch restores focus for type 0.
                    addBridgePierDegree.setFocusable(false);
                    addBridgePierDegree.setFocusableInTouchMode(false);
                    addBridgePierMinute.setFocusable(false);
                    addBridgePierMinute.setFocusableInTouchMode(false);
                    addBridgePierSecond.setFocusable(false);
                    addBridgePierSecond.setFocusableInTouchMode(false);
                    addBridgePierATitle.setTextColor(getColor(R.color.custom_label_text_color));
                } else {
                    addBridgePierDegree.setFocusable(true);
                    addBridgePierDegree.setFocusableInTouchMode(true);
                    addBridgePierMinute.setFocusable(true);
                    addBridgePierMinute.setFocusableInTouchMode(true);
                    addBridgePierSecond.setFocusable(true);
                    addBridgePierSecond.setFocusableInTouchMode(true);
                    addBridgePierATitle.setTextColor(getColor(R.color.colorTextBlack));
                }

            }
        });
    }

    /**
     * 清除所有已填信息
     */
    private void clearInputs() {
        // Leaves selectedModel, the template label, the broken checkbox and the input-type radio
        // as they were, so the next pier reuses them.
        addBridgePierName.setText("");
        addBridgePierOffset.setText("");
        addBridgePierHeight.setText("");
        addBridgePierStake.setText("");
        addBridgePierDegree.setText("");
        addBridgePierMinute.setText("");
        addBridgePierSecond.setText("");
        addBridgePierHEcc.setText("");
        addBridgePierVEcc.setText("");
    }

    /**
     * 保存桥墩配置信息
     */
    private void savePier(int saveType) {
        //先获取所有输入的基本信息
        //桥墩配置名称
        String pierName = addBridgePierName.getText().toString().trim();
        // Checks run in this order and stop at the first failure with a single error toast;
        // nothing is written until all of them pass.
        if (TextUtils.isEmpty(pierName)) {
            ToastUtils.showError("请先输入桥墩配置名称");
            return;
        }
        if (selectedModel == null) {
            ToastUtils.showError("请先选择墩台模板");
            return;
        }
        //桩号 double
        String pierStakeStr = addBridgePierStake.getText().toString();
        // The stake is the only required number; it is parsed with parseToDefaultDecimals.
        if (!NumberUtils.isNumber(pierStakeStr)) {
            ToastUtils.showError("请先输入轴线桩号");
            return;
        }
        double pierStake = NumberFormatUtils.parseToDefaultDecimals(pierStakeStr);
        //偏距
        String offsetStr = addBridgePierOffset.getText().toString();
        String heightStr = addBridgePierHeight.getText().toString();
        double pierOffset, pierHeight;
        // Offset and height fall back to 0 when they are blank or not numeric, and are parsed as
        // typed with no rounding.
        if (NumberUtils.isNumber(offsetStr)) {
            pierOffset = Double.parseDouble(offsetStr);
        } else {
            pierOffset = 0;
        }
        if (NumberUtils.isNumber(heightStr)) {
            pierHeight = Double.parseDouble(heightStr);
        } else {
            pierHeight = 0;
        }
        //夹角
        String degreeStr = addBridgePierDegree.getText().toString().trim();
        String minuteStr = addBridgePierMinute.getText().toString().trim();
        String secondStr = addBridgePierSecond.getText().toString().trim();
        // Only an all-blank angle is rejected. Each blank part becomes "0", so typing only 30 in
        // the degree field gives 30°0'0".
        if (TextUtils.isEmpty(degreeStr) && TextUtils.isEmpty(minuteStr) && TextUtils.isEmpty(secondStr)) {
            ToastUtils.showError("请先填写夹角");
            return;
        }
        if (TextUtils.isEmpty(degreeStr)) {
            degreeStr = "0";
        }
        if (TextUtils.isEmpty(minuteStr)) {
            minuteStr = "0";
        }
        if (TextUtils.isEmpty(secondStr)) {
            secondStr = "0";
        }
        // These parse without isNumber checks, so a non-integer degree or minute such as "12.5"
        // is reported as an incorrect angle.
        int degree, minute;
        double second;
        try {
            degree = Integer.parseInt(degreeStr);
            minute = Integer.parseInt(minuteStr);
            second = Double.parseDouble(secondStr);
        } catch (NumberFormatException e) {
            ToastUtils.showError("请输入正确的夹角");
            return;
        }
        // Degree must be below 360 and minute below 60, but a second of exactly 60 passes, so
        // 359°59'60" is accepted; negative values are not checked here.
        if (degree >= 360 || minute >= 60 || second > 60) {
            ToastUtils.showError("请输入正确的夹角");
            return;
        }
        AngleDMS angleDMS = new AngleDMS();
        angleDMS.setDegree(degree);
        angleDMS.setMinute(minute);
        angleDMS.setSecond(second);
        // The angle is stored in radians; the dialog and edit mode turn it back into degrees,
        // minutes and seconds with radiansToDms.
        double pierAngle = AngleUtil.dmsToRadians(angleDMS);
        //夹角输入数据类型
        if (addBridgePierFirstSpin.isChecked()) {
            pierInputType = 1;
        } else {
            pierInputType = 0;
        }
        //偏心距信息
        String hecS = addBridgePierHEcc.getText().toString().trim();
        String vecS = addBridgePierVEcc.getText().toString().trim();
        double horizontalEcc, verticalEcc;
        // Eccentricities are rounded with roundToDefaultDecimals and default to 0 when blank or
        // not numeric.
        if (NumberUtils.isNumber(hecS)) {
            horizontalEcc = NumberFormatUtils.roundToDefaultDecimals(Double.parseDouble(hecS));
        } else {
            horizontalEcc = 0;
        }
        if (NumberUtils.isNumber(vecS)) {
            verticalEcc = NumberFormatUtils.roundToDefaultDecimals(Double.parseDouble(vecS));
        } else {
            verticalEcc = 0;
        }
        // The name must be unique within this bridge before a new pier is saved; the stake is not
        // checked, so two piers may share one.
        if (workType == 0) {//新建桥墩配置
            //要先判断一下该配置名称在当前桥梁中是否重复
            boolean nameDuplicate = bridgeManager.isPierNameDuplicate(bridgeSet.getUuid(), pierName, "");
            if (nameDuplicate) {
                ToastUtils.showError("当前桥梁已存在该桥墩配置名称，请重新命名");
                return;
            }
            //保存桥墩数据
            BridgeSetPier pier = new BridgeSetPier();
            // A new BridgeSetPier is built on each click, so "save and continue" adds a separate
            // pier each time.
            pier.setBridgeSetUuid(bridgeSet.getUuid());
            pier.setBridgeModelUuid(selectedModel.getUuid());
            pier.setBridgeModelName(selectedModel.getBridgeModelName());
            pier.setPierName(pierName);
            pier.setPierStake(pierStake);
            pier.setBrokenFlag(addBridgePierBroken.isChecked() ? 1 : 0);
            pier.setPierAngle(pierAngle);
            pier.setPierOffset(pierOffset);
            pier.setPierHeight(pierHeight);
            pier.setPierInputType(pierInputType);
            pier.setHorizontalEcc(horizontalEcc);
            pier.setVerticalEcc(verticalEcc);
            boolean save = bridgeManager.saveBridgeSetPier(pier);
            if (save) {
                // A new pier moves the bridge from upload state 1 to 2; a bridge in state 0 or 2
                // is left as it is and is not saved again.
                if (bridgeSet.getUploadState() == 1) {
                    bridgeSet.setUploadState(2);
                    bridgeManager.saveBridgeSet(bridgeSet);
                }
                // Continuing shows no success toast; the cleared form is the only sign that the
                // save worked.
                if (saveType == 0) {//不关闭窗口，继续布桩
                    clearInputs();
                } else {//关闭当前窗口
                    ToastUtils.showSuccess("新建桥墩成功");
                    close();
                }
            } else {
                ToastUtils.showError("数据保存失败，请重试");
            }
        } else {//修改桥墩配置
            //先判断一下修改后的桥墩配置名称是否和当前桥梁里面的名称重复
            boolean nameDuplicate = bridgeManager.isPierNameDuplicate(bridgeSet.getUuid(), pierName, editingPier.getUuid());
            // Here the edited pier's own uuid is passed as the third argument of the duplicate
            // check.
            if (nameDuplicate) {
                ToastUtils.showError("当前桥梁已存在该桥墩配置名称，请重新命名");
                return;
            }
            //保存最新数据
            editingPier.setBridgeModelUuid(selectedModel.getUuid());
            // editingPier came from the intent, so its own uuid and bridge uuid are kept and only
            // the form values are replaced.
            editingPier.setBridgeModelName(selectedModel.getBridgeModelName());
            editingPier.setPierName(pierName);
            editingPier.setPierStake(pierStake);
            editingPier.setBrokenFlag(addBridgePierBroken.isChecked() ? 1 : 0);
            editingPier.setPierAngle(pierAngle);
            editingPier.setPierOffset(pierOffset);
            editingPier.setPierHeight(pierHeight);
            editingPier.setPierInputType(pierInputType);
            editingPier.setHorizontalEcc(horizontalEcc);
            editingPier.setVerticalEcc(verticalEcc);
            // Unlike the create path, any non-zero state becomes 2.
            if (bridgeSet.getUploadState() != 0) {
                bridgeSet.setUploadState(2);
            }
            // The bridge is saved before the pier, whether or not its state changed, so a failed
            // pier save still leaves the bridge written.
            bridgeManager.saveBridgeSet(bridgeSet);
            if (bridgeManager.saveBridgeSetPier(editingPier)) {
                ToastUtils.showSuccess("墩台模板修改成功");
                close();
            } else {
                ToastUtils.showError("墩台模板修改失败，请重试");
            }
        }

    }


    /**
     * 初始化必要信息
     */
    private void initData() {
        bridgeManager = new BridgeDao();
        // If the bridge is missing, nothing else is loaded: the activity closes, and bridgeModels
        // and modelNames stay null.
        bridgeSet = (BridgeSet) getIntent().getSerializableExtra("bridgeSet");
        if (bridgeSet == null) {
            ToastUtils.showError("桥梁信息获取失败，请重试");
            close();
            return;
        }
        //查询模板，用于用户选择所属模板
        //根据前一个 Activity的flag值查询到对应flag的桥梁模板
        bridgeModels = bridgeManager.getBridgeModelsByFlag(bridgeSet.getFlag());
        // The bridge's flag selects which templates are offered; a null or empty result shows an
        // error and closes the activity.
        if(bridgeModels!=null && !bridgeModels.isEmpty()){
            // For flag 1 the height row is hidden, but savePier still reads the hidden field. That
            // saves 0 for a new pier, or the pre-filled height when editing.
            if(bridgeSet.getFlag()==1){
                addBridgePierHeightLayout.setVisibility(View.GONE);
            }
            modelNames = new ArrayList<>();
            for (BridgeModel model : bridgeModels) {
                //将模型的名称添加至List当中，用于显示在对话框中
                modelNames.add(model.getBridgeModelName());
            }
            //获取当前Activity的工作类型
            workType = getIntent().getIntExtra("workType", 0);
            // Any workType other than 1 is handled as creating a new pier.
            if (workType == 1) {//修改桥墩配置
                editingPier = (BridgeSetPier) getIntent().getSerializableExtra("changeBridgePier");
                if (editingPier == null) {
                    ToastUtils.showError("断面信息获取错误，请重试");
                    close();
                    return;
                }
                //显示一些基本信息
                addBridgePierTitle.setText("修改桥墩配置");
                addBridgePierName.setText(editingPier.getPierName());
                addBridgePierOffset.setText(String.valueOf(editingPier.getPierOffset()));
                addBridgePierHeight.setText(String.valueOf(editingPier.getPierHeight()));
                //桩号
                addBridgePierStake.setText(String.valueOf(editingPier.getPierStake()));
                addBridgePierBroken.setChecked(editingPier.getBrokenFlag() == 1);
                // Only input type 1 is set here; for any other type the radio group keeps its
                // state from the layout.
                if (editingPier.getPierInputType() == 1) {
                    addBridgePierFirstSpin.setChecked(true);
                }
                addBridgePierHEcc.setText(String.valueOf(editingPier.getHorizontalEcc()));
                addBridgePierVEcc.setText(String.valueOf(editingPier.getVerticalEcc()));
                //查询所选模板是否仍然存在
                selectedModel = bridgeManager.getBridgeModelByUuid(editingPier.getBridgeModelUuid());
                // The template is looked up again by uuid. If it is gone, selectedModel stays
                // null, the label is not set, and savePier refuses to save until a template is
                // picked.
                if (selectedModel != null) {
                    // The label shows the template name stored on the pier, not the name the
                    // template currently has.
                    addBridgePierChooseModel.setText(editingPier.getBridgeModelName());
                    //模板类型不为0时，夹角不可编辑
                    if (selectedModel.getBridgeModelType() != 0) {
                        addBridgePierDegree.setFocusable(false);
                        addBridgePierDegree.setFocusableInTouchMode(false);
                        addBridgePierMinute.setFocusable(false);
                        addBridgePierMinute.setFocusableInTouchMode(false);
                        addBridgePierSecond.setFocusable(false);
                        addBridgePierSecond.setFocusableInTouchMode(false);
                        addBridgePierATitle.setTextColor(getColor(R.color.custom_label_text_color));
                    }
                }
                // The angle shown is the pier's saved value, not the template's. A locked template
                // therefore still shows the pier's angle until another template is chosen.
                AngleDMS dms = AngleUtil.radiansToDms(editingPier.getPierAngle());
                addBridgePierDegree.setText(String.valueOf(dms.getDegree()));
                addBridgePierMinute.setText(String.valueOf(dms.getMinute()));
                addBridgePierSecond.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(dms.getSecond())));

            }
        }else {
            ToastUtils.showError("当前没有墩台模板，请先新建墩台模板");
            close();
        }
    }

}
