package com.zentevex.zss.a_community.ui.b_machinemanage;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.ui.b_machinemanage.a_station.MachineManageContract;
import com.zentevex.zss.robot.CommonInterface.DeviceOperator;

/**
 * Forwards connect and close to the current instrument link; with none set, both calls do
 * nothing.
 */
public class  MachineManageModel implements MachineManageContract.Model {

    private DeviceOperator operator;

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
    public void setOperator(DeviceOperator operator) {
        this.operator = operator;
    }
}
