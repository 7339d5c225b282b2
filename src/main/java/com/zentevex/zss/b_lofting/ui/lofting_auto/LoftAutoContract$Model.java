package com.zentevex.zss.b_lofting.ui.lofting_auto;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.DeviceOperator;

public interface LoftAutoContract$Model {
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
   * Turns to the given horizontal and vertical angles and then measures, as one call.
   */
  void turnAndMeasure(double hor, double ver);
  /**
   * 断开连接
   */
  void disconnect();
  /**
   * Sets the operator that receives results from the device.
   */
  void setOperator(DeviceOperator operator);
}
