/*
 * Declares the three roles of the slope-lofting screen. View covers what the screen shows,
 * Presenter covers the user actions and device replies it handles, and Model covers the commands
 * sent to the measuring device. The Presenter receives a DeviceController and DeviceReturn values,
 * while Model takes its controller through setOperator; LoftSlopeModel implements Model.
 */
package com.zentevex.zss.b_lofting.ui.f_slope;

import android.content.Context;

import com.zentevex.zss.a_community.base.BaseView;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.b_design.entity.road_model.RoadModelLine;
import com.zentevex.zss.b_design.entity.side_slope.SlopeModel;
import com.zentevex.zss.b_design.entity.side_slope.SlopeModelLine;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasureSlopeResult;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;

import java.util.List;

public interface LoftSlopeContract {
  interface View extends BaseView {
    boolean getMyIsConnect();

    boolean isNeedChangeTarget();

    void setMyConnect(boolean isConnect);

    Machine getMachine();

    void setImageBluetooth(int connect);


    void initData(LoftMeasureTask task);

    /**
     * Takes one measured result together with the road lines, chosen slope model, slope lines and
     * station that the drawing needs.
     */
    void startDraw(MeasureSlopeResult measureSlopeResult, List<RoadModelLine> roadLines, SlopeModel item, List<SlopeModelLine> slopeLines, Station station);

    void changePointData(MeasureSlopeResult meResult);

    void changeAutoOrManualSuccess(int slopeModelType, List<SlopeModel> fillItems, List<SlopeModel> grubItems);

    void choosebluetooth();

    void changeTargetSuccess(boolean b);

    void onSuccess(String message);

    @Override
    void onError(String message);

    @Override
    void showLoading();

    @Override
    void hideLoading();
  }

  interface Presenter {
    void setMyDeviceOperator(DeviceController controller);

    void myDeviceReturn(DeviceReturn deviceReturn);

    void initData(LoftMeasureTask task, Context context);

    void connectStation(Context context, Machine myMachine);

    void closeMachine();

    void choosePrism(TargetTypeInfo value);

    void chooseBluetooth();

    void changeLeftAndRight(int leftAndRight);

    void changeManualModel(int changeId , int position);

    void changeAutoOrManual();

    void changePointListener(int index);

    void clearData();

    void saveResultData();

    LoftMeasureTask getMeasureTask();

    void startMeasure(int type);

    void changeMileageDirection();
  }

  /**
   * Each method maps to one device command, and LoftSlopeModel forwards each one to a
   * DeviceController.
   */
  interface Model {
    void OpenLaser(int laserType);

    void stopTime();

    void TurnTo(double horizontalAngle, double verticalAngle);

    void PositionAndGetAngleDistance();

    void ChangeTarget(int target);

    void measureOnePoint();

    void closeMachine();

    void connectStation(Machine myMachine);

    void setOperator(DeviceController controller);
  }
}
