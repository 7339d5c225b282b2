/*
 * Passes the loft-line screen's instrument commands to a DeviceController, one controller call per
 * method. Each method first checks that setOperator has supplied a controller. Without one it
 * returns without acting or reporting anything, so commands sent before setOperator are lost.
 */
package com.zentevex.zss.b_lofting.ui.a_line;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.DeviceController;

public class LoftLineModel implements LoftLineContract.Model {

  //设备操控器
  private DeviceController operator;

  //设置设备操控器
  @Override
  public void setOperator(DeviceController ctl) {
    // Replaces any earlier controller; passing null turns every command below into a no-op.
    operator = ctl;
  }

  //打开或关闭激光
  @Override
  public void OpenLaser(int isOpen) {
    if (operator != null) {
      operator.turnLaser(isOpen);
    }
  }

  //改变棱镜
  @Override
  public void ChangeTarget(int index) {
    if (operator != null) {
      operator.changeTarget(index);
    }
  }

  //天顶距 水平距离 高差 转动
  @Override
  public void turnAndMeasure(double hAngle, double vAngle) {
    if (operator != null) {
      operator.turnAndMeasure(hAngle, vAngle);
    }
  }

  //获取天顶距 水平距离 高差
  @Override
  public void PositionAndGetAngleDistance() {
    if (operator != null) {
      operator.positionAndGetAngleDistance();
    }
  }

  //检索蓝牙连接
  @Override
  public void connectMachine(Machine machine) {
    if (operator != null) {
      operator.connect(machine);
    }
  }

  //转动
  @Override
  public void TurnTo(double horizontalAngle, double verticalAngle) {
    if (operator != null) {
      operator.turnTo(horizontalAngle, verticalAngle);
    }
  }

  @Override
  public void measureOnePoint() {
    if (operator != null) {
      // Single-point measurement maps to measureAngleDistance on the controller.
      operator.measureAngleDistance();
    }
  }

  @Override
  public void disconnect() {
    if (operator != null) {
      // close leaves operator set; only setOperator replaces it.
      operator.close();
    }
  }
}
