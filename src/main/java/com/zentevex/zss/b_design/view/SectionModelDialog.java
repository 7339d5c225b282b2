/*
 * Lets the user create a section template or edit an existing one. onCreate binds the views, then
 * loadSection fills them from the template given through setSection when mode is 1, and then the
 * save, type and cancel listeners are attached. onSaveClick requires a non-empty name that is not
 * a duplicate, plus a centre offset and an arch height that both parse as numbers. A new template
 * is saved and opened in SectionModelActivity. An edited template is saved, or routed through a
 * height adjustment if its arch height changed, and then the list screen reloads.
 */
package com.zentevex.zss.b_design.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.BaseDialog;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.ui.section.SectionModelActivity;
import com.zentevex.zss.b_design.ui.section.SectionModelListActivity;
import com.zentevex.zss.bridge.dao.DesignDao;

/**
 * 断面模板新建/修改对话框
 */
public class SectionModelDialog extends BaseDialog {

	private TextView title;
	private Button cancelButton;
	private EditText nameEdit, centerDiffEdit, archHeightEdit;
	private TextView typeText;
	private Button saveButton;
	// 0 - 新建模板，1- 编辑断面模板
	private int mode = 0;
	private DesignDao sectionDao;
	private SectionModel section;
	/**
	 * An index into the section_type string array. It defaults to 3 unless the three-argument
	 * constructor, the loaded template or the type menu sets another value.
	 */
	private int sectionType = 3;
	/**
	 * The arch height as loaded in edit mode, and 0 for a new template. onSaveClick compares the
	 * entered value with it to choose between a plain save and a line height adjustment.
	 */
	private double archHeight = 0;

	public SectionModelDialog(Context context, int mode) {
		super(context);
		this.mode = mode;
	}

	/** A new template (mode 0) whose process type (section_type) the quick-design menu chose. */
	public SectionModelDialog(Context context, int sectionType, int mode) {
		// Delegates first so the mode is set, then overrides the default type.
		this(context, mode);
		this.sectionType = sectionType;
	}

	// 显示断面模板
	private void loadSection() {
		// Created in both modes because onSaveClick uses it for the duplicate-name check.
		sectionDao = new DesignDao();

		if (mode == 1) { // 检查是否存在断面信息
			if (section == null) {
				ToastUtils.showError("断面信息获取错误，请重试");
				return;
			}
			title.setText("修改断面模板");
			// 显示基本信息
			nameEdit.setText(section.getSection_name());
			centerDiffEdit.setText(NumberFormatUtils.toDecimalString(section.getSectionCenterDiff()));
			// 断面类型
			sectionType = section.getSectionType();
			// The stored type is used directly as an array index, so it must fall within the
			// section_type array's range.
			typeText.setText(getContext().getResources().getStringArray(R.array.section_type)[sectionType]);
			// 断面拱高
			archHeight = section.getSectionArchHeight();
			archHeightEdit.setText(NumberFormatUtils.toDecimalString(archHeight));
		}
	}

	// 绑定控件
	private void bindViews() {
		cancelButton = findViewById(R.id.section_cancel);
		title = findViewById(R.id.add_section_title);
		nameEdit = findViewById(R.id.section_name);
		centerDiffEdit = findViewById(R.id.center_diff);
		typeText = findViewById(R.id.section_type);
		archHeightEdit = findViewById(R.id.arch_height);
		saveButton = findViewById(R.id.section_save);
	}

