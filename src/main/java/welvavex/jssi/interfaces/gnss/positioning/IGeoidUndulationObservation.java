package welvavex.jssi.interfaces.gnss.positioning;

/**
 * Represents a geoid undulation observation of the GNSS device.
 */
public interface IGeoidUndulationObservation extends IGNSSObservation 
{
	/////////////////////////////////////////////////////////////////////////////
	///		METHODS
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * Gets the deviation of the WGS84 earth ellipsoid from the geoid.
	 */
	double getDeviation();
	
    /**
     * Gets the name of the geoid model.
     */
	String getGeoidModel();
}
