package welvavex.jssi.interfaces.gnss.satellites;

/**
 * The data class for a single satellite.
 */
public interface ISatellite
{
	/**
	 * Gets the number of the satellite.
	 */
	int getNumber();

	/**
	 * Gets the type of the satellite.
	 */
	SatelliteType getSatelliteType();

	/**
	 * Gets the type of the satellite as character as original received.
	 */
	char getSatelliteTypeChar();

	/**
	 * Gets the elevation of the satellite in decimal degrees.
	 */
	double getElevation();

	/**
	 * Gets the azimuth of the satellite in decimal degrees.
	 */
	double getAzimuth();

	/**
	 * Checks whether the satellite is included in the position solution or not.
	 */
	boolean getUsed();

	/**
	 * Checks whether the satellite is included in the subset of the tracked satellite.
	 * @return {@code true} if the satellite is in the subset; otherwise, {@code false}.
	 */
	boolean getEnabled();

	/*
	 * Signal power
	 */

    /**
     * Gets L1 signal power.
     * @return The L1 signal power.
     */
    double getSNR1();

    /**
     * Gets L2 signal power.
     * @return The L2 signal power.
     */
    double getSNR2();

    /**
     * Gets L2C signal power.
     * @return The L2C signal power.
     */
    double getSNR2C();

    /**
     * Gets L5 signal power.
     * @return The L5 signal power.
     */
    double getSNR5();
}
