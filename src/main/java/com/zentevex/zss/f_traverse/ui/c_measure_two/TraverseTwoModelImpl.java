/*
 * Passes each Model call on to the DeviceController set through setOperator, and does nothing for
 * any call made while no controller is set.
 */
package com.zentevex.zss.f_traverse.ui.c_measure_two;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.DeviceController;

public class TraverseTwoModelImpl implements TraverseTwoContract.Model {

  /**
   * Null until setOperator is called. Every method checks it, so calls before then are silently
   * dropped, and passing null later disables them again.
   */
  private DeviceController operator;

  @Override
  public void setOperator(DeviceController operator) {
    this.operator = operator;
  }

  @Override public void changeFace(int face) {
    if(operator!=null){
      operator.changeFace(face);
    }
  }

  /**
   * The capitalised ChangeTarget maps onto the controller's changeTarget with the same prism
   * index.
   */
  @Override public void ChangeTarget(int prismIndex) {
    if(operator!=null){
      operator.changeTarget(prismIndex);
    }
  }

  @Override public void connectMachine(Machine machine) {
    if(operator!=null){
      operator.connect(machine);
    }
  }

  /**
   * Disconnecting is done by calling close on the controller.
   */
  @Override
  public void disconnect() {
    if(operator!=null){
      operator.close();
    }
  }

  @Override
  public void TurnTo(double hor, double ver) {
    if(operator!=null){
      operator.turnTo(hor,ver);
    }
  }

  /**
   * Unlike justMeasure, which measures at the current pointing, this hands both angles to the
   * controller's turnAndPositionToGetAngleDistance.
   */
  @Override public void measureOnePoint(double hor, double ver) {
    if(operator!=null){
      operator.turnAndPositionToGetAngleDistance(hor,ver);
    }
  }

  @Override public void justMeasure() {
    if(operator!=null){
      operator.measureAngleDistance();
    }
  }

  @Override public void openLaser(int type) {
    if(operator!=null){
      operator.turnLaser(type);
    }
  }
}
