/*
 * Activity screen for creating or editing one pier configuration of a bridge, together with its
 * links to structure templates. initData reads the bridge and the work mode from the launching
 * intent. In edit mode it loads the pier and its relation record and fills the inputs; in create
 * mode it builds new objects with pier type and calculation method at index 0. The type, method
 * and seven template-slot dialogs write straight into the shared pier and modelRelation objects as
 * the user picks. savePier validates the name, stake and angle, copies the other inputs into those
 * same objects, saves both through BridgeDao and closes only when both saves succeed.
 */
package com.zentevex.zss.b_design.ui.bridge_new;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.data.dao.BridgeDao;
import com.zentevex.zss.b_design.entity.bridge_new.NbModel;
import com.zentevex.zss.b_design.entity.bridge_new.NbModelRelation;
import com.zentevex.zss.b_design.entity.bridge.BridgeSet;
import com.zentevex.zss.b_design.entity.bridge_new.NbSetPier;

import custom.e_root.b_entity.AngleDMS;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.e_section_scan.calculate_z3d.input_line.AngleFormat;

import java.util.ArrayList;
import java.util.List;

public class NbPierAddActivity extends BaseActivity {
    /**
     * Views injected by ButterKnife from activity_nb_pier_add; the text views for type,
     * calculation method and templates act as pickers opened through myClickListener, while the
     * edit texts are parsed in savePier.
     */
    @BindView(R.id.add_pier_back_IV)
    ImageView addPierBackIV;
    @BindView(R.id.add_pier_title)
    TextView addPierTitle;
    @BindView(R.id.add_pier_submit_over)
    TextView addPierSubmitOver;
    @BindView(R.id.add_pier_name)
    EditText addPierName;
    @BindView(R.id.add_pier_type)
    TextView addPierType;
    @BindView(R.id.add_pier_stake)
    EditText addPierStake;
    @BindView(R.id.add_pier_broken)
    CheckBox addPierBroken;
    @BindView(R.id.add_pier_degree)
    EditText addPierDegree;
    @BindView(R.id.add_pier_minute)
    EditText addPierMinute;
    @BindView(R.id.add_pier_second)
    EditText addPierSecond;
    @BindView(R.id.add_pier_offset)
    EditText addPierOffset;
    @BindView(R.id.add_pier_E)
    EditText addPierE;
    @BindView(R.id.add_pier_input_type)
    TextView addPierInputType;
    @BindView(R.id.add_pier_HEcc)
    EditText addPierHEcc;
    @BindView(R.id.add_pier_VEcc)
    EditText addPierVEcc;
    @BindView(R.id.add_pier_ct_modelET)
    TextView addPierCtModel;
    @BindView(R.id.add_pier_cth)
    EditText addPierCtH;
    @BindView(R.id.add_pier_ct_one_thick)
    EditText addPierCtOneThick;
    @BindView(R.id.add_pier_ct_two_thick)
    EditText addPierCtTwoThick;
    /**
     * Holds the zj top height (zjTopH), not a ct value; its name differs from addPierCtH, the ct
     * bottom height, only by letter case.
     */
    @BindView(R.id.add_pier_cTH)
    EditText addPierCTH;
    @BindView(R.id.add_pier_zj_modelET)
    TextView addPierZjModel;
    @BindView(R.id.add_pier_dd_modelET)
    TextView addPierDdModel;
    @BindView(R.id.add_pier_dd_thick)
    EditText addPierDdThick;
    @BindView(R.id.add_pier_dm_modelET)
    TextView addPierDmModel;
    @BindView(R.id.add_pier_dm_thickET)
    EditText addPierDmThick;
    @BindView(R.id.add_pier_ds_modelET)
    TextView addPierDsModel;
    @BindView(R.id.add_pier_ds_one_h)
    EditText addPierDsOneH;
    @BindView(R.id.add_pier_ds_two_h)
    EditText addPierDsTwoH;
    @BindView(R.id.add_pier_lt_modelET)
    TextView addPierLtModel;
    @BindView(R.id.add_pier_lt_one_f)
    EditText addPierLtOneF;
    @BindView(R.id.add_pier_lt_right_model)
    TextView addPierLtRightModel;
    @BindView(R.id.add_pier_lt_two_f)
    EditText addPierLtTwoF;

