package welvavex.jssi.interfaces.totalstation.targets;

import java.util.EventListener;

/**
 * The event handler for the ITarget change events.
 */
public interface ITargetChangedListener extends EventListener
    {
    /**
     * Handling the ITarget change event.
     * 
     * @param evt the specified event
     */
    void targetChanged(TargetChangedEvent evt);
    }
