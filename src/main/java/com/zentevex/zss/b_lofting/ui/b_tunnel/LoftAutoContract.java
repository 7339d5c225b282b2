/*
 * Splits the automatic lofting measurement screen into View, Presenter and Model roles. The View
 * receives display calls: the current point, the point list, counts, section lines, connection
 * results and errors. The Presenter takes user actions and the instrument's returns, and the Model
 * forwards commands to a DeviceController.
 */
package com.zentevex.zss.b_lofting.ui.b_tunnel;

import android.content.Context;

import com.zentevex.zss.a_community.base.BaseView;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;

import java.util.List;

public interface LoftAutoContract {
    interface View extends BaseView {
        /**
         * Returns the instrument the screen currently holds, so the presenter can read which
         * machine to use.
         */
        Machine getMachine();

        void chooseBluetooth(List<Machine> machineList);

        /**
         * Called when the instrument connection succeeds, with its type code and name to display.
         */
        void onConnectSuccess(int deviceType, String deviceName);

        void showNowMeasurePoint(MeasurePointResult pointResult);

        void changePoint(MeasurePointResult pointResult);

        void setPointResultList(List<MeasurePointResult> pointResultList);

        void showSectionLine(List<SectionLine> sectionLineList, SectionModel sectionModel);

        /**
         * Argument order is current point number, then total. For example, showPointNum(3, 10)
         * shows point 3 of 10.
         */
        void showPointNum(int nowPointNum, int allPointNum);

        void onBackOut(String message);

        void onDialogError(String errorTitle, String errorContent);

        /**
         * showLoading, onError and hideLoading restate BaseView's methods. onSuccess is declared
         * only here.
         */
        @Override
        void showLoading();

        void onSuccess(String message);

        @Override
        void onError(String message);

        @Override
        void hideLoading();
    }

    interface Presenter {
        void initData(LoftMeasureTask loftMeasureTask, Context context);

        void connectMachine(Machine machine);

        void closeMachine();

        /**
         * Entry point for results that come back from the instrument, which the presenter handles
         * and then updates the View.
         */
        void myDeviceReturn(DeviceReturn deviceReturn);

        void changePointListener(int position);

        void openOrCloseLaser(int position);

        void setPointLoc(int position);

        /**
         * true steps to the next point and false steps to the previous one.
         */
        void lastOrNextPoint(boolean isNext);

        void deleteNowPoint();

        void measureOnePoint();

        void TurnTo();

        void changeNoAuto(boolean isShow);

        void myDestroy();

        LoftMeasureTask getMeasureTask();

        /**
         * Hands the presenter the controller it will use, which can then be passed on to the
         * Model's setOperator.
         */
        void setMyDeviceOperator(DeviceController deviceController);
    }

    interface Model {
        void connectMachine(Machine machine);

        void disconnect();

        void OpenLaser(int switchState);

        void setOperator(DeviceController deviceController);

        void ChangeTarget(int isPrism);

        /**
         * Angles are passed straight through to the instrument: horizontal first, then vertical.
         */
        void TurnTo(double hAngle, double vAngle);

        /**
         * Takes the same horizontal-then-vertical angle pair as TurnTo.
         */
        void turnAndMeasure(double hAngle, double vAngle);

        void measureOnePoint();
    }
}
