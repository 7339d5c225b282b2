/*
 * Edits one traverse task through a form. initData either builds a new task with defaults or takes
 * the task passed in the intent, then fills the views from it. saveTask validates the input,
 * copies it back into that same object and stores it through TraverseDao. A template picked in
 * TraverseAddErrorActivity comes back through onActivityResult, and setTemplate writes it into the
 * task and its label. initData runs at the end of onCreate and sets the task, dao and mode that
 * the click handlers read.
 */
package com.zentevex.zss.f_line.ui.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.f_line.entity.TraverseError;
import com.zentevex.zss.f_line.entity.TraverseTask;
import com.zentevex.zss.f_line.ui.error.TraverseAddErrorActivity;
import com.zentevex.zss.store.TraverseDao;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * New (newOrChange 0), modify (1) or view (2) a traverse task: name, tolerance template, automatic
 * or manual survey, plane-and-height or plane-only traverse, closing of each round, prism lock
 * distance limit, temperature, pressure and remark. A task with measurements keeps its template
 * and survey settings.
 */
public class TraverseTaskAddActivity extends BaseActivity {
    /**
     * Request code for the template picker; onActivityResult only accepts results that carry it.
     */
    private static final int PICK_TEMPLATE = 444;

    private EditText nameEdit, distanceLimitEdit, heatEdit, preEdit, remarkEdit;
    private TextView modelView;
    private Spinner surveyTypeSpinner, wireTypeSpinner;
    private CheckBox zeroBox;
    private TraverseTask task;
    /**
     * Read from the "newOrChange" extra: 0 creates, 1 modifies, 2 only views, and saveTask
     * branches on it.
     */
    private int mode;
    private TraverseDao dao;

    @Override
    public int getLayoutId() {
        return R.layout.activity_traverse_task_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameEdit = findViewById(R.id.traverseAddTName);
        modelView = findViewById(R.id.traverseAddTModel);
        surveyTypeSpinner = findViewById(R.id.traverseAddTSurveyType);
        wireTypeSpinner = findViewById(R.id.traverseAddTWireType);
        zeroBox = findViewById(R.id.traverseAddTZero);
        distanceLimitEdit = findViewById(R.id.traverseAddTDistanceLimit);
        heatEdit = findViewById(R.id.traverseAddTHeat);
        preEdit = findViewById(R.id.traverseAddTPre);
        remarkEdit = findViewById(R.id.traverseAddTRemark);
        findViewById(R.id.traverseAddTBackIV).setOnClickListener(v -> close());
        findViewById(R.id.traverseAddTSubmit).setOnClickListener(v -> saveTask());
        modelView.setOnClickListener(v -> openTemplatePicker());
        initData();
    }

