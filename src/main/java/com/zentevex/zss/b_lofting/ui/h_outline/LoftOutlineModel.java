/*
 * Instrument side of the outline stakeout. The presenter runs these calls on background tasks and
 * each forwards to the DeviceController set last. Answers reach the presenter through
 * myDeviceReturn, not through return values.
 */
package com.zentevex.zss.b_lofting.ui.h_outline;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.DeviceController;

/**
 * Forwards the outline stakeout's commands to the instrument; commands are skipped until an
 * operator is set.
 */
public class LoftOutlineModel implements LoftOutlineContract.Model {
    /**
     * Null until setOperator runs; every command checks it.
     */
    private DeviceController operator;

    @Override
    public void setOperator(DeviceController operator) {
        this.operator = operator;
    }

    @Override
    public void disconnect() {
        if (operator != null) operator.close();
    }

    @Override
    public void ChangeTarget(int yesSimpleNo) {
        if (operator != null) operator.changeTarget(yesSimpleNo);
    }

    @Override
    public void measureOnePoint() {
        if (operator != null) operator.measureAngleDistance();
    }

    @Override
    public void TurnTo(double needHorizontalAngle, double needVerticalAngle) {
        if (operator != null) operator.turnTo(needHorizontalAngle, needVerticalAngle);
    }

    @Override
    public void onMeasureCoordinate(boolean isActual) {
        // The flag is ignored; this sends the same angle-and-distance measurement as
        // measureOnePoint.
        if (operator != null) operator.measureAngleDistance();
    }

    @Override
    public void connectMachine(Machine machine) {
        if (operator != null) operator.connect(machine);
    }

    @Override
    public void OpenLaser(int yes1simple2no) {
        if (operator != null) operator.turnLaser(yes1simple2no);
    }

    @Override
    public void turnAndMeasure(double horizontalAngle, double verticalAngle) {
        // Turning and measuring go to the controller as one call, so only one answer follows.
        if (operator != null) operator.turnAndMeasure(horizontalAngle, verticalAngle);
    }
}
