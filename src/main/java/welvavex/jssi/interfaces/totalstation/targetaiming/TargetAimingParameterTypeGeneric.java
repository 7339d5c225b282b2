/*
 * Type key whose type argument names the parameter interface the key selects; it adds no behavior
 * of its own.
 */
package welvavex.jssi.interfaces.totalstation.targetaiming;

public class TargetAimingParameterTypeGeneric<T extends ITargetAimingParameter> extends TargetAimingParameterType
    {
    public TargetAimingParameterTypeGeneric(String name)
        {
        super(name);
        }

    }