    private void initData() {
        // Without an open project the screen closes before dao and task are set.
        if (!DatabaseManager.hasProject()) {
            ToastUtils.showErrorRes(R.string.project_empty);
            close();
            return;
        }
        dao = new TraverseDao();
        mode = getIntent().getIntExtra("newOrChange", 0);
        // A new task starts at state 0 and station 1, with a 0.1 lock distance limit, temperature
        // 20 and pressure 1013; its name and creation time both come from the same moment.
        if (mode == 0) {
            Date now = new Date();
            task = new TraverseTask();
            task.setTaskName(new SimpleDateFormat("'任务 'yyyyMMdd HHmmss", Locale.US).format(now));
            task.setCreateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(now));
            task.setTaskState(0);
            task.setTaskStationNum(1);
            task.setTaskDistanceLimit(0.1);
            task.setTaskHeat(20);
            task.setTaskPre(1013);
            // The last chosen template is preselected only if its uuid is stored and still found;
            // otherwise errorUuid stays empty and saveTask refuses until one is picked.
            String current = SpUtils.get("currentErrorUuid", "");
            TraverseError error = TextUtils.isEmpty(current) ? null : dao.findTraverseErrorByUuid(current);
            if (error != null) {
                setTemplate(error);
            }
        } else {
            task = (TraverseTask) getIntent().getSerializableExtra("measureTask");
            if (task == null) {
                ToastUtils.showError(getString(R.string.c_p_task_get_fail));
                close();
                return;
            }
            ((TextView) findViewById(R.id.traverseAddTTitle)).setText(mode == 1 ? "修改导线测量任务" : "查看导线测量任务");
            ((Button) findViewById(R.id.traverseAddTSubmit)).setText(mode == 1 ? "保存" : "返回");
            modelView.setText(task.getErrorName());
            // A task past state 0, or any task in view mode, keeps its template, survey type,
            // traverse type and closing setting locked; name, limits, weather and remark stay
            // editable.
            boolean measured = task.getTaskState() > 0 || mode == 2;
            modelView.setEnabled(!measured);
            surveyTypeSpinner.setEnabled(!measured);
            wireTypeSpinner.setEnabled(!measured);
            zeroBox.setEnabled(!measured);
        }
        nameEdit.setText(task.getTaskName());
        // Spinner positions are the stored codes themselves, so the item order of each spinner
        // must match the codes the task uses.
        surveyTypeSpinner.setSelection(task.getSurveyType());
        wireTypeSpinner.setSelection(task.getWireType());
        // The box is checked when taskZero is 0; saveTask applies the same inverted mapping when
        // it writes the value back.
        zeroBox.setChecked(task.getTaskZero() == 0);
        distanceLimitEdit.setText(String.valueOf(task.getTaskDistanceLimit()));
        heatEdit.setText(String.valueOf(task.getTaskHeat()));
        preEdit.setText(String.valueOf(task.getTaskPre()));
        remarkEdit.setText(task.getComment() == null ? "" : task.getComment());
    }

    private void openTemplatePicker() {
        Intent intent = new Intent(this, TraverseAddErrorActivity.class);
        // operateType 2 makes the picker return a chosen template instead of editing one.
        intent.putExtra("operateType", 2);
        startActivityForResult(intent, PICK_TEMPLATE);
    }

    private void setTemplate(TraverseError error) {
        task.setErrorUuid(error.getUuid());
        // A template of type 0 shows only its project name; any other type joins project name,
        // grade name and device precision with hyphens.
        task.setErrorName(error.getErrorProjectType() == 0 ? error.getErrorProjectName()
                : error.getErrorProjectName() + "-" + error.getErrorGradeName() + "-" + error.getErrorDevicePrecision());
        modelView.setText(task.getErrorName());
    }

    private void saveTask() {
        // Checks run in this order, and the task is changed only after all of them pass, so a
        // rejected save leaves the object as it was.
        if (mode == 2) {
            close();
            return;
        }
        // State 3 blocks every change, even if the form fields were edited.
        if (task.getTaskState() == 3) {
            ToastUtils.showError("任务已上传，不能修改");
            return;
        }
        String name = nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showError("请先输入任务名称");
            return;
        }
        if (TextUtils.isEmpty(task.getErrorUuid())) {
            ToastUtils.showError("请先选择限差模板");
            return;
        }
        double limit;
        int heat, pre;
        // Temperature and pressure must be whole numbers, so "20.5" or an empty field fails the
        // parse and nothing is saved.
        try {
            limit = Double.parseDouble(distanceLimitEdit.getText().toString().trim());
            heat = Integer.parseInt(heatEdit.getText().toString().trim());
            pre = Integer.parseInt(preEdit.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastUtils.showError("请输入有效的数值");
            return;
        }
        // Only the lock distance limit must be positive, for example 0 is rejected; temperature
        // and pressure have no range check.
        if (limit <= 0) {
            ToastUtils.showError("请先输入锁定棱镜错误限差且大于0");
            return;
        }
        task.setTaskName(name);
        task.setSurveyType(surveyTypeSpinner.getSelectedItemPosition());
        task.setWireType(wireTypeSpinner.getSelectedItemPosition());
        task.setTaskZero(zeroBox.isChecked() ? 0 : 1);
        task.setTaskDistanceLimit(limit);
        task.setTaskHeat(heat);
        task.setTaskPre(pre);
        task.setComment(remarkEdit.getText().toString().trim());
        // On failure the screen stays open with the input kept, so the user can try the save
        // again.
        if (dao.saveTraverseTask(task)) {
            ToastUtils.showSuccess(mode == 0 ? "任务创建成功" : "任务修改成功");
            close();
        } else {
            ToastUtils.showError("任务保存失败，请重试");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or a result without a template, leaves the current template
        // unchanged.
        if (requestCode == PICK_TEMPLATE && resultCode == RESULT_OK && data != null) {
            TraverseError error = (TraverseError) data.getSerializableExtra("errorModel");
            if (error != null) {
                setTemplate(error);
            }
        }
    }
}