    /**
     * Created in initData and used for every query and save on this screen.
     */
    private BridgeDao dao;

    /**
     * Bridge taken from the intent extra bridgeSet; its uuid scopes the template lists and the
     * name check, and its upload state may change after a successful save.
     */
    private BridgeSet bridgeSet;
    /**
     * Pier being edited or created; the dialogs and savePier write into this one object, which
     * savePier then persists.
     */
    private NbSetPier pier;
    /**
     * Template links and dimensions for the pier, including the lt angle in decimal degrees; saved
     * in the same savePier call as pier.
     */
    private NbModelRelation modelRelation;

    //工作类型(0：新建 1：修改)
    private int workType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_nb_pier_add;
    }

    /**
     * Left empty; setup happens in initData, which onCreate calls.
     */
    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because initData writes into the bound views and, on bad
        // intent data, closes the screen.
        initData();
    }

    /**
     * Routes clicks by view id. The template cases pass slot numbers 0 to 6, which showModelDialog
     * maps back to the matching view and relation fields, and they pass the name currently shown
     * so the list can preselect it.
     */
    @OnClick({R.id.add_pier_back_IV, R.id.add_pier_submit_over, R.id.add_pier_type, R.id.add_pier_input_type, R.id.add_pier_ct_modelET, R.id.add_pier_zj_modelET, R.id.add_pier_dd_modelET, R.id.add_pier_dm_modelET, R.id.add_pier_ds_modelET, R.id.add_pier_lt_modelET, R.id.add_pier_lt_right_model})
    public void myClickListener(View view) {
        switch (view.getId()) {
            case R.id.add_pier_back_IV:
                closeActivity();
                break;

            case R.id.add_pier_type:
                //切换墩台类型
                showPierTypeDialog();
                break;
            case R.id.add_pier_input_type:
                //切换计算方式
                showCalcMethodDialog();
                break;


            case R.id.add_pier_ct_modelET:
                //选择ct结构模板
                showModelDialog(0, addPierCtModel.getText().toString());
                break;
            case R.id.add_pier_zj_modelET:
                //选择zj结构模板
                showModelDialog(1, addPierZjModel.getText().toString());
                break;
            case R.id.add_pier_dd_modelET:
                //选择dd结构模板
                showModelDialog(2, addPierDdModel.getText().toString());
                break;
            case R.id.add_pier_dm_modelET:
                //选择dm结构模板
                showModelDialog(3, addPierDmModel.getText().toString());
                break;
            case R.id.add_pier_ds_modelET:
                //选择ds结构模板
                showModelDialog(4, addPierDsModel.getText().toString());
                break;
            case R.id.add_pier_lt_modelET:
                //选择lt结构模板
                showModelDialog(5, addPierLtModel.getText().toString());
                break;
            case R.id.add_pier_lt_right_model:
                //选择右侧lt结构模板
                showModelDialog(6, addPierLtRightModel.getText().toString());
                break;


            case R.id.add_pier_submit_over:
                //完成并保存
                savePier();
                break;
        }
    }

    /**
     * 桥墩参数初始化（如果存在已有数据直接填充）
     */
    private void initData() {
        dao = new BridgeDao();
        //当前桥梁基本信息
        bridgeSet = (BridgeSet) getIntent().getSerializableExtra("bridgeSet");
        //判断数据是否获取正常
        if (null == bridgeSet) {
            // Without a bridge nothing else can work, and pier and modelRelation stay unset, so
            // the method returns right after closing.
            ToastUtil.showError("\u6865\u6881\u4fe1\u606f\u83b7\u53d6\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
            closeActivity();
            return;
        }
        //工作类型(0：新建 1：修改)
        workType = getIntent().getIntExtra("workType", 0);

        // Any workType other than 1, including the default 0 when the extra is absent, takes the
        // create branch.
        if (workType == 1) {
            //修改桥墩信息
            pier = (NbSetPier) getIntent().getSerializableExtra("changeBridgePier");
            if (null == pier) {
                // Edit mode also needs the pier extra; without it the screen closes before any
                // field is filled.
                ToastUtil.showError("\u65ad\u9762\u4fe1\u606f\u83b7\u53d6\u9519\u8bef\uff0c\u8bf7\u91cd\u8bd5");
                closeActivity();
                return;
            }
            //桥墩与结构模板的关联信息
            modelRelation = dao.queryModelRelation(pier.getUuid());
            addPierTitle.setText("\u4fee\u6539\u6865\u58a9\u914d\u7f6e");

            //设置桥墩名称
            addPierName.setText(pier.getPierName());
            //设置墩台类型
            addPierType.setText(getResources().getStringArray(R.array.bridge_pier_type)[pier.getPierType()]);
            addPierStake.setText(String.valueOf(pier.getPierStake()));
            // stakeFlag 1 ticks the box; savePier writes back 1 for ticked and 0 otherwise.
            addPierBroken.setChecked(pier.getStakeFlag() == 1);
            //设置夹角
            AngleDMS angleDMS = AngleFormat.degreeToDms(modelRelation.getLtAngle());
            addPierDegree.setText(String.valueOf(angleDMS.getDegree()));
            addPierMinute.setText(String.valueOf(angleDMS.getMinute()));
            addPierSecond.setText(String.valueOf(NumberFormatUtils.formatDefaultDecimals(angleDMS.getSecond())));

            //设置桥墩偏移距离
            addPierOffset.setText(String.valueOf(pier.getPierOffset()));
            //设置E值
            addPierE.setText(String.valueOf(pier.getPierE()));
            //设置计算方式
            addPierInputType.setText(getResources().getStringArray(R.array.bridge_pier_input_type)[pier.getPierInputType()]);
            //设置水平、竖向偏心
            addPierHEcc.setText(String.valueOf(pier.getHorizontalEcc()));
            addPierVEcc.setText(String.valueOf(pier.getVerticalEcc()));


            //设置ct模板及尺寸参数
            if (!TextUtils.isEmpty(modelRelation.getCtModelName())) {
                addPierCtModel.setText(modelRelation.getCtModelName());
                addPierCtH.setText(String.valueOf(modelRelation.getCtBottomH()));
                addPierCtOneThick.setText(String.valueOf(modelRelation.getCtOneThick()));
                addPierCtTwoThick.setText(String.valueOf(modelRelation.getCtTwoThick()));
            }
            //设置zj模板及尺寸参数
            if (!TextUtils.isEmpty(modelRelation.getZjModelName())) {
                addPierZjModel.setText(modelRelation.getZjModelName());
                addPierCTH.setText(String.valueOf(modelRelation.getZjTopH()));
            }
            //设置dd模板及尺寸参数
            if (!TextUtils.isEmpty(modelRelation.getDdModelName())) {
                addPierDdModel.setText(modelRelation.getDdModelName());
                addPierDdThick.setText(String.valueOf(modelRelation.getDdThick()));
            }
            //设置dm模板及尺寸参数
            if (!TextUtils.isEmpty(modelRelation.getDmModelName())) {
                addPierDmModel.setText(modelRelation.getDmModelName());
                addPierDmThick.setText(String.valueOf(modelRelation.getDmThick()));
            }
            //设置ds模板及尺寸参数
            if (!TextUtils.isEmpty(modelRelation.getDsModelName())) {
                addPierDsModel.setText(modelRelation.getDsModelName());
                addPierDsOneH.setText(String.valueOf(modelRelation.getDsFrontH()));
                addPierDsTwoH.setText(String.valueOf(modelRelation.getDsAfterH()));
            }
            //设置lt模板及尺寸参数
            if (!TextUtils.isEmpty(modelRelation.getLtModelName())) {
                addPierLtModel.setText(modelRelation.getLtModelName());
                addPierLtOneF.setText(String.valueOf(modelRelation.getLtFrontF()));
            }
            //设置右侧lt模板及尺寸参数
            if (!TextUtils.isEmpty(modelRelation.getLtRightModelName())) {
                addPierLtRightModel.setText(modelRelation.getLtRightModelName());
                addPierLtTwoF.setText(String.valueOf(modelRelation.getLtAfterF()));
            }
        } else {
            //新建桥墩信息
            pier = new NbSetPier();
            pier.setBridgeSetUuid(bridgeSet.getUuid());
            pier.setPierType(0);
            pier.setPierInputType(0);

            modelRelation = new NbModelRelation();
            // Linked through the uuid the new pier holds at this point; the same pier object is
            // saved alongside this relation in savePier.
            modelRelation.setBridgeSetPierUuid(pier.getUuid());

            addPierType.setText(getResources().getStringArray(R.array.bridge_pier_type)[0]);
            addPierInputType.setText(getResources().getStringArray(R.array.bridge_pier_input_type)[0]);
        }
    }

    /**
     * 选择墩台类型
     */
    private void showPierTypeDialog() {
        String[] pierArrays = getResources().getStringArray(R.array.bridge_pier_type);
        DialogList dialogList = new DialogList(this, pierArrays, "\u58a9\u53f0\u7c7b\u578b");
        dialogList.setSelectedItem(addPierType.getText().toString());
        dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String data, int position, String menuItem) {
                // Stores the list position, not the label, so pierType follows the order of
                // bridge_pier_type.
                addPierType.setText(menuItem);
                pier.setPierType(position);
            }
        });
    }

    /**
     * 选择计算方式
     */
    private void showCalcMethodDialog() {
        String[] inputTypeArrays = getResources().getStringArray(R.array.bridge_pier_input_type);
        DialogList dialogList = new DialogList(this, inputTypeArrays, "\u8ba1\u7b97\u65b9\u5f0f");
        dialogList.setSelectedItem(addPierInputType.getText().toString());
        dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String data, int position, String menuItem) {
                addPierInputType.setText(menuItem);
                // The position becomes pierInputType, the index initData uses to pick the label
                // again in edit mode.
                pier.setPierInputType(position);
            }
        });
    }

    /**
     * 选择桥墩参数配置模板，type为当前选择模板的类型
     *
     * @param type       选择对应桥墩参数的类型：0ct 1zj 2dd 3dm 4ds 5lt 6右侧lt
     * @param selectName 当前已选的模板名称
     */
    private void showModelDialog(int type, String selectName) {
        List<NbModel> modelList;
        if (type == 6) {
            //右侧lt与lt共用类型5的结构模板
            modelList = dao.queryModelList(bridgeSet.getUuid(), 5);
        } else {
            modelList = dao.queryModelList(bridgeSet.getUuid(), type);
        }
        // Stops with an error when the bridge has no template of that type; a null list from the
        // DAO is handled like an empty one.
        if (null == modelList || modelList.isEmpty()) {
            ToastUtil.showError("\u6682\u65e0\u5bf9\u5e94\u7c7b\u578b\u7ed3\u6784\u6a21\u677f\uff0c\u8bf7\u5148\u65b0\u5efa\u7ed3\u6784\u6a21\u677f");
            return;
        }

        // Names are added in modelList order, so the clicked position picks the matching NbModel
        // from modelList.
        List<String> modelNameList = new ArrayList<>();
        for (NbModel model : modelList) {
            modelNameList.add(model.getBridgeModelName());
        }
        DialogList dialogList = new DialogList(this, modelNameList, "\u5173\u8054\u7ed3\u6784\u6a21\u677f");
        dialogList.setSelectedItem(selectName);
        dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String data, int position, String menuItem) {
                NbModel model = modelList.get(position);
                // Each slot stores both the template uuid and its name; the name is what initData
                // checks to decide whether to refill that slot when editing.
                if (type == 0) {
                    addPierCtModel.setText(menuItem);
                    modelRelation.setCtModelUuid(model.getUuid());
                    modelRelation.setCtModelName(model.getBridgeModelName());
                } else if (type == 1) {
                    addPierZjModel.setText(menuItem);
                    modelRelation.setZjModelUuid(model.getUuid());
                    modelRelation.setZjModelName(model.getBridgeModelName());
                } else if (type == 2) {
                    addPierDdModel.setText(menuItem);
                    modelRelation.setDdModelUuid(model.getUuid());
                    modelRelation.setDdModelName(model.getBridgeModelName());
                } else if (type == 3) {
                    addPierDmModel.setText(menuItem);
                    modelRelation.setDmModelUuid(model.getUuid());
                    modelRelation.setDmModelName(model.getBridgeModelName());
                } else if (type == 4) {
                    addPierDsModel.setText(menuItem);
                    modelRelation.setDsModelUuid(model.getUuid());
                    modelRelation.setDsModelName(model.getBridgeModelName());
                } else if (type == 5) {
                    addPierLtModel.setText(menuItem);
                    modelRelation.setLtModelUuid(model.getUuid());
                    modelRelation.setLtModelName(model.getBridgeModelName());
                } else if (type == 6) {
                    addPierLtRightModel.setText(menuItem);
                    modelRelation.setLtRightModelUuid(model.getUuid());
                    modelRelation.setLtRightModelName(model.getBridgeModelName());
                }
            }
        });
    }

    /**
     * Returns 0.0 when NumberFormatUtils.isNumeric rejects s. Otherwise it parses s and passes the
     * value through NumberFormatUtils.keepDecimal.
     */
    private double parseDoubleOrZero(String s) {
        // Example: if isNumber accepts "2.5", the result is 2.5 after roundToDefaultDecimals; any
        // text it rejects becomes 0.0 with no error shown.
        return NumberFormatUtils.isNumber(s) ? NumberFormatUtils.roundToDefaultDecimals(Double.parseDouble(s)) : 0.0;
    }

    /**
     * 保存信息并关闭当前页面
     */
    private void savePier() {
        String name = addPierName.getText().toString().trim();
        // The name is trimmed first, so a name made only of spaces counts as empty.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showError("\u8bf7\u5148\u8f93\u5165\u6865\u58a9\u914d\u7f6e\u540d\u79f0");
            return;
        }
        //判断当前命名是否已存在(不重复命名)
        if (dao.isPierNameExists(bridgeSet.getUuid(), name, pier.getUuid())) {
            ToastUtil.showError("\u5f53\u524d\u6865\u6881\u5df2\u5b58\u5728\u8be5\u6865\u58a9\u914d\u7f6e\u540d\u79f0\uff0c\u8bf7\u91cd\u65b0\u547d\u540d");
            return;
        }
        String stakeStr = addPierStake.getText().toString();
        // The stake is the only numeric input that must be valid; it is checked with isNumber but
        // converted with parseStake.
        if (!NumberFormatUtils.isNumber(stakeStr)) {
            ToastUtil.showError("\u8bf7\u5148\u8f93\u5165\u8f74\u7ebf\u6869\u53f7");
            return;
        }
        double stake = NumberFormatUtils.parseStake(stakeStr);
        // Offset, E and both eccentricities fall back to 0.0 without a message when their text is
        // not numeric.
        double offset = parseDoubleOrZero(addPierOffset.getText().toString());
        double e = parseDoubleOrZero(addPierE.getText().toString());
        double hEcc = parseDoubleOrZero(addPierHEcc.getText().toString());
        double vEcc = parseDoubleOrZero(addPierVEcc.getText().toString());

        // Dimensions are written into modelRelation before the angle is checked; if the angle is
        // rejected below, they stay only in memory, and the next save sets them again from the
        // fields.
        modelRelation.setCtBottomH(parseDoubleOrZero(addPierCtH.getText().toString()));
        modelRelation.setCtOneThick(parseDoubleOrZero(addPierCtOneThick.getText().toString()));
        modelRelation.setCtTwoThick(parseDoubleOrZero(addPierCtTwoThick.getText().toString()));
        modelRelation.setZjTopH(parseDoubleOrZero(addPierCTH.getText().toString()));
        modelRelation.setDdThick(parseDoubleOrZero(addPierDdThick.getText().toString()));
        modelRelation.setDmThick(parseDoubleOrZero(addPierDmThick.getText().toString()));
        modelRelation.setDsFrontH(parseDoubleOrZero(addPierDsOneH.getText().toString()));
        modelRelation.setDsAfterH(parseDoubleOrZero(addPierDsTwoH.getText().toString()));
        modelRelation.setLtFrontF(parseDoubleOrZero(addPierLtOneF.getText().toString()));
        modelRelation.setLtAfterF(parseDoubleOrZero(addPierLtTwoF.getText().toString()));

        String degree = addPierDegree.getText().toString().trim();
        String minute = addPierMinute.getText().toString().trim();
        String second = addPierSecond.getText().toString().trim();
        // Blank parts count as zero. Example: degree 30, blank minute and second 15.5 give 30, 0
        // and 15.5, which pass the range check below.
        degree = TextUtils.isEmpty(degree) ? "0" : degree;
        minute = TextUtils.isEmpty(minute) ? "0" : minute;
        second = TextUtils.isEmpty(second) ? "0" : second;
        int degreeInt;
        int minuteInt;
        double secondDouble;
        try {
            // Degree and minute must parse as int and seconds as double; any failure shows the
            // angle error and nothing is saved.
            degreeInt = Integer.parseInt(degree);
            minuteInt = Integer.parseInt(minute);
            secondDouble = Double.parseDouble(second);
        } catch (NumberFormatException ex) {
            ToastUtil.showError("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u5939\u89d2");
            return;
        }
        // Degrees may reach 359 and minutes 59, but seconds are accepted up to and including 60.
        // Negative values pass this check. Non-integer text such as "12.5" or "-" in degrees or
        // minutes is rejected above with the same angle error.
        if (degreeInt >= 360 || minuteInt >= 60 || secondDouble > 60) {
            ToastUtil.showError("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u5939\u89d2");
            return;
        }
        AngleDMS angleDMS = new AngleDMS();
        angleDMS.setDegree(degreeInt);
        angleDMS.setMinute(minuteInt);
        angleDMS.setSecond(secondDouble);
        // The parts are combined into decimal degrees, the form initData splits back with
        // degreeToDms when editing.
        double angleDouble = AngleFormat.dmsToDegree(angleDMS);
        modelRelation.setLtAngle(angleDouble);

        // Pier fields are set only after every check has passed, so a rejected save leaves pier
        // changed only by dialog picks.
        pier.setPierName(name);
        pier.setPierStake(stake);
        pier.setStakeFlag(addPierBroken.isChecked() ? 1 : 0);
        pier.setPierOffset(offset);
        pier.setPierE(e);
        pier.setHorizontalEcc(hEcc);
        pier.setVerticalEcc(vEcc);

        // Both saves always run, pier first. The screen closes only when both return true; on
        // failure it stays open, and another tap repeats both saves.
        boolean pierSaved = dao.saveSetPier(pier);
        boolean relationSaved = dao.saveModelRelation(modelRelation);
        if (pierSaved && relationSaved) {
            //上传状态为1时改为2，标记为需要重新同步
            if (bridgeSet.getUploadState() == 1) {
                // Other upload states are left as they are, and the bridge record is written only
                // when it changes here.
                bridgeSet.setUploadState(2);
                dao.updateBridgeSet(bridgeSet);
            }

            // The message depends on workType: 0 means create, and any other value means edit.
            if (workType == 0) {
                ToastUtil.showSuccess("\u65b0\u5efa\u6865\u58a9\u6210\u529f");
            } else {
                ToastUtil.showSuccess("\u7ed3\u6784\u6a21\u677f\u4fee\u6539\u6210\u529f");
            }
            closeActivity();
        } else {
            ToastUtil.showError("\u6570\u636e\u4fdd\u5b58\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
        }
    }
}
