/*
 * Defines the three roles of the one-point scan screen. OnePointScanActivity implements View and
 * calls a Presenter, and OnePointScanModel implements Model and sends each command to a
 * DeviceController. Results and errors return to the screen through the View methods.
 */
package com.zentevex.zss.e_section_scan.one_point_scan;

import com.zentevex.zss.a_community.base.BaseView;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;

import java.util.List;

public interface OnePointScanContract {
    interface Model {
        void ChangeTarget(int type);

        void OpenLaser(int open);

        void connectMachine(Machine machine);

        void disconnect();

        void measureOnePoint();

        /**
         * Supplies the controller that all other Model commands go through; before it is called
         * they have no device to reach.
         */
        void setOperator(DeviceController commonInterface);
    }

    interface Presenter {
        void changeStation();

        void chooseDesign(TunnelDesign tunnelDesign);

        void chooseOriginalDataDraw(int opt);

        void closeStation();

        void connectMachine(Machine machine);

        void initData();

        void measureOnePoint();

        void myDestroy();

        void myDeviceReturn(DeviceReturn deviceReturn);

        /**
         * The activity passes 1 when the laser switch is checked and 0 when it is not.
         */
        void openOrCloseLaser(int opt);

        void setMyDeviceOperator(DeviceController deviceOperator);
    }

    interface View extends BaseView {
        void changeStationView(Station station);

        void chooseBluetooth(List<Machine> machines);

        Machine getMachine();

        @Override
        void hideLoading();

        void onBackOut(String message);

        void onConnectSuccess(int resultCode, String message);

        void onDialogError(String title, String content);

        @Override
        void onError(String msg);

        @Override
        void showLoading();

        /**
         * The activity treats a null result or null line list as a request to clear its result
         * labels; sectionLines and arcModel are used to draw the section outline.
         */
        void showResult(OnePointResult onePointResult, List<SectionLine> sectionLines, SectionModel arcModel);
    }
}
