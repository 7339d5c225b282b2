/*
 * Lets the user create (operateType 0), edit (1), pick (2) or view (3) a traverse-survey tolerance
 * template, with the mode read from the launching Intent. The field errorModel holds the template
 * being shown; refreshParams rebuilds the four parameter lists from it and pushes them to the
 * ParameterSetingView groups. For a new template the user picks a type, then a grade, then an
 * instrument precision, which fills errorModel from a stored template. Value edits change
 * errorModel directly, and saveTemplate then either stores a copy through TraverseDao or, in pick
 * mode, returns errorModel as the activity result.
 */
package com.zentevex.zss.f_line.ui.error;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.DateUtils;
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.ParameterSetingView;
import com.zentevex.zss.store.TraverseDao;
import com.zentevex.zss.f_line.entity.TraverseError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 导线测量 自定义测量限差
 */
public class TraverseAddErrorActivity extends BaseActivity {
    @BindView(R.id.t_add_error_back_IV)
    ImageView tAddErrorBackIV;//返回
    @BindView(R.id.t_add_error_top_title)
    TextView tAddErrorTopTitle;//标题

    @BindView(R.id.t_add_error_name)
    EditText tAddErrorName;//模板名称

    /**
     * Hidden in modes 1 to 3, so tAddErrorDefault is only ever read when a new template is being
     * created.
     */
    @BindView(R.id.t_add_error_default_layout)
    RelativeLayout tAddErrorDefaultLayout;//设为默认模板
    @BindView(R.id.t_add_error_default)
    CheckBox tAddErrorDefault;

    //水平
    @BindView(R.id.t_add_error_H_Set_VIEW)
    ParameterSetingView tAddErrorHSetView;//水平角限差
    //竖直
    @BindView(R.id.t_add_error_V_Set_VIEW)
    ParameterSetingView tAddErrorVSetView;//竖直角限差
    //斜距
    @BindView(R.id.t_add_error_D_Set_VIEW)
    ParameterSetingView tAddErrorDSetView;//斜距限差
    //其它
    @BindView(R.id.t_add_error_other_Set_VIEW)
    ParameterSetingView tAddErrorOtherSetView;//其它测量配置

    @BindView(R.id.t_add_error_submit)
    Button tAddErrorSubmit;//提交

    // 规范类型
    @BindView(R.id.t_add_error_type)
    TextView tAddErrorType;//规范类型

    // 测绘等级
    @BindView(R.id.t_add_error_grade)
    TextView tAddErrorGrade;//测绘等级

    // 仪器精度
    @BindView(R.id.t_add_error_DevicePrecision)
    TextView tAddErrorDevicePrecision;//仪器精度

    //水平,垂直,斜距,其它
    private List<ParameterSetingView.NamedValue> hlist, vlist, dlist, olist;
    //模板数据
    private TraverseDao daoStore;
    /**
     * Templates of the type last chosen in showTypeDialog; filterByGrade searches this list.
     */
    private List<TraverseError> errors;
    /**
     * Grade names of the chosen preset type with duplicates removed; null or empty means no type
     * with templates has been picked yet, and showGradeDialog refuses to open.
     */
    private List<String> grades;
    /**
     * Templates of the chosen grade, in the same order as the precision dialog entries, so a
     * dialog cursor indexes straight into it.
     */
    private List<TraverseError> errs;

    /**
     * Every displayed value and every edit goes through this object; when null, refreshParams
     * shows empty groups and saveTemplate refuses to save.
     */
    private TraverseError errorModel;//当前限差模板
    /**
     * Shared by all list pickers; each picker replaces it with a new DialogList before showing it.
     */
    private DialogList<String> dialogList;
    private int operateType = 0;                            //0:创建模板，1:修改模板，2:选择模板，3:查看模板
    /**
     * Set by the group click listeners just before showParamInputDialog, so that the dialog knows
     * which setter family its position refers to.
     */
    private int effectivePara = 0;                          //1：水平角，2：竖直角，3：斜距
    /**
     * Row labels for the four groups; their order must match the getter order in refreshParams and
     * the setter order in showParamInputDialog.
     */
    private String[] hSet, vSet, dSet, oSet;

