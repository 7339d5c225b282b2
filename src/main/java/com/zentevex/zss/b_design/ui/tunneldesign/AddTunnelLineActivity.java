/*
 * Lets the user add or edit one segment of a tunnel design: a mileage range, a section or shield
 * template, a rock grade and the start and end broken checkboxes. onCreate runs initData, which
 * reads workType and the TunnelDesign from the intent, loads the template list that matches the
 * design type, builds a CurveH from the alignment and, in edit mode, prefills the form from the
 * passed segment. Clicks go through myClickListener either to the pickers, which set the selected
 * template and rockGrade, or to submitLine. submitLine validates the form, converts mileages to
 * stations, fills a TunnelDesignSection and saves it through DesignDao.
 */
package com.zentevex.zss.b_design.ui.tunneldesign;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_design.entity.TunnelDesignSection;
import com.zentevex.zss.b_design.entity.shield.ShieldModel;
import com.zentevex.zss.bridge.dao.DesignDao;
import com.zentevex.zss.e_section_scan.calculate_z3d.StakeCalculator;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.BrokenModel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.XYmodel;

import java.util.ArrayList;
import java.util.List;

public class AddTunnelLineActivity extends BaseActivity {
	
	@BindView(R.id.add_tunnel_line_back_iv)
	ImageView addTunnelLineBackIV;
	@BindView(R.id.add_tunnel_line_title)
	TextView addTunnelLineTitle;
	@BindView(R.id.add_tunnel_line_section_title)
	TextView addTunnelLineSectionTitle;
	@BindView(R.id.add_tunnel_line_section)
	TextView addTunnelLineSection;
	@BindView(R.id.add_tunnel_line_start_mileage)
	EditText addTunnelLineStartMileage;
	@BindView(R.id.add_tunnel_line_end_mileage)
	EditText addTunnelLineEndMileage;
	@BindView(R.id.add_tunnel_line_start_broken)
	CheckBox addTunnelLineStartBroken;
	@BindView(R.id.add_tunnel_line_end_broken)
	CheckBox addTunnelLineEndBroken;
	@BindView(R.id.add_tunnel_line_grade)
	TextView addTunnelLineGrade;
	@BindView(R.id.add_tunnel_line_submit_next)
	Button addTunnelLineSubmitNext;
	@BindView(R.id.add_tunnel_line_submit_over)
	Button addTunnelLineSubmitOver;

	/**
	 * Created in initData; every load and save in this screen goes through it.
	 */
	private DesignDao tunnelDao;
	/**
	 * Passed in by the caller; its getTunnelDesignType() value 0 selects section templates and any
	 * other value selects shield templates, throughout the screen.
	 */
	private TunnelDesign tunnelDesign;
	/**
	 * In new mode a fresh object is built on each submit; in edit mode it is the object from the
	 * intent, updated in place, so fields this screen does not set (such as its serial number)
	 * keep their values.
	 */
	private TunnelDesignSection tunnelDesignSection;
	private List<SectionModel> sectionModels;
	private List<ShieldModel> shieldModels;
	/**
	 * Set by a picker or by the edit-mode prefill; submitLine refuses to go on while the one
	 * matching the design type is null.
	 */
	private SectionModel selectedSection;
	private ShieldModel selectedShield;

	/**
	 * Stays null when the alignment has no XY list, in which case the stored stations simply equal
	 * the entered mileages.
	 */
	private CurveH curve;

	/**
	 * Holds the chosen numeral text itself; the empty default marks that no grade has been picked
	 * yet.
	 */
	private String rockGrade = "";
	private String[] gradeNumerals = {"Ⅰ", "Ⅱ", "Ⅲ", "Ⅳ", "Ⅴ", "Ⅵ"};

	private int workType = 0;// 0新建，1修改

	@Override
	public void initViews() {

	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_add_tunnel_line;
	}

	/**
	 * The section row opens the section or shield picker depending on the design type. The two
	 * submit buttons call submitLine with flag 0 (save and keep the form open for another segment)
	 * or 1 (save and close).
	 */
	@OnClick({R.id.add_tunnel_line_back_iv, R.id.add_tunnel_line_grade, R.id.add_tunnel_line_submit_next, R.id.add_tunnel_line_submit_over, R.id.add_tunnel_line_section})
	public void myClickListener(View view) {
		switch (view.getId()) {
			case R.id.add_tunnel_line_section:// 选择断面
			if (tunnelDesign.getTunnelDesignType() == 0) {
				chooseSection();
			} else {
				showShieldPicker();
			}
			break;
			case R.id.add_tunnel_line_back_iv:// 返回
				finish();
				break;
			case R.id.add_tunnel_line_grade:// 选择围岩等级
				chooseRockGrade();
				break;
			case R.id.add_tunnel_line_submit_next:// 完成添加继续
				submitLine(0);
				break;
			case R.id.add_tunnel_line_submit_over:// 完成添加并退出
				submitLine(1);
				break;
			default:
				break;
		}
	}

