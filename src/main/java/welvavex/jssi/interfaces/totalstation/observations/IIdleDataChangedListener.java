/*
 * Receives an IdleDataChangedEvent each time the streamed idle data changes.
 */
package welvavex.jssi.interfaces.totalstation.observations;

import java.util.EventListener;

public abstract interface IIdleDataChangedListener
extends EventListener
{
    public abstract void onIdleDataChanged(IdleDataChangedEvent idleDataChangedEvent);
}
