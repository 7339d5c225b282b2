/*
 * Declares the section-scan screen's three roles as nested interfaces: View shows tasks, sections,
 * points, progress and reports; Presenter takes user actions and device results; Model drives the
 * measuring device by offset and elevation. Presenter and Model each receive a DeviceController
 * through their own setter, and device results reach the presenter through myDeviceReturn.
 */
package com.zentevex.zss.e_section_scan.ui.c_scan;

import com.zentevex.zss.a_community.base.BaseView;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.e_section_scan.entity.ScanMeasureTask;
import com.zentevex.zss.e_section_scan.entity.ScanPoint;
import com.zentevex.zss.e_section_scan.entity.ScanPointOriginalData;
import com.zentevex.zss.e_section_scan.entity.ScanSection;
import com.zentevex.zss.e_section_scan.entity.other.OnePointAllInfo;
import com.zentevex.zss.e_section_scan.entity.other.ResultDataCQW;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;

import java.util.List;

public interface SectionScanContract {
    /**
     * showLoading, hideLoading and onError are re-declared from BaseView; the remaining methods
     * are added here.
     */
    interface View extends BaseView {
        void onDialogError(String title, String msg);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(String msg);

        void onBackOut(String msg);

        void onRescan();

        void chooseSection();

        void initMeasureTask(ScanMeasureTask task);

        void onShowView(ScanSection scanSection, List<SectionLine> lineElements, SectionModel scanModel);

        void chooseBluetooth(List<Machine> machines);

        void onConnectSuccess(int connectedType, String deviceCode);

        /**
         * getMachine is the only View method that hands data back to its caller.
         */
        Machine getMachine();

        void changeScanType(int type);

        void changeMyProgress(double p);

        void changeStationView(Station nowStation);

        void changeScanSection(ScanSection nowScanSection, ScanMeasureTask task);

        void showScanPoint(ScanPoint scanPoint);

        void showScanPointAndOriginal(ScanPointOriginalData originalData);

        void showAllOriginalPoint(List<ScanPointOriginalData> scanPointOriginalDataS);

        void showAllScanPoint(List<ScanPoint> scanPoints);

        void refreshView(ScanSection scanSection);

        void updateScanPoint(List<ScanPoint> scanPoints);

        void showDialogScanOver();

        void initDialogScanReport(ResultDataCQW resultDataCQW, double nowK);

        void refreshOnePointView(OnePointAllInfo onePointAllInfo);
    }

    /**
     * getWorkType is the only Presenter method with a return value; the rest act through side
     * effects.
     */
    interface Presenter {

        void setMyDeviceOperator(DeviceController operator);

        void myDeviceReturn(DeviceReturn deviceReturn);

        void measureOnePointAgain(int cwOrQwOrS, ScanPoint scanPoint);

        int getWorkType();

        void initData(ScanMeasureTask scanMeasureTask);

        void connectMachine(Machine machine);

        void changeScanType(int expression);

        void changeScanSection(int type);

        void changeSectionModel(SectionModel scanModel);

        void lastOrNextScanSection(boolean yesOrNot);

        void startScanMeasure();

        void closeStation();

        void keepScan();

        void rescanMeasure();

        void myDestroy();

        void changeStation();

        void chooseOriginalDataDraw(int position);

        void openOrCloseLaser(int type);
    }
    /**
     * Every Model method returns void, so a measurement's result does not come back from the call
     * itself.
     */
    interface Model {
        void connectMachine(Machine machine);

        void measureOnePoint();

        /**
         * Takes offset then elevation, the same argument order TurnTo uses.
         */
        void scanMeasureOnePoint(double offset,double elevation);

        void TurnTo(double offset,double elevation);

        void OpenLaser(int type);

        void disconnect();

        void setOperator(DeviceController operator);

        void ChangeTarget(int type);
    }
}
