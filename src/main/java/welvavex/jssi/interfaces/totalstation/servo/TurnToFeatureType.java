/*
 * Turn-to feature kinds as shared constants, each identified by a name string. equals, hashCode
 * and toString use that name alone, so instances with the same name are interchangeable.
 */
package welvavex.jssi.interfaces.totalstation.servo;

/**
 * Kinds of turn-to feature; each kind is one named instance.
 */
public class TurnToFeatureType
{
    public static final TurnToFeatureTypeGeneric<ITurnToFeature> DualSpeed = new TurnToFeatureTypeGeneric<>("DualSpeed");
    public static final TurnToFeatureTypeGeneric<ITurnToFeature> ServoFocus = new TurnToFeatureTypeGeneric<>("ServoFocus");
    public static final TurnToFeatureTypeGeneric<ITurnToFeature> Speed = new TurnToFeatureTypeGeneric<>("Speed");

    private final String name;

    protected TurnToFeatureType(String name)
    {
        this.name = name;
    }

    @Override
    public boolean equals(Object object)
    {
        // Any object that is not a TurnToFeatureType, null included, gives false. A null name on
        // this instance throws instead.
        return object instanceof TurnToFeatureType && name.equals(((TurnToFeatureType) object).name);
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
