/*
 * Declares the three roles of the top piping screen as nested interfaces. Model holds the device
 * operations: turning, measuring, laser, target and connection. View is implemented by the screen;
 * it shows results and hands user input back through getters such as getInputName and
 * getInputCenter. Presenter offers entry points for user actions and takes device results through
 * myDeviceReturn.
 */
package com.zentevex.zss.b_lofting.ui.i_top_piping;

import android.content.Context;

import com.zentevex.zss.a_community.base.BaseView;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_lofting.entity.LoftPointC;
import com.zentevex.zss.b_lofting.entity.MeasurePipResult;
import com.zentevex.zss.b_lofting.entity.TopPipSet;

import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.CommonInterface.DeviceController;

import java.util.List;

public interface TopPipContract {
    /**
     * 模型
     */
    interface Model {
        void onMeasureCoordinate(boolean enabled);

        void setOperator(DeviceController operator);

        /**
         * turnAndMeasure takes the ap value first and the angle second, while TurnTo below takes
         * them the other way round. Callers must match each signature.
         */
        void turnAndMeasure(double ap, double angle);

        void TurnTo(double angle, double ap);

        void PositionAndGetAngleDistance();

        void ChangeTarget(int target);

        void OpenLaser(int state);

        void connectMachine(Machine machine);

        void disconnect();

        void measureOnePoint();
    }

    /**
     * 视图
     */
    interface View extends BaseView {
        void topPipSuccess(TopPipSet topPipSet);

        void changeStationView(Station station);

        void onSuccess(String text);

        void showAlignmentXY(Alignment alignment);

        void chooseBluetooth(List<Machine> machines);

        void showNowMeasurePoint(MeasurePipResult result, List<SectionLine> sectionLines, SectionModel sectionModel);

        String getInputName();

        int getStationModel();

        /**
         * The check flag is passed through to the implementer. The signature does not show how it
         * changes the returned point.
         */
        LoftPointC getInputCenter(boolean check);

        Machine getMachine();

        void onConnectSuccess(int aimTarget, String prismBHType);

        void onBackOut(String msg);

        void onDialogError(String title, String msg);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(String msg);
    }

    /**
     * 管理器
     */
    interface Presenter {
        void initData(Context context);

        void choosePrism(TargetTypeInfo targetTypeInfo, boolean selected);

        void setMyDeviceOperator(DeviceController deviceOperator);

        /**
         * This is the entry point through which device responses reach the presenter.
         */
        void myDeviceReturn(DeviceReturn deviceReturn);

        void measureOnePoint();

        void savePointResultData();

        void changeStation();

        void manualMeasurePoint();

        void openOrCloseLaser(int state);

        void connectMachine(Machine machine);

        void closeMachine();
    }
}
