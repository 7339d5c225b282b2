/*
 * Adds shield measurement sections to a measure task, or edits one that already exists, from a
 * screen that takes either one stake or a start/end range with a spacing. initData reads the
 * launch intent and picks new or edit mode. It finds the task, then calls loadDesignData to load
 * the design sections and build the horizontal curve. saveSection needs that curve to turn entered
 * stakes into mileages, and it asks findShieldModel for the design section that covers each
 * mileage. Clicks arrive through myListener and set interceptType and aimingType, which are copied
 * into each section that saveSection builds.
 */
package com.zentevex.zss.i_eight_point.ui.b_section;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.b_design.entity.TunnelDesignSection;
import com.zentevex.zss.b_design.entity.shield.ShieldModel;
import com.zentevex.zss.bridge.dao.ShieldDatabase;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.e_section_scan.calculate_z3d.StakeCalculator;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.BrokenModel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveV;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.Hmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.XYmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.MyStake;
import com.zentevex.zss.e_section_scan.entity.other.StakeScope;
import com.zentevex.zss.f.database.ScanDataDao;
import com.zentevex.zss.i_eight_point.entity.ShieldMeasureTask;
import com.zentevex.zss.i_eight_point.entity.ShieldSection;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for one measure task's shield sections; views are injected through the generated binding
 * class.
 */
public class EightAddSectionActivity extends BaseActivity {
	
	@BindView(R.id.add_shield_section_back)
	ImageView addShieldSectionBackIV;
	@BindView(R.id.add_shield_section_title)
	TextView addShieldSectionTitle;
	@BindView(R.id.add_shield_section_mileage_range)
	TextView addShieldSectionMileageRange;
	@BindView(R.id.add_shield_section_angle_layout)
	RelativeLayout addShieldSectionMileageLayout;
	@BindView(R.id.add_shield_section_angle)
	EditText addShieldSectionMileageET;
	@BindView(R.id.add_shield_section_broken)
	CheckBox addShieldSectionBroken;
	
	@BindView(R.id.add_shield_section_many_layout)
	LinearLayout addShieldSectionManyLayout;
	@BindView(R.id.add_shield_section_start)
	EditText addShieldSectionStart;
	@BindView(R.id.add_shield_section_end)
	EditText addShieldSectionEnd;
	@BindView(R.id.add_shield_section_interval)
	EditText addShieldSectionInterval;
	@BindView(R.id.add_shield_section_start_broken)
	CheckBox addShieldSectionStartBroken;
	@BindView(R.id.add_shield_section_end_broken)
	CheckBox addShieldSectionEndBroken;
	
	@BindView(R.id.add_shield_section_intercept_v)
	RelativeLayout addShieldSectionInterceptV;
	@BindView(R.id.add_shield_section_intercept_v_image)
	ImageView addShieldSectionInterceptVImage;
	@BindView(R.id.add_shield_section_intercept_d)
	RelativeLayout addShieldSectionInterceptD;
	@BindView(R.id.add_shield_section_intercept_d_image)
	ImageView addShieldSectionInterceptDImage;
	@BindView(R.id.add_shield_section_aiming)
	TextView addShieldSectionAimingTV;
	@BindView(R.id.add_shield_section_aiming_layout)
	LinearLayout addShieldSectionAimingLayout;
	
	
	@BindView(R.id.add_shield_section_mileage_limit)
	EditText addShieldSectionMileageLimitET;
	@BindView(R.id.add_shield_section_again)
	TextView addShieldSectionAgainTV;
	@BindView(R.id.add_shield_section_submit)
	Button addShieldSectionSubmit;
	
	private ShieldDatabase database;
	/**
	 * Built by loadDesignData from the design's XY and broken models. StakeCalculator uses it for
	 * both stake-to-mileage and mileage-to-stake conversions.
	 */
	private CurveH horizontalCurve;
	
