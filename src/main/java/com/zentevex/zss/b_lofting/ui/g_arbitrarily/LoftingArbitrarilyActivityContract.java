/*
 * Declares the three roles of the arbitrary-point lofting screen. The presenter takes user actions
 * and instrument returns. It drives the instrument through the model, which wraps a
 * DeviceController. It reports connection state, results, loading and errors back through the
 * view.
 */
package com.zentevex.zss.b_lofting.ui.g_arbitrarily;

import com.zentevex.zss.a_community.base.BaseView;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_lofting.ui.lofting_arbitrarily.LoftingAPointResult;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;

import java.util.List;

public interface LoftingArbitrarilyActivityContract {
    interface View extends BaseView {
        Machine getMachine();

        void chooseBluetooth(List<Machine> machines);

        void onConnectSuccess(int type, String message);

        void changeStationView(Station station);

        void getCalculationData(int originalDataDraw);

        /**
         * Takes the same section lines and section model that
         * LoftingArbitrarilyChartBuilder.showSectionLines draws, together with the computed point
         * that showResultPoint places on that chart.
         */
        void showResult(LoftingAPointResult result, List<SectionLine> sectionLines, SectionModel sectionModel);

        void onBackOut(String message);

        void getXYH();

        void getCDsDh();

        void onDialogError(String title, String message);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(String message);

    }

    interface Presenter {
        void myDestroy();


        void initData();

        void myDeviceReturn(DeviceReturn deviceReturn);

        void choosePrism(TargetTypeInfo targetTypeInfo, boolean hasChange);

        void changeStation();

        void chooseDesign(TunnelDesign tunnelDesign);

        void chooseAlignment(Alignment choose);

        void chooseOriginalDataDraw(int what);


        void connectMachine(Machine machine);

        void openOrCloseLaser(int openLaser);

        void TurnTo();

        void savePointData();

        void measureOnePoint();

        void closeStation();

        void setPointType(int i);

        /**
         * Boxed Double parameters let a caller pass null for a field the user left empty, so an
         * implementation has to handle null before unboxing.
         */
        void calculationXYH(Double x, Double y, Double h);

        void calculationCDsDh(Double c, Double ds, Double dh, boolean isLeft);

        void measureXYH(Double x, Double y, Double h);

        void measureCDsDh(Double c, Double ds, Double dh, boolean isLeft);

        /**
         * LoftingArbitrarilyModel drops every instrument command while its own operator is null,
         * so some controller has to reach Model.setOperator before connecting or measuring does
         * anything.
         */
        void setMyDeviceOperator(DeviceController operator);
    }

    interface Model {

        void connectMachine(Machine machine);

        /**
         * Until this is called with a non-null controller, every other method of
         * LoftingArbitrarilyModel returns without doing anything.
         */
        void setOperator(DeviceController operator);

        void ChangeTarget(int prism);

        void OpenLaser(int openLaser);

        void TurnTo(double hAngle, double vAngle);

        void PositionAndGetAngleDistance();

        void turnAndMeasure(double hAngle, double vAngle);

        void measureOnePoint();

        void disconnect();
    }

}
