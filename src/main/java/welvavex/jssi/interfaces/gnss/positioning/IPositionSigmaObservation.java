package welvavex.jssi.interfaces.gnss.positioning;

/**
 * Represents a sigma-vector and an error-ellipse at the current position.
 */
public interface IPositionSigmaObservation extends IGNSSObservation 
{
	/////////////////////////////////////////////////////////////////////////////
	///		METHODS
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * Sigma for east component.
	 * (m)
	 */
	double getSigmaEast();

	/**
	 * Sigma for north component.
	 * (m)
	 */
	double getSigmaNorth();

	/**
	 * Sigma for height.
	 * (m)
	 */
	double getSigmaHeight();
	        
	/**
	 * Covariance of east and north component.
	 * (m)
	 */
	double getCovarianceNE();

	/**
	 * Orientation of the semi-major axis of the error ellipse
	 * (deg)
	 */
	double getOrientation();

	/**
	 * Semi-major axis of the error ellipse
	 * (m)
	 */
	double getSemiMajorAxis();

	/**
	 * Semi-minor axis of the error ellipse
	 * (m)
	 */
	double getSemiMinorAxis();
}
