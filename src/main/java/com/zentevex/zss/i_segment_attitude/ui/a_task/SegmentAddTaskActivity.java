/*
 * Screen for creating a segment attitude measure task, or for showing an existing one without
 * saving. initViews runs initData, which either builds a fresh task named and stamped from the
 * current time or loads the task passed in the intent, then creates the DAO and loads the line
 * designs. Clicks arrive through myOnClickListener: choosing a line copies the picked design's
 * name and uuid into the task, and submit checks the task and saves it through the DAO. The task
 * field is shared by all of these steps, so initData must have run before a line pick or a submit
 * can use it.
 */
package com.zentevex.zss.i_segment_attitude.ui.a_task;

import android.text.TextUtils;
import android.text.format.Time;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_design.view.DesignGuideDialog;
import com.zentevex.zss.i_segment_attitude.entity.SegmentMeasureTask;
import com.zentevex.zss.segment.db.SegmentDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 管片姿态检测  新建检测任务Activity
 */

public class SegmentAddTaskActivity extends BaseActivity {
    @BindView(R.id.segment_add_task_back)
    ImageView segmentAddTaskBackIV;
    @BindView(R.id.segment_add_task_title)
    TextView segmentAddTaskTitle;
    @BindView(R.id.segment_add_task_name)
    EditText segmentAddTaskName;
    @BindView(R.id.segment_add_task_line_choose)
    TextView segmentAddTaskLineChoose;
    @BindView(R.id.segment_add_task_submit)
    Button segmentAddTaskSubmit;
    private SegmentDao segmentDao;
    private SegmentMeasureTask task;//新建一个SegmentMeasureTask对象
    /**
     * Positions in this list match the names shown in the chooser, because the names are built
     * from it in the same order.
     */
    private List<TunnelDesign> tunnelDesigns;
    /**
     * Read from the intent extra "measureType"; initData treats any non-zero value the same way,
     * as the read-only path.
     */
    private int measureType = 0; //0:新建 ; 1:编辑 ; 2:查看
    /**
     * Kept in a field so onResume can refresh the dialog if it is still showing when the activity
     * resumes.
     */
    private DesignGuideDialog checkDialog;

    @Override
    public int getLayoutId() {
        return R.layout.segment_add_task_view;
    }

    @Override
    public void initViews() {
        initData();
    }

