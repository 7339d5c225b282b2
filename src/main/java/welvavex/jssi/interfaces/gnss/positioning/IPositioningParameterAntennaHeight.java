package welvavex.jssi.interfaces.gnss.positioning;

/**
 * A positioning parameter which allows to customize the antenna height.
 */
public interface IPositioningParameterAntennaHeight extends IPositioningParameter 
{
	/////////////////////////////////////////////////////////////////////////////
	///		PROPERTIES
	/////////////////////////////////////////////////////////////////////////////
	
	/**
	 * gets or sets the height of the antenna
	 * (m)
	 */
	double getAntennaHeight();
	
	/**
	 * Value is in metres, as for the getter.
	 */
	void setAntennaHeight(double value);
}
