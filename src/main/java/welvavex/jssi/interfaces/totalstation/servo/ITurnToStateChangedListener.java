package welvavex.jssi.interfaces.totalstation.servo;

import java.util.EventListener;

/**
 * EventListener Interface for TurnToStateChanged events.
 */
public interface ITurnToStateChangedListener extends EventListener {
    /**
     * Occur when the state from the TurnTo operation changes.
     * @param e TurnToStateChangedEvent
     */
    void turnToStateChanged(TurnToStateChangedEvent e);
}
