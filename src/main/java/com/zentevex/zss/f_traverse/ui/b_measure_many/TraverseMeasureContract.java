/*
 * Groups the interfaces of the traverse measurement screen: Model holds the instrument commands,
 * View extends BaseView with the callbacks the screen receives, and Presenter takes screen events
 * and instrument results. Only signatures are declared, so call order and threading are fixed by
 * the implementations. The shown types do fix two hand-offs: a DeviceController is passed in
 * through setOperator or setMyDeviceOperator, and instrument results arrive as DeviceReturn
 * objects through myDeviceReturn.
 */
package com.zentevex.zss.f_traverse.ui.b_measure_many;

import com.zentevex.zss.a_community.base.BaseView;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.f_traverse.entity.TraverseChooseStation;
import com.zentevex.zss.f_traverse.entity.TraverseMeasureTask;
import com.zentevex.zss.f_traverse.entity.TraversePointMapping;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;

import java.util.List;

/**
 * View returns values to its callers in getTargetType, isNeedChangeTarget and getMachine, so a
 * Presenter can read screen state, not only push updates.
 */
public interface TraverseMeasureContract{
  //Model层抽象接口
  interface Model{

    //连接机器
    void connectMachine(Machine machine);

    //设置设备操作类
    void setOperator(DeviceController traverseController);

    //断开连接
    void disconnect();

    //测一测看连不连得上
    void justMeasure(int laser);

    //激光开关
    void openLaser(int open);

    //转到指定角度
    void TurnTo(double horValue, double verValue);

    //按指定角度测量单个点
    void measureOnePoint(double horValue, double verValue);

    //改变棱镜类型
    void ChangeTarget(int index);

    //改变镜面
    void changeFace(int face);

  }

  //view层抽象接口
  interface View extends BaseView{
    //收到弹框消息
    void onDialogError(String operator, String msg);

    //错误提示
    @Override
    void onError(String msg);

    /**
     * 连接成功后的设备显示
     * @param connectRemind   显示类型
     * @param deviceCode     设备编号
     */
    void onConnectSuccess(int connectRemind, String deviceCode);

    //删除数据并修改高度
    void deleteDataAndChangeH(double newHeight);


    /**
     * Has no comment of its own, so the meaning of its string is set only by the caller and the
     * implementation.
     */
    void onBackOut(String errorCol);

    /**************************下面是测量的回调*****************************/

    //设置最大值和提示语
    void viewSetMax(int maxProgress, int isUse);

    //进度改变
    void viewChangeMyProgress(int myPoint);

    //是否允许测量
    void isNoMeasure(boolean isCanMeasureHere);

    //棱镜切换成功回调
    void changeTargetSuccess(boolean isSuccess);

    //获取镜面类型
    TargetTypeInfo getTargetType();

    //是否需要切换镜面
    boolean isNeedChangeTarget();

    //添加日志
    void addLog(String myLog);

    //测量结束
    void measureEnd(String desc);

    /**********************下面是点击的回调*************************************/

    //显示对站数据
    void showChooseStation(TraverseChooseStation chooseStation);

    //显示测量站点和完成情况
    void showStationNum(int current, int size);

    //提示界面
    void showTDialog();

    //确认删除本站
    void sureDeleteThisStation();

    //成功提示
    void onSuccess(String showMessage);

    //显示点对应匹配信息
    void showPointMappingAdapter(List<TraversePointMapping> pointMappingList);

    //显示加载
    @Override
    void showLoading();

    //隐藏加载
    @Override
    void hideLoading();

    //获取连接的机器
    Machine getMachine();



  }

  //presenter层抽象接口
  interface Presenter {
    /**
     * The only Presenter method that receives a TraverseMeasureTask; no other method here takes
     * one.
     */
    void initData(TraverseMeasureTask myMeasureTask);

    //初始化匹配点数据
    void initMappingData();

    //设备返回的回调
    void myDeviceReturn(DeviceReturn event);

    /**
     * Takes no argument and returns nothing; the contract does not say what it must release.
     */
    void myDestroy();

    //设置设备操作类
    void setMyDeviceOperator(DeviceController deviceOperator);

    /**********************下面是各种回调******************************/

    //开始测量
    void startTraverseMeasure(int station, int myPoint);

    //记录点的对应关系
    void learnPointMap(int pointNum, int pointIndex);

    //是否能在本站测量
    boolean isCanWorkInThisStation();

    /*********************************下面是点击事件的回调*****************************/
    //删除本站任务
    void deleteThisStation(int step);

    //关闭站点
    void closeStation();

    //连接机器
    void connectMachine(Machine choiceMachine);

    //镭射切换
    void openOrCloseLaser(int open);

    //结束任务
    void overTask();

    //上一站、下一站，由boolean控制
    void lastOrNextStation(boolean isNext);


  }

}
