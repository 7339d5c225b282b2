/*
 * Lets the user create a scan measurement task or view an existing one, depending on the mode
 * passed to the constructor. onCreate binds the views and runs loadTask before it attaches any
 * click listener. loadTask either builds a new ScanMeasureTask named from the current time (mode
 * 0) or fills the views from the task given earlier through setTask. The task field is shared
 * state: the design-type options, the design picker and the survey-type picker write into it.
 * saveTask then checks it, stores it through ScanDataDao and refreshes the task list screen. For
 * any mode other than 0, setTask has to run before the dialog is shown, because loadTask reads the
 * task during onCreate.
 */
package com.zentevex.zss.b_design.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.BaseDialog;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.e_section_scan.entity.ScanMeasureTask;
import com.zentevex.zss.e_section_scan.ui.a_task.ScanTaskListActivity;
import com.zentevex.zss.f.database.ScanDataDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫描测量任务对话框
 */
public class ScanTaskDialog extends BaseDialog {
	/**
	 * Read only by loadTask. Any non-zero value fills the views from the supplied task, hides the
	 * save button and marks the design and survey-type fields not clickable.
	 */
	private int mode = 0; // 0 - 新建，其他 - 查看
	/**
	 * Stays null when loadTask returns early, so the pickers and saveTask each check it for null
	 * before use.
	 */
	private ScanMeasureTask task;
	/**
	 * Created lazily in loadTask (mode 0), saveTask and showDesignPicker, so in view mode it
	 * exists only once one of those needs it.
	 */
	private ScanDataDao taskDao;
	/**
	 * Filled by showDesignPicker just before the menu opens. The menu callback indexes this list
	 * and alignments by the clicked position, so each must be the same list the menu was built
	 * from.
	 */
	private List<TunnelDesign> tunnelDesigns;
	private List<Alignment> alignments;
	private DesignGuideDialog designGuide;

	private TextView title;
	private Button cancelButton;
	private EditText nameEdit;
	private LinearLayout tunnelOptionHint;
	private LinearLayout tunnelOption, tunnelLayout;
	private ImageView tunnelIcon;
	private LinearLayout alignmentOption, alignmentLayout;
	private ImageView alignmentIcon;
	private TextView typeLabel, designText;
	private TextView surveyTypeText;
	private Button saveButton;

	/**
	 * Stores only the mode; the views do not exist until onCreate runs.
	 */
	public ScanTaskDialog(Context context, int mode) {
		super(context);
		this.mode = mode;
	}

	// 保存扫描任务
	private void saveTask() {
		// The checks run in this order: missing task, then missing design uuid, then empty name.
		// The user sees only the first failure.
		if (task == null) { // 出现问题
			ToastUtils.showError(R.string.scan_task_empty_err);
			return;
		}
		// 校验断面匹配
		if (TextUtils.isEmpty(task.getTunnelDesignUuid())) {
			ToastUtils.showError(R.string.scan_task_tunnel);
			return;
		}
		// Trimmed, so a name made only of spaces counts as empty and is rejected.
		String taskName = nameEdit.getText().toString().trim();
		if (TextUtils.isEmpty(taskName)) {
			ToastUtils.showError(getContext().getString(R.string.text_dialog_category_message));
			return;
		}
		task.setTaskName(taskName);
		// 保存任务数据
		if (taskDao == null) {
			taskDao = new ScanDataDao();
		}
		// On success the list screen is refreshed through its static instance before the dialog
		// closes. On failure the dialog stays open with its input, so the user can save again.
		if (taskDao.saveTask(task)) { // 保存成功
			ToastUtils.showSuccess(R.string.scan_task_save_ok);
			// 刷新任务列表
			ScanTaskListActivity.instance.refresh();
			this.dismissDialog();
		} else { // 保存失败
			ToastUtils.showError(R.string.scan_task_save_err);
		}
	}

	// 选择设计类型
	private void selectDesignType(int type) {
		if (task == null) {
			ToastUtils.showError(R.string.scan_task_empty_err);
			return;
		}
		// Choosing the type that is already selected keeps the chosen design. Switching clears the
		// name, uuid and shown text, because the picker for the other type lists a different kind
		// of data.
		if (task.getDesignType() != type) { // 切换类型时清除已选设计
			task.setTunnelDesignName(null);
			task.setTunnelDesignUuid(null);
			designText.setText("");
		}
		task.setDesignType(type);
		// 更新UI样式
		if (type == 0) { // 断面匹配
			tunnelIcon.setImageResource(R.mipmap.tick_y);
			alignmentIcon.setImageResource(R.mipmap.tick_n);
			tunnelLayout.setBackgroundResource(R.drawable.bg_text_selected);
			alignmentLayout.setBackgroundResource(R.drawable.bg_rectangle_line);
			typeLabel.setText("断面匹配:");
			designText.setHint("点击选择隧道断面匹配");
		} else { // 定线
			tunnelIcon.setImageResource(R.mipmap.tick_n);
			alignmentIcon.setImageResource(R.mipmap.tick_y);
			tunnelLayout.setBackgroundResource(R.drawable.bg_rectangle_line);
			alignmentLayout.setBackgroundResource(R.drawable.bg_text_selected);
			typeLabel.setText("定线信息:");
			designText.setHint("点击选择定线信息");
		}
	}

