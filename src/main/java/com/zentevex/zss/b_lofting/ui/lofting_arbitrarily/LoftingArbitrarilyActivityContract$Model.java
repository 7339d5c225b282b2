package com.zentevex.zss.b_lofting.ui.lofting_arbitrarily;

import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.robot.CommonInterface.DeviceOperator;

/**
 * Device-side operations: connection, laser, turning and measuring. TurnTo takes the vertical
 * angle first, then the horizontal.
 */
public interface LoftingArbitrarilyActivityContract$Model {
    void disconnect();

    void OpenLaser(int open_flg);

    void connectMachine(Machine machine);

    void turnAndMeasure(double hoz, double vert);

    void TurnTo(double vert_target_angle, double hori_target_angle);

    void ChangeTarget(int target_type);

    void measureOnePoint();

    void setOperator(DeviceOperator operator);
}
