package welvavex.jssi.interfaces.totalstation.targets;

/**
 * The generic setup has no specific detection mechanism and will simply use the manually configured
 * values as target.
 */
public class TargetTypeGeneric<T extends ITarget> extends TargetType
    {
    /**
     * The type parameter names the ITarget interface that createTarget returns for this type.
     */
    public TargetTypeGeneric(String name)
        {
        super(name);
        }
    }
