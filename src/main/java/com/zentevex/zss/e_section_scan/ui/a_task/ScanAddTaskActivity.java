/*
 * Lets the user either create a scan measurement task or view an existing one, chosen by the
 * intent's "measureType" extra: 0 builds a new ScanMeasureTask, and any other value loads a
 * serialized one read-only. The measureTask field is the shared state. initData fills it, and the
 * click handler routes to updateTypeSelection, showLineDialog and showSurveyTypeDialog, each of
 * which writes its choice into the task. submitTask checks the task and saves it through
 * ScanDataDao. The design type decides whether tunnel designs or alignments are offered, and
 * switching it clears any earlier pick.
 */
package com.zentevex.zss.e_section_scan.ui.a_task;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_design.view.DesignGuideDialog;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.e_section_scan.entity.ScanMeasureTask;
import com.zentevex.zss.f.database.ScanDataDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加扫描任务
 */

public class ScanAddTaskActivity extends BaseActivity {
    @BindView(R.id.scan_add_task_back_ImageView)
    ImageView scanAddTaskBackIV;
    @BindView(R.id.scan_add_task_title)
    TextView scanAddTaskTitle;
    @BindView(R.id.scan_add_task_name)
    EditText scanAddTaskName;
    @BindView(R.id.scan_add_task_type_layout)
    LinearLayout scanAddTaskTypeLayout;
    @BindView(R.id.scan_add_task_type_one_layout)
    LinearLayout scanAddTaskTypeOneLayout;
    @BindView(R.id.scan_add_task_type_one_tl)
    LinearLayout scanAddTaskTypeOneTL;
    @BindView(R.id.scan_add_task_type_one_image)
    ImageView scanAddTaskTypeOneImage;
    @BindView(R.id.scan_add_task_type_two_layout)
    LinearLayout scanAddTaskTypeTwoLayout;
    @BindView(R.id.scan_add_task_type_two_tl)
    LinearLayout scanAddTaskTypeTwoTL;
    @BindView(R.id.scan_add_task_type_two_image)
    ImageView scanAddTaskTypeTwoImage;
    @BindView(R.id.scan_add_task_line_title)
    TextView scanAddTaskLineTitle;
    @BindView(R.id.scan_add_task_line_choose)
    TextView scanAddTaskLineChoose;
    @BindView(R.id.scan_add_task_type)
    TextView scanAddTaskType;
    @BindView(R.id.scan_add_task_submit)
    Button scanAddTaskSubmit;

    /**
     * Task being created or viewed; every handler reads and writes this one object, and submitTask
     * saves it as it stands.
     */
    private ScanMeasureTask measureTask;
    /**
     * Created in initData only for a new task; submitTask creates it lazily if it is still null.
     */
    private ScanDataDao dataManager;
    /**
     * Kept as fields so the list-dialog callback can map a clicked position back to the same list
     * its labels were built from.
     */
    private List<TunnelDesign> tunnelDesigns;
    private List<Alignment> alignments;

    /**
     * Held so onResume can refresh the guide dialog while it is still showing.
     */
    private DesignGuideDialog scanDialog;

