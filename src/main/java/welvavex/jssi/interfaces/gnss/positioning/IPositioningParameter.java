package welvavex.jssi.interfaces.gnss.positioning;

/**
 * Represents a base interface for all positioning parameters.
 */
public interface IPositioningParameter 
{
	/////////////////////////////////////////////////////////////////////////////
	///		METHODS
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * The type of the parameter
	 */
	PositioningParameterType getType();
}
