/*
 * Declares the three roles of the outline screen: the View the screen implements, a Model that
 * drives the measuring device, and the Presenter in between. The View gets results and errors
 * through callbacks such as setPointResultList, showNowMeasurePoint and onError. The Presenter
 * takes user actions and device replies through myDeviceReturn. Calls like measureOnePoint and
 * TurnTo exist on both Presenter and Model, so the Presenter can pass them on.
 */
package com.zentevex.zss.b_lofting.ui.h_outline;

import android.content.Context;

import com.zentevex.zss.a_community.base.BaseView;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_design.entity.road_model.TunnelReserve;
import com.zentevex.zss.b_lofting.entity.LoftPointC;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;

import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.CommonInterface.DeviceController;

import java.util.List;

public interface LoftOutlineContract {
    /**
     * Extends BaseView and re-declares showLoading, hideLoading and onError; the View also
     * supplies state the Presenter reads back, namely getMachine and getStationModel.
     */
    interface View extends BaseView {
        Machine getMachine();
        void onSuccess(String msg);
        void setPointResultList(List<MeasurePointResult> listMeasurePointResult);
        void chooseBluetooth(List<Machine> machineList);
        void changePoint(MeasurePointResult measurePointResult);
        void onBackOut(String msg);
        void showSectionLine(List<SectionLine> sectionLines,SectionModel sectionModel ,MeasurePointResult measurePointResult);
        void onConnectSuccess(int bc, String conName);
        @Override
        void showLoading();
        @Override
        void hideLoading();
        void showNowMeasurePoint(MeasurePointResult measurePointResult, Station station);
        @Override
        void onError(String msg);
        int getStationModel();
        void showFirstPoint(LoftPointC loftPointC);
        void onDialogError(String title, String content);
        void showDialogTunnelReserve(List<TunnelReserve> TeList);
    }

    /**
     * Device-facing operations; setOperator is declared to supply the DeviceController, so an
     * implementation can only reach a device after it has been given one.
     */
    interface Model {
        void setOperator(DeviceController operator);
        void disconnect();
        void ChangeTarget(int yesSimpleNo);
        void measureOnePoint();
        void TurnTo(double needHorizontalAngle, double needVerticalAngle);
        void onMeasureCoordinate(boolean isActual);
        void connectMachine(Machine machine);
        void OpenLaser(int yes1simple2no);
        void turnAndMeasure(double horizontalAngle,double verticalAngle);
    }

    /**
     * Entry points the screen calls; initData takes the Context, myDestroy and closeMachine pair
     * with connectMachine, and myDeviceReturn is where device results arrive.
     */
    interface Presenter {
        void setMyDeviceOperator(DeviceController deviceOperator);
        void chooseAlignment(Alignment alignment);
        void chooseSectionModel(SectionModel sectionModel, boolean isFirst);
        void connectMachine(Machine machine);
        void myDestroy();
        void enterPointCSD(LoftPointC loftPointC);
        void myDeviceReturn(DeviceReturn NewDeviceReturn);
        void createFirstPoint(LoftPointC loftPointC);
        void measureOnePoint(boolean isFirst);
        void openOrCloseLaser(int simple1No2);
        void manualMeasurePoint();
        void TurnTo();
        /**
         * Takes a position index, like changePointListener below; the valid range depends on the
         * list the View last received.
         */
        void setPointLoc(int position);
        void lastOrNextPoint(boolean isNext);
        void deleteNowPoint();
        void initData(Context context);
        void closeMachine();
        void changePointListener(int position);
        void chooseDesign(TunnelDesign tunnelDesign);
        void autoFindPoint();
    }
}
