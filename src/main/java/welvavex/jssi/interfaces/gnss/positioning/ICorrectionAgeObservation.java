package welvavex.jssi.interfaces.gnss.positioning;

import welvavex.jssi.interfaces.TimeSpan;

/**
 * Represents an observation about age of corrections used for the current position.
 */
public interface ICorrectionAgeObservation extends IGNSSObservation 
{
	/////////////////////////////////////////////////////////////////////////////
	///		METHODS
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * The age of corrections.
	 */
	TimeSpan getAge();
}
