/*
 * Base for aiming parameter objects; each one reports the type key it belongs to.
 */
package welvavex.jssi.interfaces.totalstation.targetaiming;

public interface ITargetAimingParameter
    {
    TargetAimingParameterType getTargetAimingParameterType();
    }
