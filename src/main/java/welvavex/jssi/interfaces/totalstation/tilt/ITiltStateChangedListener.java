package welvavex.jssi.interfaces.totalstation.tilt;

import java.util.EventListener;

/**
 * Interface to implement for receiving tilt state changed events.
 */
public interface ITiltStateChangedListener extends EventListener {
    /**
     * The method which will be called on tilt state change events.
     * 
     * @param state The new tilt state.
     */
    void tiltStateChanged(TiltStateChangedEvent state);
}
