/*
 * Declares the three roles of the structure-measurement screen. View is the activity side: it
 * shows data, the connection state, loading, errors and the state of a target change. Model sends
 * commands to a measuring device through a DeviceController. Presenter sits between the two,
 * taking user actions and device results.
 */
package com.zentevex.zss.b_lofting.ui.e_structure;

import android.content.Context;

import com.zentevex.zss.a_community.base.BaseView;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.b_lofting.entity.NeedMeasurePoint;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;

import java.util.List;

public interface LoftStructureMeasureContract {
    interface View extends BaseView {


        Machine getMachine();

        void setImageBluetooth(int res);

        void initData(LoftMeasureTask stakeOutTask);

        void changePointData(int index, MeasurePointResult measurePointResult);

        void backActivity();

        /**
         * Passes the full result list, the current result, the point to measure and the current
         * station together, so a drawing can use all of them at once.
         */
        void startDraw(List<MeasurePointResult> measurePointResults, MeasurePointResult measurePointResult, NeedMeasurePoint needMeasurePoint, Station mCurrentStation);

        @Override
        void hideLoading();

        @Override
        void onError(String message);

        void onSuccess(String result);

        void setMyConnect(boolean isConnect);

        @Override
        void showLoading();

        /**
         * Lets the presenter ask the screen whether a target change is pending;
         * changeTargetSuccess then reports the outcome.
         */
        boolean isNeedChangeTarget();

        void changeTargetSuccess(boolean isSuccess);

        void choosebluetooth();

        boolean getMyIsConnect();
    }

    /**
     * Commands act on the DeviceController given to setOperator, so that call must come first.
     */
    interface Model {
        void setOperator(DeviceController operator);

        void TurnTo(double hAngle, double vAngle);

        void OpenLaser(int Jtag);

        void measureOnePoint();

        void PositionAndGetAngleDistance();

        void connectStation(Machine machine);

        void stopTime();

        void ChangeTarget(int position);

        void closeMachine();


    }

    interface Presenter {
        void setMyDeviceOperator(DeviceController operator);

        /**
         * Entry point for results coming back from the device, as DeviceReturn objects.
         */
        void myDeviceReturn(DeviceReturn deviceReturn);

        LoftMeasureTask getMeasureTask();

        void chooseBluetooth();

        void connectStation(Context context, Machine machine);

        void initData(LoftMeasureTask loftMeasureTask, Context context);

        void changePointListener(int index);

        void changePoint(int index);

        void startMeasure(int index);

        void closeMachine();

        void clearData();

        void choosePrism(TargetTypeInfo targetTypeInfo);

    }
}
