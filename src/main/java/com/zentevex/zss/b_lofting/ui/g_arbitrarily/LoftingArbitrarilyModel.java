/*
 * Passes each instrument command to the DeviceController given through setOperator, one controller
 * call per method. Every method does nothing while no controller is set, so commands before
 * setOperator, or after setOperator(null), are silently dropped instead of throwing.
 */
package com.zentevex.zss.b_lofting.ui.g_arbitrarily;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.DeviceController;

public class LoftingArbitrarilyModel implements LoftingArbitrarilyActivityContract.Model {
    /**
     * The only state; it can be replaced at any time, and later commands go to the new controller.
     */
    private DeviceController operator;

    @Override
    public void connectMachine(Machine machine) {
        if (operator != null)
            operator.connect(machine);
    }

    @Override
    public void setOperator(DeviceController operator) {
        this.operator = operator;
    }

    @Override
    public void ChangeTarget(int prism) {
        if (operator != null)
            operator.changeTarget(prism);
    }

    @Override
    public void OpenLaser(int openLaser) {
        if (operator != null)
            operator.turnLaser(openLaser);
    }

    @Override
    public void TurnTo(double hAngle, double vAngle) {
        if (operator != null)
            operator.turnTo(hAngle, vAngle);
    }

    @Override
    public void PositionAndGetAngleDistance() {
        if (operator != null)
            operator.positionAndGetAngleDistance();
    }

    @Override
    public void turnAndMeasure(double hAngle, double vAngle) {
        if (operator != null)
            operator.turnAndMeasure(hAngle, vAngle);
    }

    /**
     * A single measurement calls measureAngleDistance on the controller without turning first,
     * unlike turnAndMeasure.
     */
    @Override
    public void measureOnePoint() {
        if (operator != null)
            operator.measureAngleDistance();
    }

    /**
     * Closes the controller but keeps the reference, so later commands still reach it.
     */
    @Override
    public void disconnect() {
        if (operator != null)
            operator.close();
    }

}
