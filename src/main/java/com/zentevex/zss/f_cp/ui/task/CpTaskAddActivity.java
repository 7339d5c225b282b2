/*
 * Shows a form for creating, editing or viewing one CpTask and saves it through CpDao. onCreate
 * calls initData, which reads the "newOrChange" mode extra. Mode 0 builds a new task with a
 * time-stamped name, a default distance limit and the last-used tolerance template. Modes 1 and 2
 * load the serialized "measureTask" extra into the fields. Clicks go through myOnClickListener:
 * the template picker answers in onActivityResult, which writes the chosen template onto the
 * shared task field, and saveTask checks the form, copies it into that same task and persists it.
 */
package com.zentevex.zss.f_cp.ui.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.SpUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.cp.dao.CpDao;
import com.zentevex.zss.f_cp.entity.CpTask;
import com.zentevex.zss.f_cp.entity.CpTemplateParameter;
import com.zentevex.zss.f_cp.ui.error.CpAddErrorActivity;

/**
 * 新建、修改或查看导线测量任务
 */
public class CpTaskAddActivity extends BaseActivity {

    @BindView(R.id.cpAddTTBackIV)
    ImageView cpAddTTBackIV;

    @BindView(R.id.cpAddTTitle)
    TextView cpAddTTitle;

    @BindView(R.id.cpAddTName)
    EditText cpAddTName;

    @BindView(R.id.cpAddTModel)
    TextView cpAddTModel;

    @BindView(R.id.cpAddTDistanceLimit)
    EditText cpAddTDistanceLimit;

    @BindView(R.id.cpAddTHeat)
    EditText cpAddTHeat;

    @BindView(R.id.cpAddTPre)
    EditText cpAddTPre;

    @BindView(R.id.cpAddTRemark)
    EditText cpAddTRemark;

    @BindView(R.id.cpAddTSubmit)
    Button cpAddTSubmit;

    /**
     * The task being edited: created in initData for mode 0, or read from the intent for modes 1
     * and 2; every handler below reads and writes this one object.
     */
    private CpTask task;

    // 0: 新建, 1: 修改, 2: 查看
    private int mode = 0;

