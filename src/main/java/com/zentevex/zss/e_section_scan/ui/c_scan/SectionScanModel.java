/*
 * Wraps a DeviceController for the section scan. Every command first checks that an operator has
 * been set and is otherwise dropped silently, so calls made before setOperator, or after
 * setOperator(null), have no effect and report nothing back.
 */
package com.zentevex.zss.e_section_scan.ui.c_scan;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.DeviceController;

/**
 * Forwards the scan's instrument commands to the device controller; each does nothing until
 * setOperator has given one. The replies come back through the screen's onDeviceReturn.
 */
public class SectionScanModel implements SectionScanContract.Model {
    /**
     * Set only by setOperator; null means no instrument is attached.
     */
    private DeviceController operator;

    @Override
    public void connectMachine(Machine machine) {
        if (operator != null)
            operator.connect(machine);
    }

    @Override
    public void measureOnePoint() {
        if (operator != null)
            operator.measureAngleDistance();
    }

    /**
     * Turns to the horizontal and vertical angle given, then measures angles and distance.
     */
    @Override
    public void scanMeasureOnePoint(double offset, double elevation) {
        if (operator != null)
            operator.turnAndMeasure(offset, elevation);
    }

    @Override
    public void TurnTo(double offset, double elevation) {
        if (operator != null)
            operator.turnTo(offset, elevation);
    }

    @Override
    public void OpenLaser(int type) {
        if (operator != null)
            operator.turnLaser(type);
    }

    @Override
    public void disconnect() {
        if (operator != null)
            operator.close();
    }

    @Override
    public void setOperator(DeviceController operator) {
        // Replaces any earlier controller without closing it; call disconnect first if the old one
        // should be closed.
        this.operator = operator;
    }

    @Override
    public void ChangeTarget(int type) {
        if (operator != null)
            operator.changeTarget(type);
    }
}
