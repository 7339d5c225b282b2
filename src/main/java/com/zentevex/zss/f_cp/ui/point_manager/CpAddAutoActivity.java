/*
 * Turns a prefix, joiner, digit length, start, end and step typed by the user into a list of point
 * names, shows them as a preview, and on submit saves them all as type 2 points. The flow has two
 * steps: buildPreview fills pointNames from the fields, and submitPoints works only from that
 * list, refusing to run until a non-empty preview exists. The addType intent extra decides whether
 * names are checked and stored within one task or checked against control points. Together with
 * the radio group, it also decides whether a station record is written for each saved point.
 */
package com.zentevex.zss.f_cp.ui.point_manager;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.cp.dao.CpDao;
import com.zentevex.zss.f_cp.entity.CpPoint;
import com.zentevex.zss.f_cp.entity.CpStation;

import java.util.ArrayList;
import java.util.List;

public class CpAddAutoActivity extends BaseActivity {
	@BindView(R.id.cpPointAddAutoBackIV)
	ImageView cpPointAddAutoBackIV;
	@BindView(R.id.cpPointAddAutoPrefix)
	EditText cpPointAddAutoPrefix;
	@BindView(R.id.cpPointAddAutoJoiner)
	EditText cpPointAddAutoJoiner;
	@BindView(R.id.cpPointAddAutoNumLength)
	EditText cpPointAddAutoNumLength;
	@BindView(R.id.cpPointAddAutoSuffixStart)
	EditText cpPointAddAutoSuffixStart;
	@BindView(R.id.cpPointAddAutoSuffixEnd)
	EditText cpPointAddAutoSuffixEnd;
	@BindView(R.id.cpPointAddAutoAdvance)
	EditText cpPointAddAutoAdvance;
	@BindView(R.id.cpPointAddAutoPreview)
	EditText cpPointAddAutoPreview;
	@BindView(R.id.cpPointAddAutoRadioGroup)
	RadioGroup cpPointAddAutoRadioGroup;
	@BindView(R.id.cpPointAddAutoGetPreviewBut)
	Button cpPointAddAutoGetPreviewBut;
	@BindView(R.id.cpPointAddAutoSubmitNext)
	Button cpPointAddAutoSubmitNext;

	private CpDao pointStore;
	private String taskUuid;
	/**
	 * Station number copied into every station row written by submitPoints; it comes from the
	 * intent, and 0 is treated as missing whenever addType is not 1.
	 */
	private int stationNum = 0;
	/**
	 * Set by the radio group listener; it starts true, so stations are written even if the user
	 * never touches the group, and it only matters when addType is 0.
	 */
	private boolean createStations = true;
	/**
	 * Intent extra, 0 by default. The value 1 hides the radio group and skips the task checks in
	 * initData; in submitPoints any non-zero value switches to the control-point name check,
	 * leaves taskUuid unset on the points and writes no stations.
	 */
	private int addType = 0;
	/**
	 * Names from the latest buildPreview call, rebuilt from scratch each time. submitPoints reads
	 * this list rather than the input fields, so edits made after the last preview are not saved
	 * until the preview is built again.
	 */
	private List<String> pointNames;

	@OnClick({R.id.cpPointAddAutoBackIV, R.id.cpPointAddAutoGetPreviewBut, R.id.cpPointAddAutoSubmitNext})
	public void myOnClickListener(View v){
		switch (v.getId()){
			case R.id.cpPointAddAutoGetPreviewBut: //生成预览
				buildPreview();
				break;
			case R.id.cpPointAddAutoSubmitNext: //保存未知点并按选择生成测站
				submitPoints();
				break;
			case R.id.cpPointAddAutoBackIV:
				close();
				break;
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.cp_activity_point_add_auto;
	}

	@Override
	public void initViews() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initData();
		setupRadioGroup();
	}

	private void initData(){

		addType = getIntent().getIntExtra("addType",0);
		if(addType == 1){
			cpPointAddAutoRadioGroup.setVisibility(View.GONE);
		}else {
			taskUuid = getIntent().getStringExtra("taskUuid");
			stationNum = getIntent().getIntExtra("stationNum",0);
			// Any addType other than 1 needs a task id and a non-zero station number; with addType
			// 0, submitPoints attaches both to the new points and stations.
			if(TextUtils.isEmpty(taskUuid) || stationNum == 0) {
				ToastUtils.showErrorRes(R.string.data_invalid);
				close();
			}
		}

		pointStore = new CpDao();

	}

