/*
 * Shows a dialog that creates a shield section-measurement task or shows an existing one
 * read-only. When the constructor gets null, initData builds a new task with a time-based name;
 * otherwise the given task is displayed and the design picker and Save button are disabled. The
 * user picks a tunnel design from those that have sections, which copies its name and uuid onto
 * the task. saveTask then requires a design and a non-empty name before writing through
 * ShieldDatabase and refreshing the task list screen.
 */
package com.zentevex.zss.b_design.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.BaseDialog;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.bridge.dao.ShieldDatabase;
import com.zentevex.zss.i_eight_point.entity.ShieldMeasureTask;
import com.zentevex.zss.i_eight_point.ui.a_task.EightTaskListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 盾构断面检测任务的新建与查看对话框。
 */
public class ShieldTaskDialog extends BaseDialog {
    /**
     * Null until initData creates one for a new task; the design picker and saveTask both write
     * into this object.
     */
    private ShieldMeasureTask task;
    private ShieldDatabase taskDao;
    private List<TunnelDesign> tunnelDesigns;
    private DesignGuideDialog designGuideDialog;
    private EditText etTaskName;
    private TextView tvTunnelDesign;
    private TextView tvTitle;
    private Button btnCancel;
    private Button btnSave;

    public ShieldTaskDialog(Context context, ShieldMeasureTask task) {
        super(context);
        this.task = task;
    }

    /**
     * Runs only for new tasks, since the view mode makes the design text unclickable.
     */
    private void showTunnelDesignSelector() {
        designGuideDialog = new DesignGuideDialog(getContext(), 1);
        // A DesignGuideDialog built with 1 that is not ready is shown instead, and the picker does
        // not open.
        if (!designGuideDialog.isReady()) {
            designGuideDialog.showDialog();
            return;
        }
        // The list is re-read on each open, and the names are built in the same order, so the
        // clicked position indexes the matching design.
        tunnelDesigns = taskDao.findTunnelDesignsWithSections();
        if (tunnelDesigns == null || tunnelDesigns.isEmpty()) {
            ToastUtils.showError(R.string.shield_no_design);
            return;
        }
        List<String> tunnelDesignNames = new ArrayList<>();
        for (TunnelDesign design : tunnelDesigns) {
            tunnelDesignNames.add(design.getTunnelDesignName());
        }
        DialogList<String> designList =
                new DialogList<>(getContext(), tunnelDesignNames, getContext().getString(R.string.shield_choose_design));
        designList.showWithSelected(tvTunnelDesign.getText().toString());
        designList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String value, int position, String id) {
                // The picked design's name and uuid go onto the task at once; saveTask later
                // checks that the uuid is set.
                TunnelDesign selectedDesign = tunnelDesigns.get(position);
                tvTunnelDesign.setText(selectedDesign.getTunnelDesignName());
                task.setTunnelDesignName(selectedDesign.getTunnelDesignName());
                task.setTunnelDesignUuid(selectedDesign.getUuid());
            }
        });
    }

    /**
     * With no open project it returns before a task or DAO is created, so a later Save reports the
     * missing task.
     */
    private void initData() {
        if (!DatabaseManager.hasProject()) {
            ToastUtils.showError(R.string.no_project_open);
            return;
        }
        if (task == null) {
            Time time = new Time();
            time.setToNow();
            // Uses the strftime-style patterns of android.text.format.Time: compact date and time
            // for the default name, separated fields for the creation time.
            String taskName = time.format("任务 %Y%m%d %H%M%S");
            String createTime = time.format("%Y-%m-%d %H:%M:%S");
            etTaskName.setText(taskName);
            tvTitle.setText("新建盾构断面检测任务");
            task = new ShieldMeasureTask();
            task.setTaskName(taskName);
            task.setCreateTime(createTime);
            task.setTaskState(0);
            task.setListType(false);
        } else {
            if (task == null) {
                ToastUtils.showError("任务获取失败，请重试");
                dismissDialog();
                return;
            }
            tvTitle.setText("查看盾构断面检测任务");
            etTaskName.setText(task.getTaskName());
            tvTunnelDesign.setText(task.getTunnelDesignName());
            tvTunnelDesign.setClickable(false);
            btnSave.setVisibility(View.GONE);
        }
        // Also reached in view mode, which never opens the picker.
        taskDao = new ShieldDatabase();
        tunnelDesigns = taskDao.findTunnelDesignsWithSections();
    }

    private void initViews() {
        btnCancel = findViewById(R.id.btn_cancel);
        etTaskName = findViewById(R.id.et_task_name);
        tvTunnelDesign = findViewById(R.id.tv_tunnel_design);
        btnSave = findViewById(R.id.btn_save);
        tvTitle = findViewById(R.id.tv_title);
    }

    private void onCancelClick(View view) {
        dismissDialog();
    }

    private void onSelectTunnelClick(View view) {
        showTunnelDesignSelector();
    }

    private void onSaveClick(View view) {
        saveTask();
    }

    private void bindListeners() {
        btnCancel.setOnClickListener(v -> onCancelClick(v));
        tvTunnelDesign.setOnClickListener(v -> onSelectTunnelClick(v));
        btnSave.setOnClickListener(v -> onSaveClick(v));
    }

    /**
     * Called only from the Save button, which is hidden in view mode, so it only saves new tasks.
     */
    private void saveTask() {
        if (task == null) {
            ToastUtils.showError(R.string.shield_task_missing);
            return;
        }
        // Checked before the name, so a missing design is reported first.
        if (TextUtils.isEmpty(task.getTunnelDesignUuid())) {
            ToastUtils.showError(R.string.shield_choose_design_first);
            return;
        }
        String taskName = etTaskName.getText().toString().trim();
        if (TextUtils.isEmpty(taskName)) {
            ToastUtils.showError(getContext().getString(R.string.task_name_empty));
            return;
        }
        task.setTaskName(taskName);
        // Created here if initData returned early, so the save can still reach the database.
        if (taskDao == null) {
            taskDao = new ShieldDatabase();
        }
        boolean success = taskDao.saveTask(task);
        if (success) {
            ToastUtils.showSuccess(R.string.shield_task_saved);
            // EightTaskListActivity.instance must be set while this dialog is open; the dialog
            // closes only after a successful save.
            EightTaskListActivity.instance.refreshData();
            dismissDialog();
        } else {
            ToastUtils.showError(R.string.shield_task_save_failed);
        }
    }

    public void dismissDialog() {
        super.dismiss();
    }

    /**
     * initViews must run before initData, which writes the title, name and design views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_shield_task);
        initViews();
        initData();
        bindListeners();
    }

    public void showDialog() {
        super.show();
    }
}