    @Override
    public int getLayoutId() {
        return R.layout.t_addererror;
    }

    @Override
    public void initViews() {

    }

    // 设置各个部分的各项
    private void initSetView() {
        // Only the horizontal-angle group is set to unfold; the vertical and distance groups keep
        // the view's default state.
        tAddErrorHSetView.setUnfoldType(true);
        tAddErrorHSetView.setTitleText("水平角限差配置(秒)");
        tAddErrorHSetView.setViewOnItemClick(new ParameterSetingView.ViewOnItemClick() {
            @Override
            public void onItemClick(int position) {
                // Must be set before opening the dialog, because the confirm handler reads it
                // later to choose between horizontal, vertical and distance setters.
                effectivePara = 1;
                //修改水平限差
                showParamInputDialog(position, hlist.get(position).getName());
            }
        });

        tAddErrorVSetView.setTitleText("竖直角限差配置(秒)");
        tAddErrorVSetView.setViewOnItemClick(new ParameterSetingView.ViewOnItemClick() {
            @Override
            public void onItemClick(int position) {
                effectivePara = 2;
                //修改竖直限差
                showParamInputDialog(position, vlist.get(position).getName());
            }
        });

        tAddErrorDSetView.setTitleText("斜距限差配置(毫米)");
        tAddErrorDSetView.setViewOnItemClick(new ParameterSetingView.ViewOnItemClick() {
            @Override
            public void onItemClick(int position) {
                effectivePara = 3;
                //修改斜距限差
                showParamInputDialog(position, dlist.get(position).getName());
            }
        });

        tAddErrorOtherSetView.setTitleText("其它测量配置");
        tAddErrorOtherSetView.setViewOnItemClick(new ParameterSetingView.ViewOnItemClick() {
            @Override
            public void onItemClick(int position) {
                //修改次数设定
                showSurveyCountDialog(String.valueOf(olist.get(position).getValue()), olist.get(position).getName());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    /**
     * 初始化数据，设置各个数据的显示
     */
    private void initData() {
        // The label arrays are loaded first because refreshParams, called at the end of initData,
        // indexes into all four of them.
        hSet = getResources().getStringArray(R.array.t_a_error_hSet);
        vSet = getResources().getStringArray(R.array.t_a_error_vSet);
        dSet = getResources().getStringArray(R.array.t_a_error_dSet);
        oSet = getResources().getStringArray(R.array.t_a_error_oSet);
        if (daoStore == null) {
            daoStore = new TraverseDao();
        }
        // Runs on every creation of the activity, before any type lookup through
        // findTraverseErrorsByType.
        daoStore.initDefaultTraverseErrors(this);

        // The lists must exist before refreshParams, which clears them and fills them again
        // instead of creating new ones.
        hlist = new ArrayList<>();
        vlist = new ArrayList<>();
        dlist = new ArrayList<>();
        olist = new ArrayList<>();

        //判断操作模式
        operateType = getIntent().getIntExtra("operateType", 0);
        //获取要修改的[限差]参数
        TraverseError error = (TraverseError) getIntent().getSerializableExtra("nowError");
        // Mode 0 leaves errorModel null until the user picks a type, grade and precision; modes 2
        // and 3 start the same way but block value edits.
        if (operateType == 0) {
            tAddErrorTopTitle.setText("添加自定义限差模板");
        } else if (operateType == 1) {
            // Edit mode needs the template passed as "nowError"; without it the screen closes and
            // returns before the listeners and lists are set up.
            if (error == null) {
                ToastUtils.showError("参数获取错误。");
                close();
                return;
            }
            tAddErrorTopTitle.setText("修改自定义限差模板");
            tAddErrorDefaultLayout.setVisibility(View.GONE);
            errorModel = error;
            tAddErrorName.setText(error.getErrorProjectName());
            tAddErrorGrade.setText(error.getErrorGradeName());
            tAddErrorDevicePrecision.setText(error.getErrorDevicePrecision());

            // In edit mode the type is fixed and the grade and precision pickers are disabled, so
            // only the name and the values can change.
            tAddErrorType.setText("自定义");
            tAddErrorType.setEnabled(false);
            tAddErrorGrade.setEnabled(false);
            tAddErrorDevicePrecision.setEnabled(false);
            tAddErrorType.setBackground(getDrawable(R.drawable.t_new_add_item_disenable_background));
            tAddErrorGrade.setBackground(getDrawable(R.drawable.t_new_add_item_disenable_background));
            tAddErrorDevicePrecision.setBackground(getDrawable(R.drawable.t_new_add_item_disenable_background));

        } else if (operateType == 2) {
            // In pick mode the name is not editable and is filled in by selectError or the
            // template picker.
            tAddErrorTopTitle.setText("选择自定义限差模板");
            tAddErrorDefaultLayout.setVisibility(View.GONE);
            tAddErrorName.setFocusable(false);//不可编辑
            tAddErrorName.setFocusableInTouchMode(false);
        } else if (operateType == 3) {
            // In view mode the submit button is hidden, so saveTemplate cannot run.
            tAddErrorTopTitle.setText("查看限差模板");
            tAddErrorDefaultLayout.setVisibility(View.GONE);
            tAddErrorSubmit.setVisibility(View.GONE);
            tAddErrorName.setFocusable(false);//不可编辑
            tAddErrorName.setFocusableInTouchMode(false);
        }
        // Listeners are attached only after the mode checks, so an aborted edit never registers
        // them.
        initSetView();
        //刷新限差显示
        refreshParams();
    }

    //点击事件
    @OnClick({R.id.t_add_error_back_IV, R.id.t_add_error_type, R.id.t_add_error_grade, R.id.t_add_error_submit, R.id.t_add_error_DevicePrecision})
    public void setMyListener(View view) {
        // In pick and view mode the type, grade and precision pickers still work; only the value
        // dialogs return early.
        switch (view.getId()) {
            //模板类型（自定义、预设）
            case R.id.t_add_error_type:
                showTypeDialog();
                break;
            //测绘等级
            case R.id.t_add_error_grade:
                showGradeDialog();
                break;
            //仪器精度
            case R.id.t_add_error_DevicePrecision:
                showPrecisionDialog();
                break;
            case R.id.t_add_error_submit:
                saveTemplate();
                break;
            case R.id.t_add_error_back_IV:
                close();
                break;
        }
    }

    /* --------------------------------------- 显示各种限差数值的配置 -------------------------------------------*/
    /**
     * [修改限差值]弹框
     *
     * @param position 限差类型序号
     * @param title    设置项名称
     */
    private void showParamInputDialog(int position, String title) {
        // Pick and view mode show values read-only, so the edit dialog is never built for them.
        if (operateType == 2 || operateType == 3) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_parameter_setting, null);
        dialogView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        AlertDialog FAdialog = builder.create();
        FAdialog.show();

        TextView textView = dialogView.findViewById(R.id.dps_title);
        textView.setText(title);//设置顶部的标题，即是哪一项

        EditText input = dialogView.findViewById(R.id.dps_input_EdiText);//输入框
        // Allows digits and a decimal point only, so no sign can be typed; NumberUtils.isNumber
        // still checks the text before parsing.
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        Button dialogCancelBtn = dialogView.findViewById(R.id.dps_cancle_btn);//取消按钮
        Button dialogSetBtn = dialogView.findViewById(R.id.dps_set_btn);//确定按钮
        dialogSetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = input.getText().toString();
                // On text that is not a number an error is shown and the dialog stays open; the
                // model is not changed.
                if (NumberUtils.isNumber(content)) {
                    double numValue = Double.parseDouble(content);
                    // Positions follow the row order in refreshParams, for example effectivePara 2
                    // with position 1 writes setErrorNorm, the second vertical row; a position
                    // outside a branch's range changes nothing.
                    if (effectivePara == 1) {//水平角设置
                        //具体的数值修改
                        if (position == 0) {
                            errorModel.setErrorHEachRead(numValue);
                        } else if (position == 1) {
                            errorModel.setErrorH2C(numValue);
                        } else if (position == 2) {
                            errorModel.setErrorHAZero(numValue);
                        } else if (position == 3) {
                            errorModel.setErrorEachH2C(numValue);
                        } else if (position == 4) {
                            errorModel.setErrorHEachDirection(numValue);
                        }
                    } else if (effectivePara == 2) {//竖直限差设置
                        //具体的数值修改
                        if (position == 0) {
                            errorModel.setErrorVEachRead(numValue);
                        } else if (position == 1) {
                            errorModel.setErrorNorm(numValue);
                        } else if (position == 2) {
                            errorModel.setErrorEachNorm(numValue);
                        } else if (position == 3) {
                            errorModel.setErrorVEachDirection(numValue);
                        }
                    } else if (effectivePara == 3) {//斜距限差设置
                        //具体的数值修改
                        if (position == 0) {
                            errorModel.setErrorDEachRead(numValue);
                        } else if (position == 1) {
                            errorModel.setErrorDEachDirection(numValue);
                        } else if (position == 2) {
                            errorModel.setErrorDEachInverted(numValue);
                        }
                    }
                    //弹框消失
                    FAdialog.dismiss();
                    //刷新限差信息
                    refreshParams();
                } else {
                    //不是数字
                    ToastUtils.showError(getString(R.string.dps_set_error_hint));
                }
            }
        });
        // Cancel only closes the dialog, so errorModel keeps its previous values.
        dialogCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FAdialog.dismiss();
            }
        });
    }

    /**
     * 自定义模板选择
     */
    private void showTemplateDialog(List<TraverseError> errors) {
        // Dialog entries follow the order of errors, so the cursor returned by the click indexes
        // errors directly.
        List<String> nameItems = new ArrayList<>();
        for (TraverseError err : errors) {
            nameItems.add(err.getErrorProjectName());
        }
        dialogList = new DialogList<>(this, nameItems, "已有自定义模板");

        dialogList.showWithSelected(tAddErrorType.getText().toString());
        dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int cursor, String key) {
                // errorModel points at the same object held in errors, so later value edits also
                // change that list entry for the life of this screen.
                errorModel = errors.get(cursor);
                // 非修改模式下，名称取所选模板的名称
                if (operateType == 0 || operateType == 2 || operateType == 3) {
                    tAddErrorName.setText(errorModel.getErrorProjectName());
                }
                tAddErrorGrade.setText(errorModel.getErrorGradeName());
                tAddErrorDevicePrecision.setText(errorModel.getErrorDevicePrecision());
                //清理精度列表
                errs = null;
                // errs is cleared above, so the precision picker asks for a grade first until a
                // preset type and grade are chosen again.
                refreshParams();
            }
        });
    }

    /**
     * 模板类型选择，0:自定义、其它:预设
     */
    private void showTypeDialog() {
        // The cursor of the chosen type is passed on as the measureType used by loadTemplates, so
        // type position 0 means custom templates.
        String[] typeItems = daoStore.getErrorProjectTypeNames();
        dialogList = new DialogList<String>(this, typeItems, "模板类型");
        dialogList.showWithSelected(tAddErrorType.getText().toString());
        dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int cursor, String key) {
                //选择模板类型
                tAddErrorType.setText(key);
                //清空内容
                tAddErrorGrade.setText("");
                // Changing the type drops the current template, the grade and the precision so
                // that no values from the old type stay displayed.
                tAddErrorDevicePrecision.setText("");
                errorModel = null;
                errs = null;
                //刷新模板限差设置
                refreshParams();
                //不同模板类型的数据加载
                loadTemplates(cursor);
            }
        });
    }

    /**
     * 显示测绘等级选择框
     */
    private void showGradeDialog() {
        // Null or empty here means either no type has been chosen or the chosen type had no
        // templates.
        if (grades == null || grades.isEmpty()) {
            ToastUtils.showError("请先选择模板类型");
            return;
        }
        dialogList = new DialogList<String>(this, grades, "导线等级");
        dialogList.showWithSelected(tAddErrorGrade.getText().toString());
        dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int cursor, String key) {
                // A new grade invalidates the chosen precision and template; errs is rebuilt by
                // filterByGrade right after.
                tAddErrorGrade.setText(key);
                tAddErrorDevicePrecision.setText("");
                errorModel = null;
                refreshParams();
                //筛选仪器精度列表
                filterByGrade(key);
            }
        });
    }

    /**
     * 根据测绘等级显示仪器精度选择框
     */
    private void showPrecisionDialog() {
        // errs is filled only by filterByGrade, so a grade must be chosen before a precision can
        // be.
        if (errs == null || errs.isEmpty()) {
            ToastUtils.showError("请先选择导线等级");
            return;
        }
        // Entries are built in the order of errs, which keeps the cursor passed to selectError in
        // step with that list.
        List<String> list = new ArrayList<>(errs.size());
        for (TraverseError err : errs) {
            list.add(err.getErrorDevicePrecision());
        }
        dialogList = new DialogList<String>(this, list, "仪器精度");
        dialogList.showWithSelected(tAddErrorDevicePrecision.getText().toString());
        dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int cursor, String key) {
                tAddErrorDevicePrecision.setText(key);
                //加载限差数据
                selectError(cursor);
            }
        });
    }

    /**
     * 其它配置项的次数设定弹框
     */
    private void showSurveyCountDialog(String content, String title) {
        if (operateType == 2 || operateType == 3) {
            return;
        }
        List<String> list = new ArrayList<>();
        // Offers the counts 1 to 10 as strings for the picker.
        for (int i = 1; i < 11; i++) {
            list.add(i + "");
        }
        dialogList = new DialogList<String>(this, list, title);
        dialogList.showWithSelected(content);
        //监听次数设置的点击
        dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int cursor, String key) {
                // The chosen key is parsed back to an int before it is written to the model.
                int num = Integer.parseInt(key);
                // The row is identified by its title: oSet[0] sets the survey count and oSet[1]
                // the measure count; any other title changes nothing but still refreshes.
                if (oSet[0].equals(title)) {
                    errorModel.setSurveyTimes(num);
                } else if (oSet[1].equals(title)) {
                    errorModel.setMeasureTimes(num);
                }
                refreshParams();
            }
        });
    }

    /* --------------------------------------- 加载限差（各种限差初值，测量自定义限差）数据 -------------------------------------------*/
    /**
     * 选择不同类型下不同默认限差的数据
     *
     * @param measureType 规范类型
     */
    private void loadTemplates(int measureType) {
        // The result is kept in errors for filterByGrade; an empty or null result also sets grades
        // to null so the grade picker stays blocked.
        errors = daoStore.findTraverseErrorsByType(measureType);
        if (errors == null || errors.isEmpty()) {
            grades = null;
            ToastUtils.showError("还未新建过模板");
        } else if (measureType == 0) {//自定义
            showTemplateDialog(errors);
            // Custom templates skip the grade and precision steps, so both pickers are disabled
            // and grades is left as it was.
            tAddErrorGrade.setEnabled(false);
            tAddErrorDevicePrecision.setEnabled(false);
            return;
        } else { // 预设
            tAddErrorGrade.setEnabled(true);
            tAddErrorDevicePrecision.setEnabled(true);
            //测量等级
            grades = new ArrayList<>();
            // Collects one grade name per template, repeats included, before they are removed
            // below.
            for (TraverseError err : errors) {
                grades.add(err.getErrorGradeName());
            }
            //去重
            Map<String, String> map = new HashMap<>();
            // Putting each name in as both key and value leaves one entry per distinct grade.
            for (String s : grades) {
                map.put(s, s);
            }
            // The grade list follows HashMap iteration order, not the order of errors.
            grades = new ArrayList<>(map.values());
        }
    }

    /**
     * 加载对应模板等级所用的误差参数
     *
     * @param gradeName 等级
     */
    private void filterByGrade(String gradeName) {
        // Matches grade names exactly; a grade with no templates leaves errs empty, and the
        // precision picker then refuses to open.
        errs = new ArrayList<>();
        for (TraverseError e : errors) {
            if (e.getErrorGradeName().equals(gradeName)) {
                errs.add(e);
            }
        }
    }

    /**
     * [选择限差模板]
     *
     * @param cursor 仪器精度列表中的序号
     */
    private void selectError(int cursor) {
        // The cursor comes from the precision dialog, whose entries follow errs one to one.
        errorModel = errs.get(cursor);
        // 如果为创建模板，则名称由系统生成
        if (operateType == 0) {
            // A new template gets a generated name; for example project "P", grade "G" and
            // precision "2" give "自定义-P-G-2-" followed by DateUtils.getMonthDayCode().
            tAddErrorName.setText("自定义-"
                    + errorModel.getErrorProjectName() + "-"
                    + errorModel.getErrorGradeName() + "-"
                    + errorModel.getErrorDevicePrecision() + "-"
                    + DateUtils.getMonthDayCode());
        } else if (operateType == 2 || operateType == 3) {
            // 选择或查看模板时，名称由模板信息组成
            tAddErrorName.setText(errorModel.getErrorProjectName() + "-"
                    + errorModel.getErrorGradeName() + "-" + errorModel.getErrorDevicePrecision());
        }
        refreshParams();
    }

    /**
     * [刷新参数值]
     */
    public void refreshParams() {
        // The lists are cleared even when errorModel is null, so a reset model empties all four
        // groups on screen.
        hlist.clear();
        vlist.clear();
        dlist.clear();
        olist.clear();
        // Row order here fixes the positions that showParamInputDialog and showSurveyCountDialog
        // map back to setters.
        if (errorModel != null) {
            hlist.add(new ParameterSetingView.NamedValue(hSet[0], errorModel.getErrorHEachRead()));
            hlist.add(new ParameterSetingView.NamedValue(hSet[1], errorModel.getErrorH2C()));
            hlist.add(new ParameterSetingView.NamedValue(hSet[2], errorModel.getErrorHAZero()));
            hlist.add(new ParameterSetingView.NamedValue(hSet[3], errorModel.getErrorEachH2C()));
            hlist.add(new ParameterSetingView.NamedValue(hSet[4], errorModel.getErrorHEachDirection()));

            vlist.add(new ParameterSetingView.NamedValue(vSet[0], errorModel.getErrorVEachRead()));
            vlist.add(new ParameterSetingView.NamedValue(vSet[1], errorModel.getErrorNorm()));
            vlist.add(new ParameterSetingView.NamedValue(vSet[2], errorModel.getErrorEachNorm()));
            vlist.add(new ParameterSetingView.NamedValue(vSet[3], errorModel.getErrorVEachDirection()));

            dlist.add(new ParameterSetingView.NamedValue(dSet[0], errorModel.getErrorDEachRead()));
            dlist.add(new ParameterSetingView.NamedValue(dSet[1], errorModel.getErrorDEachDirection()));
            dlist.add(new ParameterSetingView.NamedValue(dSet[2], errorModel.getErrorDEachInverted()));

            olist.add(new ParameterSetingView.NamedValue(oSet[0], errorModel.getSurveyTimes()));
            olist.add(new ParameterSetingView.NamedValue(oSet[1], errorModel.getMeasureTimes()));
        }
        //刷新到界面
        tAddErrorHSetView.setDatalist(hlist);
        // Every group gets its list again, even one whose values did not change.
        tAddErrorVSetView.setDatalist(vlist);
        tAddErrorDSetView.setDatalist(dlist);
        tAddErrorOtherSetView.setDatalist(olist);
    }

    /**
     * 保存模板
     */
    private void saveTemplate() {
        // Checks run in order: a template must be chosen, then the name must not be blank, then in
        // create mode it must not already be used.
        if (errorModel == null) {
            ToastUtils.showError("请先选择模板");
            return;
        }
        String errName = tAddErrorName.getText().toString().trim();
        if (TextUtils.isEmpty(errName)) {
            ToastUtils.showError("请先填写自定义模板名称");
            return;
        }
        // The name check applies only to creation, so an edit may keep its own stored name.
        if (operateType == 0 && daoStore.hasLocalTraverseErrorNamed(errName)) {
            ToastUtils.showError("自定义模板名称重复，请修改");
            return;
        }
        //不需要存储，直接跳转
        if (operateType == 2) {
            // In pick mode the chosen uuid is written only when no current uuid is stored yet, so
            // an existing choice is not replaced.
            String uuidString = (String) SpUtils.get("currentErrorUuid", "");
            if (TextUtils.isEmpty(uuidString)) {
                //存储uuid于sharedPreference
                SpUtils.put("currentErrorUuid", errorModel.getUuid());
            }
            // Pick mode saves nothing and returns errorModel to the caller under the key
            // "errorModel" with RESULT_OK.
            Intent intent = new Intent();
            intent.putExtra("errorModel", errorModel);//限差模板回传
            setResult(RESULT_OK, intent);
            finish();
            return;
        }

        //存储模板
        TraverseError error = new TraverseError(errName,
                0,
                errorModel.getErrorGradeName(), //等级
                errorModel.getErrorDevicePrecision(), //仪器精度
                errorModel.getErrorHEachRead(),
                errorModel.getErrorH2C(),  //水平角2C
                errorModel.getErrorHAZero(),
                errorModel.getErrorEachH2C(), //水平2C较差
                errorModel.getErrorHEachDirection(),
                errorModel.getErrorVEachRead(),
                errorModel.getErrorNorm(),
                errorModel.getErrorEachNorm(),
                errorModel.getErrorVEachDirection(),
                errorModel.getErrorDEachRead(),
                errorModel.getErrorDEachDirection(),
                errorModel.getErrorDEachInverted(),
                errorModel.getSurveyTimes(),
                errorModel.getMeasureTimes());
        //修改
        if (operateType == 1) {
            // Copying the id and uuid of the template being edited gives the new object the same
            // identity as the stored record.
            error.setId(errorModel.getId());
            error.setUuid(errorModel.getUuid());
        }

        //设置为默认模板时生成新的uuid
        if (tAddErrorDefault.isChecked() && operateType == 0) {
            // A random UUID with the dashes removed, 32 hex characters, becomes the new template's
            // uuid and is also stored as the current uuid.
            String nowUuid = UUID.randomUUID().toString().replaceAll("-", "");
            error.setUuid(nowUuid);
            //存储uuid于sharedPreference
            SpUtils.put("currentErrorUuid", nowUuid);
        }
        // The screen closes only after a successful save; on failure it stays open so the user can
        // retry.
        if (daoStore.saveTraverseError(error)) {
            if (operateType == 0) {
                ToastUtils.showSuccess("模板创建成功！");
            } else {
                ToastUtils.showSuccess("模板修改成功！");
            }
            close();
        } else {
            ToastUtils.showError("数据库保存失败，请重试");
        }
    }
}
