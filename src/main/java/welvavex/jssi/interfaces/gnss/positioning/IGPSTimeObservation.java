package welvavex.jssi.interfaces.gnss.positioning;

import java.util.Date;

/**
 * Represents the GPS time.
 */
public interface IGPSTimeObservation extends IGNSSObservation 
{
	/////////////////////////////////////////////////////////////////////////////
	///		METHODS
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * Current GPS time.
	 */
	Date getGpsTime();
	
	/**
	 * Offset between GPS time and UTC.
	 */
	int getGpsUtcOffset();
}
