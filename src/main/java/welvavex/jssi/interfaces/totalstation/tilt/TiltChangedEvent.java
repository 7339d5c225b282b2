package welvavex.jssi.interfaces.totalstation.tilt;

import java.util.EventObject;

/**
 * Represents an event caused by a tilt change.
 */
public class TiltChangedEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    /**
     * Assigned once in the constructor and never changed; the event only holds a reference to the
     * tilt, and null is not rejected.
     */
    private LevelTilt tilt = null;

    /**
     * Constructor for a tilt changed event.
     * 
     * @param source    The source of the event.
     * @param tilt      The event's tilt.
     */
    public TiltChangedEvent(Object source, LevelTilt tilt) {
        super(source);
        this.tilt = tilt;
    }

    /**
     * Obtain the event's tilt.
     * 
     * @return The event's tilt.
     */
    public LevelTilt getTilt() {
        return tilt;
    }
}
