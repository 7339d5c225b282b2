package welvavex.jssi.interfaces.gnss.positioning;

import welvavex.jssi.interfaces.gnss.TectonicPlate;
import welvavex.jssi.interfaces.gnss.rtk.ReferenceFrame;

/**
 * Represents OPUS reference system information.
 */
public interface IReferenceSystemObservation extends IGNSSObservation
{
	/////////////////////////////////////////////////////////////////////////////
	///		METHODS
	/////////////////////////////////////////////////////////////////////////////

	/**
	 * The reference frame of the sensors solution.
	 */
	ReferenceFrame getReferenceFrame();

	/**
	 * The epoch of the reference frame.
	 */
	double getEpoch();

	/**
	 * The tectonic plate of the reference frame.
	 */
	TectonicPlate getTectonicPlate();

	/**
	 * Datum for ECEF values like antenna reference point or base eccentricity values. 
	 */
    String getGlobalEpsgId();
}
