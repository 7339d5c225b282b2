/*
 * Runs a stake-out measurement screen against a connected total station. It loads a task's chosen
 * points and the latest station, steps through the points, aims the instrument at a design point
 * or measures it, checks the measured plan position against a flat tolerance, and saves the
 * result. Commands run on background threads through the model. Replies come back through
 * myDeviceReturn into connectHandler, then handleDeviceReturn and saveMeasureResult, and
 * dataHandler finally reloads and redraws the list. pendingMeasureMode is shared by these steps,
 * and initData must run first because it sets context, taskDao and station.
 */
package com.zentevex.zss.b_lofting.ui.a_coordinate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BasePresenter;
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.calculation.StationCalculator;
import com.zentevex.zss.a_community.calculation.TotalStationData;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.b_lofting.entity.NeedMeasurePoint;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.a_type.DeviceCodeCheck;
import com.zentevex.zss.section_chart.TimeoutScheduler;

import java.util.List;

import org.xutils.x;

public class LoftingMeasurePresenter extends BasePresenter<LoftingmeasureContract.View> implements LoftingmeasureContract.Presenter {

	private MeasurePointResult currentPoint; //放样测量点需要测量的点
	private NeedMeasurePoint pointToMeasure;//放样测量点测量点的结果
	private List<MeasurePointResult> pointList;
	/**
	 * Index of currentPoint in pointList; it starts at 0, matching initData picking the first
	 * point.
	 */
	private int pointIndex;
	private LoftingmeasureContract.Model model;
	private Station station;
	private TargetTypeInfo targetType;

	private LoftDao taskDao;
	private LoftMeasureTask task;

	/**
	 * Also decides whether a successful connection resumes a measurement and whether a later
	 * device reply is parsed as a measured point.
	 */
	private int pendingMeasureMode = 3; // 0 转动到可测量状态，1 测量一次点, 3不需要任何操作
	/**
	 * Plan tolerance for the measured-to-design offset; initData replaces this default with the
	 * project's current value when one exists.
	 */
	private double flatLimit = 0.01;
	private Context context;
	private int measureType = 0;

	public LoftingMeasurePresenter(){
		model = new LoftingmeasureModelImpl();
	}

	/**
	 * A state of 0 becomes 1 once the task has chosen points, any other nonzero state is kept, and
	 * no chosen points resets it to 0; the task is saved in every case.
	 */
	private void updateTaskState(){
		if (taskDao.hasChosenMeasurePoints(task.getUuid())){
			if (task.getTaskState() == 0){
				task.setTaskState(1);
			}
		} else {
			task.setTaskState(0);
		}
		taskDao.saveLoftMeasureTask(task);
	}

	@SuppressLint("HandlerLeak")
	Handler connectHandler = new Handler() {
		// Each message first cancels the running timeout, so any reply, including a device result,
		// ends the wait started by connectStation or startMeasure.
		public void handleMessage(android.os.Message msg) {
			TimeoutScheduler.cancelTimeout();
			view.hideLoading();
			// Code -1 is reported as a timeout, 1 as a connection success and -2 as a failure;
			// every other code is a device reply.
			if (-1 == msg.what) {
				if (view.getMyIsConnect()) {
					view.onError(context.getString(R.string.bluetooth_connect_timeout));
				} else {
					view.onError(context.getString(R.string.serial_connect_timeout));
				}
			} else if (1 == msg.what) {
				view.setMyConnect(true);
				view.setImageBluetooth(R.mipmap.blue_tooth_positive);//设置蓝牙图标为连接状态
				view.onSuccess(context.getString(R.string.bluetooth_connect_success));

				// Resumes the measurement requested before the connection existed; chooseBluetooth
				// sets 3 so a manual connect starts nothing.
				if (pendingMeasureMode != 3){
					startMeasure(pendingMeasureMode);
				}
			} else if (-2 == msg.what) {
				model.stopTime();
				if (view.getMyIsConnect()) {
					view.onError(context.getString(R.string.bluetooth_connect_fail));
				} else {
					view.onError(context.getString(R.string.serial_connect_fail));
				}
			} else {
				if (pendingMeasureMode == 1){//只有测量点测量模式有判断，其他模式有单独的处理
					handleDeviceReturn();
				}
			}
		}
	};

