/*
 * Forwards each slope-lofting device command to a DeviceController that is set through
 * setOperator, and does nothing while none is set.
 */
package com.zentevex.zss.b_lofting.ui.f_slope;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.DeviceController;

public class LoftSlopeModel implements LoftSlopeContract.Model {
  /**
   * Null until setOperator is called. Every command method checks it first, so calls made before
   * then are silently dropped instead of failing.
   */
  private DeviceController operator;

  @Override
  public void OpenLaser(int laserType) {
    if (operator != null)
      operator.turnLaser(laserType);
  }

  @Override
  public void stopTime() {
    if (operator != null)
      operator.handleTimeout();
  }

  @Override
  public void TurnTo(double horizontalAngle, double verticalAngle) {
    if (operator != null)
      operator.turnTo(horizontalAngle, verticalAngle);
  }

  @Override
  public void PositionAndGetAngleDistance() {
    if (operator != null)
      operator.positionAndGetAngleDistance();
  }

  @Override
  public void ChangeTarget(int target) {
    if (operator != null)
      operator.changeTarget(target);
  }

  @Override
  public void measureOnePoint() {
    if (operator != null)
      operator.measureAngleDistance();
  }

  @Override
  public void closeMachine() {
    if (operator != null)
      operator.close();
  }

  @Override
  public void connectStation(Machine myMachine) {
    if (operator != null)
      operator.connect(myMachine);
  }

  /**
   * Can be called again to swap controllers, or with null to turn every command back into a no-op.
   */
  @Override
  public void setOperator(DeviceController operator) {
    this.operator = operator;
  }

}
