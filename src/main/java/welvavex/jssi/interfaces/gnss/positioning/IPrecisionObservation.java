package welvavex.jssi.interfaces.gnss.positioning;

/**
 * Represents a precision information about the position.
 */
public interface IPrecisionObservation extends IGNSSObservation {
	
	/////////////////////////////////////////////////////////////////////////////
	///		METHODS
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * Horizontal precision.
	 */
	double getHorizontalPrecision();
	
	/**
	 * Vertical precision.
	 */
	double getVerticalPrecision();
}
