/*
 * Lets the user add, edit, pick or view a tolerance template whose values are shown in four
 * ParameterSetingView groups: horizontal angle, vertical angle, slope distance and other
 * measurement settings. The intent extra operateType selects the mode (0 add, 1 edit, 2 select, 3
 * view), and initData sets up the screen for that mode. After that, refreshView rebuilds the four
 * item lists from currentTemplate. Clicking an item opens a numeric dialog or a 1–10 choice dialog
 * that writes straight into currentTemplate and then redraws. In modes 2 and 3 those dialogs do
 * nothing. saveTemplate either returns the chosen template as the activity result (mode 2) or
 * stores a copy through CpDao.
 */
package com.zentevex.zss.f_cp.ui.error;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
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
import com.zentevex.zss.cp.dao.CpDao;
import com.zentevex.zss.f_cp.entity.CpTemplateParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 自定义限差
 **/
public class CpAddErrorActivity extends BaseActivity {
    @BindView(R.id.cp_add_error_back_iv)
    ImageView cpAddErrorBackIV;
    @BindView(R.id.cp_add_error_top_title)
    TextView cpAddErrorTopTitle;
    @BindView(R.id.cp_add_error_name_layout)
    RelativeLayout cpAddErrorNameLayout;
    @BindView(R.id.cp_add_error_name)
    EditText cpAddErrorName;
    @BindView(R.id.cp_add_error_type)
    TextView cpAddErrorType;
    @BindView(R.id.cp_add_error_submit)
    Button cpAddErrorSubmit;
    @BindView(R.id.cp_add_error_default_layout)
    RelativeLayout cpAddErrorDefaultLayout;
    @BindView(R.id.cp_add_error_default)
    CheckBox cpAddErrorDefault;
    @BindView(R.id.cp_add_error_h_set_view)
    ParameterSetingView cpAddErrorHSetView;// 水平角限差
    @BindView(R.id.cp_add_error_v_set_view)
    ParameterSetingView cpAddErrorVSetView;// 竖直角限差
    @BindView(R.id.cp_add_error_d_set_view)
    ParameterSetingView cpAddErrorDSetView;// 斜距限差
    @BindView(R.id.cp_add_error_other_set_view)
    ParameterSetingView cpAddErrorOtherSetView;// 其它测量配置
    /**
     * Read from the intent in initData and never changed afterwards. Modes 2 and 3 make both
     * setting dialogs return early, and only mode 0 checks for duplicate names and honours the
     * default checkbox.
     */
    private int operateType = 0;// 页面操作类型，0代表添加，1代表修改，2代表选择，3代表查看
    /**
     * Set by each angle or distance item click just before showValueInputDialog opens. The OK
     * handler reads the field when it is pressed to decide which group of setters the row index
     * refers to.
     */
    private int measureType = 0;// 1代表水平，2代表竖直，3代表斜距
    /**
     * Every setting dialog writes into this object directly. It stays null until a template is
     * chosen, except in edit mode, where it is the template passed in. saveTemplate refuses to run
     * while it is null.
     */
    private CpTemplateParameter currentTemplate;// 限差模板
    /**
     * Kept as a field so the custom-list click can map the chosen position back to its entry.
     */
    private List<CpTemplateParameter> templateList;// 限差模板列表

    /**
     * Array positions must follow the order in which refreshView adds values, which reads indices
     * 0–4, 0–3, 0–2 and 0–1. The arrays therefore need at least 5, 4, 3 and 2 entries.
     * showTimesDialog also compares dialog titles against otherItemNames.
     */
    private String[] hItemNames;
    private String[] vItemNames;
    private String[] dItemNames;
    private String[] otherItemNames;

    /**
     * The same four list objects are handed to the set views on every refresh and are cleared and
     * refilled in place.
     */
    private List<ParameterSetingView.NamedValue> hSetItems;// 水平角限差
    private List<ParameterSetingView.NamedValue> vSetItems;// 竖直角限差
    private List<ParameterSetingView.NamedValue> dSetItems;// 斜距限差
    private List<ParameterSetingView.NamedValue> otherSetItems;// 其它测量配置
    /**
     * Replaced each time a list dialog is shown. Each new dialog gets its own click listener.
     */
    private DialogList<String> dialogList;// 选择列表对话框
    private CpDao templateDao;

