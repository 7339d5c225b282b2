package com.zentevex.zss.a_community.ui.b_machinemanage;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.DeviceController;

/**
 * Forwards connect and close to the current DeviceController; with none set, both calls do
 * nothing.
 */
public class  MachineManageModel implements MachineManageContract.Model {

    private DeviceController operator;

    @Override
    public void connectStation(Machine m) {
        if (operator != null) {
            operator.connect(m);
        }
    }

    @Override
    public void closeMachine() {
        if (operator != null) {
            operator.close();
        }
    }

    @Override
    public void setOperator(DeviceController operator) {
        this.operator = operator;
    }
}
