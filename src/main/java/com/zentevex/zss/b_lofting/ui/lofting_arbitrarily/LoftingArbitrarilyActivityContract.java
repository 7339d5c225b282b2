/*
 * Defines the three MVP roles for the arbitrary-point lofting screen: a Model that sends connect,
 * laser, turn and measure commands to the instrument, a Presenter driven by view events and device
 * replies, and a View that reads input and shows results. LoftingArbitrarilyActivity implements
 * View and forwards clicks to the Presenter. Two Presenter methods are passed device replies and
 * the operator: myDeviceReturn and setMyDeviceOperator.
 */
package com.zentevex.zss.b_lofting.ui.lofting_arbitrarily;

import com.zentevex.zss.a_community.base.BaseView;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.robot.CommonInterface.DeviceOperator;
import com.zentevex.zss.robot.DeviceReturn;
import java.util.List;

/**
 * Groups the Model, Presenter and View contracts.
 */
public interface LoftingArbitrarilyActivityContract {

    public interface Model {
        void disconnect();

        void OpenLaser(int open_flg);

        void connectMachine(Machine machine);

        /**
         * The parameter order here is horizontal then vertical, while TurnTo below takes vertical
         * then horizontal. Check which order a caller passes.
         */
        void turnAndMeasure(double hoz, double vert);

        void TurnTo(double vert_target_angle, double hori_target_angle);

        void ChangeTarget(int target_type);

        void measureOnePoint();

        void setOperator(DeviceOperator operator);
    }

    public interface Presenter {
        void initData();

        void measureOnePoint();

        void changeStation();

        void closeStation();

        void connectMachine(Machine machine);

        void myDeviceReturn(DeviceReturn deviceReturn);

        /**
         * The arguments are boxed Double. The activity passes parsed primitives, which are
         * autoboxed, so that caller never sends null.
         */
        void measureXYH(Double x, Double y, Double z);

        void measureCDsDh(Double c, Double ds, Double dh);

        void myDestroy();

        void setPointType(int pointType);

        void TurnTo();

        void setMyDeviceOperator(DeviceOperator operator);

        /**
         * Takes a selection index as an int. The View declares no matching method that supplies
         * it.
         */
        void chooseOriginalDataDraw(int selected);

        void openOrCloseLaser(int open_flg);

        void chooseDesign(TunnelDesign selectedDesign);

        void chooseAlignment(Alignment selectedAlignment);
    }

    public interface View extends BaseView {
        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(String message);

        void onDialogError(String title, String message);

        Machine getMachine();

        void changeStationView(Station currentStation);

        /**
         * The activity uses only the second argument, showing it as a toast, and ignores the
         * device type.
         */
        void onConnectSuccess(int machine_type, String title);

        void chooseBluetooth(List<Machine> deviceList);

        /**
         * A null result means clear the display. A null sectionLines with a non-null result means
         * draw without design lines and hide the over/under label.
         */
        void showResult(LoftingAPointResult result, List<SectionLine> sectionLines, SectionModel sectionModel);

        /**
         * The activity reads the X, Y and H fields and calls measureXYH only when all three parse
         * as numbers.
         */
        void getXYH();

        void getCDsDh();

        void onBackOut(String msg);
    }
}
