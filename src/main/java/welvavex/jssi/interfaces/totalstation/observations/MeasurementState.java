package welvavex.jssi.interfaces.totalstation.observations;

/**
 * State of a running measurement.
 */
public enum MeasurementState
{
}
