package welvavex.jssi.interfaces.gnss.positioning;

import welvavex.jssi.interfaces.gnss.Coordinates;

/**
 * Represents a coordinate observation of the antenna
 */
public interface ICoordinateObservation extends IGNSSObservation 
{
	/////////////////////////////////////////////////////////////////////////////
	///		METHODS
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * Returns the coordinates of the antenna.
	 */
	Coordinates getCoordinates();
}
