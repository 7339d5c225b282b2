/*
 * Shows the stored traverse tasks in a list and sends each one to its next screen. onCreate
 * creates the TraverseDao, then builds TaskListAdapter, whose onReload pulls every task from the
 * DAO into the shared taskList field and toggles the empty-state image. onResume and each
 * confirmed delete reload it again. Tapping a row goes through openTask, which picks a measurement
 * or preparation screen from the task state and the stored station data. Each row's spinner offers
 * compute or view, export and delete. Export runs showMeasureDialog, which checks that every
 * station is measured, then collects a type and file name and hands them to ExportHelper.
 */
package com.zentevex.zss.f_line.ui.task;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.ddz.floatingactionbutton.FloatingActionButton;
import com.ddz.floatingactionbutton.FloatingActionMenu;
import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.ui.b_machinemanage.MachineListviwActivity;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.export.ExportHelper;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.f_line.entity.TraverseTask;
import com.zentevex.zss.f_line.ui.error.TraverseListErrorActivity;
import com.zentevex.zss.f_line.ui.manual.TraverseManualActivity;
import com.zentevex.zss.f_line.ui.manual.TraverseManualReadyActivity;
import com.zentevex.zss.f_line.ui.measure.TraverseFreeActivity;
import com.zentevex.zss.f_line.ui.measure.TraverseFreeReadyActivity;
import com.zentevex.zss.f_line.ui.upload.TUploadActivity;
import com.zentevex.zss.store.TraverseDao;

import java.util.ArrayList;
import java.util.List;

public class TraverseTaskShowActivity extends BaseActivity {
    @BindView(R.id.traverse_task_show_add_TV)
    TextView traverseTaskShowAddTV;
    @BindView(R.id.traverse_task_show_back_IV)
    ImageView traverseTaskShowBackIV;
    @BindView(R.id.traverse_task_show_data_up)
    FloatingActionButton traverseTaskShowDataUp;
    @BindView(R.id.traverse_task_show_error)
    Button traverseTaskShowError;
    @BindView(R.id.traverse_task_show_fa)
    FloatingActionMenu traverseTaskShowFA;
    @BindView(R.id.traverse_task_show_image_back)
    ImageView traverseTaskShowImageBack;
    @BindView(R.id.traverse_task_show_LV)
    ListView traverseTaskShowLV;
    @BindView(R.id.traverse_task_show_machine_set)
    FloatingActionButton traverseTaskShowMachineSet;
    @BindView(R.id.traverse_task_show_system_set)
    FloatingActionButton traverseTaskShowSystemSet;
    /**
     * Created in initTaskList and null until then, which is why reloadData checks it.
     */
    private TaskListAdapter taskAdapter;
    /**
     * Replaced on every onReload. onItemClick indexes into it by row position, so it must be the
     * same list the adapter was last given.
     */
    private List<TraverseTask> taskList;
    /**
     * Shared by the list, open, export and delete paths. It is created lazily by initData or
     * reloadData and kept once it exists.
     */
    private TraverseDao taskManager;
    /**
     * Reset to 0 each time the export dialog opens and changed only by showTypeDialog. It is read
     * when Confirm is pressed.
     */
    private int taskType = 0; // 导出类型
    /**
     * These point into the export dialog opened most recently, and each showMeasureDialog call
     * replaces them.
     */
    private TextView typeText;
    private EditText nameEdit;
    private AlertDialog dialog;

