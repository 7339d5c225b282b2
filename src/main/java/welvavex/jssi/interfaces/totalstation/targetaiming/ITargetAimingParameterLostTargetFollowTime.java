/*
 * Aiming parameter that holds the lost-target follow time as a double that can be read and set.
 */
package welvavex.jssi.interfaces.totalstation.targetaiming;

public interface ITargetAimingParameterLostTargetFollowTime extends ITargetAimingParameter
    {
    double getLostTargetFollowTime();

    void setLostTargetFollowTime(double lostTargetFollowTime);
    }
