/*
 * Joystick direction presets that compare, hash and print by their name string alone.
 */
package welvavex.jssi.interfaces.totalstation.joystick;

/**
 * Preset joystick directions; each is one named instance.
 */
public class DirectionPreset
{
    private final String name;

    /**
     * Protected: presets come from this package or a subclass. A null name makes equals and
     * hashCode throw.
     */
    protected DirectionPreset(String name)
    {
        this.name = name;
    }

    @Override
    public boolean equals(Object object)
    {
        return object instanceof DirectionPreset && name.equals(((DirectionPreset) object).name);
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
