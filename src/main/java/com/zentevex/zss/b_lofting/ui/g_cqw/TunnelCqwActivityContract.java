/*
 * Declares the three roles of the tunnel measurement screen as nested interfaces, with no
 * implementation. The View shows station changes, results, raw instrument data, dialogs and
 * errors, and it also hands back the connected machine, the station type and a typed-in point. The
 * Model sends instrument commands such as connect, turn, measure, switch target and laser mode.
 * The Presenter takes the user's choices and device returns.
 */
package com.zentevex.zss.b_lofting.ui.g_cqw;

import com.zentevex.zss.a_community.base.BaseView;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_design.entity.road_model.TunnelReserve;
import com.zentevex.zss.b_lofting.entity.MeasureTunnelResult;

import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.CommonInterface.DeviceController;

import java.util.List;

/**
 * The outer interface only holds the others and adds no members of its own, so implementers name
 * TunnelCqwActivityContract.View, .Model or .Presenter.
 */
public interface TunnelCqwActivityContract {
    interface View extends BaseView {

        /**
         * 切换测站成功
         */
        void changeStationView(Station station);

        /**
         * 展示测量结果
         */
        void showResult(MeasureTunnelResult mtr, List<SectionLine> tunnelDesignResultList, SectionModel model);

        /**
         * 展示仪器返回的原始数据
         */
        void showInputData(MeasureTunnelResult mtr);

        /**
         * 连接成功
         */
        void onConnectSuccess(int type, String message);

        /**
         * 返回界面
         */
        void onBackOut(String message);

        /**
         * 显示弹出框
         */
        void showDialogTunnelReserve(List<TunnelReserve> reserveList);

        /**
         * 弹框错误
         */
        void onDialogError(String title, String message);

        /**
         * 返回连接的机器
         */
        Machine getMachine();

        /**
         * 测站类型
         */
        int getStationModel();

        /**
         * 获取输入的点
         */
        double[] getInputPoint();

        /**
         * 加载
         */
        @Override
        void showLoading();

        /**
         * 隐藏加载
         */
        @Override
        void hideLoading();

        /**
         * 错误
         */
        @Override
        void onError(String errMsg);
    }

    /**
     * Instrument-side commands. Every method here returns void, so no measured angle, distance or
     * coordinate can come back as the return value of these calls.
     */
    interface Model {

        /**
         * 连接设备
         */
        void connectMachine(Machine entity);

        /**
         * 配置通信
         */
        void setOperator(DeviceController iDeviceOperator);

        /**
         * 断开连接
         */
        void disconnect();

        /**
         * 测量
         */
        void measureOnePoint();

        /**
         * 切换反射棱镜
         */
        void ChangeTarget(int prismNumber);

        /**
         * 转动角度并测量
         */
        void turnAndMeasure(double horAngle, double verAngle);

        /**
         * 切换激光模式
         */
        void OpenLaser(int type);

        /**
         * 转动角度  不测量
         */
        void TurnTo(double horAngle, double verAngle);

        /**
         * 坐标采集
         */
        void onMeasureCoordinate(boolean isAll);

        /**
         * The only Model method without a doc comment. It takes no arguments and returns nothing,
         * so whatever position, angle and distance it gathers is not handed back by this call.
         */
        void PositionAndGetAngleDistance();
    }

    /**
     * User-facing actions. TurnTo and measureOnePoint take no arguments here, unlike the Model's
     * TurnTo(horAngle, verAngle), so the angles and points are not passed in by the caller.
     */
    interface Presenter {

        /**
         * 选择设计
         */
        void chooseDesign(TunnelDesign design);

        /**
         * 选择线路
         */
        void chooseAlignment(Alignment alignment);

        /**
         * 初始化数据
         */
        void initData();

        /**
         * 连接设备
         */
        void connectMachine(Machine machine);

        /**
         * 设置设备操作协议
         */
        void setMyDeviceOperator(DeviceController operator);

        /**
         * 关闭测站
         */
        void closeStation();

        /**
         * 选择反射棱镜
         */
        void choosePrism(TargetTypeInfo info, boolean changed);

        /**
         * 选择原始数据绘制方式
         */
        void chooseOriginalDataDraw(int position);

        /**
         * 设备回传
         */
        void myDeviceReturn(DeviceReturn back);

        /**
         * 销毁
         */
        void myDestroy();

        /**
         * 保存数据
         */
        void savePointData();

        /**
         * 转动仪器
         */
        void TurnTo();

        /**
         * 切换测站
         */
        void changeStation();

        /**
         * 开关激光
         */
        void openOrCloseLaser(int isON);

        /**
         * 单点测量
         */
        void measureOnePoint();

        /**
         * 选择sectionModel
         */
        void chooseSectionModel(SectionModel model, boolean isChecked);
    }
}
