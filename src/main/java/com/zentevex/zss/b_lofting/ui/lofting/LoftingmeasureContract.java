/*
 * Declares the three roles of the lofting measurement screen as nested interfaces: a Model of
 * device operations, a Presenter that takes user actions, tasks and device results, and a View,
 * built on BaseView, that the screen implements to show data and connection state. The Model and
 * the Presenter each receive a DeviceOperator through their own setter. Only method shapes are
 * fixed here, so call order and threading are up to the implementations.
 */
package com.zentevex.zss.b_lofting.ui.lofting;

import android.content.Context;
import com.zentevex.zss.a_community.base.BaseView;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.b_lofting.entity.NeedMeasurePoint;
import com.zentevex.zss.robot.CommonInterface.DeviceOperator;
import com.zentevex.zss.robot.DeviceReturn;
import java.util.List;

/**
 * Groups the Model, Presenter and View contracts.
 */
public interface LoftingmeasureContract {

    public interface Model {
        void connectStation(Machine machine);

        void OpenLaser(int timeOnce);

        void measureOnePoint();

        void stopTime();

        void closeMachine();

        void setOperator(DeviceOperator operator);

        void TurnTo(double x, double y);

        void ChangeTarget(int whichTarget);

        void PositionAndGetAngleDistance();
    }

    public interface Presenter {
        void initData(LoftMeasureTask measureTask, Context context);

        void chooseBluetooth();

        /**
         * Takes DeviceReturn values. The operator that produces them reaches the Presenter through
         * setMyDeviceOperator, which is separate from the Model's setOperator.
         */
        void myDeviceReturn(DeviceReturn deviceReturn);

        void changePoint(int whichPoint);

        void closeMachine();

        void connectStation(Context context, Machine machine);

        void clearData();

        void choosePrism(TargetTypeInfo station);

        void startMeasure(int whichPoint);

        void changePointListener(int which);

        void setMyDeviceOperator(DeviceOperator iOperator);

        /**
         * Gives access to the LoftMeasureTask that initData received.
         */
        LoftMeasureTask getMeasureTask();
    }

    public interface View extends BaseView {
        void setMyConnect(boolean isConnect);

        boolean getMyIsConnect();

        boolean isNeedChangeTarget();

        void setImageBluetooth(int resource);

        /**
         * Receives the full list of results so far together with the current result, the current
         * planned point and the selected station, so one call carries everything needed to draw
         * them in relation to each other.
         */
        void startDraw(List<MeasurePointResult> measurePointResults, MeasurePointResult currentMeasurePointResult, NeedMeasurePoint currentNeedMeasurePoint, Station selectedStation);

        void changePointData(int which, MeasurePointResult nextPointResult);

        void changeTargetSuccess(boolean isSuccess);

        void initData(LoftMeasureTask measureTask);

        void backActivity();

        Machine getMachine();

        void choosebluetooth();

        void onSuccess(String msg);

        @Override
        void onError(String msg);

        @Override
        void showLoading();

        @Override
        void hideLoading();
    }
}
