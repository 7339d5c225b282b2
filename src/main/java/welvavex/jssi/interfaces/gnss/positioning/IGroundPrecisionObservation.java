package welvavex.jssi.interfaces.gnss.positioning;

/**
 * Represents a accuracy of the antenna ride.
 */
public interface IGroundPrecisionObservation extends IPrecisionObservation {
}
