package welvavex.jssi.interfaces.gnss.positioning;

import java.util.Collection;

import welvavex.jssi.interfaces.gnss.PositionRate;

/**
 * A positioning parameter which allows to record or stream on a different rate. 
 */
public interface IPositioningParameterRate extends IPositioningParameter
{
	/////////////////////////////////////////////////////////////////////////////
	///		METHODS
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * List all available PositionRates
	 */
	Collection<PositionRate> listSupportedPositionRates();
	
	/////////////////////////////////////////////////////////////////////////////
	///		PROPERTIES
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * gets or sets the requested position rate.
	 */
	PositionRate getRate();

	/**
	 * Rates outside listSupportedPositionRates are not checked here; each device implementation
	 * decides how to handle them.
	 */
	void setRate(PositionRate value);
}