	//生成预览
	private void buildPreview() {
		String prefix = ""+cpPointAddAutoPrefix.getText().toString().trim();
		String joiner = ""+cpPointAddAutoJoiner.getText().toString().trim();
		String numLength = cpPointAddAutoNumLength.getText().toString().trim();
		String suffixstart = cpPointAddAutoSuffixStart.getText().toString().trim();
		String suffixEnd = cpPointAddAutoSuffixEnd.getText().toString().trim();
		String advance = cpPointAddAutoAdvance.getText().toString().trim();

		if(TextUtils.isEmpty(suffixstart) || TextUtils.isEmpty(suffixEnd)){
			ToastUtils.showError("请输入后缀开始及结束数");
			return;
		}
		// Non-numeric text or values beyond int range are refused.
		int startNum;
		int endNum;
		try {
			startNum = Integer.valueOf(suffixstart);
			endNum = Integer.valueOf(suffixEnd);
		} catch (NumberFormatException e) {
			ToastUtils.showError("请输入后缀开始及结束数");
			return;
		}
		if(startNum >= endNum) {
			ToastUtils.showError("后缀开始数不能大于后缀结束数");
			return;
		}

		// An empty step defaults to 1; a step of 0 is rejected before the division below.
		int advanceValue;
		int numLenghtValue;
		try {
			advanceValue = TextUtils.isEmpty(advance) ? 1 : Integer.valueOf(advance);
			numLenghtValue = TextUtils.isEmpty(numLength) ? 1 : Integer.valueOf(numLength);
		} catch (NumberFormatException e) {
			ToastUtils.showErrorRes(R.string.data_invalid);
			return;
		}
		if(advanceValue == 0) {
			ToastUtils.showError("步长不能为0");
			return;
		}
		// Both operands are int, so the quotient is truncated before Math.ceil sees it. For
		// example, start 1, end 10 and step 4 give 9/4 = 2, so pointNum is 2 and the loop yields
		// 1, 5, 9; with step 3 it yields 1, 4, 7, 10.
		int pointNum = (int)Math.ceil( (endNum - startNum)/advanceValue);

		pointNames = new ArrayList<>();
		StringBuilder previewStr = new StringBuilder();
		// i runs from 0 to pointNum inclusive, so i = 0 produces the start value itself; the
		// valueTemp <= endNum test drops any value past the end.
		for(int i = 0 ; i <= pointNum; i++){
			int valueTemp = startNum + i * advanceValue;
			if(valueTemp<=endNum){
				// Each name is prefix, then joiner, then the value text passed through padLeft
				// with the digit length and '0'; empty prefix or joiner simply drop out.
				String nameTemp = prefix + joiner + NumberFormatUtils.padLeft(valueTemp+"",numLenghtValue,'0');
				pointNames.add(nameTemp);
				previewStr.append(nameTemp); //点名列表
				previewStr.append("  ");
			}
		}
		cpPointAddAutoPreview.setText(previewStr.toString());
	}

	private void setupRadioGroup() {
		cpPointAddAutoRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if(checkedId == R.id.cp_add_auto_create_station_rb) { //生成测站选项
					createStations = true;
				}else {
					createStations = false;
				}
			}
		});
	}

	private void submitPoints() {

		if(pointNames == null || pointNames.isEmpty()) {
			ToastUtils.showError("请先生成未知点预览");
			return;
		}

		List<CpPoint> cpPoints = new ArrayList<>();
		for(String pName : pointNames){
			// With addType 0 each name must be new within this task, otherwise it must not match
			// any control point. The first clash aborts the whole batch before anything is saved,
			// so no partial set is written.
			if((addType == 0 && pointStore.hasPointNamedInTask(taskUuid,pName)) || (addType != 0 && pointStore.hasControlPointNamed(pName))){
				ToastUtils.showError("已存在未知点:"+pName);
				return;
			}
			CpPoint pointTemp = new CpPoint();
			if(addType == 0) {
				pointTemp.setTaskUuid(taskUuid);
			}
			pointTemp.setPointName(pName);
			pointTemp.setPointType(2);
			cpPoints.add(pointTemp);
		}

		boolean ret = pointStore.savePoints(cpPoints);
		if( ret ) {
			if(createStations && addType == 0) {
				List<CpStation> stations = new ArrayList<>();
				// Each station reuses the saved CpPoint object, taking its name, uuid and type,
				// and all of them share the single stationNum from the intent.
				for(CpPoint pointTemp : cpPoints){
					CpStation stationTemp = new CpStation();
					stationTemp.setTaskUuid(taskUuid);
					stationTemp.setStationNum(stationNum);
					stationTemp.setPointName(pointTemp.getPointName());
					stationTemp.setPointUuid(pointTemp.getUuid());
					stationTemp.setPointType(pointTemp.getPointType());
					stations.add(stationTemp);
				}
				pointStore.updateStations(stations);
			}
			ToastUtils.showSuccess("未知点新建成功");

			setResult(RESULT_OK, new Intent());
			finish();

		}else {
			// On a failed save the activity stays open with pointNames intact, so the user can
			// submit again without rebuilding the preview.
			ToastUtils.showError("数据保存失败，请重试");
		}

	}

}