    @Override
    public void initViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_error;
    }

    /**
     * 初始化数据
     */
    private void initData() {
        hItemNames = getResources().getStringArray(R.array.ErrorHItemArray);
        vItemNames = getResources().getStringArray(R.array.ErrorVItemArray);
        dItemNames = getResources().getStringArray(R.array.ErrorDItemArray);
        otherItemNames = getResources().getStringArray(R.array.ErrorOtherItemArray);
        // Created lazily, and only if no dao exists yet.
        if (templateDao == null) {
            templateDao = new CpDao();
        }
        // Runs before any template lookup made on this screen.
        templateDao.findOrCreateDefaultTemplates();
        hSetItems = new ArrayList<>();
        vSetItems = new ArrayList<>();
        dSetItems = new ArrayList<>();
        otherSetItems = new ArrayList<>();
        operateType = getIntent().getIntExtra("operateType", 0);
        // Used only in edit mode. In the other modes currentTemplate stays null until the user
        // picks a type.
        CpTemplateParameter error = (CpTemplateParameter) getIntent().getSerializableExtra("nowError");
        if (operateType == 0) {
            cpAddErrorTopTitle.setText("添加自定义限差模板");
        } else if (operateType == 1) {
            // Edit mode cannot work without the passed template. The method closes the screen and
            // returns before initSetViews and refreshView, so the set views never get listeners or
            // data.
            if (error == null) {
                ToastUtils.showError("参数获取错误。");
                close();
                return;
            }
            cpAddErrorTopTitle.setText("修改自定义限差模板");
            // The default checkbox is honoured only in add mode, so it is hidden for the other
            // modes.
            cpAddErrorDefaultLayout.setVisibility(View.GONE);
            currentTemplate = error;
            cpAddErrorName.setText(error.getErrorProjectName());
            cpAddErrorType.setText("自定义");
            // The type field is locked so currentTemplate cannot be swapped for another template
            // while editing.
            cpAddErrorType.setEnabled(false);
            cpAddErrorType.setBackground(getDrawable(R.drawable.bg_et29_gray));
        } else if (operateType == 2) {
            cpAddErrorTopTitle.setText("选择自定义限差模板");
            cpAddErrorDefaultLayout.setVisibility(View.GONE);
            // The name is shown read-only, but saveTemplate still requires it to be non-empty.
            cpAddErrorName.setFocusable(false);
            cpAddErrorName.setFocusableInTouchMode(false);
        } else if (operateType == 3) {
            cpAddErrorTopTitle.setText("查看限差模板");
            cpAddErrorDefaultLayout.setVisibility(View.GONE);
            cpAddErrorSubmit.setVisibility(View.GONE);
            cpAddErrorName.setFocusable(false);
            cpAddErrorName.setFocusableInTouchMode(false);
        }
        // Listeners are attached first, then the views are filled. Outside edit mode
        // currentTemplate is still null here, so all four groups start empty.
        initSetViews();
        refreshView();
    }


    /**
     * 初始化限差配置项
     */
    private void initSetViews() {
        // Only the horizontal group is given an unfold type here.
        cpAddErrorHSetView.setUnfoldType(true);
        cpAddErrorHSetView.setTitleText("水平角限差配置(秒)");
        cpAddErrorHSetView.setViewOnItemClick(new ParameterSetingView.ViewOnItemClick() {
            @Override
            public void onItemClick(int index) {
                //弹出对应参数配置对话框
                measureType = 1;
                // The row index matches hSetItems because the same list was passed to setDatalist.
                // Example: row 2 sets measureType to 1 and later routes the entered value to
                // setErrorHAZero.
                showValueInputDialog(index, hSetItems.get(index).getName());
            }
        });
        cpAddErrorVSetView.setTitleText("竖直角限差配置(秒)");
        cpAddErrorVSetView.setViewOnItemClick(new ParameterSetingView.ViewOnItemClick() {
            @Override
            public void onItemClick(int index) {
                //弹出对应参数配置对话框
                measureType = 2;
                showValueInputDialog(index, vSetItems.get(index).getName());
            }
        });
        cpAddErrorDSetView.setTitleText("斜距限差配置(毫米)");
        cpAddErrorDSetView.setViewOnItemClick(new ParameterSetingView.ViewOnItemClick() {
            @Override
            public void onItemClick(int index) {
                //弹出对应参数配置对话框
                measureType = 3;
                showValueInputDialog(index, dSetItems.get(index).getName());
            }
        });
        cpAddErrorOtherSetView.setTitleText("其它测量配置");
        cpAddErrorOtherSetView.setViewOnItemClick(new ParameterSetingView.ViewOnItemClick() {
            @Override
            public void onItemClick(int index) {
                //弹出对应参数配置对话框
                showTimesDialog(String.valueOf(otherSetItems.get(index).getValue()), otherSetItems.get(index).getName());
            }
        });
    }
    /**
     * 刷新界面
     */
    public void refreshView() {
        // Clearing first keeps repeated refreshes from appending duplicate rows.
        hSetItems.clear();
        vSetItems.clear();
        dSetItems.clear();
        otherSetItems.clear();
        // With no template, each view receives an empty list.
        if (currentTemplate != null) {
            hSetItems.add(new ParameterSetingView.NamedValue(hItemNames[0], currentTemplate.getErrorHEachRead()));
            hSetItems.add(new ParameterSetingView.NamedValue(hItemNames[1], currentTemplate.getErrorH2C()));
            hSetItems.add(new ParameterSetingView.NamedValue(hItemNames[2], currentTemplate.getErrorHAZero()));
            hSetItems.add(new ParameterSetingView.NamedValue(hItemNames[3], currentTemplate.getErrorEachH2C()));
            hSetItems.add(new ParameterSetingView.NamedValue(hItemNames[4], currentTemplate.getErrorHEachDirection()));
            vSetItems.add(new ParameterSetingView.NamedValue(vItemNames[0], currentTemplate.getErrorVEachRead()));
            vSetItems.add(new ParameterSetingView.NamedValue(vItemNames[1], currentTemplate.getErrorNorm()));// 竖直角
            vSetItems.add(new ParameterSetingView.NamedValue(vItemNames[2], currentTemplate.getErrorEachNorm()));
            vSetItems.add(new ParameterSetingView.NamedValue(vItemNames[3], currentTemplate.getErrorVEachDirection()));
            dSetItems.add(new ParameterSetingView.NamedValue(dItemNames[0], currentTemplate.getErrorDEachRead()));
            dSetItems.add(new ParameterSetingView.NamedValue(dItemNames[1], currentTemplate.getErrorDEachDirection()));
            dSetItems.add(new ParameterSetingView.NamedValue(dItemNames[2], currentTemplate.getErrorDEachInverted()));
            otherSetItems.add(new ParameterSetingView.NamedValue(otherItemNames[0], currentTemplate.getSurveyTimes()));
            otherSetItems.add(new ParameterSetingView.NamedValue(otherItemNames[1], currentTemplate.getMeasureTimes()));
            // In add mode the name field gets a proposed name built from the source template. For
            // a template named X this is "自定义-X-" followed by DateUtils.getMonthDayCode(). Other
            // modes show the stored name.
            if (operateType == 0) {
                cpAddErrorName.setText("自定义-" + currentTemplate.getErrorProjectName() + "-" + DateUtils.getMonthDayCode());
            } else {
                cpAddErrorName.setText(currentTemplate.getErrorProjectName());
            }
        }
        cpAddErrorHSetView.setDatalist(hSetItems);
        cpAddErrorVSetView.setDatalist(vSetItems);
        cpAddErrorDSetView.setDatalist(dSetItems);
        cpAddErrorOtherSetView.setDatalist(otherSetItems);
    }

    /**
     * 显示参数值设置对话框
     */
    private void showValueInputDialog(final int index, String title) {
        // Values cannot be edited in select or view mode.
        if (operateType == 2 || operateType == 3) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_set_value, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,//
                ViewGroup.LayoutParams.MATCH_PARENT));
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.show();
        final TextView valueTV = view.findViewById(R.id.dialog_title);
        valueTV.setText(title);
        // 输入框
        final EditText input = view.findViewById(R.id.input);
        // Shows a numeric keyboard that allows a decimal point. The signed flag is not set.
        input.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
        Button cancel = view.findViewById(R.id.cancel);
        Button ok = view.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = input.getText().toString();
                // Text that NumberUtils.isNumber rejects shows an error and leaves the dialog
                // open, so parseDouble below only sees accepted text.
                if (!NumberUtils.isNumber(value)) {
                    ToastUtils.showError(getString(R.string.param_setting_input_error));
                    return;
                }
                double surveyTimes = Double.parseDouble(value);
                // The same parsed value goes to one setter chosen by measureType and then index.
                // Example: measureType 3 with index 1 calls setErrorDEachDirection. An index
                // outside the listed cases changes nothing, but the dialog still closes and
                // refreshes.
                if (measureType == 1) {
                    if (index == 0) {
                        currentTemplate.setErrorHEachRead(surveyTimes);
                    } else if (index == 1) {
                        currentTemplate.setErrorH2C(surveyTimes);
                    } else if (index == 2) {
                        currentTemplate.setErrorHAZero(surveyTimes);
                    } else if (index == 3) {
                        currentTemplate.setErrorEachH2C(surveyTimes);
                    } else if (index == 4) {
                        currentTemplate.setErrorHEachDirection(surveyTimes);
                    }
                } else if (measureType == 2) {
                    if (index == 0) {
                        currentTemplate.setErrorVEachRead(surveyTimes);
                    } else if (index == 1) {
                        currentTemplate.setErrorNorm(surveyTimes);
                    } else if (index == 2) {
                        currentTemplate.setErrorEachNorm(surveyTimes);
                    } else if (index == 3) {
                        currentTemplate.setErrorVEachDirection(surveyTimes);
                    }
                } else if (measureType == 3) {
                    if (index == 0) {
                        currentTemplate.setErrorDEachRead(surveyTimes);
                    } else if (index == 1) {
                        currentTemplate.setErrorDEachDirection(surveyTimes);
                    } else if (index == 2) {
                        currentTemplate.setErrorDEachInverted(surveyTimes);
                    }
                }
                dialog.dismiss();
                // In add mode refreshView would overwrite the name with the proposed one. The
                // typed text is saved before the refresh and put back afterwards.
                String typedName = cpAddErrorName.getText().toString();
                refreshView();
                cpAddErrorName.setText(typedName);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 测量次数配置
     */
    private void showTimesDialog(String type, String title) {
        if (operateType == 2 || operateType == 3) {
            return;
        }
        List<String> typeList = new ArrayList<>();
        // Builds the choices "1" through "10"; i < 11 makes 10 inclusive.
        for (int i = 1; i < 11; i++) {
            typeList.add("" + i);
        }
        dialogList = new DialogList<>(this, typeList, title);
        dialogList.showWithSelected(type);
        dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String bean, int pos, String itemStr) {
                // itemStr is always one of the generated digit strings, so parsing cannot fail.
                int value = Integer.parseInt(itemStr);
                // The dialog title decides the target field: otherItemNames[0] sets the survey
                // count and otherItemNames[1] sets the measure count.
                if (otherItemNames[0].equals(title)) {
                    currentTemplate.setSurveyTimes(value);
                } else if (otherItemNames[1].equals(title)) {
                    currentTemplate.setMeasureTimes(value);
                }
                String typedName = cpAddErrorName.getText().toString();
                refreshView();
                cpAddErrorName.setText(typedName);
            }
        });
    }

    /**
     * The generated binding class routes clicks on these three views here.
     */
    @OnClick({R.id.cp_add_error_back_iv, R.id.cp_add_error_type, R.id.cp_add_error_submit})
    public void setMyListener(View view) {
        switch (view.getId()) {
            case R.id.cp_add_error_back_iv:
                close();
                break;
            case R.id.cp_add_error_type:
                showTemplateTypeDialog();
                break;
            case R.id.cp_add_error_submit:
                saveTemplate();
                break;
        }
    }

    /**
     * 选择模板类型
     */
    private void showTemplateTypeDialog() {
        // The chosen position goes to selectTemplate, where position 0 means the custom list and
        // any other position is passed as the error type.
        String[] types = templateDao.getErrorTemplateNames();
        dialogList = new DialogList<>(this, types, "模板类型");
        dialogList.showWithSelected(cpAddErrorType.getText().toString());
        dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String bean, int pos, String itemStr) {
                cpAddErrorType.setText(itemStr);
                selectTemplate(pos);
            }
        });
    }

    private void selectTemplate(int pos) {
        // Example: position 2 loads findTemplateByErrorType(2) into currentTemplate. refreshView
        // then redraws, and in add mode this also resets the proposed name.
        if (pos == 0) {
            showCustomTemplateList();
        } else {
            currentTemplate = templateDao.findTemplateByErrorType(pos);
            refreshView();
        }
    }

    /**
     * 显示自定义模板列表
     */
    private void showCustomTemplateList() {
        templateList = templateDao.findPresetTemplates();
        // When no templates exist, the method shows an error and leaves currentTemplate unchanged.
        if (templateList == null || templateList.isEmpty()) {
            ToastUtils.showError("当前暂无自定义模板，请先选择其他模板进行修改后添加");
            return;
        }
        List<String> menuList = new ArrayList<>();
        // Menu entries keep the order of templateList, so the clicked position indexes straight
        // back into it.
        for (CpTemplateParameter e : templateList) {
            menuList.add(e.getErrorProjectName());
        }
        dialogList = new DialogList<>(this, menuList, "已有自定义模板");
        dialogList.showWithSelected(cpAddErrorType.getText().toString());
        dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String bean, int pos, String itemStr) {
                currentTemplate = templateList.get(pos);
                refreshView();
            }
        });
    }

    /**
     * 保存模板
     */
    private void saveTemplate() {
        // Checks run in order: a template must be chosen, the trimmed name must be non-empty, and
        // in add mode the name must not already exist.
        if (currentTemplate == null) {
            ToastUtils.showError("请先选择模板");
            return;
        }
        String name = cpAddErrorName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showError("请先填写自定义模板名称");
            return;
        }
        // Only add mode checks for duplicates, so an edited template can keep its own name.
        if (operateType == 0 && templateDao.hasErrorProjectName(name)) {
            ToastUtils.showError("自定义模板名称重复，请修改");
            return;
        }
        // Select mode stores nothing in the database. It returns currentTemplate under
        // "errorModel" with RESULT_OK. It writes the template's uuid to currentCpErrorUuid only if
        // that preference is still empty, so an existing value is kept.
        if (operateType == 2) {
            String name2 = (String) SpUtils.get("currentCpErrorUuid", "");
            if (TextUtils.isEmpty(name2)) {
                SpUtils.put("currentCpErrorUuid", currentTemplate.getUuid());
            }
            Intent data = new Intent();
            data.putExtra("errorModel", currentTemplate);
            setResult(RESULT_OK, data);
            finish();
            return;
        }

        // Builds a fresh object from the typed name, a 0, and every value copied from
        // currentTemplate. currentTemplate itself is never passed to the dao.
        CpTemplateParameter template = new CpTemplateParameter(name,
                0,
                currentTemplate.getErrorHEachRead(),
                currentTemplate.getErrorH2C(),
                currentTemplate.getErrorHAZero(),
                currentTemplate.getErrorEachH2C(),
                currentTemplate.getErrorHEachDirection(),
                currentTemplate.getErrorVEachRead(),
                currentTemplate.getErrorNorm(),
                currentTemplate.getErrorEachNorm(),
                currentTemplate.getErrorVEachDirection(),
                currentTemplate.getErrorDEachRead(),
                currentTemplate.getErrorDEachDirection(),
                currentTemplate.getErrorDEachInverted(),
                currentTemplate.getSurveyTimes(),
                currentTemplate.getMeasureTimes());
        // In edit mode the new object takes the edited template's id. The other modes keep
        // whatever id the constructor gives.
        if (operateType == 1) {
            template.setId(currentTemplate.getId());
        }
        // Checked only in add mode. The uuid is a random UUID with its four hyphens removed,
        // leaving 32 hex characters, and it is stored as currentCpErrorUuid.
        if (cpAddErrorDefault.isChecked() && operateType == 0) {
            String uuid = UUID.randomUUID().toString().replaceAll("-", "");
            template.setUuid(uuid);
            SpUtils.put("currentCpErrorUuid", uuid);
        }
        // On success the screen shows a mode-specific message and closes. On failure it stays open
        // with all values intact so the user can try again.
        if (templateDao.saveTemplateParameter(template)) {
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
