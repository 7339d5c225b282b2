package welvavex.jssi.interfaces.gnss.positioning;

/**
 * Represents a geodetic coordinate observation of the antenna.
 */
public interface IGroundCoordinateObservation extends ICoordinateObservation {}
