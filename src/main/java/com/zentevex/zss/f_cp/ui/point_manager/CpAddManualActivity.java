/*
 * Lets the user enter one point at a time, by name and, for the first two levels, X, Y and H
 * coordinates, and saves it through CpDao. The tag extra, held in cpLevel, picks the title,
 * whether coordinates are shown and required, and the stored type 0, 1 or 2. addType decides
 * whether a task id and station number are required and whether a station row can be written.
 * buildPoint validates the form and returns null on any problem, and savePoint either stays open
 * with the next name filled in or finishes with RESULT_OK.
 */
package com.zentevex.zss.f_cp.ui.point_manager;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.cp.dao.CpDao;
import com.zentevex.zss.f_cp.entity.CpPoint;
import com.zentevex.zss.f_cp.entity.CpStation;

public class CpAddManualActivity extends BaseActivity {

	@BindView(R.id.tPointAddManualBackIV)
	ImageView tPointAddManualBackIV;
	@BindView(R.id.tPointAddManualTitle)
	TextView tPointAddManualTitle;
	@BindView(R.id.tPointAddManualName)
	EditText tPointAddManualName;
	@BindView(R.id.tPointAddManualCoordinateLayout)
	LinearLayout tPointAddManualCoordinateLayout;
	@BindView(R.id.tPointAddManualX)
	EditText tPointAddManualX;
	@BindView(R.id.tPointAddManualY)
	EditText tPointAddManualY;
	@BindView(R.id.tPointAddManualH)
	EditText tPointAddManualH;
	@BindView(R.id.tPointAddManualComment)
	EditText tPointAddManualComment;
	@BindView(R.id.tPointAddManualRadioGroup)
	RadioGroup tPointAddManualRadioGroup;
	@BindView(R.id.tPointAddManualSubmitNext)
	Button tPointAddManualSubmitNext;
	@BindView(R.id.tPointAddManualSubmitOver)
	Button tPointAddManualSubmitOver;

	private CpDao pointStore;

	private int cpLevel = 0; //0一级、1二级、2三级
	/**
	 * Copied into the station written after each save; 0 counts as missing when addType is 0.
	 */
	private int stationNum = 0;
	private int addType = 0; //0任务中新建
	private String taskUuid;
	/**
	 * Changed by the radio group listener; it starts true and only matters when addType is 0,
	 * because the group is hidden otherwise.
	 */
	private boolean createStation = true;

