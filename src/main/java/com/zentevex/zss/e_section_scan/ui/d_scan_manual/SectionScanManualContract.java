/*
 * Declares the three roles of the manual guided measurement screen. Model sends commands to the
 * measuring instrument through a DeviceController. View is the screen that a presenter fills with
 * section data, chart points, station details, dialogs and loading state. Presenter receives the
 * user's actions along with the instrument's replies through myDeviceReturn.
 */
package com.zentevex.zss.e_section_scan.ui.d_scan_manual;

import com.zentevex.zss.a_community.base.BaseView;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.e_section_scan.entity.ScanManualPoint;
import com.zentevex.zss.e_section_scan.entity.ScanMeasureTask;
import com.zentevex.zss.e_section_scan.entity.ScanSection;
import com.zentevex.zss.e_section_scan.entity.other.ResultDataCQW;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;

import java.util.List;

/**
 * 人工引导测量
 */
public interface SectionScanManualContract {
    interface Model {
        /**
         * The shown implementation ignores every command below until an operator has been set.
         */
        void setOperator(DeviceController val);
        //连接蓝牙
        void connectMachine(Machine machine);
        //断开连接
        void disconnect();
        /**
         * Takes two doubles named hour and minute and hands both to the device controller as a
         * single turn command.
         */
        void TurnTo(double hour, double minute);
        //开启/关闭红外激光
        void OpenLaser(int Open);
        //切换测量目标
        void ChangeTarget(int value);
        //测量一个点
        void measureOnePoint();
    }

    /**
     * Extends BaseView, whose loading and error methods are declared again at the end.
     */
    interface View extends BaseView{
        //用于获取当前设置的全站仪信息
        Machine getMachine();
        //选择蓝牙设备
        void chooseBluetooth(List<Machine> machineList);
        //连接蓝牙成功
        void onConnectSuccess(int target, String name);
        //初始化控制面板
        void onShowView(ScanSection scanSectionData, List<SectionLine> sectionLineList, SectionModel sectionModel);
        //初始化测量任务信息
        void initMeasureTask(ScanMeasureTask task);
        //刷新页面状态
        void refreshView(ScanSection scanSection);
        //切换工况
        void changeScanSection(ScanSection scanSection, ScanMeasureTask task);
        //更新测站信息
        void changeStationView(Station station);
        //更新图表(使用点位测量数据集合)
        void showAllScanPoint(List<ScanManualPoint> measureScanPoints, ScanManualPoint nowPoint);
        //更新图表(使用当前点的测量数据)
        void showNowScanPoint(ScanManualPoint nowPoint);
        //弹出错误对话框
        void onDialogError(String first, String end);
        //清空当前测量点完成
        void clearNowPointOK();
        //弹出选择工况对话框
        void chooseSection();
        //弹出断面扫描报告对话框
        void showDialogScanReport();
        //初始化断面扫描报告数据
        void initDialogScanReport(ResultDataCQW resultData, double pointDelta);
        //退出页面
        void onBackOut(String message);

        /**
         * Declared again from BaseView with the same signature.
         */
        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(String message);
    }

    /**
     * Holds the screen's actions, plus setMyDeviceOperator for the device controller and
     * myDeviceReturn for the replies that come back from the device.
     */
    interface Presenter {
        //获取工况类型
        int getWorkType();
        void myDestroy();
        //设置设备操作接口
        void setMyDeviceOperator(DeviceController deviceControllerTargetCloseLaser);
        //初始化获取测量任务信息
        void initData(ScanMeasureTask measureTask);
        //测量一个点
        void measureOnePoint();
        //清空当前测量点
        void clearNowPoint(int i);
        //保存当前测量点数据
        void saveNowPoint();
        //改变图表显示
        void chooseOriginalDataDraw(int nowBtPoOriginalData);
        //改变当前工况
        void changeScanSection(int position);
        //切换工况
        void lastOrNextScanSection(boolean last);
        //切换当前扫描断面(工况)内点的位置
        void lastOrNextScanPoint(boolean last);
        //更改测站
        void changeStation();
        //测站完成
        void closeStation();
        //切换断面模型
        void changeSectionModel(SectionModel item);
        //连接蓝牙
        void connectMachine(Machine machine);
        //开启/关闭激光
        void openOrCloseLaser(int openOrCloseLaser);
        //蓝牙返回信息
        void myDeviceReturn(DeviceReturn deviceReturn);
    }
}