	// 点击【保存】
	private void onSaveClick(View view) {
		// 校验断面模板名称
		String sectionName = nameEdit.getText().toString().trim();
		if (TextUtils.isEmpty(sectionName)) {
			ToastUtils.showError("请先输入断面模板名称");
			return;
		}
		// 校验名称是否重复
		boolean duplicate;
		if (mode == 0)
			duplicate = sectionDao.hasDuplicateSectionName(sectionName, "");
		else
			duplicate = sectionDao.hasDuplicateSectionName(sectionName, section.getUuid());
		if (duplicate) {
			ToastUtils.showError("已存在该名称的断面模板，请重新输入名称");
			return;
		}
		// 断面中偏差
		String centerDiff = centerDiffEdit.getText().toString().trim();
		if (TextUtils.isEmpty(centerDiff)) {
			ToastUtils.showError("请先输入断面隧中偏差");
			return;
		}
		// 断面拱高
		String archHeightStr = archHeightEdit.getText().toString().trim();
		if (TextUtils.isEmpty(archHeightStr)) {
			ToastUtils.showError("请先输入断面拱高");
			return;
		}
		// Parsing here only validates the text; the values are parsed again when stored. For
		// example, "abc" stops here with an error and nothing is saved.
		try {
			Double.parseDouble(centerDiff);
			Double.parseDouble(archHeightStr);
		} catch (NumberFormatException e) {
			ToastUtils.showError("请输入有效的数字");
			return;
		}

		// 保存断面模板
		if (mode == 0) { // 新建
			SectionModel sectionModel = new SectionModel();
			sectionModel.setSection_name(sectionName);
			sectionModel.setSectionType(sectionType);
			// Both numbers were checked above to be valid numbers, so these conversions succeed.
			sectionModel.setSectionCenterDiff(Double.parseDouble(centerDiff));
			sectionModel.setSectionArchHeight(Double.parseDouble(archHeightStr));
			// New templates start with upload state 0.
			sectionModel.setUploadState(0);
			// 保存模板信息
			DesignDao sectionDao = new DesignDao();
			if (sectionDao.saveSectionModel(sectionModel)) {
				// 跳转到断面模板编辑页面
				Intent intent = new Intent(getContext(), SectionModelActivity.class);
				// The saved model goes to the editor activity as an intent extra, which requires
				// SectionModel to be Serializable or Parcelable.
				intent.putExtra("sectionModel", sectionModel);
				getContext().startActivity(intent);
				// 关闭对话框
				this.dismissDialog();
			} else { // 保存失败
				ToastUtils.showError("数据保存失败，请重试");
			}
		} else {
			section.setSection_name(sectionName);
			section.setSectionType(sectionType);
			section.setSectionCenterDiff(Double.parseDouble(centerDiff));
			// A template whose upload state is not 0 is marked 2 after the edit; a template still
			// at 0 keeps 0.
			if (section.getUploadState() != 0) {
				section.setUploadState(2);
			}
			// 拱高调整
			boolean ok;
			double newHeight = Double.parseDouble(archHeightStr);
			// An exact double comparison: re-entering the same value uses the plain save, and any
			// other value goes through the adjustment.
			if (newHeight == archHeight) { // 拱高不变，直接保存
				ok = sectionDao.saveSectionModel(section);
			} else { // 拱高变化，需要更新断面中的高程
				section.setSectionArchHeight(newHeight);
				// diff is the old height minus the new one. For example, old 5.0 and new 5.5 gives
				// -0.5, which is passed to the DAO together with the updated template.
				double diff = archHeight - newHeight;
				ok = sectionDao.adjustSectionLineHeightDiffs(section, diff);
			}
			if (ok) {
				ToastUtils.showSuccess("断面模板修改成功");
				// 重新加载数据
				SectionModelListActivity.instance.reloadData();
				this.dismissDialog();
			} else {
				ToastUtils.showError("断面模板修改失败，请重试");
			}
		}
	}

	// 点击【断面类型】
	private void onTypeClick(View view) {
		String[] types = getContext().getResources().getStringArray(R.array.section_type);
		DialogList<String> dialog = new DialogList<>(getContext(), types, "断面类型");
		dialog.showWithSelected(typeText.getText().toString());
		dialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
			@Override
			public void onItemClick(String t, int pos, String id) {
				// The text is displayed and the position is stored as the type, so the menu order
				// must match the section_type array that loadSection indexes.
				typeText.setText(id);
				sectionType = pos;
			}
		});
	}

	// 点击【取消】
	private void onCancelClick(View view) {
		this.dismissDialog();
	}

	// 绑定点击事件
	private void bindListeners() {
		// 保存按钮
		saveButton.setOnClickListener(view -> onSaveClick(view));
		// 断面类型
		typeText.setOnClickListener(view -> onTypeClick(view));
		// 返回按钮
		cancelButton.setOnClickListener(view -> onCancelClick(view));
	}

	/** 隐藏对话框 */
	public void dismissDialog() {
		super.dismiss();
	}

	public SectionModel setSection(SectionModel section) {
		// Returns the template it assigned. In mode 1 it must be called before showDialog, since
		// loadSection reads the template in onCreate.
		return this.section = section;
	}

	/** 显示对话框 */
	public void showDialog() {
		super.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views must be bound before loadSection writes to them, and the listeners attach to those
		// same views.
		this.setContentView(R.layout.section_model_dialog);
		// 绑定控件
		bindViews();
		// 显示断面模板
		loadSection();
		// 绑定点击事件
		bindListeners();
	}

}
