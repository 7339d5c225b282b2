/*
 * Groups the contract of the CAD lofting measurement screen into three nested interfaces: View,
 * Presenter and Model. View extends BaseView and redeclares onError, showLoading and hideLoading
 * with @Override. Presenter and Model both declare connectMachine(Machine) and closeMachine(), and
 * each takes a DeviceOperator through a setter.
 */
package com.zentevex.zss.b_lofting.ui.d_cad.cadlofting_opengl;

import android.content.Context;

import com.zentevex.zss.b_lofting.charts.model.Line;

import com.zentevex.zss.a_community.base.BaseView;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;

import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.CommonInterface.DeviceOperator;

import java.util.List;
import java.util.Map;

import org.kabeja.dxf.DXFViewport;

/**
 * 测量界面
 */
public interface CadLoftingMeasureContract {

    interface View extends BaseView {
        Machine getMachine();

        void onSuccess(String app_connect_success);

        @Override
        void onError(String app_connect_failed);

        int getStationModel();

        void setLoftingDialogMeasureData(MeasurePointResult measurePointResult);

        void openFirstFile(String s);

        void setImageBluetooth(int i);

        void backActivity();

        /**
         * Receives an int state, a list of DXFViewport objects, and two maps keyed by String: one
         * to Integer counts and one to lists of Line.
         */
        void showDXF(int state, List<DXFViewport> activeViewport, Map<String, Integer> mapCountLineNumber, Map<String, List<Line>> mapCountLine );

        @Override
        void showLoading();
        @Override
        void hideLoading();
    }

    interface Presenter {
        void saveChooseAlignment(String alignment);

        void myDestroy();

        void initData(Context context);

        void closeMachine();

        void connectMachine(Machine machineData);

        void myDeviceReturn(DeviceReturn response);

        void readDxf(String layer); // dxf文件显示

        // 打开或者关闭激光
        void openOrCloseLaser(int i);

        void choosePrism(TargetTypeInfo info, boolean isRangefinder); // 棱镜选择

        void operation(int i, MeasurePointResult designPoint);

        /**
         * The Presenter receives its DeviceOperator here, and Model takes one through setOperator.
         */
        void setMyDeviceOperator(DeviceOperator s);

        void setChangeTarget(boolean b);

    }

    /**
     * Model declares the measuring, turning, laser and target calls that the contract defines.
     */
    interface Model {
        void measureOnePoint();

        void stopTime();

        void connectMachine(Machine machineData);

        void closeMachine();

        void onMeasureCoordinate(boolean b);

        void PositionAndGetAngleDistance();

        void TurnTo(double x, double y);

        void OpenLaser(int i);

        void ChangeTarget(int i);

        void setOperator(DeviceOperator operator);

    }

}
