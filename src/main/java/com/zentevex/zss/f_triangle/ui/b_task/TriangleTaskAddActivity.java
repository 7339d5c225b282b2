/*
 * Creates, edits or shows a triangle elevation survey task, depending on the intent extra
 * "newOrChange" (0, 1 or 2, held in mode). initData either builds a new TriangleTask with
 * defaults, pre-filling the error template whose uuid is stored under "currentTriErrorUuid", or
 * loads the task passed as "measureTask" and marks its selector views not clickable. Each selector
 * opens a list dialog whose chosen index is written straight into the shared task while the
 * matching TextView shows the label. The template is picked in TriangleErrorAddActivity and comes
 * back through onActivityResult. saveTask validates the form, clears measured data if the template
 * was replaced during an edit, saves through PointDao, then opens the station list for a new task
 * or goes back after an edit.
 */
package com.zentevex.zss.f_triangle.ui.b_task;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.SpUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.b_design.view.ImageDialog;
import com.zentevex.zss.core.data.AppDataUtil;
import com.zentevex.zss.data.dao.PointDao;
import com.zentevex.zss.f_triangle.entity.TriangleError;
import com.zentevex.zss.f_triangle.entity.TriangleTask;
import com.zentevex.zss.f_triangle.ui.a_error.TriangleErrorAddActivity;
import com.zentevex.zss.f_triangle.ui.c_station.TriangleStationListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * function：创建三角任务
 */
public class TriangleTaskAddActivity extends BaseActivity {
    @BindView(R.id.triangle_add_task_t_back_iv)
    ImageView triangleAddTaskTBackIV;
    @BindView(R.id.triangle_add_task_title)
    TextView triangleAddTaskTitle;
    @BindView(R.id.triangle_add_task_name)
    EditText triangleAddTaskName;
    @BindView(R.id.triangle_add_task_task_type)
    TextView triangleAddTaskTaskType;
    /**
     * Row holding the station type selector; it is visible only while survey type 0 is selected.
     */
    @BindView(R.id.triangle_add_task_station_type_layout)
    LinearLayout triangleAddTaskStationTypeLayout;
    @BindView(R.id.triangle_add_task_survey_type)
    TextView triangleAddTaskSurveyType;
    @BindView(R.id.triangle_add_task_station_type)
    TextView triangleAddTaskStationType;
    @BindView(R.id.triangle_add_task_show_image)
    ImageView triangleAddTaskShowImage;
    /**
     * Shows the chosen error template's name; tapping it starts the template picker.
     */
    @BindView(R.id.triangle_add_task_model)
    TextView triangleAddTaskModel;
    /**
     * Shows the number of survey rounds, taken from the template or picked from 1 to 15.
     */
    @BindView(R.id.triangle_add_task_times)
    TextView triangleAddTaskTimes;
    @BindView(R.id.triangle_add_task_remark)
    EditText triangleAddTaskRemark;
    @BindView(R.id.triangle_add_task_submit)
    Button triangleAddTaskSubmit;

