/*
 * Passes each instrument command straight to the DeviceController given to setOperator, one
 * controller call per method, with no state of its own beyond that controller. While no controller
 * is set, every method returns without doing anything or reporting an error.
 */
package com.zentevex.zss.b_lofting.ui.c_bridge;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.DeviceController;

public class LoftBridgeModel implements LoftBridgeContract.Model {

  /**
   * Can be replaced at any time; the last value set is used, and setting null turns every command
   * into a no-op.
   */
  private DeviceController operator;
  @Override
  public void setOperator(DeviceController operator1) {
    operator = operator1;
  }

  @Override
  public void connectStation(Machine station) {
    if (operator != null) {
      operator.connect(station);
    }
  }

  @Override
  public void PositionAndGetAngleDistance() {
    if (operator != null) {
      operator.positionAndGetAngleDistance();
    }
  }

  @Override
  public void TurnTo(double hAngle, double vAngle) {
    if (operator != null) {
      operator.turnTo(hAngle, vAngle);
    }
  }

  @Override
  public void OpenLaser(int isopen) {
    if (operator != null) {
      operator.turnLaser(isopen);
    }
  }

  @Override
  public void measureOnePoint() {
    if (operator != null) {
      operator.measureAngleDistance();
    }
  }

  @Override
  public void ChangeTarget(int isopen) {
    if (operator != null) {
      operator.changeTarget(isopen);
    }
  }

  @Override
  public void closeMachine() {
    if (operator != null) {
      operator.close();
    }
  }

  /**
   * Mapped to handleTimeout, the only method whose controller call has a different name.
   */
  @Override
  public void stopTime() {
    if (operator != null) {
      operator.handleTimeout();
    }
  }
}