    /**
     * 0 means a new task; any other value opens an existing task for viewing.
     */
    private int measureType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, where the bound views are expected to be available, because
        // initData writes to them.
        initData();
    }

    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_add_task;
    }

    private void initData() {
        // Without an open project there is nothing to attach the task to, so the screen closes
        // before any view or task is set up.
        if (new ProjectStore().getCurrentProject() == null) {
            ToastUtils.showError(R.string.no_project_open);
            close();
            return;
        }

        measureType = getIntent().getIntExtra("measureType", 0);

        // A missing extra defaults to 0, so a plain launch creates a new task.
        if (measureType == 0) {
            //新建任务
            Time t = new Time();
            t.setToNow();
            // The default name comes from the current clock; for example, a time of 09:05:07 gives
            // a name ending in "090507". The user may edit it before submitting.
            String format = t.format("任务 %Y%m%d %H%M%S");
            // The creation time is a separate, machine-readable timestamp, so renaming the task
            // leaves it unchanged.
            String timeTemp = t.format("%Y-%m-%d %H:%M:%S");

            scanAddTaskName.setText(format);
            measureTask = new ScanMeasureTask();
            measureTask.setTaskName(format);
            measureTask.setCreateTime(timeTemp);
            measureTask.setTaskState(0);
            measureTask.setListType(false);
            // Starts at design type 0, matching the layout's first option, so the first
            // updateTypeSelection(0) keeps any pick.
            measureTask.setDesignType(0);
            dataManager = new ScanDataDao();
        } else {
            //查看 数据加载
            measureTask = (ScanMeasureTask) getIntent().getSerializableExtra("measureTask");
            if (measureTask == null) {
                ToastUtils.showError("任务获取失败，请重试");
                close();
                return;
            }
            scanAddTaskTitle.setText("查看扫描任务");
            scanAddTaskName.setText(measureTask.getTaskName());
            // In view mode the type chooser, the submit button and both pickers are disabled, so
            // the task cannot be changed.
            scanAddTaskTypeLayout.setVisibility(View.GONE);
            // The task's own type equals the argument here, so the reset branch is skipped and the
            // stored design name survives.
            updateTypeSelection(measureTask.getDesignType());
            scanAddTaskLineChoose.setText(measureTask.getTunnelDesignName());
            // Survey type 0 is shown as automatic and any other value as manual, matching the list
            // positions used in showSurveyTypeDialog.
            scanAddTaskType.setText(measureTask.getSurveyType() == 0 ? "自动扫描" : "手动扫描");

            scanAddTaskSubmit.setVisibility(View.GONE);
            scanAddTaskLineChoose.setClickable(false);
            scanAddTaskType.setClickable(false);
        }
    }

    @OnClick({R.id.scan_add_task_back_ImageView, R.id.scan_add_task_type_one_layout, R.id.scan_add_task_type_two_layout,
            R.id.scan_add_task_line_choose, R.id.scan_add_task_type, R.id.scan_add_task_submit})
    public void myOnClickListener(View view) {
        // The layout clicks pass 0 or 1 as the design type, and each other case opens a dialog or
        // submits.
        switch (view.getId()) {
            case R.id.scan_add_task_back_ImageView:
                close();
                break;
            case R.id.scan_add_task_type_one_layout:
                updateTypeSelection(0);
                break;
            case R.id.scan_add_task_type_two_layout:
                updateTypeSelection(1);
                break;
            case R.id.scan_add_task_line_choose:
                showLineDialog();
                break;
            case R.id.scan_add_task_type:
                showSurveyTypeDialog();
                break;
            case R.id.scan_add_task_submit:
                submitTask();
                break;
        }
    }

    /**
     * 设计类型选择后界面变化
     * 0 断面匹配
     * 其他 定线信息
     *
     * @param designType 设计类型
     */
    private void updateTypeSelection(int designType) {
        // A changed type drops the earlier pick, since it belongs to the other design type.
        if (measureTask.getDesignType() != designType) {
            measureTask.setTunnelDesignUuid(null);
            measureTask.setTunnelDesignName(null);
            scanAddTaskLineChoose.setText("");
        }
        // Stored on the task so that showLineDialog and the dialog callback can tell which source
        // list is in use.
        measureTask.setDesignType(designType);
        if (designType == 0) {
            scanAddTaskTypeOneImage.setImageResource(R.mipmap.radio_on);
            scanAddTaskTypeTwoImage.setImageResource(R.mipmap.radio_off);
            scanAddTaskTypeOneTL.setBackgroundResource(R.drawable.tab_selected_bg);
            scanAddTaskTypeTwoTL.setBackgroundResource(R.drawable.tab_unselected_bg);
            scanAddTaskLineTitle.setText("断面匹配:");
            scanAddTaskLineChoose.setHint("点击选择隧道断面匹配");
        } else {
            scanAddTaskTypeOneImage.setImageResource(R.mipmap.radio_off);
            scanAddTaskTypeTwoImage.setImageResource(R.mipmap.radio_on);
            scanAddTaskTypeOneTL.setBackgroundResource(R.drawable.tab_unselected_bg);
            scanAddTaskTypeTwoTL.setBackgroundResource(R.drawable.tab_selected_bg);
            scanAddTaskLineTitle.setText("定线信息:");
            scanAddTaskLineChoose.setHint("点击选择定线信息");
        }
    }

    /**
     * 有模型 选定模型  无模型 下载模型
     */
    private void showLineDialog() {
        // The guide dialog's mode follows the design type and is used only to check whether the
        // needed design data is ready.
        if (measureTask.getDesignType() == 0) {
            scanDialog = new DesignGuideDialog(this, 0);
        } else {
            scanDialog = new DesignGuideDialog(this, 4);
        }
        // If the data is not ready, the guide dialog is shown instead of the picker, and onResume
        // reloads its state after the user returns.
        if (!scanDialog.isReady()) {
            scanDialog.showDialog();
            return;
        }

        // The labels are added in the same order as the source list, so a dialog position indexes
        // straight into tunnelDesigns or alignments.
        List chooseDatas = new ArrayList<>();
        String lineDialogTitle = "";
        if (measureTask.getDesignType() == 0) {
            // The list is fetched again on every open, and an empty or null result stops with an
            // error before any dialog is shown.
            tunnelDesigns = dataManager.getTunnelDesigns();
            if (tunnelDesigns == null || tunnelDesigns.isEmpty()) {
                ToastUtils.showError(R.string.no_tunnel_design_data);
                return;
            }
            lineDialogTitle = "隧道断面匹配";
            for (TunnelDesign td : tunnelDesigns) {
                chooseDatas.add(td.getTunnelDesignName());
            }
        } else {
            // Only alignments that come with models are offered.
            alignments = dataManager.getAlignmentsWithModels();
            if (alignments == null || alignments.isEmpty()) {
                ToastUtils.showError("当前没有定线信息，请先下载定线信息");
                return;
            }
            lineDialogTitle = "定线信息";
            for (Alignment al : alignments) {
                chooseDatas.add(al.getAlignment_name());
            }
        }

        DialogList<String> dialogList = new DialogList<String>(this, chooseDatas, lineDialogTitle);
        // The currently chosen name is passed in so the dialog can mark it; an empty label marks
        // nothing.
        dialogList.showWithSelected(scanAddTaskLineChoose.getText().toString());

        dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String itemKey, int position, String menuBean) {
                if (measureTask.getDesignType() == 0) {
                    // Both the UUID and the name are copied, because submitTask refuses a task
                    // with an empty UUID.
                    TunnelDesign td = tunnelDesigns.get(position);
                    scanAddTaskLineChoose.setText(td.getTunnelDesignName());
                    measureTask.setTunnelDesignName(td.getTunnelDesignName());
                    measureTask.setTunnelDesignUuid(td.getUuid());
                } else {
                    Alignment al = alignments.get(position);
                    scanAddTaskLineChoose.setText(al.getAlignment_name());
                    measureTask.setTunnelDesignName(al.getAlignment_name());
                    measureTask.setTunnelDesignUuid(al.getUuid());
                }
            }
        });
    }

    /**
     * 测量方式-选择弹窗
     */
    private void showSurveyTypeDialog() {
        // Position 0 is automatic and position 1 is manual, and that position is stored directly
        // as the survey type.
        DialogList<String> dialogList = new DialogList<String>(this,
                new String[]{getString(R.string.survey_mode_auto), getString(R.string.survey_mode_manual)}, "测量模式");
        dialogList.showWithSelected(scanAddTaskType.getText().toString());
        dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String itemKey, int position, String menuBean) {
                scanAddTaskType.setText(menuBean);
                if (measureTask != null) {
                    measureTask.setSurveyType(position);
                }
            }
        });
    }

    /**
     * 提交任务
     */
    private void submitTask() {

        if (measureTask == null) {
            ToastUtils.showError(R.string.scan_task_missing);
            return;
        }

        // The design or alignment check comes before the name check, so a task without a selection
        // is rejected first.
        if (TextUtils.isEmpty(measureTask.getTunnelDesignUuid())) {
            ToastUtils.showError(R.string.choose_tunnel_design_first);
            return;
        }

        // The name is trimmed first, so an all-space name counts as empty, and the trimmed text
        // replaces the generated default.
        String taskName = scanAddTaskName.getText().toString().trim();
        if (TextUtils.isEmpty(taskName)) {
            ToastUtils.showError(getString(R.string.task_name_empty));
            return;
        }
        measureTask.setTaskName(taskName);

        if (dataManager == null) {
            dataManager = new ScanDataDao();
        }

        // The screen closes only after a successful save; on failure it stays open, so the user
        // can retry with the same task.
        if (dataManager.saveTask(measureTask)) {
            ToastUtils.showSuccess(R.string.scan_task_saved);
            close();
        } else {
            ToastUtils.showError(R.string.scan_task_save_failed);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the guide dialog when the user comes back, for example after fetching design
        // data elsewhere, so isReady is current on the next tap.
        if (scanDialog != null && scanDialog.isShowing()) {
            scanDialog.loadState();
        }
    }
}
