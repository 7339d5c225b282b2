/*
 * Lets the user create a segment attitude measurement task, or view one passed to the constructor;
 * a null task means create. onCreate blocks dismissal by an outside touch, binds the views and
 * runs loadTask. loadTask either builds a SegmentMeasureTask named from the current time or shows
 * the given task with the save button hidden, and then creates the SegmentDao. The design picker
 * writes a tunnel design's name and uuid into the task. saveTask requires that uuid and a
 * non-empty name before saving through SegmentDao and refreshing the task list screen.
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
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.i_segment_attitude.entity.SegmentMeasureTask;
import com.zentevex.zss.i_segment_attitude.ui.a_task.SegmentTaskListActivity;
import com.zentevex.zss.segment.db.SegmentDao;

import java.util.ArrayList;
import java.util.List;

public class SegmentTaskDialog extends BaseDialog {
  private SegmentMeasureTask task;
  /**
   * Created in loadTask only after a project check passes, so the design picker treats null as a
   * missing project.
   */
  private SegmentDao segmentTaskDao;
  private List<TunnelDesign> tunnelDesigns;
  private DesignGuideDialog designGuide;

  private Button cancelButton;
  private EditText taskNameEdit;
  private TextView designText,title;
  private Button saveButton;

  /**
   * Passing null opens the dialog in create mode; a non-null task is shown for viewing.
   */
  public SegmentTaskDialog(Context context, SegmentMeasureTask task) {
    super(context);
    this.task = task;
  }

  private void showDesignPicker() {
    // A new guide is built on each tap; while its data is not ready, the guide is shown instead of
    // the list.
    designGuide = new DesignGuideDialog(getContext(), 5);
    if (!designGuide.isReady()) {
      designGuide.showDialog();
      return;
    }
    if (this.segmentTaskDao == null) {
      ToastUtils.showError(R.string.common_project_invalid);
      return;
    }
    // Queried again here, replacing the list loaded in loadTask, so the menu and the callback's
    // positions come from the same list.
    this.tunnelDesigns = this.segmentTaskDao.listTunnelDesigns();
    if ((this.tunnelDesigns != null) && (!this.tunnelDesigns.isEmpty())) {
      List<String> designNames = new ArrayList();
      for (TunnelDesign td : this.tunnelDesigns) {
        designNames.add(td.getTunnelDesignName());
      }
      DialogList<String> dialog = new DialogList(getContext(), designNames, getContext().getString(R.string.segment_select_sugguest));
      dialog.showWithSelected(this.designText.getText().toString());
      dialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>()
      {
        @Override
        public void onItemClick(String t, int pos, String id)
        {
          // pos is the index into tunnelDesigns, which has the same order as designNames.
          TunnelDesign td = (TunnelDesign)SegmentTaskDialog.this.tunnelDesigns.get(pos);
          SegmentTaskDialog.this.designText.setText(td.getTunnelDesignName());
          SegmentTaskDialog.this.task.setTunnelDesignName(td.getTunnelDesignName());
          SegmentTaskDialog.this.task.setTunnelDesignUuid(td.getUuid());
        }
      });
    } else {
      ToastUtils.showError(R.string.segment_err_design_tunnel);
    }
  }

  private void loadTask() {
    if (!DatabaseManager.hasProject()) {
      ToastUtils.showError(R.string.common_project_invalid);
      return;
    }    
    if(task==null){
      title.setText("新建管片姿态检测任务");
    // 生成任务名称
    Time time = new Time();
    time.setToNow();
    // The name and the create time are both formatted from the same instant, so they agree to the
    // second.
    String token = "任务 %Y%m%d %H%M%S";
    String taskName = time.format(token);
    token = "%Y-%m-%d %H:%M:%S";
    String taskTime = time.format(token);    
    this.taskNameEdit.setText(taskName);
    // 创建管片姿态检测任务
    this.task = new SegmentMeasureTask();
    this.task.setTaskName(taskName);
    this.task.setCreateTime(taskTime);
    this.task.setTaskState(0);
    this.task.setListType(false);
    }else{
      //查看管片姿态检测任务
      if (task == null){
        ToastUtils.showError("任务获取失败，请重试");
        dismiss();
        return;
      }
      title.setText("查看管片姿态检测任务");
      this.taskNameEdit.setText(task.getTaskName());      
      this.designText.setText(task.getTunnelDesignName());
      this.designText.setClickable(false);
      saveButton.setVisibility(View.GONE);
    }   
    // Reached in both modes but not when no project exists; the picker reports that case from the
    // null DAO.
    this.segmentTaskDao = new SegmentDao();
    this.tunnelDesigns = this.segmentTaskDao.listTunnelDesigns();
  }

  private void bindViews()
  {
	this.title=findViewById(R.id.task_dialog_name);
    this.cancelButton = findViewById(R.id.segment_task_cancel);
    this.taskNameEdit = findViewById(R.id.task_name);
    this.designText = findViewById(R.id.design_name_text);
    this.saveButton = findViewById(R.id.segment_task_save);
  }
  
  private void onCancelClick(View view)
  {
    dismissDialog();
  }

  private void onDesignClick(View view) {
    showDesignPicker();
  }
  
  private void onSaveClick(View view) {
    saveTask();
  }

  private void bindListeners()
  {
    this.cancelButton.setOnClickListener(view -> onCancelClick(view));
    this.designText.setOnClickListener(view -> onDesignClick(view));
    this.saveButton.setOnClickListener(view -> onSaveClick(view));
  }

  /**
   * 保存管片姿态检测任务
   */
  private void saveTask() {
    if (this.task == null) {
      ToastUtils.showError(R.string.segment_task_empty_err);
      return;
    }

    // A new task has no design until one is picked in the menu, so saving is refused until then.
    if (TextUtils.isEmpty(task.getTunnelDesignUuid())) {
      ToastUtils.showError(R.string.segment_task_tunnel);
      return;
    }
    String taskName = this.taskNameEdit.getText().toString().trim();
    if (TextUtils.isEmpty(taskName)) {
      ToastUtils.showError(getContext().getString(R.string.text_dialog_category_message));
      return;
    }
    task.setTaskName(taskName);
    if (this.segmentTaskDao == null) {
      this.segmentTaskDao = new SegmentDao();
    }
    // The dialog refreshes the list and closes only on success. A failed save keeps the dialog
    // open with its input.
    if (this.segmentTaskDao.saveTask(task)) {
      ToastUtils.showSuccess(R.string.segment_task_save_ok);
      SegmentTaskListActivity.instance.refresh();
      dismissDialog();
    } else {
      ToastUtils.showError(R.string.segment_task_save_err);
    }
  }


  public void showDialog()
  {
    super.show();
  }

  public void dismissDialog()
  {
    super.dismiss();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.segment_task_dialog);
    // Stops an outside tap from discarding a half-filled task.
    setCanceledOnTouchOutside(false);
    bindViews();
    loadTask();
    bindListeners();
  }
}