    /**
     * Set in initData; saveTask creates one itself if it is still null.
     */
    private CpDao manager;

    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cp_task_add;
    }

    @OnClick({R.id.cpAddTTBackIV, R.id.cpAddTSubmit, R.id.cpAddTModel})
    public void myOnClickListener(View view) {
        // All three ids are wired to this method by CpTaskAddActivity_ViewBinding, so any new
        // clickable view needs a case here and a listener there.
        switch (view.getId()) {
            case R.id.cpAddTTBackIV:
                close();
                break;
            case R.id.cpAddTSubmit:
                saveTask();
                break;
            case R.id.cpAddTModel:
                openErrorModelPicker();
                break;
            default:
                break;
        }
    }

    // 打开限差模板选择界面
    private void openErrorModelPicker() {
        // A task in state 3 cannot get a new template, matching the state check in saveTask.
        if (task.getTaskState() == 3) {
            ToastUtil.showError("任务已测量数据，不能修改");
            return;
        }
        Intent intent = new Intent(CpTaskAddActivity.this, CpAddErrorActivity.class);
        // The picker is opened with operateType 2, and its answer comes back to onActivityResult
        // under request code 444.
        intent.putExtra("operateType", 2);
        startActivityForResult(intent, 444);
    }

    private void saveTask() {
        // 查看模式下直接返回
        if (mode == 2) {
            close();
            return;
        }
        if (task == null) {
            ToastUtil.showErrorRes(R.string.lk_error_save_no_data);
            return;
        }
        // State 3 tasks are never written again, even in edit mode.
        if (task.getTaskState() == 3) {
            ToastUtil.showError("任务已平差或上传，不能修改");
            return;
        }
        String name = cpAddTName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showError("请先输入任务名称");
            return;
        }
        if (TextUtils.isEmpty(task.getErrorUuid())) {
            ToastUtil.showError("请先选择限差模板");
            return;
        }
        String distanceLimitStr = cpAddTDistanceLimit.getText().toString();
        // isValidNumber runs first so that parseDouble only sees parseable text; for example "0"
        // and "-1" are refused while "0.05" passes.
        if (!NumberUtils.isValidNumber(distanceLimitStr) || Double.parseDouble(distanceLimitStr) <= 0) {
            ToastUtil.showError("请先输入锁定棱镜错误限差且大于0");
            return;
        }

        // Heat and pre must be whole numbers when given; other text is refused. Blank fields keep
        // the task's previous values.
        String heat = cpAddTHeat.getText().toString().trim();

        String pre = cpAddTPre.getText().toString().trim();
        if ((!TextUtils.isEmpty(heat) && !NumberFormatUtils.isInteger(heat))
                || (!TextUtils.isEmpty(pre) && !NumberFormatUtils.isInteger(pre))) {
            ToastUtil.showErrorRes(R.string.number_error);
            return;
        }

        String comment = cpAddTRemark.getText().toString().trim();

        if (TextUtils.isEmpty(comment)) {
            comment = "";
        }
        // Values are copied into task only after every check has passed, so a refused save leaves
        // the object unchanged.
        task.setTaskName(name);
        task.setComment(comment);
        // The limit is stored rounded by NumberFormatUtils, so the saved value can differ slightly
        // from the typed text.
        task.setTaskDistanceLimit(NumberFormatUtils.roundToDefaultDecimals(Double.parseDouble(distanceLimitStr)));
        if(!TextUtils.isEmpty(heat)){
            task.setTaskHeat(Integer.parseInt(heat));
        }
        if(!TextUtils.isEmpty(pre)){
            task.setTaskPre(Integer.parseInt(pre));
        }
        if (manager == null) {
            manager = new CpDao();
        }
        // The form closes only on success; on failure it stays open with the entered values so the
        // user can retry.
        if (manager.saveTask(task)) {
            // Mode 0 shows the creation message; edit mode shows the modification message.
            if (mode == 0) {
                ToastUtil.showSuccessRes(R.string.lk_error_task_create_success);
            } else {
                ToastUtil.showSuccess("任务修改成功");
            }
            close();
        } else {
            ToastUtil.showError("任务保存失败，请重试");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return with request code 444 is handled; cancelled or other results
        // leave the task untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == 444) {
                if (data == null) {
                    ToastUtil.showError("限差模板获取失败，请重试");
                    return;
                }
                // The template uuid set here is what saveTask later requires, and the name is
                // shown in the model field.
                CpTemplateParameter errorModel = (CpTemplateParameter) data.getSerializableExtra("errorModel");
                if (errorModel != null) {
                    task.setErrorName(errorModel.getErrorProjectName());
                    cpAddTModel.setText(errorModel.getErrorProjectName());
                    task.setErrorUuid(errorModel.getUuid());
                } else {
                    ToastUtil.showError("限差模板为空，请重试");
                }
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        // Without an open project there is nothing to attach the task to, so the screen closes at
        // once.
        if (!DatabaseManager.hasProject()) {
            ToastUtil.showErrorRes(R.string.project_empty);
            close();
            return;
        }
        manager = new CpDao();
        Intent intent = getIntent();
        // Any value other than 0, 1 or 2 matches neither branch below, so task stays null and
        // saveTask reports no data.
        mode = intent.getIntExtra("newOrChange", 0);
        if (mode == 0) {
            task = new CpTask();
            Time time = new Time();
            time.setToNow();
            String timeStr = time.format("任务 %Y%m%d %H%M%S");
            String createTimeStr = time.format("%Y-%m-%d %H:%M:%S");
            cpAddTName.setText(timeStr);
            // The default of 0.1 is kept unless the project's ZmosItem gives a positive limit; a
            // limit of 0 or less also keeps 0.1.
            double temLimit = 0.1d;
            ZmosItem zmosItem = new ProjectStore().getZmosItem();
            if(zmosItem!=null && zmosItem.gettDistanceLimit() > 0){
                temLimit = zmosItem.gettDistanceLimit();
            }
            cpAddTDistanceLimit.setText(String.valueOf(temLimit));
            // The stored template uuid is preselected only if CpDao still finds it; otherwise the
            // user must pick a template before saving.
            String crossErrorUuid = (String) SpUtil.get("currentCpErrorUuid", "");
            if (!TextUtils.isEmpty(crossErrorUuid)) {
                CpTemplateParameter errorModel = manager.findTemplateParameterByUuid(crossErrorUuid);
                if (errorModel != null) {
                    cpAddTModel.setText(errorModel.getErrorProjectName());
                    task.setErrorName(errorModel.getErrorProjectName());
                    task.setErrorUuid(errorModel.getUuid());
                }
            }
            task.setTaskName(timeStr);
            task.setCreateTime(createTimeStr);
            // A new task starts in state 0 with one station.
            task.setTaskState(0);
            task.setTaskStationNum(1);
            task.setTaskDistanceLimit(temLimit);
        } else if(mode == 1 || mode == 2){
            task = (CpTask) intent.getSerializableExtra("measureTask");
            if (task != null) {
                if (mode == 1) {
                    cpAddTTitle.setText("修改导线测量任务");
                    cpAddTSubmit.setText(getString(R.string.system_base_option_save));
                }else{
                    cpAddTTitle.setText("查看导线测量任务");
                    cpAddTSubmit.setText("返回");
                }
                // Existing tasks keep their template, so the picker is made unclickable.
                cpAddTModel.setClickable(false);
                cpAddTName.setText(task.getTaskName());
                cpAddTDistanceLimit.setText(String.valueOf(task.getTaskDistanceLimit()));
                cpAddTModel.setText(task.getErrorName());
                cpAddTHeat.setText(String.valueOf(task.getTaskHeat()));
                cpAddTPre.setText(String.valueOf(task.getTaskPre()));
                cpAddTRemark.setText(String.valueOf(task.getComment()));
            } else {
                // A missing or unreadable task extra closes the screen instead of showing an empty
                // form.
                ToastUtil.showErrorRes(R.string.c_p_task_get_fail);
                close();
            }
        }

    }

}
