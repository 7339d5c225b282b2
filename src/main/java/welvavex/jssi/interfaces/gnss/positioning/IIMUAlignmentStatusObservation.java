package welvavex.jssi.interfaces.gnss.positioning;

/**
 * Represents the alignment status observation of the IMU.
 */
public interface IIMUAlignmentStatusObservation extends IGNSSObservation 
{
	/////////////////////////////////////////////////////////////////////////////
	///		METHODS
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * The IMUAlignmentStatus state.
	 */
	IMUAlignmentStatus getAlignmentStatus();
}
