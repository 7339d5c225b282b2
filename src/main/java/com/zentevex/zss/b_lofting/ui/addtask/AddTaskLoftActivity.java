/*
 * Builds a new lofting measure task from a form and saves it through LoftDataManager. onCreate
 * leaves at once when no project is current. Otherwise initTask fills a LoftMeasureTask with
 * defaults and shows them: a time-based name, the station from the data manager, temperature 30,
 * pressure 720 and type 0. Every click goes through setMyListener, which changes the measure type,
 * opens the tunnel-design list, starts station creation or submits. The task object, the station
 * and the design list are shared state: updateTypeSelection loads designs for the dialog,
 * onActivityResult refreshes the station, and submitTask validates and saves the task, closing the
 * screen only on success.
 */
package com.zentevex.zss.b_lofting.ui.addtask;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.manager.ProjectManager;
import com.zentevex.zss.a_community.manager.ProjectState;
import com.zentevex.zss.a_community.ui.add_Station.AddStationActivity;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.manager.LoftDataManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AddTaskLoftActivity extends BaseActivity {

    @BindView(R.id.add_task_back_iv)
    ImageView addTaskBackIV;
    @BindView(R.id.add_task_project_name)
    TextView addTaskProjectName;
    @BindView(R.id.add_task_name)
    EditText addTaskName;
    @BindView(R.id.add_task_station)
    TextView addTaskStation;
    @BindView(R.id.add_task_new_station)
    TextView addTaskNewStation;
    @BindView(R.id.add_task_choose_line_layout)
    RelativeLayout addTaskChooseLineLayout;
    @BindView(R.id.add_task_alignment_type)
    TextView addTaskAlignmentType;
    @BindView(R.id.add_task_temperature)
    EditText addTaskTemperature;
    @BindView(R.id.add_task_pressure)
    EditText addTaskPressure;
    @BindView(R.id.add_task_submit_new)
    Button addTaskSubmitNew;
    @BindView(R.id.add_task_type_zero)
    LinearLayout addTaskTypeZero;
    @BindView(R.id.add_task_type_zero_image)
    ImageView addTaskTypeZeroImage;
    @BindView(R.id.add_task_type_two)
    LinearLayout addTaskTypeTwo;
    @BindView(R.id.add_task_type_two_image)
    ImageView addTaskTypeTwoImage;
    @BindView(R.id.add_task_type_three)
    LinearLayout addTaskTypeThree;
    @BindView(R.id.add_task_type_three_image)
    ImageView addTaskTypeThreeImage;
    @BindView(R.id.add_task_type_five)
    LinearLayout addTaskTypeFive;
    @BindView(R.id.add_task_type_five_image)
    ImageView addTaskTypeFiveImage;

    /**
     * Created in initTask; it supplies the station and the tunnel designs and saves the task.
     */
    private LoftDataManager dataManager;
    /**
     * Station shown on the form; it stays null until the data manager returns one, and submitTask
     * refuses to save while it is null.
     */
    private Station station;

    /**
     * Task being filled in; each choice is written into it as it is made, while the text fields
     * are read only at submit.
     */
    LoftMeasureTask measureTask;
    private boolean flag = false;
    /**
     * Selected measure type; it starts at 0 to match the type set in initTask and the hidden
     * design chooser.
     */
    private int measureType = 0;
    /**
     * Null until the first type tap calls updateTypeSelection, so before that the design dialog
     * only shows the empty hint.
     */
    List<TunnelDesign> tunnelDesigns;


    @Override
    public void initViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no current project the screen closes, and the return skips initTask, so no task or
        // data manager is created.
        if (!ProjectState.hasCurrentProject()) {
            ToastUtil.showWarning(R.string.choose_a_project);
            closeActivity();
            return;
        }
        initTask();
    }

    /**
     * Sets every default on the task before the form shows it; submitTask later overwrites name,
     * temperature and pressure with what the user entered.
     */
    public void initTask() {
        dataManager = new LoftDataManager();
        ProjectManager manager = new ProjectManager();
        measureTask = new LoftMeasureTask();
        ZmosItem projectItem = manager.getCurrentItem();
        // The repeat count follows the current project item's measure count and falls back to 1
        // when no item is returned.
        if (projectItem != null) {
            measureTask.setTaskAgain(projectItem.getCurrentMeasureTimes());
        } else {
            measureTask.setTaskAgain(1);
        }

        station = dataManager.getStation();

        //默认时间显示为name
        Time t = new Time();
        t.setToNow();
        // The default name is the prefix followed by two-digit month and day, a space, then
        // two-digit hour and minute; the create time uses the full date with seconds.
        String name = t.format("任务 %m%d %H%M");
        String createTime = t.format("%Y-%m-%d %H:%M:%S");

        //如果有站点信息，直接填充
        if (station != null) {
            measureTask.setStationUuid(station.getUuid());
            measureTask.setStationName(station.getStationName());
        }

        measureTask.setTaskName(name);
        measureTask.setCreateTime(createTime);
        measureTask.setTaskState(0);
        // These defaults stay on the task when the temperature or pressure field is left blank at
        // submit.
        measureTask.setTaskTem(30);
        measureTask.setTaskPre(720);

        addTaskName.setText(measureTask.getTaskName());
        if (station != null) {
            addTaskStation.setText(station.getStationName());
        }
        measureTask.setMeasureType(measureType);
        // Type 0 has no design chooser, so it starts hidden.
        addTaskChooseLineLayout.setVisibility(View.GONE);

    }

    /**
     * One click handler for all eight bound views, dispatched by view id; the four type rows only
     * set measureType and let updateTypeSelection redraw.
     */
    @OnClick({R.id.add_task_alignment_type, R.id.add_task_type_zero, R.id.add_task_type_two, R.id.add_task_type_three, R.id.add_task_type_five,R.id.add_task_back_iv,R.id.add_task_new_station,R.id.add_task_submit_new})
    public void setMyListener(View v) {
        switch (v.getId()) {
            case R.id.add_task_alignment_type:
                showAlignmentTypeDialog();
                break;
            case R.id.add_task_type_zero:
                measureType = 0;
                updateTypeSelection();
                break;
            case R.id.add_task_type_two:
                measureType = 2;
                updateTypeSelection();
                break;
            case R.id.add_task_type_three:
                measureType = 3;
                updateTypeSelection();
                break;
            case R.id.add_task_type_five:
                measureType = 5;
                updateTypeSelection();
                break;
            case R.id.add_task_submit_new:
                submitTask();
                break;
            case R.id.add_task_new_station:
                openAddStation();
                break;
            case R.id.add_task_back_iv:
                closeActivity();
                break;
        }
    }

    /**
     * Resets all four indicators before checking one, so exactly one shows checked for types 0, 2,
     * 3 and 5; types 1 and 4 have no row here and leave all four cleared.
     */
    private void updateTypeSelection() {
        addTaskTypeZeroImage.setImageResource(R.drawable.ic_circle);
        addTaskTypeTwoImage.setImageResource(R.drawable.ic_circle);
        addTaskTypeThreeImage.setImageResource(R.drawable.ic_circle);
        addTaskTypeFiveImage.setImageResource(R.drawable.ic_circle);

        // types 1, 2 and 3 need a tunnel design, the others hide the design chooser
        if (measureType == 0 || measureType == 4 || measureType == 5) {
            addTaskChooseLineLayout.setVisibility(View.GONE);
            if (measureType == 0) {
                addTaskTypeZeroImage.setImageResource(R.drawable.ic_checked);
            } else if (measureType == 5) {
                addTaskTypeFiveImage.setImageResource(R.drawable.ic_checked);
            }
        } else if (measureType == 2 || measureType == 3 || measureType == 1) {
            addTaskChooseLineLayout.setVisibility(View.VISIBLE);
            if (measureType == 2) {
                addTaskTypeTwoImage.setImageResource(R.drawable.ic_checked);
            } else if (measureType == 3) {
                addTaskTypeThreeImage.setImageResource(R.drawable.ic_checked);
            }
        }

        // A design chosen earlier stays on the task when switching to a type that hides the
        // chooser.
        measureTask.setMeasureType(measureType);
        // Designs are reloaded on every type tap, so designs added elsewhere appear the next time
        // a type is picked.
        tunnelDesigns = dataManager.getTunnelDesigns();
    }

    private void openAddStation() {
        Intent intent = new Intent(this, AddStationActivity.class);
        // Request code 111 is the one onActivityResult checks for.
        startActivityForResult(intent, 111);
    }

    private void showAlignmentTypeDialog() {
        // A null or empty list ends here with a hint instead of an empty dialog.
        if (tunnelDesigns == null || tunnelDesigns.isEmpty()) {
            ToastUtil.showWarning(R.string.tunnel_design_empty_hint);
            return;
        }
        // Names are built in list order, so a dialog position indexes tunnelDesigns directly.
        List<String> designNames = new ArrayList<>();
        for (TunnelDesign design : tunnelDesigns) {
            designNames.add(design.getTunnelDesignName());
        }
        DialogList<String> designDia = new DialogList<>(AddTaskLoftActivity.this, designNames, getString(R.string.tunnel_design));
        // Marks the design already shown on the form as the selected entry.
        designDia.setSelectedItem(addTaskAlignmentType.getText().toString());
        designDia.setOnItemClickListener(new DialogList.ListItemClickListener() {
            @Override
            public void doSomethingWhenItemClick(DialogList dialog_add, Object th, int position) {
                // Writes the picked design's name to the form and its uuid and name to the task;
                // submitTask checks only the uuid.
                addTaskAlignmentType.setText(tunnelDesigns.get(position).getTunnelDesignName());
                measureTask.setTunnelDesignUuid(tunnelDesigns.get(position).getUuid());
                measureTask.setTunnelDesignName(tunnelDesigns.get(position).getTunnelDesignName());
            }
        });
        designDia.show();
    }

    /**
     * Checks run in order: task, station, non-blank name, then the numbers, then the design. The
     * first failure shows a message and leaves the form open.
     */
    public void submitTask() {
        if (measureTask == null) {
            showToast(getString(R.string.system_error));
            return;
        }
        if (station == null) {
            showToast(getString(R.string.task_tip1));
            return;
        }
        String name = addTaskName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请先填写任务名称");
            return;
        }
        String randomUuid = UUID.randomUUID().toString();
        // Removing the four hyphens leaves a 32-character hex id.
        String uuid = randomUuid.replaceAll("-", "");

        // Uuid and name are set before the number checks, so a failed check leaves them on the
        // task; the next submit replaces the uuid with a fresh one.
        measureTask.setUuid(uuid);
        measureTask.setTaskName(name);

        String tem = addTaskTemperature.getText().toString();
        String pre = addTaskPressure.getText().toString();
        // Only whole numbers parse: "25" gives 25, while "25.5" throws and shows the message. If
        // temperature parses but pressure fails, the new temperature is already stored.
        try {
            if (!TextUtils.isEmpty(tem)) {
                measureTask.setTaskTem(Integer.valueOf(tem));
            }
            if (!TextUtils.isEmpty(pre)) {
                measureTask.setTaskPre(Integer.valueOf(pre));
            }
        } catch (NumberFormatException e) {
            showToast("请输入正确的温度和气压");
            return;
        }

        // Types 1, 2 and 3 cannot be saved without a chosen tunnel design.
        if ((measureType == 1 || measureType == 2 || measureType == 3) && TextUtils.isEmpty(measureTask.getTunnelDesignUuid())) {
            showToast("请先选择隧道设计信息");
            return;
        }

        // On failure the screen stays open, so the user can submit again.
        if (dataManager.saveTask(measureTask)) {
            ToastUtil.showSuccess(R.string.add_task_success);
            closeActivity();

        } else {
            showToast(getString(R.string.task_tip2));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful return from openAddStation, and rereads the station from the
        // data manager rather than from the returned intent.
        if (resultCode == RESULT_OK && requestCode == 111) {
            station = dataManager.getStation();
            if (station != null) {
                measureTask.setStationUuid(station.getUuid());
                measureTask.setStationName(station.getStationName());
                addTaskStation.setText(station.getStationName());
            }
        }
    }

    /**
     * Shows a plain message toast for validation and save errors.
     */
    private void showToast(String msg) {
        ToastUtil.showMessage(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_task_loft;
    }
}
