/*
 * Implements the device side of the contract by forwarding each command to a replaceable
 * DeviceController. Every method checks for null first, so a command given before setOperator, or
 * after it was given null, does nothing.
 */
package com.zentevex.zss.e_section_scan.ui.d_scan_manual;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.DeviceController;

public class SectionScanManualModel implements SectionScanManualContract.Model {
    /**
     * Used by all six device commands and replaced by each setOperator call.
     */
    private DeviceController operator;

    @Override
    public void setOperator(DeviceController val) {
        this.operator = val;
    }

    @Override
    public void connectMachine(Machine machine) {
        if(operator != null)
            operator.connect(machine);
    }

    @Override
    public void disconnect() {
        if(operator != null)
            operator.close();
    }

    @Override
    public void TurnTo(double hour, double minute) {
        if(operator != null)
            operator.turnTo(hour, minute);
    }

    @Override
    public void OpenLaser(int Open) {
        if(operator != null)
            operator.turnLaser(Open);
    }

    @Override
    public void ChangeTarget(int value) {
        if(operator != null)
            operator.changeTarget(value);
    }

    @Override
    public void measureOnePoint() {
        if(operator != null)
            operator.measureAngleDistance();
    }
}
