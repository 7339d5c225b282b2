package welvavex.jssi.interfaces.totalstation.tilt;

import java.util.EventListener;

/**
 * Interface to implement for receiving tilt changed events.
 */
public interface ITiltChangedListener extends EventListener {
    /**
     * The method which will be called on tilt change events.
     * 
     * @param tilt The new tilt values.
     */
    void tiltChanged(TiltChangedEvent tilt);
}
