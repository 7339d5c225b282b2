/*
 * Aiming parameter whose value is a knob speed mode that can be read and replaced.
 */
package welvavex.jssi.interfaces.totalstation.targetaiming;

public interface ITargetAimingParameterKnobSpeed extends ITargetAimingParameter
    {
    TargetAimingParameterKnobSpeedMode getKnobSpeed();

    void setKnobSpeed(TargetAimingParameterKnobSpeedMode mode);
    }
