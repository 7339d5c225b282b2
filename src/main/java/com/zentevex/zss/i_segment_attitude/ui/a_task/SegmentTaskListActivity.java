/*
 * Lists the stored segment measure tasks and lets the user open one for measuring, edit or delete
 * it, or start a new one. initViews sets the static instance, creates the DAO and attaches an
 * adapter whose onReload reads the tasks into both the shared tasks field and the adapter's items;
 * onResume reloads again through refresh. A row tap passes tasks.get(position) to the measure
 * screen, so tasks and the rows on screen must come from the same reload. Creating and editing go
 * through SegmentTaskDialog, while deleting asks for confirmation, deletes through the DAO and
 * reloads.
 */
package com.zentevex.zss.i_segment_attitude.ui.a_task;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.zentevex.zss.a_community.ui.system_parameter.SystemParameterActivity;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.b_design.view.DesignGuideDialog;
import com.zentevex.zss.b_design.view.SegmentTaskDialog;
import com.zentevex.zss.i_segment_attitude.entity.SegmentMeasureTask;
import com.zentevex.zss.i_segment_attitude.ui.c_measure.SegmentMeasureActivity;
import com.zentevex.zss.segment.db.SegmentDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 管片任务列表Activity
 */
public class SegmentTaskListActivity extends BaseActivity {

    /**
     * A static reference set in initViews and cleared in onDestroy when it still points to this
     * activity.
     */
    public static SegmentTaskListActivity instance;
    @BindView(R.id.segment_task_back)
    ImageView segmentTaskBackIV;
    @BindView(R.id.segment_task_add)
    TextView segmentTaskAddTV; //新建任务TextView
    @BindView(R.id.segment_task_lv)
    ListView segmentTaskLV; //任务ListView
    @BindView(R.id.segment_task_image_back)
    ImageView segmentTaskImageBack;
    @BindView(R.id.segment_task_fa)
    FloatingActionMenu segmentTaskFA;
    @BindView(R.id.segment_task_System_set)//系统参数
    FloatingActionButton segmentTaskSystemSet;
    @BindView(R.id.segment_task_machine_set)//计量参数设置
    FloatingActionButton segmentTaskMachineSet;
    private SegmentTaskAdapter adapter;
    private SegmentDao taskRepository;//管片隧道数据Dao
    /**
     * The same list the adapter shows, replaced on each onReload; row taps index into it.
     */
    private List<SegmentMeasureTask> tasks;
    private SegmentTaskDialog editDialog;
    /**
     * Kept in a field so refresh can update the dialog while it is still showing.
     */
    private DesignGuideDialog checkDialog;

    @Override
    public int getLayoutId() {
        return R.layout.segment_task_view;
    }

    @OnClick({R.id.segment_task_add, R.id.segment_task_back, R.id.segment_task_System_set, R.id.segment_task_machine_set})
    public void myListener(View view) {
        // Repeat clicks in quick succession are filtered by view id before the switch runs.
        if (ClickFilter.isFastClick(view.getId())) {//防止重复点击
            return;
        }
        switch (view.getId()) {
            case R.id.segment_task_add:
                // The create dialog opens only when the guide dialog reports it is ready;
                // otherwise the guide is shown instead.
                checkDialog = new DesignGuideDialog(this, 5);
                if (!checkDialog.isReady()) {
                    checkDialog.showDialog();
                    return;
                }
                // Null is passed as the task here, while the Edit action on a row passes that
                // row's task.
                editDialog = new SegmentTaskDialog(SegmentTaskListActivity.this, null);
                editDialog.setCanceledOnTouchOutside(false);
                editDialog.showDialog();
                return;
            case R.id.segment_task_back:
                close();//返回键的监听事件
                return;
            case R.id.segment_task_machine_set://计量设置
                startActivity(new Intent(this, MachineListviwActivity.class));
                break;
            case R.id.segment_task_System_set://系统参数
                Intent intent = new Intent(this, SystemParameterActivity.class);
                intent.putExtra("operateType", 0);
                startActivity(intent);
        }
    }

    @OnItemClick({R.id.segment_task_lv})
    public void onItemClick(int position) {
        // This filter is keyed by row position rather than by view id.
        if (ClickFilter.isFastClick(position)) {
            return;
        }
        // Ignores a tap when no tasks are loaded.
        if (tasks == null || tasks.isEmpty()) {//如果任务列表为null
            return;
        }
        Intent intent = new Intent(this, SegmentMeasureActivity.class);//传递相关任务对象信息
        // The chosen task is passed as an extra under "measureTask", the key the task screens read
        // it from.
        intent.putExtra("measureTask", tasks.get(position));
        startActivity(intent);
    }

    @Override
    public void initViews() {
        // Set before the list is built so that code holding the static reference can call refresh
        // on this activity.
        instance = this;
        initData();
        setupList();
    }

    private void setupList() {
        adapter = new SegmentTaskAdapter(this);
        segmentTaskLV.setAdapter(adapter);
        // First load of the rows; onResume reloads them again through refresh.
        adapter.onReload();
    }

    private void initData() {
        // Created only if missing; refresh makes the same check, so either one can run first.
        if (taskRepository == null) taskRepository = new SegmentDao();//管片隧道数据Dao

    }