	@OnClick({R.id.tPointAddManualBackIV, R.id.tPointAddManualSubmitNext, R.id.tPointAddManualSubmitOver})
	public void myOnClickListener(View v){
		switch (v.getId()){
			case R.id.tPointAddManualBackIV:
				close();
				break;
			case  R.id.tPointAddManualSubmitNext:
				savePoint(0);
				break;
			case R.id.tPointAddManualSubmitOver:
				savePoint(1);
				break;
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.cp_activity_point_add_manual;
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

		pointStore = new CpDao();
		cpLevel = getIntent().getIntExtra("tag",0);
		addType =  getIntent().getIntExtra("addType",0);
		if(addType == 0) {
			taskUuid = getIntent().getStringExtra("taskUuid");
			stationNum = getIntent().getIntExtra("stationNum",0);
			if(TextUtils.isEmpty(taskUuid) || stationNum == 0) {
				ToastUtils.showErrorRes(R.string.data_invalid);
				close();
				// Returning here skips the title setup, since the screen is being closed for
				// missing task data.
				return;
			}
		}else {
			tPointAddManualRadioGroup.setVisibility(View.GONE);
		}

		if(cpLevel == 0) {
			tPointAddManualTitle.setText("新建CPI点");
		}else if(cpLevel == 1) {
			tPointAddManualTitle.setText("新建CPII点");
		}else if(cpLevel == 2) {
			tPointAddManualTitle.setText("手动生成CPIII点");
			// Only cpLevel 2 hides the coordinate inputs, and buildPoint neither checks nor stores
			// X, Y or H for that level.
			tPointAddManualCoordinateLayout.setVisibility(View.GONE); //三级点不需要填写坐标
		}

	}

	private void setupRadioGroup() {
		tPointAddManualRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if(checkedId == R.id.cp_add_manual_create_station_rb) { //生成测站选项
					createStation = true;
				}else {
					createStation = false;
				}
			}
		});
	}

	/**
	 * Returns null when the name is empty (with no message), when cpLevel 0 or 1 lacks any
	 * coordinate, or when the store reports the name for the level's type. Any cpLevel outside 0
	 * to 2 skips the checks and is stored as type 2.
	 */
	private CpPoint buildPoint() {
		String name = tPointAddManualName.getText().toString().trim();
		if(TextUtils.isEmpty(name)){
			return null;
		}

		String x = tPointAddManualX.getText().toString().trim();
		String y = tPointAddManualY.getText().toString().trim();
		String h = tPointAddManualH.getText().toString().trim();
		String comment = ""+tPointAddManualComment.getText().toString().trim();

		//判断是否名称重复
		if(cpLevel == 0) {
			if(TextUtils.isEmpty(x) || TextUtils.isEmpty(y) || TextUtils.isEmpty(h)) {
				ToastUtils.showError("请先完善点信息并确认填写正确");
				return null;
			}
			// A true result from isPointNameAvailableForType is treated as a clash and blocks the
			// save; the type argument matches the level being created.
			boolean isExisted = pointStore.isPointNameAvailableForType(name, 0);
			if(isExisted) {
				ToastUtils.showError("该点名称重复，请重新输入点名");
				return null;
			}
		}else if(cpLevel == 1) {
			if(TextUtils.isEmpty(x) || TextUtils.isEmpty(y) || TextUtils.isEmpty(h)) {
				ToastUtils.showError("请先完善点信息并确认填写正确");
				return null;
			}
			boolean isExisted = pointStore.isPointNameAvailableForType(name, 1);
			if(isExisted) {
				ToastUtils.showError("该点名称重复，请重新输入点名");
				return null;
			}
		}else if(cpLevel == 2) {
			boolean isExisted = pointStore.isPointNameAvailableForType(name, 2);
			if(isExisted) {
				ToastUtils.showError("该点名称重复，请重新输入点名");
				return null;
			}
		}

		//构建对象
		CpPoint cpPoint = new CpPoint();
		cpPoint.setPointName(name);
		cpPoint.setPointComment(comment);

		if(cpLevel == 0){ //CPI
			cpPoint.setPointType(0);
			// Coordinates go through parseToDefaultDecimals; the checks above test only for
			// emptiness, not the number format.
			cpPoint.setPointX(NumberFormatUtils.parseToDefaultDecimals(x));
			cpPoint.setPointY(NumberFormatUtils.parseToDefaultDecimals(y));
			cpPoint.setPointH(NumberFormatUtils.parseToDefaultDecimals(h));
		}else if(cpLevel == 1){ //CPII
			cpPoint.setPointType(1);
			cpPoint.setPointX(NumberFormatUtils.parseToDefaultDecimals(x));
			cpPoint.setPointY(NumberFormatUtils.parseToDefaultDecimals(y));
			cpPoint.setPointH(NumberFormatUtils.parseToDefaultDecimals(h));
		}else { //测量点
			// taskUuid is set only for type 2 points; when addType is not 0 it was never read from
			// the intent and stays null.
			cpPoint.setTaskUuid(taskUuid);
			cpPoint.setPointType(2);
		}

		return cpPoint;
	}

	/**
	 * The name field is not cleared here, because savePoint overwrites it with the next serial
	 * name.
	 */
	private void clearInputs(){
		tPointAddManualX.setText("");
		tPointAddManualY.setText("");
		tPointAddManualH.setText("");
		tPointAddManualComment.setText("");
	}

	//status 0--继续新建  1--新建完成
	private void savePoint(int status){
		CpPoint point = buildPoint();
		if( point == null ) {
			return;
		}

		boolean ret = pointStore.savePoint(point);
		if( ret ) {
			// A station row is written only for task-based adds with the radio option on; it takes
			// the saved point's name, uuid and type plus the intent's station number.
			if(addType == 0) {
				if(createStation) {
					CpStation station = new CpStation();
					station.setTaskUuid(taskUuid);
					station.setStationNum(stationNum);
					station.setPointName(point.getPointName());
					station.setPointUuid(point.getUuid());
					station.setPointType(point.getPointType());
					pointStore.updateStation(station);
				}
			}

			ToastUtils.showSuccess("点位新建成功");
			if(status == 0) { //新建完成-----继续
				//自增量＋1
				String nextName = NumberFormatUtils.incrementSerial(point.getPointName());
				tPointAddManualName.setText(nextName);
				clearInputs();
			}else { //新建完成-----结束
				setResult(RESULT_OK,new Intent());
				finish();
			}
		}else {
			// The form is left as it was so the user can retry.
			ToastUtils.showError("数据保存失败，请重试");
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
		// The back key always ends the screen with RESULT_OK, even if nothing was saved, and
		// returns false after finishing.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(RESULT_OK,new Intent());
			finish();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
}
