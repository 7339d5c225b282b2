/*
 * Declares the model, view and presenter roles of the loft-line screen. The Model sends instrument
 * commands (laser, prism, turning, measuring, connecting) through a DeviceController. Its View
 * methods let a presenter read the stake input and show the current point, the result list, the
 * alignment points and the station. The Presenter receives instrument replies through
 * myDeviceReturn, and it receives the controller through setMyDeviceOperator.
 */
package com.zentevex.zss.b_lofting.ui.a_line;

import android.content.Context;

import com.zentevex.zss.a_community.base.BaseView;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.LoftPointInput;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;

import java.util.List;

public interface LoftLineContract {

    /**
     * In LoftLineModel each method forwards to the controller given to setOperator and does
     * nothing while none is set, so setOperator has to come before any command.
     */
    interface Model {
        //设置操控器
        void setOperator(DeviceController controller);

        //打开或关闭激光
        void OpenLaser(int isOpen);

        //改变棱镜
        void ChangeTarget(int prismIndex);

        //天顶距 水平距离 高差 转动
        void turnAndMeasure(double hAngle, double vAngle);

        //获取天顶距 水平距离 高差
        void PositionAndGetAngleDistance();

        //检索蓝牙连接
        void connectMachine(Machine machine);

        //自动转动到某处的接口
        void TurnTo(double horizontalAngle, double verticalAngle);

        //断开连接
        void disconnect();

        //单独测量一个点
        void measureOnePoint();
    }

    interface View extends BaseView {

        //获取输入的桩号和偏距等信息
        LoftPointInput getInputPoint();

        /**
         * 弹窗提示
         *
         * @param title 弹窗标题
         * @param msg   弹窗内容
         */
        void onDialogError(String title, String msg);

        /**
         * Gives the view a list of Machine entries to offer for a Bluetooth connection.
         */
        void chooseBluetooth(List<Machine> list);

        /**
         * Reports a connection outcome as a state code plus message text.
         */
        void onConnectSuccess(int state, String message);

        //获取当前设备
        Machine getMachine();

        //对中坐标
        void showAlignmentXY(List<PointValue> pointValues);

        //修改前进后退 左右
        void changePoint(MeasurePointResult result);

        //新增桩号
        void addStake();

        //设置点的列表
        void setPointResultList(List<MeasurePointResult> resultList);

        //显示当前要测量的点
        void showNowMeasurePoint(MeasurePointResult result);

        //提示信息
        void onSuccess(String msg);

        //返回主页面
        void onBackOut(String msg);

        //测站变化
        void changeStationView(Station station);

        @Override
        void onError(String msg);

        @Override
        void showLoading();

        @Override
        void hideLoading();

    }

    /**
     * Point navigation has two entry points: changePointListener selects a point by index, and
     * lastOrNextPoint moves one step, forward when isNext is true and back when it is false.
     */
    interface Presenter {

        //初始化数据
        void initData(LoftMeasureTask task, Context ctx);

        //获取任务数据
        LoftMeasureTask getMeasureTask();

        //保存当前点结果数据
        void savePointResultData();

        //切换测量点的监听
        void changePointListener(int index);

        //连接设备
        void connectMachine(Machine machine);

        //选择棱镜
        void choosePrism(TargetTypeInfo targetTypeInfo, boolean isChecked);

        //打开关闭激光
        void openOrCloseLaser(int isOpen);

        //精测打点
        void measureOnePoint();

        //手动打点
        void manualMeasurePoint();

        //转动
        void TurnTo();

        //设备返回数据处理方法
        void myDeviceReturn(DeviceReturn deviceReturn);

        //设置操作器
        void setMyDeviceOperator(DeviceController deviceOperator);

        //自动找点
        void autoFindPoint();

        //下一个或上一个点的监听
        void lastOrNextPoint(boolean isNext);

        //删除当前数据
        void deleteNowPoint();

        //改变测站
        void changeStation();

        //断开设备
        void closeMachine();

        //退出销毁操作
        void myDestroy();

    }
}
