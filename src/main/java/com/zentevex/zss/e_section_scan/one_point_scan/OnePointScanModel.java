/*
 * Sends each instrument command to the DeviceController given by setOperator. Until a controller
 * is set, or after null is set, every command is skipped without any error.
 */
package com.zentevex.zss.e_section_scan.one_point_scan;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.DeviceController;

public class OnePointScanModel implements OnePointScanContract.Model {
    private DeviceController deviceOperator;

    /**
     * The type value is passed unchanged to changeTarget; no range is checked here.
     */
    @Override
    public void ChangeTarget(int type) {
        if (this.deviceOperator != null) {
            this.deviceOperator.changeTarget(type);
        }
    }

    @Override
    public void OpenLaser(int open) {
        if (this.deviceOperator != null) {
            this.deviceOperator.turnLaser(open);
        }
    }

    @Override
    public void connectMachine(Machine machine) {
        if (this.deviceOperator != null) {
            this.deviceOperator.connect(machine);
        }
    }

    @Override
    public void disconnect() {
        if (this.deviceOperator != null) {
            this.deviceOperator.close();
        }
    }

    @Override
    public void measureOnePoint() {
        if (this.deviceOperator != null) {
            this.deviceOperator.measureAngleDistance();
        }
    }

    /**
     * Replaces any earlier controller; passing null turns all later commands into no-ops.
     */
    @Override
    public void setOperator(DeviceController deviceOperator) {
        this.deviceOperator = deviceOperator;
    }
}
