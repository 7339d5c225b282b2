/*
 * Defines the three roles of the lofting measurement screen. The View shows task data, drawings
 * and the device connection state. The Model sends commands to a surveying instrument through a
 * DeviceController. The Presenter sits between the two. Device results reach the Presenter through
 * myDeviceReturn, and the Presenter hands its controller on through setMyDeviceOperator.
 */
package com.zentevex.zss.b_lofting.ui.a_coordinate;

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

public interface LoftingmeasureContract {
    interface View extends BaseView {

        void backActivity();

        boolean isNeedChangeTarget();

        void initData(LoftMeasureTask data);

        Machine getMachine();

        void startDraw(List<MeasurePointResult> measureResultList, MeasurePointResult measureResult, NeedMeasurePoint needMeasurePoint, Station station);

        /**
         * isChangePoint is an int code rather than a boolean. It is passed alongside the single
         * result that should be shown.
         */
        void changePointData(int isChangePoint,MeasurePointResult measureResultList);

        void setImageBluetooth(int bluetoothConnectIconRes);

        void choosebluetooth();

        boolean getMyIsConnect();

        void setMyConnect(boolean isConnect);

        /**
         * showLoading, hideLoading and onError re-declare methods of BaseView; onSuccess is new to
         * this interface.
         */
        @Override
        void showLoading();

        @Override
        void hideLoading();

        void onSuccess(String msg);

        @Override
        void onError(String msg);

        void changeTargetSuccess(boolean isSuccess);
    }

    /**
     * Model methods return nothing, so their outcomes must reach the Presenter by another path,
     * such as myDeviceReturn.
     */
    interface Model {
        void connectStation(Machine machine);

        void closeMachine();

        void TurnTo(double pulseRotateH,double pulseRotateV);

        void OpenLaser(int timeInterval);

        void ChangeTarget(int targetType);

        void PositionAndGetAngleDistance();

        void measureOnePoint();

        void stopTime();

        void setOperator(DeviceController operator);
    }

    interface Presenter {
        void choosePrism(TargetTypeInfo info);

        void initData(LoftMeasureTask data,Context context);

        void connectStation(Context context,Machine machine);

        void closeMachine();

        void changePointListener(int isChangePoint);

        void changePoint(int changePointType);

        void startMeasure(int mode);

        void chooseBluetooth();

        void myDeviceReturn(DeviceReturn deviceReturn);

        void setMyDeviceOperator(DeviceController operator);

        LoftMeasureTask getMeasureTask();

        void clearData();
    }
}
