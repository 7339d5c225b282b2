/*
 * Carries the TSObservationContainer of a change to idle-data listeners, with the sender as event
 * source; the container is null if constructed with null.
 */
package welvavex.jssi.interfaces.totalstation.observations;

import java.util.EventObject;

public class IdleDataChangedEvent
extends EventObject
{
    private static final long serialVersionUID = 1;
    private TSObservationContainer observationContainer = null;

    public IdleDataChangedEvent(Object sender, TSObservationContainer observation) {
        super(sender);
        this.observationContainer = observation;
    }

    public TSObservationContainer getObservationContainer() {
        return this.observationContainer;
    }
}
