/*
 * Declares the conical lofting screen as three nested interfaces: View for what the screen shows
 * and reports back, Model for commands sent to the instrument, and Presenter for the requests the
 * screen makes. Only signatures are declared; none of them fixes an order of calls.
 */
package com.zentevex.zss.b_lofting.ui.g_loft_conical;

import android.content.Context;

import com.zentevex.zss.b_lofting.charts.model.PointValue;

import com.zentevex.zss.a_community.base.BaseView;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.b_design.entity.ConicalSet;
import com.zentevex.zss.b_lofting.entity.MeasureConicalResult;

import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveV;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.CommonInterface.DeviceController;

import java.util.List;

public interface LoftConicalContract {
    /**
     * Re-declares showLoading, hideLoading and onError from BaseView and adds the calls specific
     * to this screen.
     */
    public interface View extends BaseView {

        @Override
        void showLoading();

        @Override
        void hideLoading();

        Machine getMachine();

        void setImageBluetooth(int type);

        boolean getMyIsConnect();

        void setMyConnect(boolean isConnect); // true 连接, false 未连接

        int getStationModel();

        /**
         * Chart point lists, the conical settings and both curves arrive together in a single
         * call.
         */
        void showAlignmentAndSet(List<PointValue> axisPointList, List<PointValue> startBoundsPointList, ConicalSet conicalSet, CurveV curveV, CurveH curveH);

        void chooseZjPoint(MeasureConicalResult conicalResult);

        void startDraw(MeasureConicalResult result, ConicalSet conicalSet, Station station);

        void changePointData(MeasureConicalResult changePointResult, ConicalSet conicalSet);

        void onSuccess(String msg);

        @Override
        void onError(String msg);
    }

    /**
     * Every Model method returns void, so no result can come back through these calls themselves.
     */
    public interface Model {
        void OpenLaser(int type);

        void setOperator(DeviceController deviceOperator);

        void connectStation(Machine machine);

        void closeMachine();

        void onMeasureCoordinate(boolean isMeasureCoordinate);

        void TurnTo(double angleH, double angleV);

        void PositionAndGetAngleDistance();

        void ChangeTarget(int index);

        void measureOnePoint();

        void stopTime();
    }

    /**
     * setMyDeviceOperator takes the same DeviceController type that Model.setOperator accepts.
     */
    public interface Presenter {

        void choosePrism(TargetTypeInfo targetTypeInfo, boolean isPrism);

        void setMyDeviceOperator(DeviceController operator);

        void connectMachine(Machine machine);

        void closeMachine();

        void initData(Context context);

        void saveResultData();

        void clearData();

        void myDeviceReturn(DeviceReturn deviceReturn);

        void changeConicalModel(ConicalSet conicalSet);

        void changePointListener(int index);

        void startMeasure(int allAngle);
    }
}
