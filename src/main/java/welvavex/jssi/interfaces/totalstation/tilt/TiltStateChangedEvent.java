package welvavex.jssi.interfaces.totalstation.tilt;

import java.util.EventObject;

/**
 * Event object which holds a tilt state change.
 */
public class TiltStateChangedEvent extends EventObject {

    /**
     * Stored as passed and may be null; EventObject's constructor rejects a null source, so
     * construction fails before the state is assigned.
     */
    private static final long serialVersionUID = 1L;
    private TiltState tiltState = null;

    /**
     * TiltStateChangedEvent constructor.
     * 
     * @param source The source of the event.
     * @param tiltState The new tilt state.
     */
    public TiltStateChangedEvent(Object source, TiltState tiltState) {
        super(source);
        this.tiltState = tiltState;
    }

    /**
     * Obtain the tilt state.
     * 
     * @return The tilt state in this event.
     */
    public TiltState getTiltState() {
        return tiltState;
    }
}
