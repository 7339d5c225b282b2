package welvavex.jssi.interfaces.gnss.antenna;

import java.util.List;

/**
 * Interface for the receiver GNSS antenna.
 */
public interface IAntenna {

	/**
	 * The antenna type. The antenna type description is needed here.
	 * 
	 * @return antenna type
	 */
	AntennaType getType();

	/**
	 * Returns the antenna serial number attached to the receiver.
	 * 
	 * @return Antenna serial number
	 */
	String getSerialNumber();

	/**
	 * Returns the antenna height configuration for the specified antenna. Before using this interface it is necessary to
	 * set <antenna>.
	 * 
	 * @note Makes sense only for external antennas
	 * 
	 * @return Antenna height configuration
	 */
	AntennaHeightConfiguration getHeightConfiguration();

	/**
	 * Sets the antenna height configuration for the specified antenna.
	 * 
	 * @param heightConfiguration
	 *            the antennaHeight to set
	 */
	void setAntennaHeightConfiguration(AntennaHeightConfiguration heightConfiguration);

   /**
    * Returns the ID of the antenna. See comment in setID()
    * 
    * @return The ID of the antenna
    */
   int getID();

   /**
    * Returns true antenna height for the actually used antenna. If for any reason the height is
    * not available from the receiver, getHeightConfiguration should be used
    * 
    * @return the true antenna height
    */
   double getTrueAntennaHeight();

   /**
    * Returns the list of supported measurement methods
    * 
    * @return the list of supported measurement methods
    */
   List<MeasurementMethod> listSupportedMeasurementMethods();
}
