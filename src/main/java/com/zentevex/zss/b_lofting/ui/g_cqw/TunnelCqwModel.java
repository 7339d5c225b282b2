/*
 * Forwards each command to the stored DeviceController on the calling thread; the presenter calls
 * these from its background task. Every method first checks for a controller, so a call before
 * setOperator does nothing and sends no answer. The presenter's timeout then ends the wait.
 */
package com.zentevex.zss.b_lofting.ui.g_cqw;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.DeviceController;

/**
 * The over/under-break screen's instrument side: each command goes to the DeviceController set
 * by setOperator (none before that); the answers come back through the screen's device returns.
 */
public class TunnelCqwModel implements TunnelCqwActivityContract.Model {
    private DeviceController operator;

    @Override
    public void connectMachine(Machine machine) {
        if (operator != null) operator.connect(machine);
    }

    @Override
    public void setOperator(DeviceController operator) {
        this.operator = operator;
    }

    @Override
    public void disconnect() {
        if (operator != null) operator.close();
    }

    @Override
    public void measureOnePoint() {
        if (operator != null) operator.measureAngleDistance();
    }

    @Override
    public void ChangeTarget(int prismNumber) {
        if (operator != null) operator.changeTarget(prismNumber);
    }

    @Override
    public void turnAndMeasure(double horAngle, double verAngle) {
        if (operator != null) operator.turnAndMeasure(horAngle, verAngle);
    }

    @Override
    public void OpenLaser(int type) {
        if (operator != null) operator.turnLaser(type);
    }

    @Override
    public void TurnTo(double horAngle, double verAngle) {
        if (operator != null) operator.turnTo(horAngle, verAngle);
    }

    @Override
    public void onMeasureCoordinate(boolean isAll) {
        // The isAll flag does not change the command; it sends the same angle-distance measurement
        // as measureOnePoint.
        if (operator != null) operator.measureAngleDistance();
    }

    @Override
    public void PositionAndGetAngleDistance() {
        // The presenter's measureOnePoint chooses this for prism type 1 on a robotic instrument.
        if (operator != null) operator.positionAndGetAngleDistance();
    }
}