	//目标断面
	private ShieldSection editingSection;
	/**
	 * Comes from the intent in new mode and from the database in edit mode. Its uuid is stamped on
	 * each newly created section.
	 */
	private ShieldMeasureTask measureTask;
	/**
	 * Design sections of the task's tunnel design; findShieldModel searches them by mileage.
	 */
	private List<TunnelDesignSection> designSections;
	
	
	/**
	 * 0 highlights the V option and any other value highlights the D option. Clicks set it to 0 or
	 * 1, and the project or the edited section supplies the start value.
	 */
	private int interceptType = 0;
	/**
	 * 0 shows screen center and any other value shows shield center. It takes the clicked item's
	 * index from the aiming dialog.
	 */
	private int aimingType = 1;
	/**
	 * From the "newOrChange" extra: 0 creates sections, and any other value edits the section
	 * named by "scanSection".
	 */
	private int changeMode = 0;
	/**
	 * From the "addType" extra: saveSection takes the single-stake path for 0 and the range path
	 * for every other value.
	 */
	private int addType = 0;
	
	/**
	 * initData reads the intent and writes straight into the bound view fields, so it runs once
	 * per creation, after the base class setup.
	 */
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		initData();
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_eight_add_section;
	}
	
	@Override
	public void initViews() {
	
	}
	
	/**
	 * Both extras default to 0, which means a single new section. Each lookup failure shows a
	 * toast, closes the screen and returns early, so later steps never see a null task or section.
	 */
	public void initData() {
		database = new ShieldDatabase();
		addType = getIntent().getIntExtra("addType", 0);
		changeMode = getIntent().getIntExtra("newOrChange", 0);
		// Only the value 1 swaps the single-stake field for the start/end/interval fields.
		if (addType == 1) {
			addShieldSectionManyLayout.setVisibility(View.VISIBLE);
			addShieldSectionMileageLayout.setVisibility(View.GONE);
		}
		
		if (changeMode == 0) {
			measureTask = (ShieldMeasureTask) getIntent().getSerializableExtra("measureTask");
			if (measureTask == null) {
				ToastUtils.showError(R.string.measure_task_must_select);
				close();
				return;
			}
			
			loadDesignData();
			
			// New sections take their mileage limit, retry count, intercept and aiming defaults
			// from the current project when one is set.
			ProjectStore projectStore = new ProjectStore();
			ZmosItem currentProject = projectStore.getZmosItem();
			if (currentProject != null) {
				addShieldSectionMileageLimitET.setText(String.valueOf(currentProject.getScanMileageLimit()));
				addShieldSectionAgainTV.setText(String.valueOf(currentProject.getCurrentRetryCount()));
				interceptType = currentProject.getCurrentSectionCutting();
				aimingType = currentProject.getCurrentAimingPoint();
			}
			
		} else {
			String uuid = getIntent().getStringExtra("scanSection");
			editingSection = database.findSectionByUuid(uuid);
			if (editingSection == null) {
				ToastUtils.showError(R.string.can_not_found_section);
				close();
				return;
			} else {
				addShieldSectionTitle.setText(getString(R.string.change_section_title));
			}
			
			// In edit mode the task is found through the section's own task uuid rather than from
			// the intent.
			measureTask = database.findTaskByUuid(editingSection.getTaskUuid());
			if (measureTask == null) {
				ToastUtils.showError(R.string.measure_task_must_select);
				close();
				return;
			}
			
			// Has to run before getActualMileage below, because it builds horizontalCurve.
			loadDesignData();
			
			addShieldSectionSubmit.setText(getString(R.string.confirm));
			
			// The stored value is a mileage on the curve; it is turned back into the stake the
			// user typed. If that gives no stake, the field stays empty.
			MyStake actualMileage = StakeCalculator.getActualMileage(horizontalCurve, editingSection.getWorkMileage());
			if (actualMileage != null) {
				addShieldSectionMileageET.setText(String.valueOf(actualMileage.getStake()));
			}
			
			if (editingSection.isLongBroken()) {
				addShieldSectionBroken.setChecked(true);
			} else {
				addShieldSectionBroken.setChecked(false);
			}
			addShieldSectionMileageLimitET.setText(String.valueOf(editingSection.getWorkMileageLimitError()));
			addShieldSectionAgainTV.setText(String.valueOf(editingSection.getWorkAgain()));
			
			interceptType = editingSection.getInterceptType();
			aimingType = editingSection.getAimingType();
		}
		
		
		// Runs after either branch, so the images and text match the intercept and aiming values
		// just loaded.
		updateInterceptImages();
		updateAimingText();
	}
	
	/**
	 * Fills designSections, builds horizontalCurve and shows the valid stake range. With no design
	 * sections it closes the screen. With no XY models it toasts and returns before the curve or
	 * the range is set.
	 */
	public void loadDesignData() {
		ScanDataDao scanDataDao = new ScanDataDao();
		designSections = scanDataDao.getTunnelDesignSections(measureTask.getTunnelDesignUuid());
		if (designSections == null || designSections.isEmpty()) {
			ToastUtils.showError("当前盾构线路设计没有线路线元信息，请先新建");
			close();
			return;
		}
		
		String designUuid = measureTask.getTunnelDesignUuid();
		// The broken models are loaded once and passed to both curve constructors.
		List<XYmodel> xYmodels = scanDataDao.getXYModelsByDesign(designUuid);
		List<BrokenModel> brokenModel = scanDataDao.getBrokenModelsByDesign(designUuid);
		if (xYmodels != null) {
			horizontalCurve = new CurveH(xYmodels, brokenModel);
		} else {
			ToastUtils.showError("当前盾构线路设计没有平曲线定线信息");
			return;
		}
		List<Hmodel> hModels = scanDataDao.getHModelsByDesign(designUuid);
		if (hModels != null) {
			CurveV verticalCurve = new CurveV(hModels, brokenModel);
		} else {
			ToastUtils.showError("当前盾构线路设计没有竖曲线定线信息");
			return;
		}
		
		// The range comes from the design's alignment. It shows rounded start and end stakes
		// joined by the range string, or the error text when StakeScope reports one.
		StakeScope stakeScope = StakeCalculator.getStakeScope(scanDataDao.getAlignmentByDesign(designUuid));
		if (TextUtils.isEmpty(stakeScope.getError())) {
			addShieldSectionMileageRange.setText(
					NumberFormatUtils.roundToDefaultDecimals(stakeScope.getStartStake())
							+ getString(R.string.range_concatenate)
							+ NumberFormatUtils.roundToDefaultDecimals(stakeScope.getEndStake()));
		} else {
			addShieldSectionMileageRange.setText(stakeScope.getError());
		}
		
	}
	
	private void updateInterceptImages() {
		if (interceptType == 0) {
			addShieldSectionInterceptVImage.setImageResource(R.mipmap.img_block_sel);
			addShieldSectionInterceptDImage.setImageResource(R.mipmap.img_block);
		} else {
			addShieldSectionInterceptVImage.setImageResource(R.mipmap.img_block);
			addShieldSectionInterceptDImage.setImageResource(R.mipmap.img_block_sel);
		}
	}
	
	/**
	 * Returns the shield model of the first design section with start <= stake < end. Because the
	 * range is half-open, a stake on a shared boundary goes to the later section: with sections
	 * 0–500 and 500–1000, stake 500 falls in the second. It shows a toast and returns null when
	 * there are no sections, no section matches, or the model uuid is unknown.
	 */
	private ShieldModel findShieldModel(double stake) {
		TunnelDesignSection designSection = null;
		if (designSections == null || designSections.isEmpty()) {
			ToastUtils.showError("当前选择盾构线路设计没有线路设计");
			return null;
		} else {
			for (TunnelDesignSection section : designSections) {
				if (section.getStartStation() <= stake && section.getEndStation() > stake) {
					designSection = section;
					break;
				}
			}
		}
		
		if (designSection == null) {
			ToastUtils.showError(R.string.can_not_found_design_model);
			return null;
		}
		
		ShieldModel shieldModel = database.findModelByUuid(designSection.getSectionModelUuid());
		if (shieldModel == null) {
			ToastUtils.showError(R.string.shield_model_must_select);
			return null;
		} else {
			return shieldModel;
		}
		
	}
	
	/**
	 * The lint suppression covers the String.format used for the stake name. Both the mileage
	 * limit and the retry count must be non-empty before either path runs. Either path builds a
	 * list that is written in one saveSections call.
	 */
	@SuppressLint("DefaultLocale")
	private void saveSection() {
		String mileageLimit = addShieldSectionMileageLimitET.getText().toString();
		String shieldSectionAgain = addShieldSectionAgainTV.getText().toString();
		if (!TextUtils.isEmpty(mileageLimit) && !TextUtils.isEmpty(shieldSectionAgain)) {
			
			double workMileageLimitError = Double.parseDouble(mileageLimit);
			int workAgain = Integer.parseInt(shieldSectionAgain);
			List<ShieldSection> shieldSections = new ArrayList<>();
			
			if (addType == 0) {
				
				String s = addShieldSectionMileageET.getText().toString();
				if (TextUtils.isEmpty(s)) {
					ToastUtils.showError(R.string.must_input_station);
					return;
				}
				double stake = Double.parseDouble(s);
				// The typed stake and its broken flag become a true mileage, and the model lookup
				// and the stored mileage both use that mileage.
				double trueStake = StakeCalculator.getActualStake(horizontalCurve, stake, addShieldSectionBroken.isChecked());
				ShieldModel model = findShieldModel(trueStake);
				if (model == null) {
					return;
				}
				
				// Builds the name from the typed stake. For 12345.67 the cast gives 12345, so
				// 12345/1000 = 12 and 12345%1000 = 345, which gives "DK12+345". The text after the
				// dot in "12345.67" appends ".67", and a broken stake gets a leading "+". A whole
				// number such as 500.0 still has ".0" in its text, giving "DK0+500.0".
				String[] strs = String.valueOf(stake).split("\\.");
				String stakeStr = "DK" + String.format("%d+%03d", (int) stake / 1000, (int) stake % 1000);
				if (strs.length == 2) {
					stakeStr += "." + strs[1];
				}
				if (addShieldSectionBroken.isChecked()) {
					stakeStr = "+" + stakeStr;
				}
				
				
				// In edit mode the loaded section object is reused and overwritten field by field
				// instead of creating a new one.
				if (changeMode == 0 || editingSection == null) {//新增
					editingSection = new ShieldSection();
					editingSection.setTaskUuid(measureTask.getUuid());
				}
				editingSection.setWorkType(0);
				editingSection.setShieldWorkName(stakeStr);
				editingSection.setWorkMileage(trueStake);
				editingSection.setLongBroken(addShieldSectionBroken.isChecked());
				editingSection.setShieldModelUuid(model.getUuid());
				editingSection.setWorkMileageLimitError(workMileageLimitError);
				editingSection.setWorkAgain(workAgain);
				editingSection.setInterceptType(interceptType);
				editingSection.setAimingType(aimingType);
				shieldSections.add(editingSection);
			} else {
				//批量添加
				String start = addShieldSectionStart.getText().toString();
				String end = addShieldSectionEnd.getText().toString();
				String interval = addShieldSectionInterval.getText().toString();
				
				if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end) || TextUtils.isEmpty(interval)) {
					ToastUtils.showError(R.string.section_must_have_info);
					return;
				} else {
					double mStart = Double.parseDouble(start);
					double mEnd = Double.parseDouble(end);
					double mInterval = Double.parseDouble(interval);
					// The start must be strictly below the end, and the interval must be positive
					// and no larger than the span. With start 100 and end 130, an interval of 10
					// passes and an interval of 40 fails.
					if (mStart >= mEnd) {
						ToastUtils.showError(R.string.start_end_station_must_right);
						return;
					}
					
					if (mInterval <= 0 || mEnd - mStart < mInterval) {
						ToastUtils.showError(R.string.section_interval_must_right);
						return;
					}
					// Each end is converted with its own broken checkbox.
					double trueStart = StakeCalculator.getActualStake(horizontalCurve, mStart, addShieldSectionStartBroken.isChecked());
					double trueEnd = StakeCalculator.getActualStake(horizontalCurve, mEnd, addShieldSectionEndBroken.isChecked());
					
					// The step count is truncated, and the loop includes both 0 and num. For a
					// true start of 1000, a true end of 1025 and an interval of 10, 25/10 = 2.5
					// truncates to 2, so stations 1000, 1010 and 1020 are made. The end is
					// included only when the span is an exact multiple of the interval.
					int num = (int) (Math.abs(trueEnd - trueStart) / mInterval);
					
					for (int i = 0; i <= num; i++) {
						double mileageStake = trueStart + i * mInterval;
						// The name and the broken flag come from converting the mileage back to a
						// stake. A station whose conversion gives no stake is skipped.
						MyStake stake = StakeCalculator.getActualMileage(horizontalCurve, mileageStake);
						
						// A station is also skipped when no design section covers it, and
						// findShieldModel shows its own toast for each such station.
						ShieldModel model = findShieldModel(mileageStake);
						if (model != null && stake != null) {
							ShieldSection shieldSection = new ShieldSection();
							shieldSection.setTaskUuid(measureTask.getUuid());
							shieldSection.setWorkType(0);
							shieldSection.setShieldWorkName(stake.getStakeStr());
							shieldSection.setWorkMileage(mileageStake);
							// A long flag of 1 marks the converted stake as broken.
							shieldSection.setLongBroken(stake.getLongFlag() == 1);
							shieldSection.setShieldModelUuid(model.getUuid());
							shieldSection.setWorkMileageLimitError(workMileageLimitError);
							shieldSection.setWorkAgain(workAgain);
							shieldSection.setInterceptType(interceptType);
							shieldSection.setAimingType(aimingType);
							shieldSections.add(shieldSection);
						}
					}
					
					// If every station was skipped, nothing is saved.
					if (shieldSections.isEmpty()) {
						ToastUtils.showError(getString(R.string.section_has_problem));
						return;
					}
				}
			}
			
			// On success, new mode just closes. Edit mode returns RESULT_OK with an empty intent
			// so the caller can reload.
			if (database.saveSections(shieldSections)) {
				ToastUtils.showSuccess(R.string.success_save_section);
				
				if (changeMode == 0) {
					close();
				} else {
					Intent data = new Intent();
					setResult(RESULT_OK, data);
					finish();
				}
				
			} else {
				ToastUtils.showError(R.string.fail_save_section);
			}
			
			
		} else {
			ToastUtils.showError(R.string.scan_set_must_set);
		}
	}
	
	
	/**
	 * Routes the bound clicks. The V and D intercept options set 0 and 1 and refresh the highlight
	 * straight away, and submit runs the whole validation and save.
	 */
	@OnClick({R.id.add_shield_section_back, R.id.add_shield_section_intercept_v, R.id.add_shield_section_intercept_d
			, R.id.add_shield_section_aiming, R.id.add_shield_section_again, R.id.add_shield_section_submit})
	public void myListener(View view) {
		switch (view.getId()) {
			case R.id.add_shield_section_back://返回
				close();
				break;
			case R.id.add_shield_section_intercept_v:
				interceptType = 0;
				updateInterceptImages();
				break;
			case R.id.add_shield_section_intercept_d:
				interceptType = 1;
				updateInterceptImages();
				break;
			case R.id.add_shield_section_aiming://瞄准点选择
				showAimingDialog();
				break;
			case R.id.add_shield_section_again://重测上限
				showRetryCountDialog(addShieldSectionAgainTV.getText().toString());
				break;
			case R.id.add_shield_section_submit://提交
				saveSection();
				break;
		}
	}
	
	
	/**
	 * Offers retry counts "1" to "10" and preselects the current text. The choice is written back
	 * to the text view, which saveSection later parses as the retry count.
	 */
	private void showRetryCountDialog(String currentSelected) {
		List<String> retryCounts = new ArrayList<>();
		for (int i = 1; i < 11; i++) {
			retryCounts.add("" + i);
		}
		
		DialogList dialogList = new DialogList<>(this, retryCounts, "最大重测次数");
		dialogList.setSelectedItem(currentSelected);
		dialogList.setOnMenuItemClick(new DialogList.OnMenuItemClick<String>() {
			@Override
			public void onItemClick(String item, int order, String itemName) {
				addShieldSectionAgainTV.setText(itemName);
			}
		});
	}
	
	/**
	 * The list order fixes the encoding: index 0 is screen center and 1 is shield center. The
	 * clicked index is stored directly as aimingType, so reordering these entries changes the
	 * meaning of saved values.
	 */
	private void showAimingDialog() {
		List<String> strings = new ArrayList<>();
		strings.add(getString(R.string.screen_center));
		strings.add(getString(R.string.shield_center));
		
		DialogList dialogList = new DialogList<>(this, strings, getString(R.string.aiming_choose));
		dialogList.setSelectedItem(addShieldSectionAimingTV.getText().toString());
		dialogList.setOnMenuItemClick(new DialogList.OnMenuItemClick<String>() {
			@Override
			public void onItemClick(String item, int order, String itemName) {
				aimingType = order;
				updateAimingText();
			}
		});
	}
	
	/**
	 * Any value other than 0 shows shield center.
	 */
	private void updateAimingText() {
		if (aimingType == 0) {
			addShieldSectionAimingTV.setText(getString(R.string.screen_center));
		} else {
			addShieldSectionAimingTV.setText(getString(R.string.shield_center));
		}
	}
	
}
