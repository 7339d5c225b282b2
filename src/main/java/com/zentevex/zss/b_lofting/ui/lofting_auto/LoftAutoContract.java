/*
 * Declares three interfaces that divide an automatic lofting measurement screen among device
 * commands, task and point handling, and display callbacks. The Presenter takes a LoftMeasureTask
 * and a Context in initData and handles point selection, deletion and stepping. It receives device
 * results through myDeviceReturn. The View receives point lists, counts, section drawings and
 * messages. Model.setOperator and Presenter.setMyDeviceOperator both accept a DeviceOperator.
 */
package com.zentevex.zss.b_lofting.ui.lofting_auto;

import android.content.Context;
import com.zentevex.zss.a_community.base.BaseView;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.robot.CommonInterface.DeviceOperator;
import com.zentevex.zss.robot.DeviceReturn;
import java.util.List;

/**
 * Groups the Model, Presenter and View contracts.
 */
public interface LoftAutoContract {

    /**
     * Device-side operations. The int flags and modes are plain numbers, and their allowed values
     * are not defined in this interface.
     */
    public interface Model {
      /**
       * 开启或关闭激光
       */
      void OpenLaser(int onOrOff);
      /**
       * 连接达到
       */
      void connectMachine(Machine machine);
      /**
       * 测量一个点
       */
      void measureOnePoint();
      /**
       * 点击切换
       */
      void ChangeTarget(int mode);
      /**
       * 转向达到
       */
      void TurnTo(double hor, double ver);
      /**
       * Takes the same horizontal and vertical angles as TurnTo and adds a measurement at that
       * orientation in the same call.
       */
      void turnAndMeasure(double hor, double ver);
      /**
       * 断开连接
       */
      void disconnect();
      /**
       * Supplies the DeviceOperator that the device-side code is given to work with.
       */
      void setOperator(DeviceOperator operator);
    }

    /**
     * Presenter.TurnTo has no parameters, unlike Model.TurnTo. Any angles it uses must come from
     * state the presenter already holds, such as the point chosen through changePointListener.
     */
    public interface Presenter {
      /**
       * 初始化数据
       */
      void initData(LoftMeasureTask measureTask, Context context);
      /**
       * 开启或者关闭激光
       */
      void openOrCloseLaser(int flag);
      /**
       * 连接设备
       */
      void connectMachine(Machine machine);
      /**
       * Has no Javadoc. Its name pairs it with connectMachine.
       */
      void closeMachine();
      /**
       * 获取测量的任务
       */
      LoftMeasureTask getMeasureTask();
      /**
       * 设置设备返回监听
       */
      void setMyDeviceOperator(DeviceOperator operator);
      /**
       * 改变选择点监听
       */
      void changePointListener(int index);
      /**
       * 上一点或下一点监听
       */
      void lastOrNextPoint(boolean isNext);
      /**
       * 测量一个点
       */
      void measureOnePoint();
      /**
       * 转向到某点
       */
      void TurnTo();
      /**
       * 设备返回
       */
      void myDeviceReturn(DeviceReturn deviceReturn);
      /**
       * 删除当前点
       */
      void deleteNowPoint();
      /**
       * 设置要测点的位置
       */
      void setPointLoc(int checkId);
      /**
       * 免棱镜与有棱镜切换
       */
      void changeNoAuto(boolean operate);
      /**
       * activity回调销毁
       */
      void myDestroy();
    }

    public interface View extends BaseView {
      void setPointResultList(List<MeasurePointResult> resultList);
      void changePoint(MeasurePointResult measurePointResult);
      /**
       * The current point comes first and the total second, for example showPointNum(3, 10).
       */
      void showPointNum(int nowPoint, int allPoint);
      @Override
      void onError(String tip);
      /**
       * 获取设备
       */
      Machine getMachine();
      /**
       * Receives the machine type as an int code and the machine's code string.
       */
      void onConnectSuccess(int machineType, String machineCode);
      @Override
      void hideLoading();
      /**
       * 选择设备
       */
      void chooseBluetooth(List<Machine> machines);
      /**
       * 成功的回调
       */
      void onSuccess(String tip);
      /**
       * dialog错误的回调
       */
      void onDialogError(String tittle, String message);
      void onBackOut(String message);
      /**
       * 显示断面图
       */
      void showSectionLine(List<SectionLine> sectionLineList, SectionModel sectionModel);
      /**
       * 显示当前测量点
       */
      void showNowMeasurePoint(MeasurePointResult measurePointResult);
      @Override
      void showLoading();
    }
}