    /**
     * Public so it can be called through instance; it recreates the DAO if needed, reloads the
     * rows and updates a guide dialog that is still showing.
     */
    public void refresh() {
        if (taskRepository == null) taskRepository = new SegmentDao();
        if (adapter != null) adapter.onReload();
        if (checkDialog != null) {
            if (checkDialog.isShowing()) {
                checkDialog.loadState();
            }
        }
    }

    private void confirmDelete(final SegmentMeasureTask task) {  //删除任务的方法
        NoticeUtil.showLogoutDialog(this, this.getString(R.string.main_task_delete_confirm),
                getString(R.string.main_delete), new NoticeUtil.NoticeCallback() {
                    @Override
                    public void onYes() {
                        // Runs only after the user confirms; reloading from the DAO afterwards
                        // removes the deleted row from the list.
                        taskRepository.deleteTaskData(task);
                        adapter.onReload();
                    }

                    @Override
                    public void onNo() {

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroy() {
        // Clears the static reference only if it still points here, so when an older activity is
        // destroyed it does not clear a newer one that initViews has already set.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    class SegmentTaskAdapter extends ListDataAdapter<SegmentMeasureTask> {

        public SegmentTaskAdapter(Context context) {
            super(context);
        }

        @Override
        public void onReload() {
            // Sets the activity's tasks field as well as the adapter's items, so row taps and the
            // rows on screen use the same list.
            tasks = taskRepository.listMeasureTasks();//列出管片姿态检测任务列表
            // A null or empty list shows the placeholder image; any tasks hide it.
            if (tasks == null || tasks.isEmpty()) {
                segmentTaskImageBack.setVisibility(View.VISIBLE);
            } else {
                segmentTaskImageBack.setVisibility(View.GONE);
            }
            setItems(tasks);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // items is the list most recently passed to setItems in onReload.
            final SegmentMeasureTask task = items.get(position);
            ViewHolder holder = null;
            // Rows are reused: a new view and holder are made only when convertView is null;
            // otherwise the holder stored as the view's tag is used again.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.segment_item_view, parent, false);
                holder = new ViewHolder(convertView);//这种方式提高效率
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.itemMeasureTaskTitle.setText(task.getTaskName());
            holder.itemMeasureTaskType.setText("线路设计:" + task.getTunnelDesignName());
            holder.itemMeasureTaskIV.setImageResource(R.drawable.icon_ring);
            int state = task.getTaskState();//任务状态(0:无结果;1:合格;2:不合格)
            // States 1 and 2 show a pass or fail icon; state 0 hides the icon but keeps its space,
            // because it is made INVISIBLE rather than GONE.
            if (state == 0) {
                holder.itemMeasureTaskResult.setVisibility(View.INVISIBLE);
            } else if (state == 1) {
                holder.itemMeasureTaskResult.setVisibility(View.VISIBLE);
                holder.itemMeasureTaskResult.setImageResource(R.drawable.ic_task_ok);
            } else if (state == 2) {
                holder.itemMeasureTaskResult.setVisibility(View.VISIBLE);
                holder.itemMeasureTaskResult.setImageResource(R.drawable.ic_task_fail);
            }
            // Menu choices depend on state: states 0 and 1 offer Edit and Delete, while any other
            // state offers only Edit, so a task in state 2 cannot be deleted from this menu.
            List<String> worktype = new ArrayList<String>();
            if (task.getTaskState() == 0) {
                worktype.add(SegmentTaskListActivity.this.getString(R.string.data_edit));
                worktype.add(SegmentTaskListActivity.this.getString(R.string.main_delete));
            } else if (task.getTaskState() == 1) {
                worktype.add(SegmentTaskListActivity.this.getString(R.string.data_edit));
                worktype.add(SegmentTaskListActivity.this.getString(R.string.main_delete));
            } else {
                worktype.add(SegmentTaskListActivity.this.getString(R.string.data_edit));
            }
            holder.itemMeasureChooseWork.setItemsData(worktype);//设置数据
            // The callback is set on every getView, so it captures this row's task even when the
            // row view is being reused.
            holder.itemMeasureChooseWork.setOnConfirmClickListener(new IMspinnerListView.onConfirmClickCallback() {
                @Override
                public void onConfirm(String data) {//监听函数
                    // The chosen text is compared with the same string resources used to build the
                    // menu, so the labels and the checks stay in step.
                    if (data.equals(SegmentTaskListActivity.this.getString(R.string.data_edit))) {//编辑
                        editDialog = new SegmentTaskDialog(SegmentTaskListActivity.this, task);
                        editDialog.showDialog();
                    } else if (data.equals(SegmentTaskListActivity.this.getString(R.string.main_delete))) {//删除
                        confirmDelete(task);
                    }
                }
            });
            return convertView;
        }
    }

    /**
     * Static holder whose fields are filled by the binding class when the constructor calls
     * ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.item_measure_layout)
        RelativeLayout itemMeasureLayout;
        @BindView(R.id.item_measure_task_iv)
        ImageView itemMeasureTaskIV;//图片控件
        @BindView(R.id.item_measure_chooseworkd_type)
        IMspinnerListView itemMeasureChooseWork;
        @BindView(R.id.item_measure_task_title)
        TextView itemMeasureTaskTitle;//检测名称
        @BindView(R.id.item_measure_task_type)
        TextView itemMeasureTaskType;//线路类型
        @BindView(R.id.item_measure_task_result)
        ImageView itemMeasureTaskResult;//合格与不合格


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
