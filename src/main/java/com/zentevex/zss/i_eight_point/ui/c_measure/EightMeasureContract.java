/*
 * Declares the three roles of the measuring screen as nested interfaces. The View shows data, the
 * Presenter takes user actions and device results and decides what happens, and the Model issues
 * commands to the measuring device. It holds no code, only the method sets each side must provide.
 */
package com.zentevex.zss.i_eight_point.ui.c_measure;

import com.zentevex.zss.a_community.base.BaseView;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.i_eight_point.entity.ShieldLineResult;
import com.zentevex.zss.i_eight_point.entity.ShieldLineSnapshot;
import com.zentevex.zss.i_eight_point.entity.ShieldMeasureTask;
import com.zentevex.zss.i_eight_point.entity.ShieldModelSnapshot;
import com.zentevex.zss.i_eight_point.entity.ShieldPoint;
import com.zentevex.zss.i_eight_point.entity.ShieldSection;
import com.zentevex.zss.i_eight_point.entity.ShieldSectionResult;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;

import java.util.List;

public interface EightMeasureContract {
    /**
     * Receives the screen's actions: initData takes the measurement task, and setMyDeviceOperator
     * supplies the controller that device commands go through.
     */
    interface Presenter {

        //初始化
        void initData(ShieldMeasureTask measureTask);

        //返回状态处理
        void myDeviceReturn(DeviceReturn deviceReturn);

        //销毁
        void myDestroy();

        //设置机器命令处理器
        void setMyDeviceOperator(DeviceController myDeviceOperator);

        //切换成不同的点
        void changePointListener(int index);

        //上一个或下一个断面
        void lastOrNextShieldSection(boolean isLeft);

        //上一个或下一个扫描点
        void lastOrNextScanPoint(boolean isLast);

        //选择棱镜类型
        void choosePrism(TargetTypeInfo targetTypeInfo, int robot);

        //连接机器
        void connectMachine(Machine machine);

        //设置是否自动选择测量点后开始测量
        void changeNoAuto(boolean isNoAuto);

        //点击了新测站按钮
        void changeStation();

        //转向
        void TurnTo();

        //改变断面
        void changeShieldSection(int position);

        //选择原始数据绘图
        void chooseOriginalDataDraw(int position);

        //清空数据
        void clearData();

        void closeStation();

        int getWorkType();

        void measureOnePoint();

        void openOrCloseLaser(int position);

        void showResultData();
    }

    /**
     * Thin layer of device commands; every method returns void, so measurement results reach the
     * app by some other route rather than as return values.
     */
    interface Model {
        /**
         * Target type and laser state are passed as plain ints rather than enums, so callers must
         * use the values the device controller accepts.
         */
        void ChangeTarget(int targetType);

        void OpenLaser(int isOpenLaser);

        void PositionAndGetAngleDistance();

        void TurnTo(double angleX, double angleY);

        void connectMachine(Machine machine);


        void disconnect();

        void measureOnePoint();

        /**
         * Takes the same two angles as turnAndMeasure; in EightMeasureModel both issue the same
         * device call.
         */
        void scanMeasureOnePoint(double angleX, double angleY);

        void setOperator(DeviceController myDeviceOperator);

        void turnAndMeasure(double angleX, double angleY);
    }

    /**
     * Extends BaseView; showLoading, hideLoading and onError are redeclared from BaseView with the
     * same signatures.
     */
    interface View extends BaseView {
        void changeShieldSection(ShieldSection shieldSection, ShieldMeasureTask task);

        void changeStationView(Station currentStation);

        void chooseBluetooth(List<Machine> machines);

        void chooseSection();

        Machine getMachine();

        @Override
        void hideLoading();

        void onBackOut(String msg);

        void onChooseShieldPoint(ShieldPoint shieldPoint);

        void onConnectSuccess(int flag, String msg);

        void onDialogError(String title, String detail);

        @Override
        void onError(String err);

        /**
         * Receives a section's overall result together with its per-line results, so both can be
         * shown in one report.
         */
        void onShowDialogReport(ShieldSectionResult sectionResult, List<ShieldLineResult> resultList);

        void onShowShieldModel(ShieldSection section, ShieldModelSnapshot modelData, List<ShieldLineSnapshot> line);

        void onShowShieldPoint(List<ShieldPoint> shieldPoint);

        @Override
        void showLoading();

    }
}
