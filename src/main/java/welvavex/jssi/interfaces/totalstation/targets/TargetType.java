/*
 * Target kinds as shared constants, from direct reflex to several prism variants, each identified
 * by its name string. Equality, hashing and printing all use that name alone.
 */
package welvavex.jssi.interfaces.totalstation.targets;

/**
 * Kinds of target; each kind is one named instance.
 */
public class TargetType
{
    public static final TargetTypeGeneric<ITarget> DirectReflex = new TargetTypeGeneric<>("DirectReflex");
    public static final TargetTypeGeneric<ITarget> Prism = new TargetTypeGeneric<>("Prism");
    public static final TargetTypeGeneric<ITarget> PrismAdvanced = new TargetTypeGeneric<>("PrismAdvanced");
    public static final TargetTypeGeneric<ITarget> PrismFinelock = new TargetTypeGeneric<>("PrismFinelock");
    public static final TargetTypeGeneric<ITarget> PrismWithSize = new TargetTypeGeneric<>("PrismWithSize");

    private final String name;

    /**
     * Protected: new kinds come from this package or a subclass. A null name makes equals and
     * hashCode throw NullPointerException.
     */
    protected TargetType(String name)
    {
        this.name = name;
    }

    @Override
    public boolean equals(Object object)
    {
        // Two targets are equal whenever their names match, whatever their runtime class. Null
        // gives false.
        return object instanceof TargetType && name.equals(((TargetType) object).name);
    }

    @Override
    public int hashCode()
    {
        return name.hashCode();
    }

    @Override
    public String toString()
    {
        return name;
    }
}