	/**
	 * Written by myDeviceReturn just before its code is posted, so the handler reads the reply
	 * that matches the message.
	 */
	private DeviceReturn deviceReturn;
	private boolean skipNextResult = false;
	private void handleDeviceReturn(){
		if (deviceReturn == null){
			view.onError(context.getString(R.string.device_return_null));
			return;
		}

		if (!deviceReturn.isSuccess()){
			view.onError(context.getString(R.string.device_return_fail) + deviceReturn.getMessage());
			return;
		}

        // A target-change acknowledgement ends here, before the station check, and does not need a
        // station.
        if (view.isNeedChangeTarget()) {
            view.changeTargetSuccess(true);
            return;
        }

		if (station == null){
			view.onError(context.getString(R.string.device_return_need_station));
			return;
		}

		// When set, one successful reading is dropped and the flag is cleared.
		if (skipNextResult){
			skipNextResult = false;
			return;
		}

		TotalStationData data = StationCalculator.parseTotalStationData(deviceReturn.getValues(), targetType, station);
		if (data == null){
			ToastUtils.showError("角度计算失败，请确认仪器返回数据或设站等信息是否正确");
			return;
		}
		NeedMeasurePoint point = StationCalculator.computeMeasurePoint(station,
				data.gethAngle(), data.getvAngle(), data.getSlopeDistance());

		// Only X and Y are compared. Example: a reading at (100.004, 200.003) against a design
		// point at (100, 200) gives 0.005, which is within the default 0.01 and reports success.
		// The offset is rounded first, so the value shown is the value tested.
		double realOffset = AngleUtil.distance2D(point.getPointX(), point.getPointY(), currentPoint.getSpX(), currentPoint.getSpY());
		realOffset = NumberFormatUtils.roundToDefaultDecimals(realOffset);
		if (realOffset > flatLimit){
			view.onError(context.getString(R.string.device_return_success_over) + realOffset);
		} else {
			view.onSuccess(context.getString(R.string.device_return_success_ok) + realOffset);
		}
		//保存点
		saveMeasureResult(point);
	}

	private void saveMeasureResult(NeedMeasurePoint measuredPoint){
		pointToMeasure = measuredPoint;
		measuredPoint.setPointName(currentPoint.getSpName());
		currentPoint.setMeasureState(1);
		currentPoint.setResultActualX(NumberFormatUtils.roundToDefaultDecimals(measuredPoint.getPointX()));
		currentPoint.setResultActualY(NumberFormatUtils.roundToDefaultDecimals(measuredPoint.getPointY()));
		currentPoint.setResultActualH(NumberFormatUtils.roundToDefaultDecimals(measuredPoint.getPointH()));

		// Each change is design minus the rounded actual value. Example: spX 100.000 and actual
		// 99.996 give changeX 0.004.
		double dx = NumberFormatUtils.subtract2(currentPoint.getSpX(), currentPoint.getResultActualX());
		double dy = NumberFormatUtils.subtract2(currentPoint.getSpY(), currentPoint.getResultActualY());
		double dh = NumberFormatUtils.subtract2(currentPoint.getSpH(), currentPoint.getResultActualH());
		currentPoint.setChangeX(NumberFormatUtils.roundToFiveDecimals(dx));
		currentPoint.setChangeY(NumberFormatUtils.roundToFiveDecimals(dy));
		currentPoint.setChangeH(NumberFormatUtils.roundToFiveDecimals(dh));

		taskDao.persistMeasurePointResult(currentPoint);
		// Posts to dataHandler, which rereads the list from storage so the view shows the stored
		// values.
		dataHandler.sendEmptyMessage(0);
	}

	private void updateStationData(){
		if (currentPoint == null ||
				station == null) {
			return;
		}

		AngleUtil.distance3D(currentPoint.getSpX(), currentPoint.getSpY(), currentPoint.getSpH(),
				station.getStationX(), station.getStationY(), station.getStationH());

	}

	private void aimAtPoint(){
		// Takes the direction from the station to the design point and turns it into instrument
		// angles for the chosen target type.
		TotalStationData tsData = StationCalculator.directionToData(StationCalculator.computeDirection(station,
				currentPoint.getSpX(), currentPoint.getSpY(), currentPoint.getSpH()), targetType, station);
		if (tsData == null){
			ToastUtils.showError("角度计算失败，请确认设站等信息是否正确");
			return;
		}
		final double hAngle = NumberFormatUtils.roundToTwentyDecimals(tsData.gethAngle());
		final double vAngle = NumberFormatUtils.roundToTwentyDecimals(tsData.getvAngle());
		turnTo(hAngle, vAngle);
	}