	/**
	 * 提交线条
	 */
	private void submitLine(int flag) {
		// Checks run in order: template, then grade, then mileages. Each failure shows a toast and
		// returns before anything is saved.
		if (tunnelDesign.getTunnelDesignType() == 0) {
			if (selectedSection == null) {
				ToastUtils.showError("请先选择断面模板");
				return;
			}
		} else {
			if (selectedShield == null) {
				ToastUtils.showError("请先选择盾构模板");
				return;
			}
		}

		if (TextUtils.isEmpty(rockGrade)) {
			ToastUtils.showError("请先选择围岩等级");
			return;
		}

		String startMileage = addTunnelLineStartMileage.getText().toString().trim();
		String endMileage = addTunnelLineEndMileage.getText().toString().trim();
		if (TextUtils.isEmpty(startMileage) || TextUtils.isEmpty(endMileage)) {
			ToastUtils.showError("请先填写起始桩号");
			return;
		}

		// Both fields were checked non-empty; a non-numeric entry is refused here.
		double startD;
		double endD;
		try {
			startD = Double.parseDouble(startMileage);
			endD = Double.parseDouble(endMileage);
		} catch (NumberFormatException e) {
			ToastUtils.showError("请先填写起始桩号");
			return;
		}
		// Equal mileages are rejected too, so every saved segment has a positive length.
		if (endD <= startD) {
			ToastUtils.showError("结束桩号不能小于起始桩号");
			return;
		}

		//桩号是否重复
		int size = 0;
		boolean isRepeat = false;
		List<TunnelDesignSection> list = tunnelDao.getTunnelDesignSections(tunnelDesign.getUuid());
		if (list != null && !list.isEmpty()) {
			// The new serial number is one past the last stored segment's, so after segments
			// numbered 0, 1 and 2 it becomes 3; with no stored segments it stays 0.
			size = list.get(list.size() - 1).getSerial_number() + 1;
			// A stored segment is flagged when the new range strictly encloses it, lies strictly
			// inside it, or has an endpoint strictly inside it. New 100–200 against stored 150–250
			// is flagged because 200 lies between 150 and 250, while ranges that only touch, such
			// as 100–200 and 200–300, are not. A match only brings up a confirmation dialog; it
			// does not block saving.
			for (TunnelDesignSection section : list) {
				//有一个重合即为重复
				if ((startD < section.getStartMileage() && endD > section.getEndMileage())
						|| ((startD > section.getStartMileage() && endD < section.getEndMileage()))
						|| (startD > section.getStartMileage() && startD < section.getEndMileage())
						|| endD > section.getStartMileage() && endD < section.getEndMileage()){
					isRepeat = true;
				}
			}
		}

		//根据里程算出桩号
		double lineLength = NumberFormatUtils.roundToDefaultDecimals(endD - startD);
		double cStartStation = startD;
		double cEndStation = endD;
		// With a curve, each endpoint is converted by StakeCalculator together with its broken
		// checkbox state. The raw mileages are still stored alongside the resulting stations.
		if (curve != null) {
			cStartStation = StakeCalculator.getActualStake(curve, startD, addTunnelLineStartBroken.isChecked());
			cEndStation = StakeCalculator.getActualStake(curve, endD, addTunnelLineEndBroken.isChecked());
		}

		//填装数据
		if (workType == 0) {
			// New segments get the design's uuid as owner, an empty remark and the serial number
			// computed above.
			tunnelDesignSection = new TunnelDesignSection();
			tunnelDesignSection.setTunnelDesignUuid(tunnelDesign.getUuid());

			if (tunnelDesign.getTunnelDesignType() == 0)
			{
				tunnelDesignSection.setSectionModelUuid(selectedSection.getUuid());
			}else {
				tunnelDesignSection.setSectionModelUuid(selectedShield.getUuid());
			}

			tunnelDesignSection.setStartMileage(startD);
			tunnelDesignSection.setStartStation(cStartStation);
			tunnelDesignSection.setEndMileage(endD);
			tunnelDesignSection.setEndStation(cEndStation);
			tunnelDesignSection.setStart_flag(addTunnelLineStartBroken.isChecked() ? 1 : 0);
			tunnelDesignSection.setEnd_flag(addTunnelLineEndBroken.isChecked() ? 1 : 0);
			tunnelDesignSection.setLine_length(lineLength);
			tunnelDesignSection.setRock_grade(rockGrade);
			tunnelDesignSection.setRemark("");
			tunnelDesignSection.setSerial_number(size);
		} else {
			// Edit mode leaves the owner, remark and serial number as they were loaded.
			if (tunnelDesign.getTunnelDesignType() == 0)
			{
				tunnelDesignSection.setSectionModelUuid(selectedSection.getUuid());
			}else {
				tunnelDesignSection.setSectionModelUuid(selectedShield.getUuid());
			}
			tunnelDesignSection.setStartMileage(startD);
			tunnelDesignSection.setStartStation(cStartStation);
			tunnelDesignSection.setEndMileage(endD);
			tunnelDesignSection.setEndStation(cEndStation);
			tunnelDesignSection.setStart_flag(addTunnelLineStartBroken.isChecked() ? 1 : 0);
			tunnelDesignSection.setEnd_flag(addTunnelLineEndBroken.isChecked() ? 1 : 0);
			tunnelDesignSection.setLine_length(lineLength);
			tunnelDesignSection.setRock_grade(rockGrade);
		}

		//重复提示
		if (isRepeat) {
			// The segment object is already filled before the dialog appears, so choosing no saves
			// nothing but leaves those in-memory changes on tunnelDesignSection.
			NoticeUtil.showLogoutDialog(this, "桩号包含了重复段，请确认是否添加？", "桩号重复段", new NoticeUtil.NoticeCallback() {
				@Override
				public void onYes() {
					if (tunnelDesign.getUploadState() != 0) {
						tunnelDesign.setUploadState(2);
						tunnelDao.saveTunnelDesign(tunnelDesign);
					}

					if (flag == 0) {
						tunnelDao.saveTunnelDesignSection(tunnelDesignSection);
						ToastUtils.showSuccess("添加成功");
						clearMileageInputs();
					} else {
						tunnelDao.saveTunnelDesignSection(tunnelDesignSection);
						ToastUtils.showSuccess("修改成功");
						close();
					}
				}

				@Override
				public void onNo() {
				}
			});
		} else {
			// A design whose upload state is non-zero is moved to state 2 and saved before the
			// segment; a design in state 0 is left as is.
			if (tunnelDesign.getUploadState() != 0) {
				tunnelDesign.setUploadState(2);
				tunnelDao.saveTunnelDesign(tunnelDesign);
			}

			if (flag == 0) {
				tunnelDao.saveTunnelDesignSection(tunnelDesignSection);
				ToastUtils.showSuccess("添加成功");
				clearMileageInputs();
			} else {
				tunnelDao.saveTunnelDesignSection(tunnelDesignSection);
				ToastUtils.showSuccess("修改成功");
				close();
			}
		}
	}

