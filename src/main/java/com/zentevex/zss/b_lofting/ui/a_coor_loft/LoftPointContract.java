/*
 * Defines the model, view and presenter roles of the loft point screen. Model sends instrument
 * commands to a DeviceController supplied through setOperator. View is the screen side, built on
 * BaseView, which shows data, connection state and errors. Presenter takes user choices and
 * instrument replies such as DeviceReturn and drives both sides.
 */
package com.zentevex.zss.b_lofting.ui.a_coor_loft;

import android.content.Context;

import com.zentevex.zss.a_community.base.BaseView;
import com.zentevex.zss.a_community.entity.LoftSurveyFile;
import com.zentevex.zss.a_community.entity.LoftSurveyPoint;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.b_lofting.entity.NeedMeasurePoint;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;

import java.util.List;

public interface LoftPointContract {
    /**
     * Each command here is a single instrument action: laser on or off, angle and distance
     * measurement, turning, connecting, closing and changing the target.
     */
    interface Model {

        void OpenLaser(int open);

        void stopTime();

        void measureOnePoint();

        void TurnTo(double horDegree, double verDegree);

        void PositionAndGetAngleDistance();

        void connectStation(Machine machine);

        void closeMachine();

        void ChangeTarget(int prismId);

        /**
         * The controller given here receives every other Model command; in LoftPointModel a
         * command sent before it is set does nothing.
         */
        void setOperator(DeviceController operator);
    }

    interface View extends BaseView {

        /**
         * 默认字段展示
         */
        void initData(LoftMeasureTask loftMeasureTask);

        @Override
        void hideLoading();

        @Override
        void showLoading();

        /**
         * Returns the connection flag that the view keeps through setMyConnect.
         */
        boolean getMyIsConnect();

        @Override
        void onError(String message);

        void onSuccess(String message);

        void backActivity();

        /**
         * true 表示连接，false表示没有连接
         */
        void setMyConnect(boolean b);

        void setImageBluetooth(int resId);

        void choosebluetooth();

        /**
         * Refreshes the shown point at position with its survey point, its measured result and the
         * file it belongs to.
         */
        void changePointData(int position, LoftSurveyPoint loftSurveyPoint,
                             MeasurePointResult measurePointResult,LoftSurveyFile loftSurveyFile);

        /**
         * Hands the files, the points, the current point, the point parameters and the station to
         * the view for drawing; isShow is passed through for the view to act on.
         */
        void startDraw(List<LoftSurveyFile> list, List<LoftSurveyPoint> points,
                       LoftSurveyPoint currentPoint, NeedMeasurePoint loftCodeParams,
                       Station station, boolean isShow);

        Machine getMachine();

        void changeTargetSuccess(boolean success);

        boolean isNeedChangeTarget();
    }

    interface Presenter {

        void setMyDeviceOperator(DeviceController controller);

        void initData(LoftMeasureTask loftmeasuretask, Context context);

        void connectStation(Context context, Machine machine);

        void changeFileListener(int position);

        void changePointListener(int position);

        /**
         * type is an integer selector chosen by the caller; its meaning is set by the presenter
         * implementation.
         */
        void startMeasure(int type);

        //测量完成后切换点
        void changePoint(int position);

        /**
         * Entry point for results coming back from the instrument after a command.
         */
        void myDeviceReturn(DeviceReturn deviceReturn);

        LoftMeasureTask getMeasureTask();

        void choosePrism(TargetTypeInfo targetTypeInfo);

        void chooseBluetooth();

        void clearData();

        void closeMachine();
    }
}