	// 选择断面匹配或定线信息
	private void showDesignPicker() {
		if (task == null) {
			ToastUtils.showError(R.string.scan_task_empty_err);
			return;
		}
		// 根据设计类型创建设计引导对话框
		if (task.getDesignType() == 0) { // 断面匹配
			// A new guide is built on each tap, so readiness is checked again every time the user
			// opens the picker.
			designGuide = new DesignGuideDialog(getContext(), 0);
		} else { // 定线信息
			designGuide = new DesignGuideDialog(getContext(), 4);
		}
		// 设计数据未就绪时显示引导
		if (!designGuide.isReady()) {
			designGuide.showDialog();
			return;
		}
		List<String> itemNames = new ArrayList<>();
		String dialogTitle;
		if (task.getDesignType() == 0) { // 断面匹配
			if (taskDao == null) { // 创建数据访问对象
				taskDao = new ScanDataDao();
			}
			// Queried again on each tap, so the list reflects the current database. A null or
			// empty result shows an error and no menu opens.
			tunnelDesigns = taskDao.getTunnelDesigns();
			if (tunnelDesigns == null || tunnelDesigns.isEmpty()) { // 当前没有隧道断面
				ToastUtils.showError(R.string.scan_err_design_tunnel);
				return;
			}
			for (TunnelDesign tunnel : tunnelDesigns) {
				itemNames.add(tunnel.getTunnelDesignName());
			}
			dialogTitle = "隧道断面匹配";
		} else { // 定线信息
			if (taskDao == null) { // 创建数据访问对象
				taskDao = new ScanDataDao();
			}
			alignments = taskDao.getAlignmentsWithModels();
			if (alignments == null || alignments.isEmpty()) { // 当前没有定线信息
				ToastUtils.showError("当前没有定线信息，请先下载定线信息");
				return;
			}
			for (Alignment align : alignments) {
				itemNames.add(align.getAlignment_name());
			}
			dialogTitle = "定线信息";
		}
		// 显示设计数据选择列表
		DialogList<String> dialog = new DialogList<>(getContext(), itemNames, dialogTitle);
		// Preselects the entry whose text equals the design currently shown, if there is one.
		dialog.showWithSelected(designText.getText().toString());
		dialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
			@Override
			public void onItemClick(String t, int pos, String id) {
				if (task.getDesignType() == 0) { // 断面匹配
					// pos is the index into the list fetched above, which has the same order as
					// itemNames.
					TunnelDesign tunnel = tunnelDesigns.get(pos);
					designText.setText(tunnel.getTunnelDesignName());
					task.setTunnelDesignName(tunnel.getTunnelDesignName());
					task.setTunnelDesignUuid(tunnel.getUuid());
				} else {
					// An alignment's name and uuid go into the same design name and uuid fields as
					// a tunnel section. This lets saveTask's uuid check cover both types.
					Alignment align = alignments.get(pos);
					designText.setText(align.getAlignment_name());
					task.setTunnelDesignName(align.getAlignment_name());
					task.setTunnelDesignUuid(align.getUuid());
				}
			}
		});
	}

	// 选择测量模式
	private void showSurveyTypePicker() {
		// The array order fixes the stored value: position 0 is automatic and 1 is manual.
		// loadTask maps 0 back to automatic scan when viewing.
		String[] surveyTypes = { getContext().getString(R.string.scan_task_survey_auto),
				getContext().getString(R.string.scan_task_survey_manual) };
		DialogList<String> dialog = new DialogList<>(getContext(), surveyTypes, "测量模式");
		dialog.showWithSelected(surveyTypeText.getText().toString());
		dialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
			@Override
			public void onItemClick(String t, int pos, String id) {
				// The menu text is what gets displayed, while the position is what gets stored in
				// the task.
				surveyTypeText.setText(id);
				if (task != null) {
					task.setSurveyType(pos);
				}
			}
		});
	}

	// 加载扫描任务信息
	private void loadTask() {
		// Without a project no task is created, so later taps on save, the design type options or
		// the design text only report the empty-task error.
		if (!DatabaseManager.hasProject()) { // 尚未选择项目
			ToastUtils.showError(R.string.common_project_invalid);
			return;
		}
		if (mode == 0) { // 新建
			// 生成任务名称
			Time time = new Time();
			time.setToNow();
			String token = "任务 " + "%Y%m%d %H%M%S";
			String taskName = time.format(token);
			token = "%Y-%m-%d %H:%M:%S";
			String taskTime = time.format(token);
			nameEdit.setText(taskName);
			// 创建扫描任务
			task = new ScanMeasureTask();
			task.setTaskName(taskName);
			task.setCreateTime(taskTime);
			// A new task starts in state 0 with section matching as its design type and no design
			// chosen. Saving fails until the user picks one.
			task.setTaskState(0);
			task.setListType(false);
			task.setDesignType(0);
			// 初始化数据访问对象
			taskDao = new ScanDataDao();
		} else {
			// View mode depends on setTask having supplied the task before the dialog was shown.
			if (task == null) {
				ToastUtils.showError("任务获取失败，请重试");
				return;
			}
			title.setText("查看扫描任务");
			// 显示任务基本信息
			nameEdit.setText(task.getTaskName());
			tunnelOptionHint.setVisibility(View.GONE);
			// 显示匹配设计类型
			selectDesignType(task.getDesignType());
			designText.setText(task.getTunnelDesignName());
			surveyTypeText.setText(task.getSurveyType() == 0 ? "自动扫描" : "手动扫描");
			saveButton.setVisibility(View.GONE);
			// 无需修改
			designText.setClickable(false);
			surveyTypeText.setClickable(false);
		}
	}

	// 绑定控件
	private void bindViews() {
		cancelButton = this.findViewById(R.id.scan_task_cancel);
		title = this.findViewById(R.id.task_dialog_title);
		nameEdit = this.findViewById(R.id.phase_name);
		tunnelOptionHint = this.findViewById(R.id.arch_model_option_hint);
		tunnelOption = this.findViewById(R.id.arch_model_option);
		tunnelLayout = this.findViewById(R.id.arch_model_option_layout);
		tunnelIcon = this.findViewById(R.id.arch_model_option_icon);
		alignmentOption = this.findViewById(R.id.alignment_option);
		alignmentLayout = this.findViewById(R.id.alignment_option_layout);
		alignmentIcon = this.findViewById(R.id.alignment_option_icon);
		typeLabel = this.findViewById(R.id.arch_type);
		designText = this.findViewById(R.id.arch_model_name_text);
		surveyTypeText = this.findViewById(R.id.survey_mode_text);
		saveButton = this.findViewById(R.id.scan_task_save);
	}

	// 点击【取消】
	private void onCancelClick(View view) {
		this.dismissDialog();
	}

	// 点击【断面匹配】
	private void onTunnelTypeClick(View view) {
		selectDesignType(0);
	}

	// 点击【定线信息】
	private void onAlignmentTypeClick(View view) {
		selectDesignType(1);
	}

	// 点击【设计数据】
	private void onDesignClick(View view) {
		showDesignPicker();
	}

	// 点击【测量模式】
	private void onSurveyTypeClick(View view) {
		showSurveyTypePicker();
	}

	// 点击【保存】
	private void onSaveClick(View view) {
		saveTask();
	}

	// 绑定点击事件
	private void bindListeners() {
		cancelButton.setOnClickListener(view -> onCancelClick(view));
		tunnelOption.setOnClickListener(view -> onTunnelTypeClick(view));
		alignmentOption.setOnClickListener(view -> onAlignmentTypeClick(view));
		designText.setOnClickListener(view -> onDesignClick(view));
		surveyTypeText.setOnClickListener(view -> onSurveyTypeClick(view));
		saveButton.setOnClickListener(view -> onSaveClick(view));
	}

	/**
	 * 设置扫描任务
	 */
	public void setTask(ScanMeasureTask task) {
		// Keeps the caller's object itself, so edits made in the dialog change that same instance.
		this.task = task;
	}

	/** 显示对话框 */
	public void showDialog() {
		super.show();
	}

	/** 隐藏对话框 */
	public void dismissDialog() {
		super.dismiss();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The order is required: views must be bound before loadTask writes to them, and the
		// listeners attach to those bound views.
		this.setContentView(R.layout.scan_task_dialog);
		// 绑定控件
		bindViews();
		// 加载数据
		loadTask();
		// 绑定按钮事件
		bindListeners();
	}

}