    /**
     * Read from the "newOrChange" extra in initData; in mode 2 the submit button only leaves the
     * screen.
     */
    private int mode = 0;//0--创建任务；1--修改任务；2--查看任务
    /**
     * The one task object that every dialog, onActivityResult and saveTask read and change; it
     * stays null when the mode is outside 0 to 2 or the "measureTask" extra is missing.
     */
    private TriangleTask task;
    /**
     * Created in initData; saveTask creates another one if it is still null.
     */
    private PointDao repository;
    /**
     * Set only after the user confirms replacing the template of a task with state above 0 in mode
     * 1; saveTask then clears that task's data and resets its state and station count.
     */
    private boolean errorChanged = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_triangle_task_add;
    }

    @Override
    public void initViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per creation, so rotating or recreating the screen rebuilds the task from the
        // intent again.
        initData();
    }

    /**
     * type 0 is the click entry point and may ask first; any other value opens the picker at once.
     * Example: mode 1 with task state 2 shows the confirm dialog, and Yes calls back in with 1;
     * mode 0 goes straight to the picker.
     */
    private void selectErrorModel(int type) {
        if (type == 0) {
            if (task.getTaskState() > 0 && mode == 1) {
                NoticeUtil.showConfirm(this,
                        "更换限差模板后本任务已测量数据会被清除，是否确认？",
                        "更换限差模板", new NoticeUtil.NoticeCallback() {
                            @Override
                            public void onYes() {
                                errorChanged = true;
                                selectErrorModel(1);
                            }

                            @Override
                            public void onNo() {
                            }
                        });
            } else {
                selectErrorModel(1);
            }
        } else {
            // operateType 2 is passed to the template screen, whose chosen template arrives in
            // onActivityResult under request code 444.
            Intent intent = new Intent(this, TriangleErrorAddActivity.class);
            intent.putExtra("operateType", 2);
            startActivityForResult(intent, 444);
        }
    }

    private void showStationTypeDialog() {
        // Position 0 is the instrument option and 1 the target option; the position is stored as
        // the task's station type.
        DialogList<String> dialog = new DialogList<>(this,
                new String[]{
                        getString(R.string_7f10.station_type_instrument),
                        getString(R.string_7f10.station_type_target),
                }, "架站次数");
        // Matching on the current label marks the present choice in the list.
        dialog.setSelectedItem(triangleAddTaskStationType.getText().toString());
        dialog.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String data, int pos, String key) {
                triangleAddTaskStationType.setText(key);
                if (task != null) {
                    task.setStationType(pos);
                }
            }
        });
    }

    private void showSurveyTimesDialog() {
        // A template must be chosen first, because choosing one also overwrites the round count.
        if (TextUtils.isEmpty(task.getErrorUuid())) {
            ToastUtil.showError("请先选择限差模板");
            return;
        }
        List<String> timesList = new ArrayList<>();
        for (int i = 1; i <= 15; i++) {
            timesList.add(String.valueOf(i));
        }
        DialogList<String> dialog = new DialogList<>(this, timesList, "测回次数");
        dialog.setSelectedItem(triangleAddTaskTimes.getText().toString());
        dialog.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String data, int pos, String key) {
                // pos is zero-based, so the item "3" at pos 2 stores 3.
                task.setTaskSurveyNum(pos + 1);
                triangleAddTaskTimes.setText(String.valueOf(task.getTaskSurveyNum()));
            }
        });
    }

    private void showSurveyTypeDialog() {
        // Positions 0, 1 and 2 map to one-way, round and two-way and are stored as the task's
        // survey type.
        DialogList<String> dialog = new DialogList<>(this,
                new String[]{
                        getString(R.string_7f10.survey_type_one_way),
                        getString(R.string_7f10.survey_type_round),
                        getString(R.string_7f10.survey_type_two_way),
                }, "观测方法");
        dialog.setSelectedItem(triangleAddTaskSurveyType.getText().toString());
        dialog.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String data, int pos, String key) {
                triangleAddTaskSurveyType.setText(key);
                if (task != null) {
                    task.setSurveyType(pos);
                }
                // Only pos 0 keeps the station type row; for 1 or 2 the row is hidden and station
                // type is reset to 0 with its label, so a hidden row never leaves the target
                // option saved.
                if (pos == 0) {
                    triangleAddTaskStationTypeLayout.setVisibility(View.VISIBLE);
                } else {
                    triangleAddTaskStationTypeLayout.setVisibility(View.GONE);
                    triangleAddTaskStationType.setText(getString(R.string_7f10.station_type_instrument));
                    task.setStationType(0);
                }
            }
        });
    }

    private void showTaskTypeDialog() {
        // Position 0 is single and 1 is loop, stored as the task's type.
        DialogList<String> dialog = new DialogList<>(this,
                new String[]{
                        getString(R.string_7f10.task_type_single),
                        getString(R.string_7f10.task_type_loop),
                }, "任务类型");
        dialog.setSelectedItem(triangleAddTaskTaskType.getText().toString());
        dialog.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String data, int pos, String key) {
                triangleAddTaskTaskType.setText(key);
                if (task != null) {
                    task.setTaskType(pos);
                }
            }
        });
    }

    private void showSurveyTipDialog() {
        if (task == null) {
            return;
        }
        // Each survey type has its own tip image; any value other than 0 or 1 shows the third one.
        if (task.getSurveyType() == 0) {
            new ImageDialog(this, R.mipmap.tri_survey_tip_0).show();
        } else if (task.getSurveyType() == 1) {
            new ImageDialog(this, R.mipmap.tri_survey_tip_1).show();
        } else {
            new ImageDialog(this, R.mipmap.tri_survey_tip_2).show();
        }
    }

    private void saveTask() {
        // Checks run in order, and each failure shows a message and returns before anything is
        // saved.
        if (mode == 2) {//查看任务，直接返回
            goBack();
            return;
        }
        if (task == null) {
            ToastUtil.showErrorRes(R.string_7f10.triangle_task_missing);
            return;
        }
        String name = triangleAddTaskName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showError("请先输入任务名称");
            return;
        }

        if (TextUtils.isEmpty(task.getErrorUuid())) {
            ToastUtil.showError("请先选择限差模板");
            return;
        }

        // The template uuid must still resolve in storage, so a template deleted since it was
        // picked blocks the save.
        TriangleError error = repository.getErrorByUuid(task.getErrorUuid());
        if (error == null) {
            ToastUtil.showError("任务对应限差获取失败，请检查限差模板是否存在");
            return;
        }

        // The remark is trimmed before it is stored, and an empty one is stored as "".
        String remark = triangleAddTaskRemark.getText().toString().trim();
        if (TextUtils.isEmpty(remark)) {
            remark = "";
        }

        task.setTaskName(name);
        task.setComment(remark);

        if (repository == null) {
            repository = new PointDao();
        }
        boolean success;
        // Only an edit whose template was replaced clears stored data, and the state and station
        // count go back to 0 before the task is saved.
        if (errorChanged && mode == 1) {
            //限差模板变了,重置状态和数据
            repository.clearTaskData(task);
            task.setTaskStationNum(0);
            task.setTaskState(0);
        }
        success = repository.saveTriangleTask(task);

        if (success) {
            // A new task goes to the station list with the saved task, and finish removes this
            // form from the back stack; an edit returns to the previous screen.
            if (mode == 0) {//新建任务成功之后，直接跳转架站列表，不返回了!!!
                ToastUtil.showSuccessRes(R.string_7f10.triangle_task_saved);
                Intent intent = new Intent(this, TriangleStationListActivity.class);
                intent.putExtra("measureTask", task);
                startActivity(intent);
                finish();
            } else {
                ToastUtil.showSuccess("任务修改成功");
                goBack();
            }
        } else {
            ToastUtil.showError("任务保存失败，请重试");
        }
    }

    private void initData() {
        // Nothing is set up when app data is not ready, so task stays null and the screen closes.
        if (!AppDataUtil.isDataReady()) {
            ToastUtil.showErrorRes(R.string_7f10.data_not_ready);
            goBack();
            return;
        }
        repository = new PointDao();
        mode = getIntent().getIntExtra("newOrChange", 0);
        if (mode == 0) {//New
            task = new TriangleTask();
            // The default name and the create time come from the same clock snapshot, so they
            // always match.
            Time t = new Time();
            t.setToNow();
            String defaultTaskName = t.format("任务 %Y%m%d %H%M%S");
            String defaultCreateTime = t.format("%Y-%m-%d %H:%M:%S");
            triangleAddTaskName.setText(defaultTaskName);
            triangleAddTaskSurveyType.setText(getString(R.string_7f10.survey_type_one_way));
            triangleAddTaskStationType.setText(getString(R.string_7f10.station_type_instrument));
            // The last-used template uuid pre-fills the template and round count only if it still
            // resolves; otherwise the template stays empty and saveTask will refuse until one is
            // picked.
            String currentModelUuid = (String) SpUtil.get("currentTriErrorUuid", "");
            if (!TextUtils.isEmpty(currentModelUuid)) {
                TriangleError error = repository.getErrorByUuid(currentModelUuid);
                if (error != null) {
                    task.setErrorName(error.getErrorProjectName());
                    triangleAddTaskModel.setText(error.getErrorProjectName());
                    task.setErrorUuid(error.getUuid());
                    task.setTaskSurveyNum(error.getSurveyTimes());
                    triangleAddTaskTimes.setText(String.valueOf(task.getTaskSurveyNum()));
                }
            }
            // Defaults are set after the template pre-fill, which changes only template fields and
            // the round count, so neither overwrites the other.
            task.setTaskName(defaultTaskName);
            task.setCreateTime(defaultCreateTime);
            task.setTaskType(0);
            task.setTaskState(0);
            task.setTaskStationNum(0);
            task.setSurveyType(0);
            task.setStationType(0);
        } else if (mode == 1 || mode == 2) {//Change--将选中的任务显示出来
            // Edit and view both show the passed task; only the title and the submit label differ.
            task = (TriangleTask) getIntent().getSerializableExtra("measureTask");
            if (task != null) {
                if (mode == 1) {
                    triangleAddTaskTitle.setText("修改三角高程测量任务");
                    triangleAddTaskSubmit.setText(getString(R.string_7f10.modify));
                } else {
                    triangleAddTaskTitle.setText("查看三角高程测量任务");
                    triangleAddTaskSubmit.setText("返回");
                }
                // Type, template, rounds, survey type and station type views are made not
                // clickable, while name and remark stay editable.
                triangleAddTaskTaskType.setClickable(false);
                triangleAddTaskModel.setClickable(false);
                triangleAddTaskTimes.setClickable(false);
                triangleAddTaskSurveyType.setClickable(false);
                triangleAddTaskStationType.setClickable(false);
                triangleAddTaskName.setText(task.getTaskName());
                triangleAddTaskModel.setText(task.getErrorName());
                triangleAddTaskTimes.setText(String.valueOf(task.getTaskSurveyNum()));
                // Same mapping as showSurveyTypeDialog: type 0 shows the station type row, and 1
                // or any other value hides it.
                if (task.getSurveyType() == 0) {
                    triangleAddTaskSurveyType.setText(getString(R.string_7f10.survey_type_one_way));
                    triangleAddTaskStationTypeLayout.setVisibility(View.VISIBLE);
                } else if (task.getSurveyType() == 1) {
                    triangleAddTaskSurveyType.setText(getString(R.string_7f10.survey_type_round));
                    triangleAddTaskStationTypeLayout.setVisibility(View.GONE);
                } else {
                    triangleAddTaskSurveyType.setText(getString(R.string_7f10.survey_type_two_way));
                    triangleAddTaskStationTypeLayout.setVisibility(View.GONE);
                }
                if (task.getStationType() == 0) {
                    triangleAddTaskStationType.setText(getString(R.string_7f10.station_type_instrument));
                } else {
                    triangleAddTaskStationType.setText(getString(R.string_7f10.station_type_target));
                }
                // String.valueOf turns a null comment into the text "null".
                triangleAddTaskRemark.setText(String.valueOf(task.getComment()));
            } else {
                // A missing task in mode 1 or 2 shows an error and closes the screen.
                ToastUtil.showErrorRes(R.string_7f10.triangle_task_save_failed);
                goBack();
            }
        }
    }

    @OnClick({R.id.triangle_add_task_t_back_iv, R.id.triangle_add_task_task_type,
            R.id.triangle_add_task_survey_type, R.id.triangle_add_task_station_type,
            R.id.triangle_add_task_show_image, R.id.triangle_add_task_model,
            R.id.triangle_add_task_times, R.id.triangle_add_task_submit})
    public void myOnClickListener(View view) {
        // One handler serves all eight bound clickable views and picks the action by view id.
        switch (view.getId()) {
            case R.id.triangle_add_task_task_type:
                showTaskTypeDialog();
                break;
            case R.id.triangle_add_task_survey_type:
                showSurveyTypeDialog();
                break;
            case R.id.triangle_add_task_station_type:
                showStationTypeDialog();
                break;
            case R.id.triangle_add_task_show_image:
                showSurveyTipDialog();
                break;
            case R.id.triangle_add_task_model:
                selectErrorModel(0);
                break;
            case R.id.triangle_add_task_times:
                showSurveyTimesDialog();
                break;
            case R.id.triangle_add_task_submit:
                saveTask();
                break;
            case R.id.triangle_add_task_t_back_iv:
                goBack();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 444 is handled; a cancelled picker leaves the task
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == 444) {
            if (data == null) {
                ToastUtil.showError("限差模板获取失败，请重试");
                return;
            }
            TriangleError error = (TriangleError) data.getSerializableExtra("errorModel");
            if (error != null) {
                task.setErrorName(error.getErrorProjectName());
                triangleAddTaskModel.setText(error.getErrorProjectName());
                task.setErrorUuid(error.getUuid());
                // The template's survey times replace any round count picked earlier.
                task.setTaskSurveyNum(error.getSurveyTimes());
                triangleAddTaskTimes.setText(String.valueOf(task.getTaskSurveyNum()));
            } else {
                ToastUtil.showError("限差模板为空，请重试");
            }
        }
    }
}
