package welvavex.jssi.interfaces.totalstation.observations;

/**
 * Provides a strongly typed observation type for refer to observation type.
 * 
 * @param <T>
 *          the observation type.
 */
public class TSObservationTypeGeneric<T extends ITSObservation> extends
    TSObservationType
{
}
