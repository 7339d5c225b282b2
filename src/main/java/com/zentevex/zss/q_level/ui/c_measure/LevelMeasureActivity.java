/*
 * Runs the measuring screen for one leveling task, one station at a time. The task comes in
 * through the intent; the user picks a back-sight point and one or more fore-sight points, then
 * takes instrument readings over the connection that BaseLevelActivity holds. A reading starts in
 * startMeasure, comes back through onDeviceReturn and messageHandler to handleDeviceReturn, and
 * saveMeasurement writes it to both the text views and LevelDataStore. Once isAllDataFilled holds,
 * calculateAndShow works out the result. stationNumber, basePoint/baseStation,
 * currentPoint/pointStation and pointList are shared by every method and are rebuilt on each
 * station change. The fill checks read the text views, not the stored data.
 */
package com.zentevex.zss.q_level.ui.c_measure;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseLevelActivity;
import com.zentevex.zss.a_community.entity.MachineLevel;
import com.zentevex.zss.a_community.utils.CommandUtil;
import com.zentevex.zss.a_community.utils.HandlerUtil;
import com.zentevex.zss.a_community.utils.LevelErrorCalc;
import com.zentevex.zss.a_community.utils.LoadingUtil;
import com.zentevex.zss.a_community.utils.DateUtils;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.model.dao.LevelDataStore;
import com.zentevex.zss.measure.calc.LevelMeasureCalc;
import com.zentevex.zss.q_level.entity.LevelGrade;
import com.zentevex.zss.q_level.entity.LevelMeasureData;
import com.zentevex.zss.q_level.entity.LevelStationData;
import com.zentevex.zss.q_level.entity.LevelTask;
import com.zentevex.zss.q_level.entity.LevelTemporaryPoint;

import custom.f_level.a_interface.LevelDeviceReturn;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.xutils.x;

/**
 * 测量页面
 * @ClassName: LevelMeasureActivity
 */
public class LevelMeasureActivity extends BaseLevelActivity {

	@BindView(R.id.measure_a_task_name)
	TextView measureATaskName;
	@BindView(R.id.measure_a_measure_type)
	TextView measureAMeasureType;
	/**
	 * Clicking this view clears the latest fore-sight reading through confirmClearMeasurement, and
	 * only at the task's latest station.
	 */
	@BindView(R.id.measure_a_once_this)
	TextView measureAOnceThis;
	/**
	 * Show the chosen back-sight point's name and its height (base_height_prefix plus the height).
	 * refreshBasePoint and showBasePointDialog both fill them.
	 */
	@BindView(R.id.measure_a_b_base_point_tv)
	TextView measureABasePointTV;
	@BindView(R.id.measure_a_b_p_height_tv)
	TextView measureABPHeightTV;

	/**
	 * 后视的两次距离
	 */
	@BindView(R.id.base_point_distance_one)
	TextView basePointDistanceOne;
	/**
	 * Starts back-sight reading 0 (B1). refreshBaseFields turns its clickability and background on
	 * or off.
	 */
	@BindView(R.id.base_point_measure_one)
	TextView basePointMeasureOne;
	/**
	 * An empty text here means the reading has not been taken. isBaseDataFilled and
	 * isAllDataFilled test exactly this text.
	 */
	@BindView(R.id.base_point_value_one)
	TextView basePointValueOne;
	
	/**
	 * Second back-sight row; it is only visible when the task type gives two readings
	 * (isDoubleStation).
	 */
	@BindView(R.id.base_point_distance_two)
	TextView basePointDistanceTwo;
	@BindView(R.id.base_point_measure_two)
	TextView basePointMeasureTwo;
	@BindView(R.id.base_point_value_two)
	TextView basePointValueTwo;

	/**
	 * 列表选择出的前视点列表，观测完成后的点列表
	 */
	@BindView(R.id.measure_point_list_view)
	ListView measurePointListView;

	/**
	 * 当前前视点的两次观测
	 */
	@BindView(R.id.measure_data_layout_b_two)
	LinearLayout measureDataLayoutBTwo;	
	/**
	 * Fore-sight readings F1 (sequence 2) and F2 (sequence 3). Like the back-sight views, their
	 * text is the completeness state.
	 */
	@BindView(R.id.point_distance_one)
	TextView pointDistanceOne;
	@BindView(R.id.point_measure_one)
	TextView pointMeasureOne;
	@BindView(R.id.point_value_one)
	TextView pointValueOne;
	
	/**
	 * Hidden for single-reading task types, and by updateMainBranchButton for branch (支线) points.
	 */
	@BindView(R.id.measure_data_layout_p_two)
	LinearLayout measureDataLayoutPTwo;	
	@BindView(R.id.point_distance_two)
	TextView pointDistanceTwo;
	@BindView(R.id.point_measure_two)
	TextView pointMeasureTwo;
	@BindView(R.id.point_value_two)
	TextView pointValueTwo;

	/**
	 * Result views filled by showMeasureData: mDDTV from getM_distanceDifference, mDBEDTV from
	 * getM_difBetweenElevationDifs, mADDTV from the accumulated difference, mFPETV from the front
	 * point elevation.
	 */
	@BindView(R.id.measure_d_d_tv)
	TextView mDDTV;
	@BindView(R.id.measure_d_b_e_d_tv)
	TextView mDBEDTV;
	@BindView(R.id.measure_a_d_d_tv)
	TextView mADDTV;
	@BindView(R.id.measure_f_p_e_tv)
	TextView mFPETV;
	/**
	 * mSSTV shows the single settlement, colored by range. mSSRTV shows its rate and mCETV the
	 * closure error.
	 */
	@BindView(R.id.measure_s_s_tv)
	TextView mSSTV;
	@BindView(R.id.measure_s_s_r_tv)
	TextView mSSRTV;
	@BindView(R.id.measure_c_e_tv)
	TextView mCETV;
	@BindView(R.id.measure_data_time)
	TextView mMeasureDataTime;

	/**
	 * 选择仪器连接蓝牙
	 */
	@BindView(R.id.measure_connect_bluetooth)
	ImageView measureConnectBluetooth;

	/**
	 * measure_btn_point opens the fore-sight options (showMeasureOptions). btn_measure, bound to
	 * measureBPManagement, opens the back-sight point picker.
	 */
	@BindView(R.id.measure_btn_point)
	TextView measurePointManagement;
	@BindView(R.id.measure_delete_point)
	TextView measureDeletePoint;
	@BindView(R.id.btn_measure)
	TextView measureBPManagement;
	@BindView(R.id.measure_delete_section)
	TextView measureDeleteSection;
	@BindView(R.id.measure_task_back)
	ImageView measureTaskBackIV;

	/**
	 * Its text, 主线 or 支线, is read back to preselect the item in showMainBranchDialog. It is only
	 * made visible for task type head 1.
	 */
	@BindView(R.id.measure_main_branch)
	Button measureMainOrBranch;
	/**
	 * Holds one of the two station-type labels; showStationTypeDialog compares the picked text
	 * against the same resources.
	 */
	@BindView(R.id.measure_station_type)
	Button measureStationType;
	/**
	 * Switches between the submit and task_submitted labels as the task state changes.
	 */
	@BindView(R.id.measure_submit)
	TextView measureSubmit;
	@BindView(R.id.measure_next_station)
	TextView measureNextStation;
	@BindView(R.id.measure_last_station)
	TextView measureLastStation;

	/**
	 * Current station over the task's station count; clicking the layout opens jumpToStation.
	 */
	@BindView(R.id.measure_station_number_now)
	TextView measureStationNumberNow;
	@BindView(R.id.measure_station_number_all)
	TextView measureStationNumberAll;
	@BindView(R.id.measure_station_number_layout)
	RelativeLayout measureStationNumberLayout;

    /**
     * 当前测量任务
     */
    private LevelTask task;

    /**
     * Ends up true only when the intent's position is 0 and the task state is 0. It gates
     * measuring, alert sounds and all editing actions.
     */
    private boolean editable = true;

    /**
     * Taken from the intent and passed on unchanged to LevelSubmitActivity.
     */
    private int position = 0;
    
    /**
     * 当前测站数
     */
    private int stationNumber = 1;
    
    /**
     * Created in initData before any refresh, and re-created in onActivityResult if it is null
     * there.
     */
    LevelDataStore dataStore;

    /**
     * Loaded only when the task grade is nonzero and it has an error uuid. While it is null, every
     * error check is skipped.
     */
    private LevelGrade levelGrade;    

	/**
	 * 当前测站对应的前视点列表
	 */
	private List<LevelTemporaryPoint> candidatePoints;

	/**
	 * 存入数据库的点列表
	 */
	private List<LevelTemporaryPoint> pointList;

	/**
	 * Created in initAdapter, which runs after initData, so the refresh chain in initData must not
	 * touch it.
	 */
	private com.zentevex.zss.q_level.ui.c_measure.MeasurePointAdapter measurePointAdapter;   

    /**
     * 是否为单一测站
     */
    private boolean isSingleTask = true;

	/**
	 * 记录是否为完整的BFFB还是简单的BFB
	 */
	private boolean hasTwoReadings = true;
	
    /**
     * 是否为第二类
     */
    private boolean isTypeTwo = false;

    /**
     * 当前测站后视点
     */
	private LevelTemporaryPoint basePoint;

	/**
	 * 可选的后视点列表
	 */
	private List<LevelTemporaryPoint> basePoints;

    /**
     * 后视点观测数据
     */
	private LevelStationData baseStation;

	/**
     * 当前测站前视点
	 */
	private LevelTemporaryPoint currentPoint;

	/**
     * 前视点观测数据
	 */
	private LevelStationData pointStation;

    /**
     * Reused by every single-choice picker; each show replaces the earlier instance.
     */
    DialogList<String> listDialog;

