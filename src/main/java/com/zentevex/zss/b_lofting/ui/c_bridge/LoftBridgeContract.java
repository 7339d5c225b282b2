/*
 * Defines three roles for the bridge lofting screen as nested interfaces: a View the screen
 * implements, a Presenter that holds the task and reacts to user actions, and a Model that sends
 * commands to the surveying instrument. The Presenter updates the screen through View callbacks
 * such as startDraw, changePointData, onSuccess and onError, and sends instrument commands through
 * the Model. Results from the device enter the Presenter through myDeviceReturn.
 */
package com.zentevex.zss.b_lofting.ui.c_bridge;

import android.content.Context;

import com.zentevex.zss.a_community.base.BaseView;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.b_design.entity.bridge.BridgeModel;
import com.zentevex.zss.b_design.entity.bridge.BridgeModelPoint;
import com.zentevex.zss.b_design.entity.bridge.BridgeSetPier;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasureBridgeResult;
import com.zentevex.zss.b_lofting.entity.NeedMeasurePoint;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;

import java.util.List;

public interface LoftBridgeContract {
    interface View extends BaseView {
       /**
        * Receives the lofting task together with the list of pier setups to fill the screen.
        */
       void initData(LoftMeasureTask loftMeasureTask, List<BridgeSetPier> bridgeSetPierList);
        //获取仪器
        Machine getMachine();
        //初始化图层
        void startDraw(List<MeasureBridgeResult> list,
                       MeasureBridgeResult currentStation,
                       NeedMeasurePoint currentPoint, Station targetStation);
        //切换测量点数据
        void changePointData(BridgeSetPier selPier, MeasureBridgeResult point);
        //显示加载中
        @Override
        void  showLoading();
         //隐藏加载
        @Override
        void  hideLoading();
        //判断是否连接成功
        boolean getMyIsConnect();
        //设置连接状态
        void  setMyConnect(boolean isSuccess);
        //成功
        void onSuccess(String message);
        //失败
        @Override
        void  onError(String message);
        //是否需要切换目标类型
        boolean  isNeedChangeTarget();
        //切换目标类型成功
        void changeTargetSuccess(boolean changeSuccess);
        //设置蓝牙图标
        void setImageBluetooth(int menuType );
        /**
         * Separate from the Presenter's chooseBluetooth, which differs only in letter case.
         */
        void  choosebluetooth();
        /**
         * Takes a pier setup, its bridge model and one point of that model.
         */
        void showDialogBridge(BridgeSetPier bs, BridgeModel bridgeModel, BridgeModelPoint bridgeModelPoint);
    }

    interface Presenter {
        /**
         * Takes a Context as well as the task, so anything context-bound it starts is tied to the
         * caller passed here.
         */
        void initData(LoftMeasureTask task,Context activity );
        //连接测站
        void connectStation(Context activity, Machine station);
       //获取放样任务
        LoftMeasureTask getMeasureTask();
        //开始测量按钮
        void startMeasure(int real_point_index);
       //切换测量点
        void changePoint(int real_point_index);
        /**
         * Entry point for results reported by the device.
         */
        void myDeviceReturn(DeviceReturn deviceReturn);
        //关机退出
        void closeMachine();
        //切换目标
        void choosePrism(TargetTypeInfo  targetTypeInfo);
        //蓝牙连接操作
        void  chooseBluetooth();
        //清除数据
        void  clearData();
        // 切换测量点数据
        void changePointListener(int i);
        //切换设置点
        void changeBridgePierListener(int i);

        /**
         * Supplies the DeviceController that instrument commands go through.
         */
        void setMyDeviceOperator(DeviceController operator);

    }

    /**
     * In LoftBridgeModel, each command here is forwarded to the controller given to setOperator
     * and does nothing while no controller is set.
     */
    interface Model {
        void  setOperator(DeviceController operator);
        //连接测站
        void connectStation( Machine station);
       //平距&角编码
        void PositionAndGetAngleDistance();
       //一键照准放样
        void TurnTo(double hAngle, double vAngle);
       //激光开关
        void OpenLaser(int isopen);
        //开始测量
        void measureOnePoint();
        //切换辅助棱镜常數
        void ChangeTarget(int isopen);
        //关闭机器
        void  closeMachine();

        /**
         * LoftBridgeModel maps this to the controller's handleTimeout.
         */
        void stopTime();

    }
}
