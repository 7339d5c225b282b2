/*
 * Declares the three roles of the traverse measuring screen. View is what the presenter calls to
 * show station numbers, choosable stations, back and Fount mappings, dialogs, progress, log lines
 * and loading state. Presenter takes the screen's actions, such as connecting, moving between
 * stations, measuring, closing or deleting a station and switching the laser, and receives device
 * results through myDeviceReturn. Model holds the instrument commands, each aimed at a
 * DeviceController given through setOperator.
 */
package com.zentevex.zss.f_traverse.ui.c_measure_two;

import com.zentevex.zss.a_community.base.BaseView;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.f_traverse.entity.TraverseChooseStation;
import com.zentevex.zss.f_traverse.entity.TraverseMeasureTask;
import com.zentevex.zss.f_traverse.entity.TraversePointMapping;
import com.zentevex.zss.robot.CommonInterface.DeviceController;
import com.zentevex.zss.robot.DeviceReturn;

/**
 * @函数功能: 导线
 */
public interface TraverseTwoContract {
  /**
   * Extends BaseView and redeclares onError, hideLoading and showLoading from it, next to the
   * traverse-specific display calls.
   */
  interface View extends BaseView { //Presenter调用的View

    TargetTypeInfo getTargetType(); //获取目标信息
    Machine getMachine();

    /**
     * Takes both the current station number and the total, so the view can show position out of
     * count.
     */
    void showStationNum(int stationNum, int stationTotal); ///显示测站号
    void showChooseStation(TraverseChooseStation traverseChooseStation); //显示可选测站
    void showPointMappingBack(TraversePointMapping backPointMapping); //显示后视镜像
    void showPointMappingFount(TraversePointMapping fountPointMapping); //显示前视镜像

    /**
     * Gets a numeric code together with the message for the connection result.
     */
    void onConnectSuccess(int code, String message); //连接成功

    void showTDialog(); //显示确认弹窗

    void isNoMeasure(boolean isTraverse); //是否可测量,调整按钮

    void onSuccess(String message); //弹出成功图标
    void onBackOut(String message); //弹出成功图标,退出界面
    @Override
    void onError(String message); //失败
    void measureEnd(String desc); //跳出测量结束弹窗
    void onDialogError(String type,String desc);  //跳出错误弹窗
    /**
     * Receives a machine height value along with the request to handle deleted data.
     */
    void deleteDataAndChangeH(double machineLow); //处理删除数据,修改高度
    void sureDeleteThisStation(); //确认是否删除整测站数据

    void addLog(String logMsg); //显示日志

    void changeTargetSuccess(boolean isSuccess); //是否切换目标成功

    @Override
    void hideLoading();

    @Override
    void showLoading();

    /**
     * Together with viewChangeMyProgress, sets a maximum and size and then reports a position, for
     * progress shown on the view.
     */
    void viewSetMax(int max,int size);
    void viewChangeMyProgress(int pos);

    boolean isNeedChangeTarget(); //需要切换目标
  }

  /**
   * Lifecycle calls (initData with a TraverseMeasureTask, myDestroy) frame the measuring actions
   * between them.
   */
  interface Presenter { //中介者,控制功能的按钮
    void myDestroy();

    void initData(TraverseMeasureTask task);
    void setMyDeviceOperator(DeviceController operator); //设置测量仪器,全站仪
    void connectMachine(Machine machine); //连接机器

    /**
     * The entry point for results coming back from the instrument as a DeviceReturn.
     */
    void myDeviceReturn(DeviceReturn returnObj); //仪器返回

    void overTask(); //完成任务
    void lastOrNextStation(boolean isLast); //前进或后退
    void deleteThisStation(int position); //删除此测站

    void learnPointMap(int faceType,int mapType);
    void initBackMapping(); //获取后视镜像
    void initFountMapping(); //获取前视镜像

    boolean isCanWorkInThisStation();//当前测站是否可观测

    /**
     * Takes a prism index and a face value, the same kinds of values that Model's ChangeTarget and
     * changeFace take.
     */
    void startTraverseMeasure(int prismIndex, int face);
    void closeStation(); //结束本测站测量
    void openOrCloseLaser(int laserType);

  }

  //Presenter,调用的Model
  interface Model {
    /**
     * Every other Model method acts through the DeviceController given here.
     */
    void setOperator(DeviceController operator);

    void changeFace(int faceType);
    void ChangeTarget(int prismIndex);

    void connectMachine(Machine machine);

    void disconnect();

    void TurnTo(double horAngle, double verAngle);

    void measureOnePoint(double horAngle, double verAngle);

    void justMeasure();

    void openLaser(int openType);

  }
}
