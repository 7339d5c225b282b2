/*
 * Device operations the memory-measure screen relies on: connecting, aiming, laser and target
 * control, and the two angle-and-distance measurement modes.
 */
package com.zentevex.zss.a_community.ui.memory_measure;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.DeviceController;

interface MemoryMeasureRobot {

    void setOperator(DeviceController operator);

    void ChangeTarget(int targetType);

    void TurnLaser(int type);

    void TurnTo(double h, double v);

    void connectStation(Machine machine);

    void disconnect();

    void locate(int locateType, double h, double v);

    void locateOffset(int locateType, double h, double v);

}
