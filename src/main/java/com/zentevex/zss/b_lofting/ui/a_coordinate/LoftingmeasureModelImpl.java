/*
 * Forwards each Model command to the DeviceController set through setOperator. ChangeTarget,
 * measureOnePoint and stopTime map onto changeTarget, measureAngleDistance and handleTimeout.
 * Every method checks for a null controller first, so calls made before setOperator, or after it
 * is set to null, silently do nothing.
 */
package com.zentevex.zss.b_lofting.ui.a_coordinate;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.DeviceController;

public class LoftingmeasureModelImpl implements LoftingmeasureContract.Model {

    /**
     * This is the model's only state. setOperator can replace it at any time, and later commands
     * then go to the new controller.
     */
    private DeviceController operator;

    @Override
    public void connectStation(Machine machine) {
        if (operator != null) {
            operator.connect(machine);
        }
    }

    @Override
    public void closeMachine() {
        if (operator != null) {
            operator.close();
        }
    }

    @Override
    public void TurnTo(double pulseRotateH,double pulseRotateV) {
        if (operator != null) {
                operator.turnTo(pulseRotateH,pulseRotateV);
        }
    }

    @Override
    public void OpenLaser(int timeInterval) {
        if (operator != null) {
            operator.turnLaser(timeInterval);
        }
    }

    /**
     * The parameter is named changePointType here but targetType in the interface. Its value is
     * passed to changeTarget unchanged.
     */
    @Override
    public void ChangeTarget(int changePointType) {
        if (operator != null) {
            operator.changeTarget(changePointType);
        }
    }

    @Override
    public void PositionAndGetAngleDistance() {
        if (operator != null) {
            operator.positionAndGetAngleDistance();
        }
    }

    @Override
    public void measureOnePoint() {
        if (operator != null) {
            operator.measureAngleDistance();
        }
    }

    @Override
    public void stopTime() {
        if (operator != null) {
            operator.handleTimeout();
        }
    }

    @Override
    public void setOperator(DeviceController operator) {
        this.operator = operator;
    }
}
