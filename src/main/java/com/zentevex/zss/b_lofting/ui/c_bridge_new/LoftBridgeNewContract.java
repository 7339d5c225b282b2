package com.zentevex.zss.b_lofting.ui.c_bridge_new;

import android.content.Context;

import com.zentevex.zss.a_community.base.BaseView;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.b_design.entity.bridge.BridgeModel;
import com.zentevex.zss.b_design.entity.bridge.BridgeModelPoint;
import com.zentevex.zss.b_design.entity.bridge.BridgeModelType;
import com.zentevex.zss.b_design.entity.bridge.BridgeSetPier;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasureBridgeResult;
import com.zentevex.zss.b_lofting.entity.NeedMeasurePoint;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;

import java.util.List;

/**
 * 类说明：放样；桥梁
 */
public interface LoftBridgeNewContract {

    /**
     * 操作仪器
     */
    interface Model {
        /**
         * 连接仪器
         * @param machine
         */

        void connectStation(Machine machine);

        /**
         * 转向
         * @param hz
         * @param v
         */
        void TurnTo(double hz, double v);

        /**
         * 测量一个点
         */
        void measureOnePoint();

        /**
         * 切换棱镜
         * @param prismType
         */
        void ChangeTarget(int prismType);

        /**
         * 开激光
         * @param code
         */
        void OpenLaser(int code);

        /**
         * 定位并获取角度和距离
         */
        void PositionAndGetAngleDistance();

        /**
         * 马上停止
         */
        void stopTime();

        /**
         * 关闭仪器
         */
        void closeMachine();

        /**
         * 设置操作者
         * @param operator
         */
        void setOperator(DeviceController operator);

    }

    /**
     * Presenter
     */
    interface Presenter {

        /**
         * 获取任务
         * @return
         */
        LoftMeasureTask getMeasureTask();

        /**
         * 初始化数据
         * @param measureTask 放样的任务
         * @param context
         */
        void initData(LoftMeasureTask measureTask, Context context);

        /**
         * 棱镜的切换
         * @param targetTypeInfo
         */
        void choosePrism(TargetTypeInfo targetTypeInfo);

        /**
         * 测量一个点
         * @param tag
         */
        void startMeasure(int tag);

        /**
         * 清除数据
         */

        void clearData();

        /**
         * 关闭仪器
         */
        void closeMachine();

        /**
         * 选择蓝牙
         */

        void chooseBluetooth();

        /**
         * 连接
         * @param context
         * @param machine
         */
        void connectStation(Context context, Machine machine);

        /**
         * 切换桥墩监听
         * @param position
         */
        void changeBridgePierListener(int position);

        /**
         * 选择实测
         * @param typePosition
         */
        void changeBridgeTypeListener(int typePosition);

        /**
         * 选择断面
         * @param pointPosition
         */
        void changePointListener(int pointPosition);

        /**
         * 棱镜的切换监听
         * @param pointPosition
         */
        void changePoint(int pointPosition);

        /**
         * 设置仪器的操作者
         * @param operator
         */
        void setMyDeviceOperator(DeviceController operator);

        /**
         * 获取仪器返回数据
         * @param deviceReturn
         */
        void myDeviceReturn(DeviceReturn deviceReturn);
    }

    /**
     * view
     */
    interface View extends BaseView {

        /**
         * 获取机器
         * @return
         */
        Machine getMachine();

        /**
         * 设置蓝牙
         * @param imageResource
         */
        void setImageBluetooth(int imageResource);

        /**
         * 设置是否链接
         * @param connect
         */
        void setMyConnect(boolean connect);

        /**
         * 获取是否连接
         * @return
         */
        boolean getMyIsConnect();

        /**
         * 初始化数据
         * @param measureTask
         * @param bridgeSetPierList
         * @param bridgeModelTypeList
         */
        void initData(LoftMeasureTask measureTask, List<BridgeSetPier> bridgeSetPierList,
                      List<BridgeModelType> bridgeModelTypeList);

        /**
         * 更改类型数据
         * @param bridgeModelTypeList
         */
        void initTypeData(List<BridgeModelType> bridgeModelTypeList);

        /**
         * 改变点的数据
         * @param bridgeSetPier
         * @param bridgeModelType
         * @param measureBridgeResult
         */
        void changePointData(BridgeSetPier bridgeSetPier, BridgeModelType bridgeModelType,
                             MeasureBridgeResult measureBridgeResult);

        /**
         * Named choosebluetooth, lower case, which is a separate method from
         * Presenter.chooseBluetooth.
         */
        void choosebluetooth();

        /**
         * 操作显示dialog
         * @param bridgeSetPier
         * @param bridgeModel
         * @param bridgeModelPoint
         */

        void showDialogBridge(BridgeSetPier bridgeSetPier, BridgeModel bridgeModel, BridgeModelPoint bridgeModelPoint);

        /**
         * 开始绘制
         * @param bridgeModeResultList
         * @param theoryResult
         * @param needMeasurePoint
         * @param station
         */
        void startDraw(List<MeasureBridgeResult> bridgeModeResultList,
                       MeasureBridgeResult theoryResult, NeedMeasurePoint needMeasurePoint,
                       Station station);

        /**
         * Tells whether a prism change is needed; changeTargetSuccess is the matching callback
         * once the change has finished.
         */
        boolean isNeedChangeTarget();

        /**
         * isHover gives the state the change ended in.
         */
        void changeTargetSuccess(boolean isHover);

        /**
         * 展示载入一个diailog
         */
        @Override
        void showLoading();

        /**
         * 隐藏dialog
         */
        @Override
        void hideLoading();

        /**
         * 出错
         * @param msg
         */
        @Override
        void onError(String msg);

        /**
         * 成功
         * @param msg
         */
        void onSuccess(String msg);
    }

}