	/**
	 * 清空桩号输入框
	 */
	private void clearMileageInputs() {
		// Only the mileages are cleared, so the template, grade and broken checkboxes carry over
		// to the next segment entered.
		addTunnelLineStartMileage.setText("");
		addTunnelLineEndMileage.setText("");
	}

	/**
	 * 选择断面
	 */
	private void chooseSection() {
		// Null when the DAO returned no list, and then the click does nothing; an empty list still
		// opens the dialog.
		if (sectionModels == null) {
			return;
		}

		List<String> names = new ArrayList<>();
		for (SectionModel section : sectionModels) {
			names.add(section.getSection_name());
		}

		// Names are added in list order, so the clicked position indexes straight back into
		// sectionModels. showWithSelected marks the entry whose text matches the row's current
		// text.
		DialogList<String> dl = new DialogList<>(this, names, "断面模板");
		dl.showWithSelected(addTunnelLineSection.getText().toString());
		dl.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
			@Override
			public void onItemClick(String item, int position, String menuItem) {
				addTunnelLineSection.setText(menuItem);
				selectedSection = sectionModels.get(position);
			}
		});
	}

	/**
	 * 选择盾构
	 */
	private void showShieldPicker() {
		if (shieldModels == null) {
			return;
		}
		// Built in the same order as shieldModels, so the clicked position picks the matching
		// shield.
		List<String> options = new ArrayList<>();
		for (ShieldModel shield : shieldModels) {
			options.add(shield.getShieldName());
		}

		DialogList<String> dl = new DialogList<>(this, options, "盾构模板");
		dl.showWithSelected(addTunnelLineSection.getText().toString());
		dl.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
			@Override
			public void onItemClick(String item, int position, String menuItem) {
				addTunnelLineSection.setText(menuItem);
				selectedShield = shieldModels.get(position);
			}
		});
	}

	/**
	 * 选择围岩等级
	 */
	private void chooseRockGrade() {
		// The picked numeral is both shown and stored as rockGrade, which submitLine requires to
		// be non-empty.
		DialogList<String> dl = new DialogList<>(this, gradeNumerals, "围岩等级");
		dl.showWithSelected(addTunnelLineGrade.getText().toString());
		dl.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
			@Override
			public void onItemClick(String item, int position, String menuItem) {
				addTunnelLineGrade.setText(menuItem);
				rockGrade = menuItem;
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initData();
	}

	private void initData() {
		workType = getIntent().getIntExtra("workType", 0);
		tunnelDesign = (TunnelDesign) getIntent().getSerializableExtra("tunnelDesign");
		// Without a design the screen cannot work, so it finishes at once.
		if (tunnelDesign == null) {
			ToastUtils.showError("隧道断面匹配获取错误，请重试");
			finish();
			return;
		}

		tunnelDao = new DesignDao();

		if (tunnelDesign.getTunnelDesignType() == 0) {
			addTunnelLineSectionTitle.setText("断面模板:");

			//判断是否有断面模板
			sectionModels = tunnelDao.getSectionModelsWithLines();
			// Returning here also skips the curve setup and the edit-mode prefill, leaving the
			// screen open with an error toast.
			if (sectionModels == null || sectionModels.isEmpty()) {
				ToastUtils.showError("请先新建隧道断面模板");
				return;
			}
		} else {
			addTunnelLineSectionTitle.setText("盾构模板:");

			shieldModels = tunnelDao.getShieldModels();
			if (shieldModels == null || shieldModels.isEmpty()) {
				ToastUtils.showError("请先新建盾构断面模板");
				return;
			}
		}

		//初始化坐标参数变量
		List<XYmodel> listXY = tunnelDao.getXyModels(tunnelDesign.getAlignmentUuid());
		List<BrokenModel> listbroken = tunnelDao.getBrokenModels(tunnelDesign.getAlignmentUuid());
		// A null broken list is still passed to CurveH; only a null XY list leaves curve unset.
		if ( listXY !=null) {
			curve = new CurveH(listXY, listbroken);
		}

		//如果是修改行为
		if (workType == 1) {
			tunnelDesignSection = (TunnelDesignSection) getIntent().getSerializableExtra("tunnelDesignSection");
			if (tunnelDesignSection == null) {
				ToastUtils.showError("线路元信息获取错误，请重试");
				finish();
				return;
			}

			addTunnelLineTitle.setText("修改线路元信息");
			// Edit mode hides the save-and-continue button, so only flag 1 reaches submitLine.
			addTunnelLineSubmitNext.setVisibility(View.GONE);

			// The checkboxes are only ever set to checked here, matching a stored flag of 1.
			if (tunnelDesignSection.getStart_flag() == 1) {
				addTunnelLineStartBroken.setChecked(true);
			}
			if (tunnelDesignSection.getEnd_flag() == 1) {
				addTunnelLineEndBroken.setChecked(true);
			}

			if (tunnelDesign.getTunnelDesignType() == 0) {
				//查找并填写断面模板名称
				selectedSection = tunnelDao.getSectionModel(tunnelDesignSection.getSectionModelUuid());
				if (selectedSection != null) {
					addTunnelLineSection.setText(selectedSection.getSection_name());
				}
			} else {
				selectedShield = tunnelDao.getShieldModel(tunnelDesignSection.getSectionModelUuid());
				if (selectedShield != null) {
					addTunnelLineSection.setText(selectedShield.getShieldName());
				}
			}



			// Mileages are shown with String.valueOf, so 100.0 appears as "100.0" and parses back
			// to the same value on submit.
			addTunnelLineStartMileage.setText(String.valueOf(tunnelDesignSection.getStartMileage()));
			addTunnelLineEndMileage.setText(String.valueOf(tunnelDesignSection.getEndMileage()));
			rockGrade = tunnelDesignSection.getRock_grade();
			addTunnelLineGrade.setText(tunnelDesignSection.getRock_grade());
		}
	}

}
