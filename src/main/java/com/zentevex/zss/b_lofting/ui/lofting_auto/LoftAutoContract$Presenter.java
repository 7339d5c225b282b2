package com.zentevex.zss.b_lofting.ui.lofting_auto;

import android.content.Context;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.robot.CommonInterface.DeviceOperator;
import com.zentevex.zss.robot.DeviceReturn;

/**
 * Presenter for automatic lofting: holds the measure task, drives the device through the model and
 * pushes results to the view.
 */
public interface LoftAutoContract$Presenter {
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
   * Closes the device connection opened by connectMachine.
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