    /**
     * Opens a picker over the export_type array with the entry currently shown in typeText
     * preselected. The picked text is written back to typeText and mapped to taskType by string
     * comparison: levelChangeF gives 1, elseF gives 2 and anything else gives 0.
     */
    private void showTypeDialog() {
        DialogList typeDialog = new DialogList(this, getResources().getStringArray(R.array.export_type), getString(R.string.selectType));
        typeDialog.showWithSelected(typeText.getText().toString());
        typeDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String t, int position, String text) {
                typeText.setText(text);
                if (text.equals(getString(R.string.levelChangeF))) {
                    taskType = 1;
                } else if(text.equals(getString(R.string.elseF))){
                    taskType = 2;
                }else {
                    taskType = 0;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_traverse_task_show;
    }

    @Override
    public void initViews() {

    }

    /**
     * Caches one row's views so getView does not look them up again each time a row is recycled.
     */
    static class ViewHolder {
        @BindView(R.id.item_traverse_task_layout)
        RelativeLayout itemTraverseTaskLayout;
        @BindView(R.id.item_traverse_task_name)
        TextView itemTraverseTaskName;
        @BindView(R.id.item_traverse_task_time)
        TextView itemTraverseTaskTime;
        @BindView(R.id.item_traverse_task_type)
        TextView itemTraverseTaskType;
        @BindView(R.id.item_traverse_task_result)
        ImageView itemTraverseTaskResult;
        @BindView(R.id.item_traverse_task_chooseWork)
        IMspinnerListView itemTraverseTaskChooseWork;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Builds rows from the items list inherited from ListDataAdapter, which setItems in onReload
     * replaces.
     */
    class TaskListAdapter extends ListDataAdapter<TraverseTask> {

        public TaskListAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            final TraverseTask task = items.get(position);
            // A fresh row is inflated and given a holder in its tag. A recycled row reuses the
            // holder from its tag, so every view below is set again for the current task.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_traverse_task, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.itemTraverseTaskName.setText(task.getTaskName());
            holder.itemTraverseTaskTime.setText(task.getCreateTime());
            // Any survey type other than 0 is labelled as manual measurement.
            if (task.getSurveyType() == 0)
                holder.itemTraverseTaskType.setText("自动测量");
            else
                holder.itemTraverseTaskType.setText("手动测量");
            if (task.getTaskState() == 0) {
                // 未开始
                holder.itemTraverseTaskResult.setImageResource(R.mipmap.icon_not_started);
            } else if (task.getTaskState() == 1) {
                // 进行中
                holder.itemTraverseTaskResult.setImageResource(R.mipmap.icon_doing);
            } else if (task.getTaskState() == 2) {
                // 测量完成
                holder.itemTraverseTaskResult.setImageResource(R.mipmap.icon_completed);
            } else if (task.getTaskState() == 3) {
                // 已上传
                holder.itemTraverseTaskResult.setImageResource(R.mipmap.icon_upload);
            }
            // The first action depends on the state: an uploaded task (state 3) gets the
            // view-result action and every other task gets the compute action. Export and delete
            // always follow.
            List<String> taskWorkList = new ArrayList<>();
            if (task.getTaskState() == 3) {
                taskWorkList.add(getString(R.string.taskComputeSee));
            } else {
                taskWorkList.add(getString(R.string.taskCompute));
            }
            taskWorkList.add(getString(R.string.taskExport));
            taskWorkList.add(getString(R.string.taskDelete));
            holder.itemTraverseTaskChooseWork.setItemsData(taskWorkList);
            // The listener is replaced on every bind, so on a recycled row it captures the task
            // for the current position.
            holder.itemTraverseTaskChooseWork.setOnConfirmClickListener(new IMspinnerListView.onConfirmClickCallback() {
                @Override
                public void onConfirm(String data) {
                    // Choices are matched by their displayed string, so these checks must use the
                    // same string resources as the action list built above.
                    if (data.equals(getString(R.string.taskCompute))) {
                        // 点击进行计算
                        Intent intent = new Intent(TraverseTaskShowActivity.this, TraverseTaskAddActivity.class);
                        intent.putExtra("measureTask", task);
                        // The add button passes 0, compute passes 1 and view results passes 2 to
                        // the same TraverseTaskAddActivity.
                        intent.putExtra("newOrChange", 1);
                        startActivity(intent);
                    } else if (data.equals(getString(R.string.taskComputeSee))) {
                        // 点击查看结果
                        Intent intent = new Intent(TraverseTaskShowActivity.this, TraverseTaskAddActivity.class);
                        intent.putExtra("measureTask", task);
                        intent.putExtra("newOrChange", 2);
                        startActivity(intent);
                    } else if (data.equals(getString(R.string.taskExport))) {
                        // 点击导出
                        showMeasureDialog(task);
                    } else if (data.equals(getString(R.string.taskDelete))) {
                        // 点击删除
                        confirmDelete(task);
                    }
                }
            });
            return convertView;
        }

        @Override
        public void onReload() {
            // Runs when the screen is created, on each resume and after each delete. The
            // empty-state image shows when the DAO returns null or an empty list.
            taskList = taskManager.findAllTraverseTasks();
            if (taskList == null || taskList.isEmpty()) {
                traverseTaskShowImageBack.setVisibility(View.VISIBLE);
            } else {
                traverseTaskShowImageBack.setVisibility(View.GONE);
            }

            // The adapter gets the same list object the activity keeps in taskList, so row
            // positions and taskList indexes agree.
            setItems(taskList);
        }
    }

    /**
     * Switches the floating menu's icon between its expanded and collapsed looks, then attaches
     * the adapter and loads it once.
     */
    private void initTaskList() {
        // 设置悬浮按钮
        traverseTaskShowFA.setOnFloatingActionsMenuUpdateListener(new FloatingActionMenu.OnFloatingActionsMenuUpdateListener() {
            @Override
            public void onMenuExpanded() {
                traverseTaskShowFA.setButtonIcon(R.mipmap.bg_menu);
            }

            @Override
            public void onMenuCollapsed() {
                traverseTaskShowFA.setButtonIcon(R.mipmap.bg_menu_gray);
            }
        });

        taskAdapter = new TaskListAdapter(TraverseTaskShowActivity.this);
        traverseTaskShowLV.setAdapter(taskAdapter);
        // This first load happens before onResume, which loads again, so the list is read twice
        // when the screen starts.
        taskAdapter.onReload();
    }

    /**
     * Keeps an existing DAO, so calling it again does no harm.
     */
    private void initData() {
        if (taskManager == null)
            taskManager = new TraverseDao();
    }

    /**
     * Called from onResume so that tasks added, measured or deleted in other screens show up on
     * return. It also works before initTaskList has built the adapter.
     */
    public void reloadData() {
        if (taskManager == null)
            taskManager = new TraverseDao();
        if (taskAdapter != null)
            taskAdapter.onReload();
    }

    @OnClick({R.id.traverse_task_show_back_IV, R.id.traverse_task_show_add_TV,
            R.id.traverse_task_show_system_set, R.id.traverse_task_show_machine_set,
            R.id.traverse_task_show_data_up, R.id.traverse_task_show_error})
    public void myListener(View view) {
        // The system-settings button and the error button both open the same error-list screen.
        switch (view.getId()) {
            case R.id.traverse_task_show_back_IV:
                this.close();
                break;
            case R.id.traverse_task_show_add_TV:
                //添加新任务
                Intent intent = new Intent(TraverseTaskShowActivity.this, TraverseTaskAddActivity.class);
                // 0 tells TraverseTaskAddActivity that it was opened to add a task rather than to
                // compute or view an existing one.
                intent.putExtra("newOrChange", 0);
                startActivity(intent);
                break;
            case R.id.traverse_task_show_system_set:
                startActivity(new Intent(TraverseTaskShowActivity.this, TraverseListErrorActivity.class));
                break;
            case R.id.traverse_task_show_machine_set:
                //总站参数设置
                intent = new Intent(this, MachineListviwActivity.class);
                startActivity(intent);
                break;
            case R.id.traverse_task_show_data_up:
                //点击上传
                startActivity(new Intent(TraverseTaskShowActivity.this, TUploadActivity.class));
                break;
            case R.id.traverse_task_show_error:
                startActivity(new Intent(TraverseTaskShowActivity.this, TraverseListErrorActivity.class));
                break;
        }
    }

    /**
     * Deletes only after the user confirms in the notice dialog, then reloads so that both the
     * rows and taskList drop the task. Choosing no leaves everything as it was.
     */
    private void confirmDelete(final TraverseTask task) {
        NoticeUtil.showLogoutDialog(this, getString(R.string.delete_task_title),
                getString(R.string.taskDelete), new NoticeUtil.NoticeCallback() {
                    @Override
                    public void onYes() {
                        taskManager.deleteTraverseTask(task);
                        taskAdapter.onReload();
                    }

                    @Override
                    public void onNo() {

                    }
                });
    }


    @OnItemClick(R.id.traverse_task_show_LV)
    public void onItemClick(int position) {
        // When the list holds tasks, the position indexes taskList directly, which holds because
        // taskList is the list the adapter shows.
        if (taskList == null || taskList.isEmpty()) return;//当没有旧任务列表时，点击列表无效
        final TraverseTask task = taskList.get(position);
        openTask(task);
    }

    /**
     * Export is gated on findFirstUnadjustedStation. -1 means the lookup failed. A positive number
     * names the first station still to measure, so 3 shows a request to finish station 3. Only 0,
     * meaning every station has data, lets it go on to the state check and then the dialog.
     */
    private void showMeasureDialog(final TraverseTask task) {
        // 先检验是否可以点击导出按钮
        int stationNum = taskManager.findFirstUnadjustedStation(task);
        if (stationNum == -1) {//数据库获取-1时，任务获取失败
            this.onError("任务获取失败，请重试");
            return;
        } else if (stationNum > 0) {//如果为0这代表所有站都有数据
            this.onError("请先将第" + stationNum + "站测量完成");//结果大于0为有指向，有站没测量
            return;
        }

        // Even when every station has data, a task still in state 0 is refused.
        if (task.getTaskState() == 0) {
            this.onError("请先将所有站都测量完成");
            return;
        }

        String[] typeList = getResources().getStringArray(R.array.export_type);
        View measureView = LayoutInflater.from(this).inflate(R.layout.dialog_export_data_type, null);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        measureView.setLayoutParams(layoutParams);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(measureView);
        // Kept in a field so the confirm and cancel handlers can dismiss it.
        dialog = dialogBuilder.create();
        dialog.show();

        typeText = measureView.findViewById(R.id.export_type);
        nameEdit = measureView.findViewById(R.id.export_fileName);
        String name = task.getTaskName().replaceAll("\\s*", "");
        nameEdit.setText(name);

        Button export_confirm = measureView.findViewById(R.id.export_confirm);
        Button export_cancel = measureView.findViewById(R.id.export_cancel);

        // Each opening starts from the first export type and resets taskType to match, dropping
        // any choice made in an earlier dialog.
        typeText.setText(typeList[0]);
        taskType = 0;

        typeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTypeDialog();
            }
        });

        export_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name shows an error toast instead of exporting, and the dialog closes
                // either way, so the user must reopen it to retry. The export receives the current
                // taskType, the typed name, the default instrument (possibly null) and the task.
                if (!nameEdit.getText().toString().equals("")) {
                    String fileName = nameEdit.getText().toString();
                    ExportHelper.exportData(TraverseTaskShowActivity.this, taskType, fileName, defaultMachine(), task);
                } else {
                    ToastUtils.showErrorRes(R.string.enterFileName);
                }
                dialog.dismiss();
            }
        });

        export_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * States below 2 resume at the first station still to measure, and when that lookup gives 0 or
     * -1, getTaskStationNum is used instead. For example, if station 2 is the first unadjusted one
     * and already has raw data, the measurement screen opens at station 2, and without raw data
     * the preparation screen opens there. States 2 and above open the measurement screen at the
     * task's station number.
     */
    private void openTask(TraverseTask task) {
        // 点击后进入相应的页面
        Intent intent;
        if (task.getTaskState() < 2) {
            // 未开始测量或者未完成测量
            int taskNum = taskManager.findFirstUnadjustedStation(task);
            if (taskNum <= 0) {
                taskNum = task.getTaskStationNum();
            }

            boolean b = taskManager.hasRawData(task.getUuid(), taskNum);
            if (b) {
                // 当前站已有测量数据，则直接进入测量界面
                if (task.getSurveyType() == 0) {
                    intent = new Intent(this, TraverseFreeActivity.class);
                } else {
                    intent = new Intent(this, TraverseManualActivity.class);
                }
                intent.putExtra("measureTask", task);
                intent.putExtra("nowStationNum", taskNum);
            } else {
                // 当前站没有测量数据，进入准备界面
                if (task.getSurveyType() == 0) {
                    intent = new Intent(this, TraverseFreeReadyActivity.class);
                } else {
                    intent = new Intent(this, TraverseManualReadyActivity.class);
                }
                intent.putExtra("measureTask", task);
                intent.putExtra("nowStationNum", taskNum);
            }
            startActivity(intent);
        } else {
            // 测量已完成直接进入测量界面
            if (task.getSurveyType() == 0) {
                intent = new Intent(this, TraverseFreeActivity.class);
            } else {
                intent = new Intent(this, TraverseManualActivity.class);
            }
            intent.putExtra("measureTask", task);
            intent.putExtra("nowStationNum", task.getTaskStationNum());//将当前任务的站数传过去
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData must come before initTaskList, because initTaskList's first reload reads from
        // taskManager.
        super.onCreate(savedInstanceState);
        initData();
        initTaskList();
    }

    @Override
    public void onResume() {

        super.onResume();
        // Also runs right after onCreate on first start, which is what produces the second startup
        // load.
        reloadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows msg as an error toast; the export checks above report through it.
     */
    public void onError(String msg) {
        ToastUtils.showError(msg);
    }

    /** The stored default instrument (its errors go into the export), or null when there is none. */
    private Machine defaultMachine() {
        List<Machine> machines = new ProjectStore().getMachines();
        if (machines != null) {
            // The first machine flagged as default in list order wins. The result is null when the
            // store returns null, an empty list or no flagged machine.
            for (Machine m : machines) {
                if (m.isIsdefault()) {
                    return m;
                }
            }
        }
        return null;
    }
}