	private void turnTo(final double horizontalAngle, final double verticalAngle){
		// Switches to mode 0, so later device replies are not taken as measurements.
		pendingMeasureMode = 0;
		org.xutils.x.task().run(new Runnable() {
			@Override
			public void run() {
				model.TurnTo(horizontalAngle, verticalAngle);
			}
		});
	}

	private void measureOnePoint(){
		pendingMeasureMode = 1;
        // There are three paths. The target is changed when the view asks for it and the device
        // code is supported. Otherwise, a prism type of 1 on a robotic machine uses positioning
        // plus angle and distance, and every other case uses a plain single measurement.
        if (view.isNeedChangeTarget() && DeviceCodeCheck.isSupportedDeviceCode(view.getMachine().getDevice())) {
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    model.ChangeTarget(targetType.getPrismType());
                }
            });
        } else {
            view.changeTargetSuccess(false);
            if (targetType.getPrismType() == 1 && view.getMachine().getIsRobot() != 0) {
                x.task().run(new Runnable() {
                    @Override
                    public void run() {
                        model.PositionAndGetAngleDistance();
                    }
                });
            } else {
                x.task().run(new Runnable() {
                    @Override
                    public void run() {
                        model.measureOnePoint();
                    }
                });
            }
        }
	}

	@Override
	public void changePoint(int num) {
		if (pointList == null || pointList.isEmpty()){
			view.onError(context.getString(R.string.loft_measure_no_point));
			return;
		}
		int pos = 0;
		// A num of 0 moves back and any other value moves forward. Example: at index 0, moving
		// back gives -1 and the first-point error.
		if (num == 0){
			pos = pointIndex - 1;
		} else {
			pos = pointIndex + 1;
		}
		if (pos < 0){
			view.onError(context.getString(R.string.loft_measure_first_point));
			return;
		}
		if (pos >= pointList.size()){
			view.onError(context.getString(R.string.loft_measure_last_point));
			return;
		}
		changePointListener(pos);
	}

	/**
	 * 改变点信息
	 * @param index 点的位置
	 */
	@Override
	public void changePointListener(int index) {
		if (null == pointList || index >= pointList.size()) {
			return;
		}
		// Picking the point that is already current does nothing and does not redraw.
		if (pointIndex != index) {
			pointIndex = index;
			currentPoint = pointList.get(index);
			// For a point measured earlier, the stored actual coordinates are rebuilt so the
			// drawing shows its measured position.
			if (currentPoint.getMeasureState() == 1){
				pointToMeasure = new NeedMeasurePoint();
				pointToMeasure.setPointX(currentPoint.getResultActualX());
				pointToMeasure.setPointY(currentPoint.getResultActualY());
				pointToMeasure.setPointH(currentPoint.getResultActualH());
				pointToMeasure.setPointName(currentPoint.getSpName());
			} else {
				pointToMeasure = null;
			}
			view.startDraw(pointList, currentPoint, pointToMeasure, station);
			updateStationData();
			view.changePointData(measureType, currentPoint);
		}
	}

	//蓝牙连接并设置图标
	@Override
	public void chooseBluetooth() {
		if (view.getMyIsConnect()) {
			model.closeMachine();
			view.setMyConnect(false);
			view.setImageBluetooth(R.mipmap.blue_tooth);
			view.onError(context.getString(R.string.device_is_closing));
		} else {
			// A manual connection must not replay an earlier pending measurement.
			pendingMeasureMode = 3;
			view.choosebluetooth();
		}
	}

	@Override
	public void choosePrism(TargetTypeInfo checkedItem) {
		targetType = checkedItem;
	}

	@SuppressLint("HandlerLeak")
	Handler dataHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			if (msg.what == 0) {
				pointList = taskDao.findChosenMeasurePointResults(task.getUuid());
				if (pointList != null && !pointList.isEmpty()) {
					int index = 0;
					for (MeasurePointResult point : pointList) {
						// Finds the current point again by id in the reloaded list. If it is not
						// found, the old object and index are kept.
						if (point.getId() == currentPoint.getId()) {
							currentPoint = point;
							pointIndex = index;
							break;
						}
						index++;
					}
					view.changePointData(measureType, currentPoint);
					view.startDraw(pointList, currentPoint, pointToMeasure, station);
				}
				//记录任务的测量状态
				if (taskDao.hasChosenMeasurePoints(task.getUuid()) && task.getTaskState() == 0){
					task.setTaskState(1);
					taskDao.saveLoftMeasureTask(task);
				}
			}
		}
	};

	@Override
	public void clearData() {
		// The measured marker is cleared even when no point is selected. Only the measure state is
		// reset; the stored actual values remain.
		pointToMeasure = null;
			if (currentPoint == null) {
				return;
			}
			currentPoint.setMeasureState(0);
			taskDao.persistMeasurePointResult(currentPoint);
			view.changePointData(measureType, currentPoint);
			view.startDraw(pointList, currentPoint, pointToMeasure, station);
			updateTaskState();//清空后更新当前任务状态
	}

	
	@Override
	public void closeMachine() {
		model.closeMachine();
	}

	@Override
	public void connectStation(Context con, final Machine machine) {
		view.showLoading();
		org.xutils.x.task().run(new Runnable() {
			@Override
			public void run() {
				// The timeout is started before the connect call, so a connect that never replies
				// still reaches connectHandler.
				TimeoutScheduler.startTimeout(connectHandler);
				model.connectStation(machine);
			}
		});
	}

	@Override
	public LoftMeasureTask getMeasureTask() {
		return this.task;
	}

	@Override
	public void initData(LoftMeasureTask task, Context con) {
		this.task = task;
		this.context = con;
		if (task != null) {
			measureType = task.getMeasureType();
			taskDao = new LoftDao();
			station = taskDao.findLatestStation();
			// Without a station, points are not loaded and the view is not initialised.
			if (station == null){
				view.onError(context.getString(R.string.loft_measure_no_station));
				return;
			}

			ZmosItem zmos = new ProjectStore().getZmosItem();
			if (zmos != null) {
				flatLimit = zmos.getCurrentFlatLimit();
				zmos.getCurrentOutTime();
			}
			pointList = taskDao.findChosenMeasurePointResults(task.getUuid());
			if (pointList != null && !pointList.isEmpty()) {
				currentPoint = pointList.get(0);
				if (currentPoint.getMeasureState() == 1){
					pointToMeasure = new NeedMeasurePoint();
					pointToMeasure.setPointX(currentPoint.getResultActualX());
					pointToMeasure.setPointY(currentPoint.getResultActualY());
					pointToMeasure.setPointH(currentPoint.getResultActualH());
					pointToMeasure.setPointName(currentPoint.getSpName());
				}
			} else {
				currentPoint = null;
			}
			updateStationData();
			view.initData(task);
			view.changePointData(measureType, currentPoint);
			view.startDraw(pointList, currentPoint, pointToMeasure, station);
			updateTaskState();
		} else {
			view.onError(context.getString(R.string.loft_measure_null_task));
		}
	}

	@Override
	public void myDeviceReturn(DeviceReturn myReturn) {
		this.deviceReturn = myReturn;
		connectHandler.sendEmptyMessage(myReturn.getCode());
	}

	@Override
	public void setMyDeviceOperator(DeviceController operator) {
		model.setOperator(operator);
	}

	@Override
	public void startMeasure(int mode) {
		if (!view.getMyIsConnect()) {
			//未连接
			Machine machine = view.getMachine();
			if (machine != null) {
				// Remembers the requested mode so connectHandler can run it once the connection
				// succeeds.
				pendingMeasureMode = mode;
				connectStation(context, machine);
			} else {
				view.onError(context.getString(R.string.loft_measure_machine_null));
			}
			return;
		}
		// The loading indicator appears only once a connection exists; the missing point and
		// target checks below report errors after it has been shown.
		view.showLoading();
		if (this.currentPoint == null){
			view.onError(context.getString(R.string.loft_measure_null_point));
			return;
		}

		if (targetType == null){
			view.onError(context.getString(R.string.loft_measure_null_target));
			return;
		}

		// The timeout starts before the command is sent, so either the reply or the timeout stops
		// the loading state.
		TimeoutScheduler.startTimeout(connectHandler);
		if (mode == 0){
			aimAtPoint();
		} else if (mode == 1) {
			measureOnePoint();
		}
	}
}
