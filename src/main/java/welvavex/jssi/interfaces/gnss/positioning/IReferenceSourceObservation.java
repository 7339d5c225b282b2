package welvavex.jssi.interfaces.gnss.positioning;

import welvavex.jssi.interfaces.gnss.Coordinates;
import welvavex.jssi.interfaces.gnss.rtk.ReferenceFrame;

/**
 * Represents an observation of the reference source for yaw and roll.
 */
public interface IReferenceSourceObservation extends IGNSSObservation 
{
	/////////////////////////////////////////////////////////////////////////////
	///		METHODS
	/////////////////////////////////////////////////////////////////////////////
	
	
	/**
	 * The antenna coordinates of the receiver that is used as a reference.
	 */
	Coordinates getCoordinates();
	
	/**
	 * The epoch of the coordinates.
	 */
	double getEpoch();
	
	/**
	 * The reference frame of the coordinates.
	 */
	ReferenceFrame getReferenceFrame();
}
