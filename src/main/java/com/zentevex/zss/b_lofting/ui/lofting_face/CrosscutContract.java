/*
 * Groups the view, presenter and model roles of the crosscut screen into one interface. The
 * presenter receives user actions and device results and drives the model's instrument commands.
 * It pushes connection state, messages, measured points and section lines back through the view.
 * The view must also hand over the selected machine on request through getMachine.
 */
package com.zentevex.zss.b_lofting.ui.lofting_face;

import android.content.Context;

import com.zentevex.zss.a_community.base.BaseView;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.b_lofting.entity.face.FaceLoftMapping;
import com.zentevex.zss.robot.CommonInterface.DeviceOperator;
import com.zentevex.zss.robot.DeviceReturn;

import java.util.List;

public interface CrosscutContract {

    /**
     * Callbacks the presenter uses to update the screen, on top of the loading and error methods
     * from BaseView.
     */
    interface View extends BaseView {

        @Override
        void showLoading();

        @Override
        void hideLoading();

        void onSuccess(String msg);

        @Override
        void onError(String msg);

        void onDialogError(String title, String msg);

        void onBackOut(String msg);

        void onConnectSuccess(int type, String name);

        void chooseBluetooth(List<Machine> list);

        Machine getMachine();

        void showFaceLoftMapping(FaceLoftMapping mapping);

        void showNowMeasurePoint(MeasurePointResult point);

        void changePoint(MeasurePointResult point);

        void showAllMeasurePoint(List<MeasurePointResult> list, int type);

        void showSectionLine(List<SectionLine> lines, final SectionModel model);
    }

    /**
     * Actions the screen forwards, from device setup through point creation and stepping between
     * points; myDestroy lets it release its state when the screen ends.
     */
    interface Presenter {

        void setMyDeviceOperator(DeviceOperator mOperator);

        void clearAllData();

        void connectMachine(Machine machine);

        void closeMachine();

        void openOrCloseLaser(int open);

        void initData(LoftMeasureTask loftMeasureTask, Context context);

        void setLoftType(int type);

        void setPointLoc(int loc);

        void lastOrNextPoint(boolean isLast);

        void deleteNowPoint();

        void newLinePoint(double linespace, double lineheight, double linehsape);

        void newInputPoint(double ds, double dh, double height);

        void newOtherPoint(double height);

        void myDeviceReturn(DeviceReturn deviceReturn);

        void measureOnePoint(int index);

        void myDestroy();
    }

    /**
     * Instrument-facing operations: connection, laser, target type, turning to horizontal and
     * vertical angles and measuring; setOperator supplies the DeviceOperator these commands go
     * through.
     */
    interface Model {
        void connectMachine(Machine machine);

        void disconnect();

        void setOperator(DeviceOperator mOperator);

        void OpenLaser(int open);

        void TurnTo(double hAngle, double vAngle);

        void ChangeTarget(int target);

        void turnAndMeasure(double hor, double ver);

        void measureOnePoint();
    }
}
