package com.zentevex.zss.b_lofting.ui.lofting;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.DeviceOperator;

/**
 * Device side of lofting: connecting to the station, measuring, turning to a position and
 * switching the target.
 */
public interface LoftingmeasureContract$Model {
    void connectStation(Machine machine);

    void OpenLaser(int timeOnce);

    void measureOnePoint();

    void stopTime();

    void closeMachine();

    void setOperator(DeviceOperator operator);

    /**
     * x and y are passed through exactly as given; the units and the frame are set by the
     * implementation.
     */
    void TurnTo(double x, double y);

    void ChangeTarget(int whichTarget);

    void PositionAndGetAngleDistance();
}
