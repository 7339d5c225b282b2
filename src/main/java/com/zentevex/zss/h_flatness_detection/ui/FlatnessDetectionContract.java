/*
 * Declares the three roles of the flatness-detection screen as nested interfaces. Presenter takes
 * user actions such as building a grid, picking points, testing and exporting. Model sends
 * commands to a DeviceController, and device results come back to the presenter through
 * myDeviceReturn. View takes dialogs, connection results, the drawn grid and corner-point text.
 */
package com.zentevex.zss.h_flatness_detection.ui;

import com.zentevex.zss.a_community.base.BaseView;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.h_flatness_detection.entity.FlatnessDetectionInfo;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;

import java.util.List;

public interface FlatnessDetectionContract {

    /**
     * Extends BaseView and redeclares showLoading, hideLoading and onError, so any implementation
     * must supply these along with the screen-specific callbacks.
     */
    interface View extends BaseView {

        void hideDialogChecking();

        Machine getMachine();

        void showDialogChecking();

        void onDialogError(String head, String msg);

        void chooseBluetooth(List<Machine> machines);

        /**
         * Called once a machine connection succeeds, with the connection type and the device
         * serial string.
         */
        void onConnectSuccess(int type, String sn);

        /**
         * Draws a fresh grid with the given rows and columns from list, marking the four corner
         * points passed in.
         */
        void newGenerateView(List<FlatnessDetectionInfo> list, int planeType, int rows, int columns,
                             FlatnessDetectionInfo point1, FlatnessDetectionInfo point2,
                             FlatnessDetectionInfo point3, FlatnessDetectionInfo point4);

        /**
         * pointFlag selects which corner label gets the text of point.
         */
        void setPointText(int pointFlag, FlatnessDetectionInfo point);

        void changeStationView(Station station);

        /**
         * Exports the grid of rows by columns cells in list.
         */
        void export(int rows, int columns, List<FlatnessDetectionInfo> list);

        void onBackOut(String msg);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(String msg);
    }


    /**
     * Device-facing commands; each one maps to a call on the controller given to setOperator.
     */
    interface Model {

        void setOperator(DeviceController controller);

        void connectMachine(Machine machine);

        void disconnect();

        void ChangeTarget(int type);

        /**
         * Angles are passed as doubles in horizontal then vertical order, the same order TurnTo
         * uses.
         */
        void turnAndMeasure(double level, double vertical);

        void measureOnePoint();

        void OpenLaser(int laserState);

        void TurnTo(double level, double vertical);
    }

    /**
     * User actions from the screen plus lifecycle hooks; myDestroy is its teardown hook.
     */
    interface Presenter {

        /**
         * Takes the two grid dimensions; the View later receives them again as rows and columns
         * through newGenerateView.
         */
        void newGenerate(int length, int width);

        void pointClear();

        void setPointType(int pointType);

        void setStartType(int start);

        void setNoodlesType(int noodles);

        void connectMachine(Machine machine);

        void startTesting();

        void initData();

        void changeStation();

        void openOrCloseLaser(int laserState);

        void measureOnePoint();

        void closeStation();

        void export();

        void myDestroy();

        void setMyDeviceOperator(DeviceController controller);

        /**
         * Entry point for results coming back from the device, which the presenter turns into View
         * callbacks.
         */
        void myDeviceReturn(DeviceReturn deviceReturn);
    }

}
