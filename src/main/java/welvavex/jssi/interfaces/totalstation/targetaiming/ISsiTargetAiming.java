/*
 * Lets callers check and list the supported aiming parameter types, fetch the parameter object for
 * one type, and write a changed parameter object back.
 */
package welvavex.jssi.interfaces.totalstation.targetaiming;

import java.util.Collection;

import welvavex.jssi.interfaces.ISsiInterface;

public interface ISsiTargetAiming extends ISsiInterface
    {
    boolean isSupported(TargetAimingParameterType targetAimingParameterType);

    Collection<TargetAimingParameterType> listSupportedParameterTypes();

    ITargetAimingParameter getTargetAimingParameter(TargetAimingParameterType targetAimingParameterType);

    void setTargetAimingParameter(ITargetAimingParameter targetAimingParameter);
    }