	/**
	 * Kept in a field so the button callbacks built before create() can dismiss it.
	 */
	private AlertDialog multiChoiceDialog;

	/**
	 * Shared by showCandidateDialog and showTempPointDialog, and rebuilt from candidatePoints each
	 * time either opens.
	 */
	private String[] baseNames;

	// 从候选点中选择的点（初始化时恢复显示）
	private boolean[] checkedStates;

	/**
	 * Set false by startMeasure and back to true by the next handled return. While it is true, a
	 * return is refused only when pendingIndex is 4.
	 */
	private boolean isFirstRead = true;

	/**
	 * The multi-choice dialog's own ListView, kept so the click listener can re-check an item it
	 * refuses to uncheck.
	 */
	private ListView listView = null;

	/**
	 * Which slot the next device return fills: 0 B1, 1 B2, 2 F1, 3 F2. applyDeviceReading clamps
	 * it to that range.
	 */
	public int pendingIndex = 0;

	/**
	 * Copy of task.getUuid() taken in initData. onActivityResult reloads the task by the same
	 * uuid, so the two stay equal.
	 */
	private String taskUuid;

	/**
	 * 仪器最近一次返回的数据
	 */
	private LevelDeviceReturn deviceReturn;

	/**
	 * Every message first ends the pending wait and the loading dialog, then is dispatched on
	 * msg.what: 1 connected, -1 connect failed, 0 reading ready, -2 timeout. Any other code shows
	 * the message of the stored deviceReturn.
	 */
	@SuppressLint("HandlerLeak")
	Handler messageHandler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
			HandlerUtil.stopTimeout();
			hideLoading();
            switch (msg.what) {
			case 1:
				ToastUtil.showSuccess(getString(R.string_7f10.device_connected_ok));
				 // The connected icon is also set here because the connect result can arrive
				 // without a connection-change callback having updated it.
				 measureConnectBluetooth.setImageResource(R.mipmap.device_connected);
				setConnected(true);
				break;
			case -1:
				ToastUtil.showError(getString(R.string_7f10.device_connect_failed));
				setConnected(false);
				break;
			case 0:
				handleDeviceReturn();
				break;
			case -2:
				ToastUtil.showMessage(R.string_7f10.device_timeout);
				break;
			default:
				ToastUtil.showError(getString(R.string_7f10.device_error_prefix) + deviceReturn.getMessage());
				break;
			}   
        };
    };
    
	/**
	 * Forwards a return only while HandlerUtil.isWaiting() is true. deviceReturn is stored before
	 * the post so that handleMessage reads this very return.
	 */
	@Override
	public void onDeviceReturn(LevelDeviceReturn levelDeviceReturn) {
		super.onDeviceReturn(levelDeviceReturn);
		if (HandlerUtil.isWaiting()) {
			deviceReturn = levelDeviceReturn;
			messageHandler.sendEmptyMessage(deviceReturn.getCode());
		}
	}
	
	/**
	 * Only swaps the bluetooth icon to match the new connection state.
	 */
	@Override
	public void onConnectionChanged(boolean isConnected) {	
		super.onConnectionChanged(isConnected);  
		if (isConnected) {
			measureConnectBluetooth.setImageResource(R.mipmap.device_connected);
		} else {
			measureConnectBluetooth.setImageResource(R.mipmap.device_disconnected);
		}
	}
	
    @Override
    public int getLayoutId() {
        return R.layout.activity_level_measure;
    }

	/**
	 * When loadMachineLevels returns false, a toast reports that no device is saved; the screen
	 * still opens.
	 */
	@Override
	public void initView() {
		if (!loadMachineLevels()) {
			ToastUtil.showMessage(R.string_7f10.no_device_saved);
		}
	}

	/**
	 * 显示候选点选择对话框
	 */
	public void showCandidateDialog() {
		// Opens a multi-choice picker over candidatePoints. It returns silently when there are
		// none.
		if (candidatePoints == null || candidatePoints.isEmpty()) {
			return;
		}

		// 准备点名数组
		baseNames = new String[candidatePoints.size()];
		checkedStates = new boolean[candidatePoints.size()];
		// Each candidate is pre-checked when pointList already has a point with the same temporary
		// name; the match is by name, not uuid. Example: candidates A, B, C and pointList [B] give
		// checkedStates {false, true, false}.
		for (int i = 0; i < candidatePoints.size(); i++) {
			baseNames[i] = candidatePoints.get(i).getTemporaryName();
			// 初始化时，点击过的恢复选中状态
			if (pointList != null && !pointList.isEmpty()) {
				for (LevelTemporaryPoint point : pointList) {
					if (point.getTemporaryName()
							.equals(candidatePoints.get(i).getTemporaryName())) {
						checkedStates[i] = true;
						break;
					}
					checkedStates[i] = false;
				}
			} else {
				checkedStates[i] = false;
			}

		}
		if (baseNames == null || checkedStates == null) {
			ToastUtil.showMessage(R.string_7f10.no_base_points);
			return;
		}
		// 构建并显示多选对话框
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getString(R.string_7f10.choose_base_points));
		// Checking an item is always accepted. Unchecking a candidate that already has station
		// data is refused: its state stays true and the list row is re-checked through listView.
		builder.setMultiChoiceItems(baseNames, checkedStates,
				new DialogInterface.OnMultiChoiceClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which,
							boolean isChecked) {
						if (isChecked) {
							checkedStates[which] = true;
						} else {
							if (isPointInDb(candidatePoints.get(which))) {
								checkedStates[which] = true;
								// listView is assigned after create() and before show(), so it is
								// set by the time any click arrives.
								listView.setItemChecked(which, true);
							} else {
								checkedStates[which] = false;
							}
						}
					}
				});
		// Confirm hands the checked indices to deleteSelectedPoints, which saves those candidates
		// as station points and reloads the list.
		builder.setPositiveButton(getString(R.string_7f10.confirm),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						multiChoiceDialog.dismiss();
						deleteSelectedPoints();
					}
				});

		// 取消按钮
		builder.setNegativeButton(getString(R.string_7f10.cancel),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						multiChoiceDialog.dismiss();
					}
				});
		multiChoiceDialog = builder.create();
		// 获取ListView实例
		listView = multiChoiceDialog.getListView();
		multiChoiceDialog.show();
	}

	/**
	 * 判断前视点数据是否填写完整
	 */
	private boolean isPointDataFilled() {
		// Reads the fore-sight text views, so the result matches what saveMeasurement has just
		// written to them.
		String pointDistanceOneStr = pointDistanceOne.getText().toString()
				.trim();
		String pointValueOneStr = pointValueOne.getText().toString().trim();
		String pointDistanceTwoStr = pointDistanceTwo.getText().toString()
				.trim();
		String pointValueTwoStr = pointValueTwo.getText().toString().trim();

		// Single and type-two tasks need F1 and F2 when hasTwoReadings, otherwise only F1. A
		// head-type-1 task with no pointStation needs only F1.
		if (pointStation == null || isSingleTask || isTypeTwo) {
			if (isSingleTask || isTypeTwo) {
				if (hasTwoReadings) {
					// 双次观测时，需要两次距离和两次读数都填写才算完成
					if (TextUtils.isEmpty(pointDistanceOneStr)
							|| TextUtils.isEmpty(pointValueOneStr)
							|| TextUtils.isEmpty(pointDistanceTwoStr)
							|| TextUtils.isEmpty(pointValueTwoStr)) {
						return false;
					}
				} else {
					// 单次观测时仅需要一次距离和读数
					if (TextUtils.isEmpty(pointDistanceOneStr)
							|| TextUtils.isEmpty(pointValueOneStr)) {
						return false;
					}
				}

			} else {
				if (TextUtils.isEmpty(pointDistanceOneStr)
						|| TextUtils.isEmpty(pointValueOneStr)) {
					return false;
				}
			}
		} else {
			// A head-type-1 point needs both readings only when it is a main-line point (1) and
			// the type gives two readings. Example: a BFFB task with the point set to 支线 is
			// complete after F1 alone.
			if (pointStation.getPointMainOrBranch() == 1 && hasTwoReadings) {
				// 主线点双次观测时，需要两次距离和两次读数都填写才算完成
			
				if (TextUtils.isEmpty(pointDistanceOneStr)
						|| TextUtils.isEmpty(pointValueOneStr)
						|| TextUtils.isEmpty(pointDistanceTwoStr)
						|| TextUtils.isEmpty(pointValueTwoStr)) {
					return false;
				}
			} 
			// 其他情况仅需要一次距离和读数
			else {
				
				if (TextUtils.isEmpty(pointDistanceOneStr)
						|| TextUtils.isEmpty(pointValueOneStr)) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * 判断本站是否已经保存到数据库
	 */
	private boolean isStationSaved() {
		// Asks the store whether station data exists for this task and the current stationNumber.
		// nextStation needs this before advancing.
		return dataStore.hasStationData(task.getUuid(), stationNumber);
	}
	
	/**
	 * 判断任务是否已经保存到数据库
	 */
	private boolean isTaskSaved() {
		return dataStore.hasTaskData(task.getUuid());
	}

    /**
     * 显示一个蓝牙选择对话框
     */
    private void showBluetoothDialog() {
        // Preselects the current machine name, or "" when no level is selected. Picking an entry
        // selects it and starts the connection at once.
        if (machineDialog != null){
			MachineLevel currentLevel = this.currentLevel;
			String machineName = currentLevel != null ? currentLevel.getMachineName() : "";
			machineDialog.setSelectedItem(machineName);
            machineDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
                @Override
                public void onItemClick(String item, int position, String msg) {
                    selectMachineLevel(position);
                    startConnect();
                }
            });	
        }
    }

	/**
	 * 切换到指定测站，刷新所有测站相关 UI
	 */
	private void switchStation(int newStationNumber) {
		// Switching to the shown station does nothing. The order below matters: the base point
		// comes first because reloadStationPoints uses basePoint for type-two candidates, and
		// refreshStationData needs the currentPoint that reloadStationPoints sets.
		if (newStationNumber == stationNumber) {
			return;
		}
		stationNumber = newStationNumber;
		measureStationNumberNow.setText("" + stationNumber);
		measureStationNumberAll.setText("" + task.getTaskStationNumber());
		refreshBasePoint();
		reloadStationPoints();
		refreshStationData();
		measurePointAdapter.setSelectedPosition(0);
		measurePointAdapter.setData(pointList);
	}

	/**
	 * 从可选的后视点中选择后视点
	 */
	private void showBasePointDialog() {
		// The back-sight point cannot change once either back-sight value text is non-empty.
		if (!basePointValueOne.getText().toString().isEmpty()
				|| !basePointValueTwo.getText().toString().isEmpty()) {
			ToastUtil.showMessage(R.string_7f10.station_has_data);
			return;
		}

		// This local list shadows the baseNames field. Its order matches basePoints, so a picked
		// position indexes basePoints directly.
		List<String> baseNames = new ArrayList<>();
		for (LevelTemporaryPoint point : basePoints) {
			baseNames.add(point.getTemporaryName());
		}
		listDialog = new DialogList<>(this, baseNames,
				getString(R.string_7f10.choose_base_point));
		listDialog.setSelectedItem(measureABasePointTV.getText().toString());
		listDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
					@Override
					public void onItemClick(String item, int position,
							String msg) {
						// 旧的后视点被取消时，从后视点列表中删除
						if (basePoint != null) {
							dataStore.removeBasePoint(task.getUuid(), stationNumber, basePoint);
							dataStore.deleteStationPoint(taskUuid, stationNumber, basePoint.getPointUuid());
						}
						basePoint = basePoints.get(position);
						measureABasePointTV.setText(basePoint
								.getTemporaryName());
						measureABPHeightTV.setText(getString(R.string_7f10.base_height_prefix)
								+ basePoint.getTemporaryHeight());
						dataStore.saveBasePoint(task, stationNumber, basePoint);
						dataStore.bindBasePoint(task.getUuid(), stationNumber, basePoint.getPointUuid());
						// 加载该测站已有的前视点列表
						reloadStationPoints();
						refreshBaseFields();
						refreshStationData(); 
					}
				});
	}

	/**
	 * 选择本站候选点作为前视点
	 */
	private void showTempPointDialog() {
		// Replaces the current fore-sight with one chosen candidate, but refuses once any
		// fore-sight value is on screen.
		if (!pointValueOne.getText().toString().isEmpty()
				|| !pointValueTwo.getText().toString().isEmpty()) {
			ToastUtil.showMessage(R.string_7f10.station_has_data);
			return;
		}
		if (candidatePoints != null && !candidatePoints.isEmpty()) {
			baseNames = new String[candidatePoints.size()];
			for (int i = 0; i < candidatePoints.size(); i++) {
				baseNames[i] = candidatePoints.get(i).getTemporaryName();
			}
			listDialog = new DialogList<>(this,
					baseNames, getString(R.string_7f10.choose_point));
			listDialog.setSelectedItem("");
			listDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
						@Override
						public void onItemClick(String item, int position,
								String msg) {
							List<LevelTemporaryPoint> points = new ArrayList<>();
							points.add(candidatePoints.get(position));
							// 旧的前视点被替换时，从点列表中删除
							if (pointList != null && !pointList.isEmpty()) {
								if (currentPoint != null) {
									dataStore.deleteStationPoint(taskUuid, stationNumber,
											currentPoint.getUuid());
								}
							}
							dataStore.saveStationPoints(task, stationNumber,
									points);

							reloadPoints();
						}
					});
		}
	}

	/**
	 * Creates or reuses a temporary turning point named ZD-<task id>-<station>-<turn number>. For
	 * example, task id 7, station 3 and turn 2 give ZD-7-3-2. In single and type-two tasks it is
	 * refused when the current fore-sight is already a temporary point (type 2).
	 */
	private void addTemporaryPoint() {
		// 当前前视点已是临时点时不再添加
		if (isSingleTask || isTypeTwo) {
			if (currentPoint != null && currentPoint.getStationPointType() == 2) {
				ToastUtil.showMessage(R.string_7f10.main_point_in_single_task);
				return;
			}
		}

		// 创建临时点，并添加到点列表中，重新刷新点列表
		LevelTemporaryPoint tempPoint;
		if (isSingleTask || isTypeTwo) {
			int turnOld = task.getTaskTurnNumber();
			// A point with the same name for this task is reused instead of created again. The
			// turn number is not advanced on this branch, so repeated calls find the same point.
			tempPoint = dataStore.findTemporaryPoint(task.getUuid(), "ZD-" + task.getId() 
			+ "-" + stationNumber + "-" + turnOld);
			if (tempPoint == null) {
				tempPoint = new LevelTemporaryPoint(); 
				String pointName = "ZD-";
				pointName += task.getId() + "-" + stationNumber + "-"
					+ turnOld;
				tempPoint.setTaskUuid(task.getUuid());
				// Temporary points get station number -1 and a 32-character dashless random uuid,
				// which also serves as their point uuid.
				tempPoint.setStationNO(-1);
				tempPoint.setTemporaryName(pointName);
				tempPoint.setStationPointType(2);
				tempPoint.setUuid(UUID.randomUUID().toString().replaceAll("-", ""));
				tempPoint.setPointUuid(tempPoint.getUuid());
				dataStore.saveTemporaryPoint(tempPoint);
			}
		} else {
			// Head-type-1 branch: after creating a new point, the task's turn number goes up by
			// one and is saved. Example: turn 2 creates ZD-7-3-2 and stores turn 3, so the next
			// call names ZD-7-3-3.
			int turnOld = task.getTaskTurnNumber();
			tempPoint = dataStore.findTemporaryPoint(task.getUuid(), 
				"ZD-" + task.getId() + "-" + stationNumber + "-" + turnOld);
			if (tempPoint == null) {
				tempPoint = new LevelTemporaryPoint(); 
				String pointName = "ZD-";
				pointName += task.getId() + "-" + stationNumber + "-"
					+ turnOld;
				tempPoint.setTaskUuid(task.getUuid());
				tempPoint.setStationNO(-1);
				tempPoint.setTemporaryName(pointName);
				tempPoint.setStationPointType(2);
				tempPoint.setUuid(UUID.randomUUID().toString().replaceAll("-", ""));
				tempPoint.setPointUuid(tempPoint.getUuid());
				dataStore.saveTemporaryPoint(tempPoint);

				// Pre-increment: the incremented value is the one stored on the task.
				task.setTaskTurnNumber(++turnOld);
				dataStore.updateTask(task);
			}
		}

		List<LevelTemporaryPoint> points = new ArrayList<>();
		points.add(tempPoint);
		// 旧的前视点被替换时，从点列表中删除
		if (isSingleTask || isTypeTwo){
			if (pointList != null && !pointList.isEmpty()) {
				if (currentPoint != null) {
					dataStore.deleteStationPoint(taskUuid, stationNumber, currentPoint.getUuid());
				}
			}
		}
		dataStore.saveStationPoints(task, stationNumber, points);

		reloadPoints();
	}

	/**
	 * 显示候选点/临时点选择对话框
	 */
	private void showMeasureOptions() {
		// Fore-sight points can only be added at the task's latest station.
		if(stationNumber != task.getTaskStationNumber()){
			ToastUtil.showMessage(R.string_7f10.only_current_station);
			return;
		}
		String[] optionsArray = new String[] {
				getString(R.string_7f10.point_new),
				getString(R.string_7f10.point_from_base) };
		listDialog = new DialogList<>(this, optionsArray,
				getString(R.string_7f10.choose_point));
		listDialog.setSelectedItem("");
		listDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
					@Override
					public void onItemClick(String item, int position,
							String msg) {
						// The choice is made by comparing msg with the point_new label. Otherwise,
						// single and type-two tasks get the single-choice replacement picker, and
						// other tasks the multi-choice picker.
						if (msg.equals(getString(R.string_7f10.point_new))) {
							addTemporaryPoint();
						} else {
							if (isSingleTask || isTypeTwo) {
								showTempPointDialog();
							} else {
								showCandidateDialog();
							}
						}

					}
				});
	}

	/**
	 * Marks the current fore-sight as main line (1) or branch (0). The status is recomputed
	 * because whether a second reading is required depends on this flag.
	 */
	private void showMainBranchDialog() {
		String[] options = new String[] { "主线", "支线" };
		listDialog = new DialogList<>(this, options, "测点类型");
		String currentType = measureMainOrBranch.getText().toString();
		listDialog.setSelectedItem(currentType);
		listDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
					@Override
					public void onItemClick(String item, int position,
							String msg) {
						measureMainOrBranch.setText(msg);
						if (msg.equals("主线")) {
							// The flag must be set before isPointDataFilled runs, since that check
							// reads getPointMainOrBranch. Example: in a BFFB task with only F1
							// taken, choosing 支线 gives status 1 and going back to 主线 gives status
							// 0.
							pointStation.setPointMainOrBranch(1);
							if (isPointDataFilled()) {
								pointStation.setStationStatus(1);
							} else {
								pointStation.setStationStatus(0);
							}
							// Main-line points are saved through saveMainStationData, branch
							// points through saveStationData.
							dataStore.saveMainStationData(pointStation);
						} else if (msg.equals("支线")) {
							pointStation.setPointMainOrBranch(0);
							if (isPointDataFilled()) {
								pointStation.setStationStatus(1);
							} else {
								pointStation.setStationStatus(0);
							}
							dataStore.saveStationData(pointStation);
						}
						updateMainBranchButton();
						// Refreshes the adapter data without resetting currentPoint or the
						// selected row.
						reloadPointList();
					}
				});
	}

	/**
	 * Normal (0) saves the status and recomputes the result when every reading is present. Turning
	 * (1) saves the status and, when complete, deletes the stored measure data for this point and
	 * redraws the results.
	 */
	private void showStationTypeDialog() {
		String[] optionsArray = new String[] { getString(R.string_7f10.station_type_normal),
				getString(R.string_7f10.station_type_turning) };
		listDialog = new DialogList<>(this, optionsArray,
				getString(R.string_7f10.choose_station_type));
		String currentStatus = measureStationType.getText().toString();
		listDialog.setSelectedItem(currentStatus);
		listDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
					@Override
					public void onItemClick(String item, int position,
							String msg) {
						measureStationType.setText(msg);
						if (msg.equals(getString(R.string_7f10.station_type_normal))) {
							pointStation.setStationPointStatus(0);
							dataStore.saveStationData(pointStation);
							if (isAllDataFilled()) {
								calculateAndShow();
							}
						} else if (msg.equals(getString(R.string_7f10.station_type_turning))) {
							pointStation.setStationPointStatus(1);
							dataStore.saveStationData(pointStation);
							if (isAllDataFilled()) {							
								dataStore.deleteMeasureData(pointStation);
								refreshStationData();
							}
							
						}
					}
				});
	}


	/**
	 * The loading dialog is shown on the calling thread. The timeout and the connect call run in
	 * the task passed to x.task().run. messageHandler treats code 1 as connected and -1 as failed.
	 */
	private void startConnect() {
		showLoading();
		x.task().run(new Runnable() {
			@Override
			public void run() {
				HandlerUtil.startTimeout(messageHandler);
				levelDevice.connect(CommandUtil.getConnectCommand(currentLevel));
			}
		});
	}

	/**
	 * Deletes the selected fore-sight only after confirmation, and does nothing when the list is
	 * empty. reloadPoints then selects the new first point.
	 */
	private void confirmDeletePoint() {
		NoticeUtil.showNotice(this, getString(R.string_7f10.delete_point_title), getString(R.string_7f10.delete_point_question), new NoticeUtil.NoticeCallback() {
			@Override
			public void onYes() {
				if (pointList != null && !pointList.isEmpty() && currentPoint != null) {
					dataStore.deleteStationPoint(taskUuid, stationNumber,
							currentPoint.getUuid());
					reloadPoints();
				}
			}

			@Override
			public void onNo() {

			}
		});
	}

	/**
	 * Deletes the whole current station. On a later station the task's station count drops by one
	 * and the view steps back. Example: on station 4 of 4 the count becomes 3 and station 3 is
	 * shown. Station 1 is refreshed in place.
	 */
	private void confirmDeleteSection() {
		NoticeUtil.showNotice(this, getString(R.string_7f10.delete_section_title), getString(R.string_7f10.delete_section_question), new NoticeUtil.NoticeCallback() {
			@Override
			public void onYes() {
				dataStore.deleteStation(task.getUuid(), stationNumber);
				if (stationNumber > 1) {
					task.setTaskStationNumber(stationNumber - 1);
					dataStore.updateTask(task);
					previousStation();
				} else {
					// 第1站没有上一站，直接刷新本站
					refreshBasePoint();
					reloadStationPoints();
					refreshStationData();
					measurePointAdapter.setData(pointList);
				}
			}

			@Override
			public void onNo() {

			}
		});
	}

	/**
	 * A value of exactly 0.0 is shown as blank, just like a missing value. The single settlement
	 * is colored within-limit only when strictly between -1 and 1, so 0.8 passes and 1.0 does not.
	 * A null input blanks every field but leaves the colors as they were.
	 */
	private void showMeasureData(LevelMeasureData measureData) {
		if (measureData != null) {
			double DBED = measureData.getM_difBetweenElevationDifs();
			mDBEDTV.setText((DBED != 0.0) ? String.valueOf(DBED) : "");
			double DD = measureData.getM_distanceDifference();
			mDDTV.setText((DD != 0.0) ? String.valueOf(DD) : "");
			double ADD = measureData.getM_accumulatedDistanceDifference();
			mADDTV.setText((ADD != 0.0) ? String.valueOf(ADD) : "");
			double FPE = measureData.getM_frontPtnElevation();
			mFPETV.setText((FPE != 0.0) ? String.valueOf(FPE) : "");
			double SS = measureData.getM_singleSettlement();
			mSSTV.setText((SS != 0.0) ? String.valueOf(SS) : "");
			mSSTV.setTextColor((SS > -1 && SS < 1) ? getColor(R.color.level_within_limit_text) : getColor(R.color.level_over_limit_text));
			double SSR = measureData.getM_singleSettlementRate();
			mSSRTV.setText((SSR != 0.0) ? String.valueOf(SSR) : "");
			double CE = measureData.getM_closureError();
			mCETV.setText((CE != 0.0) ? String.valueOf(CE) : "");
			mMeasureDataTime.setText(measureData.getCreateTime());
			// Every display of stored data also re-runs the grade check and saves the outcome.
			handleMeasureResult(measureData);
		} else {
			mDBEDTV.setText("");
			mDDTV.setText("");
			mADDTV.setText("");
			mFPETV.setText("");
			mSSTV.setText("");
			mSSRTV.setText("");
			mCETV.setText("");
			mMeasureDataTime.setText("");
		}
	}

	/**
	 * 刷新当前测站的后视点
	 */
	private void refreshBasePoint() {
		// 可选的后视点列表
		basePoints = dataStore.getBasePoints(taskUuid, stationNumber, isSingleTask, isTypeTwo);
		// prepareStation is only called while the task is editable and in state 0.
		if (editable && task.getTaskState() == 0) {
			dataStore.prepareStation(task.getUuid(), stationNumber);
		}
		// A back-sight already stored for this station wins, and is rebound on every refresh.
		basePoint = dataStore.getBasePoint(task, stationNumber);
		if (basePoint != null) {
			measureABasePointTV.setText(basePoint.getTemporaryName());
			measureABPHeightTV.setText(getString(R.string_7f10.base_height_prefix)
					+ basePoint.getTemporaryHeight());
			dataStore.bindBasePoint(task.getUuid(), stationNumber, basePoint.getPointUuid());
		} else {
			measureABasePointTV.setText("");
			measureABPHeightTV.setText("");

			// 第1站不带出后视点
			// 非第1站：单测站带出第一个点，主线任务带出该站主线点
			if (stationNumber != 1) {
				if (basePoints != null &&!basePoints.isEmpty()) {
					if (isSingleTask || task.getTaskTypeHead() == 1) {
						if (isSingleTask) {
							// 单测站：带出第一个点
							basePoint = basePoints.get(0);
						} else if (task.getTaskTypeHead() == 1) {
							// 主线任务：带出该站主线点
							LevelTemporaryPoint mainPoint = dataStore.getMainLinePoint(task.getUuid(), stationNumber);
							if (mainPoint != null) {
								basePoint = mainPoint;
							}
						}
						if (basePoint != null) {
							measureABasePointTV.setText(basePoint.getTemporaryName());
							measureABPHeightTV
									.setText(
											getString(R.string_7f10.base_height_prefix)
													+ basePoint.getTemporaryHeight());
							dataStore.saveBasePoint(task, stationNumber, basePoint);
							dataStore.bindBasePoint(task.getUuid(), stationNumber, basePoint.getPointUuid());
						} 
					}
			    }
			} 
		}		
		// Always runs last, so the back-sight fields match whatever basePoint ended up as,
		// including null.
		refreshBaseFields();
	}
	
	/**
     * 更新点列表
     */
    private void reloadStationPoints() {
  		// Type-two candidates depend on basePoint, so this must follow refreshBasePoint.
  		if (isTypeTwo) {
  			candidatePoints = dataStore.getCandidatePointsByBase(task.getUuid(), stationNumber, basePoint);
  		} else {
  			candidatePoints = dataStore.getCandidatePoints(task.getUuid(), stationNumber);
  		}
  		
  		// The first station point becomes currentPoint, or null when the station has none;
  		// refreshPointFields then loads its data.
  		pointList = dataStore.getStationPoints(task.getUuid(), stationNumber);
  		// 显示第一个点
  		if (pointList != null && !pointList.isEmpty()) {
  			currentPoint = pointList.get(0);
  		} else {
  			currentPoint = null;
  		}
  		refreshPointFields();
    }
    
    private void refreshStationData() {
    	// Measure data is looked up by the current fore-sight's uuid. With no fore-sight, the
    	// result views are blanked.
    	if (currentPoint != null) {
			LevelMeasureData data = dataStore.getMeasureData(task.getUuid(), stationNumber, currentPoint.getUuid());
			showMeasureData(data);
		} else {
			showMeasureData(null);
		}
    }

	/**
	 * 判断指定点在本任务本测站是否已记录
	 */
	private boolean isPointRecorded(String pointUuid) {
		// computeBaseErrors and computePointErrors use this to skip points not yet recorded for
		// this task and station.
		return dataStore.isPointRecorded(taskUuid, stationNumber, pointUuid);
	}

	/**
	 * A candidate that already has station data counts as locked in the multi-choice picker.
	 */
	private boolean isPointInDb(LevelTemporaryPoint checkedPoint) {
		LevelStationData isArray = dataStore.getStationData(task.getUuid(), stationNumber, checkedPoint.getUuid());
		return isArray != null;
	}

	/**
	 * Loads the back-sight's station data by point uuid. When there is none, it builds an unsaved
	 * record of station type 1; that record is first persisted by saveMeasurement. Stored zero
	 * readings are shown as blank.
	 */
	private void refreshBaseFields() {
		if (basePoint != null) {
			baseStation = dataStore.getStationData(task.getUuid(), stationNumber, basePoint.getPointUuid());

			if (baseStation == null) {
				baseStation = new LevelStationData();
				baseStation.setTaskUuid(task.getUuid());
				baseStation.setStationType(1);
				baseStation.setStationNO(stationNumber);
				baseStation.setStationPointUuid(basePoint.getPointUuid());
				baseStation.setStationPointName(basePoint.getTemporaryName());
				baseStation.setStationPointHeight(basePoint.getTemporaryHeight());
				baseStation.setStationStatus(0);
				baseStation.setStationPointStatus(0);
				basePointDistanceOne.setText("");
				basePointValueOne.setText("");
				basePointDistanceTwo.setText("");
				basePointValueTwo.setText("");
			} else {
				// 填入后视的两次数据
				basePointDistanceOne.setText((baseStation.getStationMeasureDistance1() != 0) ?
						"" + baseStation.getStationMeasureDistance1() : "");
				basePointValueOne.setText((baseStation.getStationMeasureValue1() != 0) ?
						"" + baseStation.getStationMeasureValue1() : "");
				basePointDistanceTwo.setText((baseStation.getStationMeasureDistance2() != 0) ?
						"" + baseStation.getStationMeasureDistance2() : "");
				basePointValueTwo.setText((baseStation.getStationMeasureValue2() != 0) ?
						"" + baseStation.getStationMeasureValue2() : "");
				updateBaseColors();
			}
			// Measuring is only possible at the task's latest station and while editable. Earlier
			// stations are read-only.
			if (editable && stationNumber == task.getTaskStationNumber()) {
				basePointMeasureOne.setClickable(true);
				basePointMeasureTwo.setClickable(true);
				basePointMeasureOne.setBackgroundColor(getColor(R.color.measure_button_enabled_bg));
				basePointMeasureTwo.setBackgroundColor(getColor(R.color.measure_button_enabled_bg));
			} else {
				basePointMeasureOne.setClickable(false);
				basePointMeasureTwo.setClickable(false);
				basePointMeasureOne.setBackgroundColor(getColor(R.color.measure_button_disabled_bg));
				basePointMeasureTwo.setBackgroundColor(getColor(R.color.measure_button_disabled_bg));
			}			
		} else {
			baseStation = null;			
			basePointDistanceOne.setText("");
			basePointValueOne.setText("");
			basePointDistanceTwo.setText("");
			basePointValueTwo.setText("");
			basePointMeasureOne.setClickable(false);
			basePointMeasureTwo.setClickable(false);
			basePointMeasureOne.setBackgroundColor(getColor(R.color.measure_button_disabled_bg));
			basePointMeasureTwo.setBackgroundColor(getColor(R.color.measure_button_disabled_bg));
		}
	}
	
	/**
	 * 测量结果处理
	 * @param measureData
	 */
	private void handleMeasureResult(LevelMeasureData measureData) {
		// Tasks in state above 1 are only recolored from the errors already stored. Otherwise,
		// when a grade and levelGrade exist, checkMeasureData sets the error fields, and any
		// nonzero field sounds the alert. The updated data is saved.
		boolean reading = false;
		if (task.getTaskState() > 1) {
			updateResultColors(measureData);
			return;
		}
		if (task.getTaskGrade() != 0 && levelGrade != null && measureData != null) {
			LevelErrorCalc.checkMeasureData(measureData, levelGrade);
			if (measureData.getErrorLDD() != 0.0 || measureData.getErrorLADD() != 0.0 || measureData.getErrorLHD() != 0.0 || measureData.getErrorLCEC() != 0.0) {
				reading = true;
			}
			dataStore.updateMeasureData(measureData);
			updateResultColors(measureData);
			playAlert(reading);
		}
	}

	/**
	 * Skipped without a grade, a levelGrade, a back-sight record, or a store record of the point
	 * for this station. After checkStationData, any nonzero value or distance error triggers the
	 * alert.
	 */
	private void computeBaseErrors() {
		if (task.getTaskGrade() == 0 || levelGrade == null || baseStation == null || basePoint == null
				|| !isPointRecorded(basePoint.getPointUuid())) {
			return;
		}
		LevelErrorCalc.checkStationData(baseStation, levelGrade);
		boolean reading = baseStation.getErrorValue1() != 0.0 || baseStation.getErrorValue2() != 0.0
				|| baseStation.getErrorDistance1() != 0.0 || baseStation.getErrorDistance2() != 0.0;
		dataStore.saveStationData(baseStation);
		updateBaseColors();
		playAlert(reading);
	}

	/**
	 * Same flow for the fore-sight. Note that fore-sight points are keyed by getUuid, while
	 * back-sight points are keyed by getPointUuid.
	 */
	private void computePointErrors() {
		if (task.getTaskGrade() == 0 || levelGrade == null || pointStation == null || currentPoint == null
				|| !isPointRecorded(currentPoint.getUuid())) {
			return;
		}
		LevelErrorCalc.checkStationData(pointStation, levelGrade);
		boolean reading = pointStation.getErrorValue1() != 0.0 || pointStation.getErrorValue2() != 0.0
				|| pointStation.getErrorDistance1() != 0.0 || pointStation.getErrorDistance2() != 0.0;
		dataStore.saveStationData(pointStation);
		updatePointColors();
		playAlert(reading);
	}

	/**
	 * Loads the fore-sight's station data. When there is none, it builds an unsaved record of
	 * station type 0 and resets the type button to normal. A stored record restores the type
	 * label, the main/branch button, the readings (zero shown blank) and the error colors.
	 */
	private void refreshPointFields() {
		if (currentPoint != null) {
			pointStation = dataStore.getStationData(task.getUuid(), stationNumber, currentPoint.getUuid());
			if (pointStation == null) {
				pointStation = new LevelStationData();
				pointStation.setTaskUuid(task.getUuid());
				pointStation.setStationType(0);
				pointStation.setStationNO(stationNumber);
				pointStation.setStationPointUuid(currentPoint.getUuid());
				pointStation.setStationStatus(0);
				pointStation.setStationPointStatus(0);
				measureStationType.setText(getString(R.string_7f10.station_type_normal));
				pointDistanceOne.setText("");
				pointValueOne.setText("");
				pointDistanceTwo.setText("");
				pointValueTwo.setText("");
				
			} else {
				// Set type button text based on stored status
				if (pointStation.getStationPointStatus() == 0) {
					measureStationType.setText(getString(R.string_7f10.station_type_normal));
				} else {
					measureStationType.setText(getString(R.string_7f10.station_type_turning));
				}
				updateMainBranchButton();

				// 填入前视的两次数据
				pointDistanceOne.setText((pointStation.getStationMeasureDistance1() != 0) ?
						"" + pointStation.getStationMeasureDistance1() : "");
				pointValueOne.setText((pointStation.getStationMeasureValue1() != 0) ?
						"" + pointStation.getStationMeasureValue1() : "");
				pointDistanceTwo.setText((pointStation.getStationMeasureDistance2() != 0) ?
						"" + pointStation.getStationMeasureDistance2() : "");
				pointValueTwo.setText((pointStation.getStationMeasureValue2() != 0) ?
						"" + pointStation.getStationMeasureValue2() : "");
				updatePointColors();
			}
			
			if (editable && stationNumber == task.getTaskStationNumber()) {
				pointMeasureOne.setClickable(true);
				pointMeasureTwo.setClickable(true);
				pointMeasureOne.setBackgroundColor(getColor(R.color.measure_button_enabled_bg));
				pointMeasureTwo.setBackgroundColor(getColor(R.color.measure_button_enabled_bg));
			} else {
				pointMeasureOne.setClickable(false);
				pointMeasureTwo.setClickable(false);
				pointMeasureOne.setBackgroundColor(getColor(R.color.measure_button_disabled_bg));
				pointMeasureTwo.setBackgroundColor(getColor(R.color.measure_button_disabled_bg));
			}
		} else {
			pointStation = null;			
			measureStationType.setText(getString(R.string_7f10.station_type_normal));
			pointDistanceOne.setText("");
			pointValueOne.setText("");
			pointDistanceTwo.setText("");
			pointValueTwo.setText("");
			pointMeasureOne.setClickable(false);
			pointMeasureTwo.setClickable(false);
			pointMeasureOne.setBackgroundColor(getColor(R.color.measure_button_disabled_bg));
			pointMeasureTwo.setBackgroundColor(getColor(R.color.measure_button_disabled_bg));
		}
	}

	/**
	 * A null type counts as two readings. Only the four listed type strings give two readings; any
	 * other, such as BFB, gives one.
	 */
	public static boolean isDoubleStation(String type) {
		if (type == null) return true;
		return type.equals("BFFB") || type.equals("FBBF") ||
			   type.equals("aBFFB") || type.equals("aFBBF");
	}

	/**
	 * Save measurement data and recalculate the result once all readings are filled.
	 * @param dataSequence 0=B1(后视第一次), 1=B2(后视第二次), 2=F1(前视第一次), 3=F2(前视第二次)
	 */
	private void saveMeasurement(int dataSequence, double distance, double value) {
		if (dataSequence == 0) {
			basePointDistanceOne.setText("" + distance);
			basePointValueOne.setText("" + value);
			baseStation.setStationMeasure1("B1");
			baseStation.setStationMeasureDistance1(distance);
			baseStation.setStationMeasureValue1(value);
			baseStation.setStationMeasureTime1(DateUtils.getCurrentDateTime());
			if (isBaseDataFilled()) {
				baseStation.setStationStatus(1);
			}
			dataStore.saveStationData(baseStation);
			computeBaseErrors();
		} else if (dataSequence == 1) {
			basePointDistanceTwo.setText("" + distance);
			basePointValueTwo.setText("" + value);
			baseStation.setStationMeasure2("B2");
			baseStation.setStationMeasureDistance2(distance);
			baseStation.setStationMeasureValue2(value);
			baseStation.setStationMeasureTime2(DateUtils.getCurrentDateTime());
			if (isBaseDataFilled()) {
				baseStation.setStationStatus(1);
			}
			dataStore.saveStationData(baseStation);
			computeBaseErrors();
		} else if (dataSequence == 2) {
			pointDistanceOne.setText("" + distance);
			pointValueOne.setText("" + value);
			pointStation.setStationMeasure1("F1");
			pointStation.setStationMeasureDistance1(distance);
			pointStation.setStationMeasureValue1(value);
			pointStation.setStationMeasureTime1(DateUtils.getCurrentDateTime());
			if (isPointDataFilled()) {
				pointStation.setStationStatus(1);
			}
			dataStore.saveStationData(pointStation);
			computePointErrors();
		} else if (dataSequence == 3) {
			pointDistanceTwo.setText("" + distance);
			pointValueTwo.setText("" + value);
			pointStation.setStationMeasure2("F2");
			pointStation.setStationMeasureDistance2(distance);
			pointStation.setStationMeasureValue2(value);
			pointStation.setStationMeasureTime2(DateUtils.getCurrentDateTime());
			if (isPointDataFilled()) {
				pointStation.setStationStatus(1);
			}
			dataStore.saveStationData(pointStation);
			computePointErrors();
		}

		if (isAllDataFilled()) {
			calculateAndShow();
		}
	}

	/**
	 * Lists stations 1 through the task's count; list position p maps to station p + 1.
	 */
	private void jumpToStation() {
		if (task.getTaskStationNumber() <= 1) {
			ToastUtil.showWarning("当前仅一个设站");
			return;
		}
		List<String> stationNameList = new ArrayList<>();
		for (int i = 1; i <= task.getTaskStationNumber(); i++) {
			stationNameList.add("" + i);
		}
		listDialog = new DialogList<>(this, stationNameList,
				"跳转测站");
		listDialog.setSelectedItem("" + stationNumber);
		listDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
					@Override
					public void onItemClick(String item, int position,
							String msg) {
						switchStation(position + 1);
					}
				});
	}

	/**
	 * Has no lower-bound check of its own; both callers only call it when stationNumber is above
	 * 1.
	 */
	private void previousStation() {
		// 回到上一个测站，刷新所有 UI
		stationNumber--;
		measureStationNumberNow.setText("" + stationNumber);
		measureStationNumberAll.setText("" + task.getTaskStationNumber());
		refreshBasePoint();
		reloadStationPoints();
		refreshStationData();
		measurePointAdapter.setSelectedPosition(0);
		measurePointAdapter.setData(pointList);
	}

	/**
	 * 处理仪器返回的测量数据
	 */
	private void handleDeviceReturn() {
		// A return after startMeasure flips isFirstRead back and is applied. A return with no
		// request behind it is applied to the last pendingIndex unless that is 4.
		if (isFirstRead) {
			if (pendingIndex == 4) {
				ToastUtil.showMessage(R.string_7f10.readings_complete);
				return;
			}
		} else {
			isFirstRead = true;
		}
		// The instrument must send at least two values: index 0 is the reading, index 1 the
		// distance, and both must pass NumberFormatUtils.isNumber.
		if (deviceReturn == null || deviceReturn.getValues() == null
				|| deviceReturn.getValues().size() < 2) {
			ToastUtil.showError("测量返回数据错误，请重试");
			return;
		}
		String valueStr = deviceReturn.getValues().get(0);
		String distanceStr = deviceReturn.getValues().get(1);
		if (!NumberFormatUtils.isNumber(valueStr) || !NumberFormatUtils.isNumber(distanceStr)) {
			ToastUtil.showError("测量返回数据格式错误，请重试");
			return;
		}
		double value = Double.parseDouble(valueStr);
		double distance = Double.parseDouble(distanceStr);
		applyDeviceReading(pendingIndex, distance, value);
	}

	/**
	 * Clamps the slot into 0..3, so -2 fills B1 and 5 fills F2.
	 */
	void applyDeviceReading(int dataSequence, double distance, double value) {
		if (dataSequence < 0) {
			dataSequence = 0;
		}
		saveMeasurement(dataSequence > 3 ? 3 : dataSequence, distance, value);
	}

	private void nextStation() {
		// A read-only task can still step forward through earlier stations, but not past its
		// latest one.
		if (!editable && stationNumber == task.getTaskStationNumber()) {
			return;
		}
		// Advancing needs a back-sight, a fore-sight, every reading on screen and station data in
		// the store.
		if (currentPoint == null || basePoint == null
				|| !isAllDataFilled()
				|| !isStationSaved()) {
			ToastUtil.showMessage(R.string_7f10.save_station_first);
			return;
		}
		// Head-type-1 tasks must have exactly one main-line point in this station before moving
		// on.
		if (task.getTaskTypeHead() == 1 && dataStore.countMainLinePoints(task.getUuid(), stationNumber) != 1) {
			ToastUtil.showError("请指定主线点，有且只能有一个主线点");
			return;
		}
		// The task's station count grows only when passing it. Example: count 3 at station 3 moves
		// to 4 and saves count 4, while station 1 moves to 2 and the count stays 3.
		stationNumber++;
		// 到达最新测站时更新 taskStationNumber
		if (stationNumber > task.getTaskStationNumber()) {
			task.setTaskStationNumber(stationNumber);
			dataStore.updateTask(task);
		}
		measureStationNumberNow.setText("" + stationNumber);
		measureStationNumberAll.setText("" + task.getTaskStationNumber());
		refreshBasePoint();
		reloadStationPoints();
		refreshStationData();
		measurePointAdapter.setData(pointList);
		measurePointAdapter.setSelectedPosition(0);
	}

	/**
	 * Clears only the newest fore-sight reading: F2 when its text is non-empty and not "0.0",
	 * otherwise F1. The station status goes back to 0, and the fields are reloaded from the store.
	 * Back-sight data and stored results are left as they were.
	 */
	private void confirmClearMeasurement() {
		NoticeUtil.showNotice(this, getString(R.string_7f10.clear_measurement_title), getString(R.string_7f10.clear_measurement_question), new NoticeUtil.NoticeCallback() {
			@Override
			public void onYes() {
				if (pointStation == null) return;
				String valueOne = pointValueOne.getText().toString();
				String valueTwo = pointValueTwo.getText().toString();
				if (!valueTwo.isEmpty() && !valueTwo.equals("0.0")) {
					pointStation.setStationMeasureDistance2(0);
					pointStation.setStationMeasureValue2(0);
				} else if (!valueOne.isEmpty() && !valueOne.equals("0.0")) {
					pointStation.setStationMeasureDistance1(0);
					pointStation.setStationMeasureValue1(0);
				}
				pointStation.setStationStatus(0);
				dataStore.updateStationData(pointStation);
				refreshPointFields();
				refreshStationData();
			}

			@Override
			public void onNo() {

			}
		});
	}

	private void playAlert(boolean reading) {
		// Sounds only for an out-of-limit reading on an editable task, so browsing submitted data
		// stays silent.
		if (reading && editable) {
			Uri uri = RingtoneManager.getDefaultUri(2);
			Ringtone rt = RingtoneManager.getRingtone(getApplicationContext(), uri);
			rt.play();
		}
	}

	private void updateMainBranchButton() {
		// Acts only for head-type-1 tasks with a fore-sight record. The layouts follow the task
		// type first, and then a branch point additionally hides the second fore-sight row, while
		// the second back-sight row stays visible.
		if (pointStation != null && task != null && task.getTaskTypeHead() == 1) {
			if (isDoubleStation(task.getTaskType())) {
				measureDataLayoutBTwo.setVisibility(View.VISIBLE);
				measureDataLayoutPTwo.setVisibility(View.VISIBLE);
			} else {
				measureDataLayoutBTwo.setVisibility(View.GONE);
				measureDataLayoutPTwo.setVisibility(View.GONE);
			}
			if (pointStation.getPointMainOrBranch() == 0) {
				measureMainOrBranch.setText("支线");
				measureDataLayoutPTwo.setVisibility(View.GONE);
			} else {
				measureMainOrBranch.setText("主线");
			}
		}
	}

	private void initData() {
		// A position extra of 0, the default, allows editing. Any task state other than 0 forces
		// read-only and shows the submitted label.
		task = (LevelTask) getIntent().getSerializableExtra("measureTask");
		position = getIntent().getIntExtra("position", 0);

		if (position == 0) {
			editable = true;
		} else {
			editable = false;
		}
		if (task.getTaskState() != 0) {
			editable = false;
			measureSubmit.setText(getString(R.string_7f10.task_submitted));
		}
		
		this.taskUuid = task.getUuid();
		measureATaskName.setText(task.getTaskName());
		measureAMeasureType.setText(getString(R.string_7f10.measure_type_prefix)
				+ task.getTaskType());

		// Head type 1 is a main-line task with the main/branch button; head type 2 sets isTypeTwo;
		// any other value is a single-station task. The reading layouts end up set by the
		// isDoubleStation block that follows.
		switch (task.getTaskTypeHead()) {
		case 1:
			isSingleTask = false;
			isTypeTwo = false;
			measureMainOrBranch.setVisibility(View.VISIBLE);
			measureDataLayoutBTwo.setVisibility(View.GONE);
			measureDataLayoutPTwo.setVisibility(View.GONE);
			break;
		case 2:
			isSingleTask = false;
			isTypeTwo = true;
			break;
		default:
			isSingleTask = true;
			isTypeTwo = false;
			break;
		}
		if (isDoubleStation(task.getTaskType())) {
			hasTwoReadings = true;
			measureDataLayoutBTwo.setVisibility(View.VISIBLE);
			measureDataLayoutPTwo.setVisibility(View.VISIBLE);
		} else {
			hasTwoReadings = false;
			measureDataLayoutBTwo.setVisibility(View.GONE);
			measureDataLayoutPTwo.setVisibility(View.GONE);
		}

		measureStationNumberNow.setText("" + stationNumber);
		measureStationNumberAll.setText("" + task.getTaskStationNumber());
		
		// Must exist before the refresh chain below, which reads from it throughout.
		dataStore = new LevelDataStore();

		if (task.getTaskGrade() != 0 && !TextUtils.isEmpty(task.getErrorUuid())) {
			levelGrade = dataStore.getLevelGrade(task.getErrorUuid(), task.getTaskGrade());
		}

		// The same base, points, results order as switchStation. The adapter is not created yet,
		// so none of these touch it.
		refreshBasePoint();
		reloadStationPoints();
		refreshStationData();
		
	}

	/**
	 * Reloads the adapter data but keeps currentPoint and the selected row.
	 */
	private void reloadPointList() {
		pointList = dataStore.getStationPoints(task.getUuid(), stationNumber);
		measurePointAdapter.setData(pointList);
	}

	/**
	 * 重新加载本站点列表并选中第一个点
	 */
	private void reloadPoints() {
		// Unlike reloadPointList, this resets the selection to the first point and reloads its
		// readings and results.
		pointList = dataStore.getStationPoints(task.getUuid(), stationNumber);
		// 显示第一个点
		if (pointList != null && !pointList.isEmpty()) {
			currentPoint = pointList.get(0);
			measurePointAdapter.setSelectedPosition(0);
			measurePointAdapter.setData(pointList);
		} else {
			currentPoint = null;
			measurePointAdapter.setData(pointList);
		}
		refreshPointFields();
		refreshStationData();
	}

	/**
	 * 保存选中的候选点，刷新点列表
	 */
	private void deleteSelectedPoints() {
		// checkedStates indices line up with candidatePoints as they were when the dialog was
		// built. Candidates that were already saved and are still checked are passed to
		// saveStationPoints again. When nothing is checked, nothing is saved.
		List<LevelTemporaryPoint> selectedPoints = new ArrayList<>();
		for (int i = 0; i < checkedStates.length; i++) {
			if (checkedStates[i]) {
				selectedPoints.add(candidatePoints.get(i));
			}
		}
		if (!selectedPoints.isEmpty()) {
			dataStore.saveStationPoints(task, stationNumber, selectedPoints);
			
			reloadPoints();
		}
	}
	
	/**
	 * 设置监听器
	 */
	private void bindListeners() {
		// Sequence numbers 0 to 3 here are the slot numbers saveMeasurement uses: B1, B2, F1, F2.
		basePointMeasureOne.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {			
				startMeasure(0);
			}
		});
		basePointMeasureTwo.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {			
				startMeasure(1);
			}
		});
		pointMeasureOne.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {			
				startMeasure(2);
			}
		});
		pointMeasureTwo.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {			
				startMeasure(3);
			}
		});

		// 初始状态下测量按钮不可用，直到选择了后视点和前视点
		if (basePoint == null) {
			basePointMeasureOne.setClickable(false);
			basePointMeasureTwo.setClickable(false);
		}
		if (currentPoint == null) {
			pointMeasureOne.setClickable(false);
			pointMeasureTwo.setClickable(false);
		}
	}

    
    /**
     * 初始化列表适配器
     */
    private void initAdapter() {
    	measurePointAdapter = new com.zentevex.zss.q_level.ui.c_measure.MeasurePointAdapter(this);
    	measurePointListView.setAdapter(measurePointAdapter);
    	// pointList was loaded by initData, so the list shows the first station's points at once.
    	measurePointAdapter.setData(pointList);
    }
    
    /**
	 * 计算测量结果并在界面上显示
	 */
    private void calculateAndShow() {
		// The computed front elevation is copied into the fore-sight record and saved before
		// display, so later stations reading this point see that height.
		LevelMeasureData measureData = LevelMeasureCalc.calculate(isTypeTwo,
				isSingleTask, hasTwoReadings, task, stationNumber, currentPoint, dataStore,
				pointStation, baseStation);

		// 更新前视点的标高值为观测结果中的标高值
		pointStation.setStationPointHeight(measureData.getM_frontPtnElevation());
		dataStore.saveStationData(pointStation);

		showMeasureData(measureData);
	}
    
    private void bindListViewListener() {
		measurePointListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						measurePointAdapter.setSelectedPosition(position);
						// position indexes pointList, which reloadPointList and reloadPoints keep
						// as the adapter's data.
						currentPoint = pointList.get(position);
						refreshPointFields();
						refreshStationData();
					}
				});
	}
    
    private void updateBaseColors() {
		// A zero error value means no error color; any other value shows the over-limit color.
		basePointValueOne.setTextColor(baseStation.getErrorValue1() == 0.0 ? getColor(R.color.level_no_error_text) : getColor(R.color.level_over_limit_text));
		basePointValueTwo.setTextColor(baseStation.getErrorValue2() == 0.0 ? getColor(R.color.level_no_error_text) : getColor(R.color.level_over_limit_text));
		basePointDistanceOne.setTextColor(baseStation.getErrorDistance1() == 0.0 ? getColor(R.color.level_no_error_text) : getColor(R.color.level_over_limit_text));
		basePointDistanceTwo.setTextColor(baseStation.getErrorDistance2() == 0.0 ? getColor(R.color.level_no_error_text) : getColor(R.color.level_over_limit_text));
	}

	private void updateResultColors(LevelMeasureData measureData) {
		// With no result, the four checked fields get the no-error color.
		if (measureData == null) {
			mDDTV.setTextColor(getColor(R.color.level_no_error_text));
			mADDTV.setTextColor(getColor(R.color.level_no_error_text));
			mDBEDTV.setTextColor(getColor(R.color.level_no_error_text));
			mCETV.setTextColor(getColor(R.color.level_no_error_text));
			return;
		}
		mDDTV.setTextColor(measureData.getErrorLDD() == 0.0 ? getColor(R.color.level_no_error_text) : getColor(R.color.level_over_limit_text));
		mADDTV.setTextColor(measureData.getErrorLADD() == 0.0 ? getColor(R.color.level_no_error_text) : getColor(R.color.level_over_limit_text));
		mDBEDTV.setTextColor(measureData.getErrorLHD() == 0.0 ? getColor(R.color.level_no_error_text) : getColor(R.color.level_over_limit_text));
		mCETV.setTextColor(measureData.getErrorLCEC() == 0.0 ? getColor(R.color.level_no_error_text) : getColor(R.color.level_over_limit_text));
	}

	private void updatePointColors() {
		pointValueOne.setTextColor(pointStation.getErrorValue1() == 0.0 ? getColor(R.color.level_no_error_text) : getColor(R.color.level_over_limit_text));
		pointValueTwo.setTextColor(pointStation.getErrorValue2() == 0.0 ? getColor(R.color.level_no_error_text) : getColor(R.color.level_over_limit_text));
		pointDistanceOne.setTextColor(pointStation.getErrorDistance1() == 0.0 ? getColor(R.color.level_no_error_text) : getColor(R.color.level_over_limit_text));
		pointDistanceTwo.setTextColor(pointStation.getErrorDistance2() == 0.0 ? getColor(R.color.level_no_error_text) : getColor(R.color.level_over_limit_text));
	}

    private void startMeasure(int dataSequence) {
    	// Refuses on read-only tasks, without both points, or without a connection. The slot and
    	// isFirstRead are set before the request, so the return is filed into that slot.
    	if (!editable) {
    		ToastUtil.showMessage(R.string_7f10.task_read_only);
    		return;
    	}
    	if (basePoint == null || currentPoint == null) {
    		ToastUtil.showError("请先选择后视点和前视点");
    		return;
    	}
    	if (!connected){
    		ToastUtil.showError("请先通过蓝牙连接仪器");
			return;
		}

    	pendingIndex = dataSequence;
		isFirstRead = false;
    	showLoading();
    	x.task().run(new Runnable() {
			@Override
			public void run() {
				HandlerUtil.startTimeout(messageHandler);
				levelDevice.measure();
			}
		});
	}
    
    private void submitTask() {
		// Checks only the current station's on-screen readings and whether the task has saved
		// data.
		if (!isAllDataFilled() || !isTaskSaved()) {
    		ToastUtil.showMessage(R.string_7f10.station_data_incomplete);
    		return;
    	}
		if (task.getTaskTypeHead() == 1 && dataStore.countMainLinePoints(task.getUuid(), stationNumber) != 1) {
			ToastUtil.showError("请指定主线点，有且只能有一个主线点");
			return;
		}
		// A task in state 0 needs confirmation. An already submitted task opens the submit screen
		// directly. Request code 1 brings control back to onActivityResult.
		if (task.getTaskState() == 0) {
			NoticeUtil.showNotice(this, getString(R.string_7f10.submit_task_title), getString(R.string_7f10.submit_task_question),
				new NoticeUtil.NoticeCallback() {
					@Override public void onYes() {
						Intent intent = new Intent(LevelMeasureActivity.this, LevelSubmitActivity.class);
						intent.putExtra("measureTask", task);
						intent.putExtra("position", position);
						startActivityForResult(intent, 1);
					}
					@Override public void onNo() {}
			});
		} else {
		Intent intent = new Intent(this, LevelSubmitActivity.class);
		intent.putExtra("measureTask", task);
		intent.putExtra("position", position);
		startActivityForResult(intent, 1);
		}
    }

    /**
     * Same branching as isPointDataFilled, with the back-sight fields added. Back-sight reading 2
     * is required exactly where fore-sight reading 2 is.
     */
    private boolean isAllDataFilled() {
		String basePointDistanceOneStr = basePointDistanceOne.getText().toString().trim();
		String basePointValueOneStr = basePointValueOne.getText().toString().trim();
		String basePointDistanceTwoStr = basePointDistanceTwo.getText().toString().trim();
		String basePointValueTwoStr = basePointValueTwo.getText().toString().trim();
	    String pointDistanceOneStr = pointDistanceOne.getText().toString().trim();
	    String pointValueOneStr = pointValueOne.getText().toString().trim();
	    String pointDistanceTwoStr = pointDistanceTwo.getText().toString().trim();
	    String pointValueTwoStr = pointValueTwo.getText().toString().trim();
	    
	    if (pointStation == null || isSingleTask || isTypeTwo) {
			if (isSingleTask || isTypeTwo) {
				if (hasTwoReadings) {
					// 双次观测时，需要两次距离和两次读数都填写才算完成
					if (TextUtils.isEmpty(basePointDistanceOneStr)
							|| TextUtils.isEmpty(basePointValueOneStr)
							|| TextUtils.isEmpty(basePointDistanceTwoStr)
							|| TextUtils.isEmpty(basePointValueTwoStr)
							|| TextUtils.isEmpty(pointDistanceOneStr)
							|| TextUtils.isEmpty(pointValueOneStr)
							|| TextUtils.isEmpty(pointDistanceTwoStr)
							|| TextUtils.isEmpty(pointValueTwoStr)) {
						return false;
					}
				} else {
					// 单次观测时，后视点和前视点各需要一次距离和读数
					if (TextUtils.isEmpty(basePointDistanceOneStr)
							|| TextUtils.isEmpty(basePointValueOneStr)
							|| TextUtils.isEmpty(pointDistanceOneStr)
							|| TextUtils.isEmpty(pointValueOneStr)) {
						return false;
					}
				}
				
			} else {
				if (TextUtils.isEmpty(basePointDistanceOneStr)
						|| TextUtils.isEmpty(basePointValueOneStr)
						|| TextUtils.isEmpty(pointDistanceOneStr)
						|| TextUtils.isEmpty(pointValueOneStr)) {
					return false;
				}
			}
		} else {
			if (pointStation.getPointMainOrBranch() == 1 && hasTwoReadings) {
				// 主线点双次观测时，需要两次距离和两次读数都填写才算完成
				
				if (TextUtils.isEmpty(basePointDistanceOneStr)
						|| TextUtils.isEmpty(basePointValueOneStr)
						|| TextUtils.isEmpty(basePointDistanceTwoStr)
						|| TextUtils.isEmpty(basePointValueTwoStr)
						|| TextUtils.isEmpty(pointDistanceOneStr)
						|| TextUtils.isEmpty(pointValueOneStr)
						|| TextUtils.isEmpty(pointDistanceTwoStr)
						|| TextUtils.isEmpty(pointValueTwoStr)) {
					return false;
				}
			} 
			// 其他情况后视点和前视点各需要一次距离和读数
			else {
				
				if (TextUtils.isEmpty(basePointDistanceOneStr)
						|| TextUtils.isEmpty(basePointValueOneStr)
						|| TextUtils.isEmpty(pointDistanceOneStr)
						|| TextUtils.isEmpty(pointValueOneStr)) {
					return false;
				}
			}
		}
	    
        return true;
    }

	/**
	 * Needs both back-sight readings whenever the type gives two, whatever the main or branch
	 * choice.
	 */
	private boolean isBaseDataFilled() {
		String d1 = basePointDistanceOne.getText().toString().trim();
		String v1 = basePointValueOne.getText().toString().trim();
		String d2 = basePointDistanceTwo.getText().toString().trim();
		String v2 = basePointValueTwo.getText().toString().trim();
		if (hasTwoReadings) {
			return !TextUtils.isEmpty(d1) && !TextUtils.isEmpty(v1)
					&& !TextUtils.isEmpty(d2) && !TextUtils.isEmpty(v2);
		}
		return !TextUtils.isEmpty(d1) && !TextUtils.isEmpty(v1);
	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // On return from submitting, the task is reloaded from the store. State 0 makes it
        // editable again and turns the measure buttons back on only at the latest station; any
        // other state locks every button. With no task, the screen closes.
        switch (requestCode) {
            case 1:
                if (dataStore == null) {
                    dataStore = new LevelDataStore();
                }
                if (task != null) {
                    task = dataStore.getTask(task.getUuid());
                    if (task.getTaskState() == 0) {
                        editable = true;
                        measureSubmit.setText(getString(R.string_7f10.submit));
						// 恢复全部按钮
						if (stationNumber == task.getTaskStationNumber()) {
							basePointMeasureOne.setClickable(true);
							basePointMeasureTwo.setClickable(true);
							basePointMeasureOne.setBackgroundColor(getColor(R.color.measure_button_enabled_bg));
							basePointMeasureTwo.setBackgroundColor(getColor(R.color.measure_button_enabled_bg));
							pointMeasureOne.setClickable(true);
							pointMeasureTwo.setClickable(true);
							pointMeasureOne.setBackgroundColor(getColor(R.color.measure_button_enabled_bg));
							pointMeasureTwo.setBackgroundColor(getColor(R.color.measure_button_enabled_bg));
						}
                    } else {
                        editable = false;
                        measureSubmit.setText(getString(R.string_7f10.task_submitted));
						// 禁用全部按钮
						basePointMeasureOne.setClickable(false);
						basePointMeasureTwo.setClickable(false);
						basePointMeasureOne.setBackgroundColor(getColor(R.color.measure_button_disabled_bg));
						basePointMeasureTwo.setBackgroundColor(getColor(R.color.measure_button_disabled_bg));
						pointMeasureOne.setClickable(false);
						pointMeasureTwo.setClickable(false);
						pointMeasureOne.setBackgroundColor(getColor(R.color.measure_button_disabled_bg));
						pointMeasureTwo.setBackgroundColor(getColor(R.color.measure_button_disabled_bg));
                    }
                } else {
                	finish();
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Listeners are bound first, initData then loads the task and its data, and the adapter is
		// created last because it needs pointList.
		super.onCreate(savedInstanceState);
		bindListeners();
		initData();
		initAdapter();
		bindListViewListener();

	}

	@OnClick
	public void setMyListener(View view) {
		// Dispatches clicks by view id. Most editing actions also require the latest station.
		switch (view.getId()) {
			case R.id.measure_a_once_this:
				if (!editable || stationNumber != task.getTaskStationNumber()) {
					ToastUtil.showMessage(R.string_7f10.only_current_station_measure);
					return;
				}
				confirmClearMeasurement();
			    break;

			case R.id.btn_measure:
				if (!editable) {
            		ToastUtil.showMessage(R.string_7f10.task_not_editable);
            		return;
            	}
				// The back-sight cannot be changed once its station data has a nonzero status.
				if (baseStation != null && baseStation.getStationStatus() != 0) {
            		ToastUtil.showMessage(R.string_7f10.station_has_data);
            		return;
				}
				showBasePointDialog();
			    break;

			case R.id.measure_connect_bluetooth:
				// 已连接时，点击断开连接
				if (connected && levelDevice != null) {
					levelDevice.disconnect();
					setConnected(false);
					measureConnectBluetooth.setImageResource(R.mipmap.device_disconnected);
					ToastUtil.showInfo(R.string_7f10.device_disconnected_ok);
				} else {
					showBluetoothDialog();
				}
			    break;

			case R.id.measure_delete_point:
				if (!editable || stationNumber != task.getTaskStationNumber()) {
	        		ToastUtil.showMessage(R.string_7f10.only_current_station_delete_point);
	        		return;
	        	}
				confirmDeletePoint();
			    break;

			case R.id.measure_delete_section:
				if (!editable || stationNumber != task.getTaskStationNumber()) {
	        		ToastUtil.showMessage(R.string_7f10.only_current_station_delete_section);
	        		return;
	        	}
			    confirmDeleteSection();
			    break;

			case R.id.measure_last_station:
				if (stationNumber > 1) {
					previousStation();
				}
			    break;

			case R.id.measure_main_branch:
				// Main/branch and station-type changes silently do nothing without a fore-sight
				// record, or off the latest editable station.
				if (currentPoint == null || pointStation == null) {
        	   		return;
        	   	}
			    if (!editable || stationNumber != task.getTaskStationNumber()) {
        	   		return;
        	   	}
			    showMainBranchDialog();
			    break;

			case R.id.measure_next_station:
				nextStation();
			    break;

			case R.id.measure_btn_point:
				if (!editable) {
            		ToastUtil.showMessage(R.string_7f10.task_not_editable);
            		return;
            	}
				// baseStation only exists once a back-sight point is set, so fore-sight points
				// come after the back-sight.
				if (baseStation == null) {
            		ToastUtil.showMessage(R.string_7f10.choose_base_station_first);
            		return;
            	}
				showMeasureOptions();
			    break;

			case R.id.measure_station_number_layout:
				jumpToStation();
			    break;
			    
			case R.id.measure_station_type:
				if (currentPoint == null || pointStation == null) {
        	   		return;
        	   	}
			    if (!editable || stationNumber != task.getTaskStationNumber()) {
        	   		return;
        	   	}
			    showStationTypeDialog();
			    break;

			case R.id.measure_submit:
				submitTask();
			    break;

			case R.id.measure_task_back:
				exit();
			    break;

			default:
				break;
		}
	}

	/**
	 * Shared loading dialog; every message handled by messageHandler dismisses it.
	 */
	public void showLoading() {
		LoadingUtil.getInstance().show(this);
	}

	public void hideLoading() {
		LoadingUtil.getInstance().dismiss();
	}
}
