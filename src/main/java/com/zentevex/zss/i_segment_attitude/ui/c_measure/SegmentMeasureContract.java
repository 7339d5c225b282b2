/*
 * Defines the three roles of the segment measuring screen. Model issues commands, View receives
 * results, records and status, and Presenter takes user actions and device returns.
 * Model.setOperator and Presenter.setMyDeviceOperator both accept a DeviceController, and
 * Presenter.myDeviceReturn accepts a DeviceReturn.
 */
package com.zentevex.zss.i_segment_attitude.ui.c_measure;

import com.zentevex.zss.a_community.base.BaseView;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.i_segment_attitude.entity.SegmentMeasureTask;
import com.zentevex.zss.i_segment_attitude.entity.SegmentModelSnapshot;
import com.zentevex.zss.i_segment_attitude.entity.SegmentRawData;
import com.zentevex.zss.i_segment_attitude.entity.SegmentResultData;
import com.zentevex.zss.i_segment_attitude.entity.SegmentSection;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;

public interface SegmentMeasureContract {
    /**
     * Every method here is a void command, so no measurement result can come back from these calls
     * themselves.
     */
    interface Model {
        void turnAndMeasure(double hz, double vt);
        void TurnTo(double hz, double vt);
        void measureOnePoint();
        void PositionAndGetAngleDistance();
        void connectMachine(Machine machine);
        void disconnect();
        void setOperator(DeviceController operator);
        void ChangeTarget(int pointType);
        void OpenLaser(int open);
        void scanMeasureOnePoint(double hz, double vt);
    }

    interface View extends BaseView {
        void onConnectSuccess(int machineType, String desc);
        void onSuccess(String desc);
        void onBackOut(String desc);
        void onShowMeasurePoint(SegmentRawData rawData, int changePoint); // 传入原始数据的大类。
        void changeSegmentSection(SegmentSection segment, SegmentMeasureTask task);
        void onShowMeasureResultData(SegmentResultData resultData);
        void onShowSegmentModel(SegmentModelSnapshot snapshot, SegmentRawData rawData, SegmentResultData result);
        void chooseSection();
        void changeStationView(Station station);
        Machine getMachine();
        void toggleSectionShow(SegmentSection segment);
        @Override
        void hideLoading();
        @Override
        void onError(String desc);
        @Override
        void showLoading();

    }

    interface Presenter {
        void setPonitType(int index);
        void changeSegmentSection(int flag);
        void calculateData(SegmentRawData rawData);
        void connectMachine(Machine machine);
        void closeStation();
        void changeStation();
        void toggleSection(int index);
        void setMyDeviceOperator(DeviceController operator);
        /**
         * Entry point for results from the device side. It takes a whole DeviceReturn object
         * rather than separate values.
         */
        void myDeviceReturn(DeviceReturn deviceReturn);
        void clearData();
        void initData(SegmentMeasureTask task);
        void myDestroy();
        void choosePrism(TargetTypeInfo targetType, int type);
        void measureOnePoint();
    }
}