    @OnClick({R.id.segment_add_task_back, R.id.segment_add_task_line_choose, R.id.segment_add_task_submit})
    public void myOnClickListener(View v) {
        switch (v.getId()) {
            case R.id.segment_add_task_back:
                close();
                break;
            case R.id.segment_add_task_line_choose:
                showLineChooser();//点击选择线路
                break;
            case R.id.segment_add_task_submit:
                submitTask();//新建任务时,提交任务信息
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the dialog's state only while it is on screen, so it shows the current state
        // after the user comes back.
        if (checkDialog != null) {
            if (checkDialog.isShowing()) {
                checkDialog.loadState();
            }
        }
    }

    private void showLineChooser() {
        // When the guide dialog reports it is not ready, it is shown in place of the line list and
        // the task is left unchanged.
        checkDialog = new DesignGuideDialog(this, 1);
        if (!checkDialog.isReady()) {
            checkDialog.showDialog();
            return;
        }
        // Reloaded on every open, so designs added after initData ran are included.
        tunnelDesigns = segmentDao.listTunnelDesigns();//从数据库获取线路设计文件列表
        if (tunnelDesigns == null || tunnelDesigns.isEmpty()) {
            ToastUtils.showError(R.string.seg_state_no_design);//无隧道线路提示
            return;
        }
        List<String> names = new ArrayList<>();
        for (TunnelDesign d : tunnelDesigns) {
            names.add(d.getTunnelDesignName());//获取线路设计文件名称
        }
        DialogList<String> listDialog = new DialogList<>(SegmentAddTaskActivity.this, names, getString(R.string.seg_task_line_choose));
        // Preselects the entry whose text matches the label, which is the design picked last time,
        // if there was one.
        listDialog.showWithSelected(segmentAddTaskLineChoose.getText().toString());
        listDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int position, String extra) {
                // position indexes tunnelDesigns directly; this works because names was built from
                // that same list in order, so picking the third name yields tunnelDesigns.get(2).
                TunnelDesign d = tunnelDesigns.get(position);
                segmentAddTaskLineChoose.setText(d.getTunnelDesignName());//给新建任务--》选择线路 控件上面设置名称
                task.setTunnelDesignName(d.getTunnelDesignName());//新建任务的实体类中,设置设计好的名称
                task.setTunnelDesignUuid(d.getUuid());//新建任务的实体类中,设置设计好的Uuid
            }
        });
    }

    private void submitTask() {//新建任务时,提交任务信息
        // Checks run in a fixed order: a task exists, a line was chosen (its uuid is not empty),
        // then a name was given; the first check that fails shows its message and stops.
        if (task == null) {
            ToastUtils.showError(R.string.seg_state_task_error);
            return;
        }
        if (TextUtils.isEmpty(task.getTunnelDesignUuid())) {
            ToastUtils.showError(R.string.seg_task_line_empty);//请选择设计线路
            return;
        }
        // Because the text is trimmed, a name made only of spaces counts as empty; whatever the
        // user typed replaces the default name built in initData.
        String taskName = segmentAddTaskName.getText().toString().trim();//获取新建任务的名称
        if (TextUtils.isEmpty(taskName)) {
            ToastUtils.showError(this.getString(R.string.main_no_task_name));//任务名不能为空
            return;
        }
        task.setTaskName(taskName);//在实体类中设置任务名字
        // Guards against the DAO not having been created yet.
        if (segmentDao == null) segmentDao = new SegmentDao();//管片隧道数据Dao
        // The screen closes only after a successful save; on failure it stays open with the input
        // kept, so the user can try again.
        if (segmentDao.saveTask(task)) {
            ToastUtils.showSuccess(R.string.seg_task_create_success);//新建管片姿态检测任务成功!
            close();
        } else {
            ToastUtils.showError(R.string.seg_task_create_fail);//新建管片姿态检测任务失败!
        }
    }

    private void initData() {
        // Without an open project the screen closes at once and no task is built.
        if (!DatabaseManager.hasProject()) {
            ToastUtils.showError(R.string.no_project);//请先打开一个项目
            close();
            return;
        }
        measureType = getIntent().getIntExtra("measureType", 0);//type=0:新建;type=1:编辑;type=2:查看
        if (measureType == 0) {
            segmentAddTaskTitle.setText("新建管片姿态检测任务");
            // Both strings come from the same Time value, so they always agree; for example, at
            // 14:05:09 the name ends in 140509 and timeNow ends in 14:05:09.
            Time time = new Time();
            time.setToNow();
            String info_format = "任务 %Y%m%d %H%M%S";
            final String name = time.format(info_format);//将当前时间转换为特定的格式
            info_format = "%Y-%m-%d %H:%M:%S";
            final String timeNow = time.format(info_format);//将当前时间转换为特定的格式
            segmentAddTaskName.setText(name);
            task = new SegmentMeasureTask();//新建一个SegmentMeasureTask对象
            task.setTaskName(name);//实体类中设置名字
            task.setCreateTime(timeNow);//设置创建时间
            task.setTaskState(0);//任务状态(0:无结果;1:合格;2:不合格)
            task.setListType(false);
        } else {//编辑和查看
            // An existing task arrives as a serializable extra under "measureTask"; if it is
            // missing, the screen closes.
            task = (SegmentMeasureTask) getIntent().getSerializableExtra("measureTask");
            if (task == null) {
                ToastUtils.showError("任务获取失败，请重试");
                close();
                return;
            }
            segmentAddTaskTitle.setText("查看管片姿态检测任务");
            segmentAddTaskName.setText(task.getTaskName());
            segmentAddTaskLineChoose.setText(task.getTunnelDesignName());
            // The edit and view modes both lock the line label and hide submit, so nothing is
            // saved from this path even though the name field can still be typed in.
            segmentAddTaskLineChoose.setClickable(false);
            segmentAddTaskSubmit.setVisibility(View.GONE);
        }
        // Created after the mode branch so that both paths have a DAO.
        segmentDao = new SegmentDao();//管片隧道数据Dao
        tunnelDesigns = segmentDao.listTunnelDesigns();
    }
}
