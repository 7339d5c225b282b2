package welvavex.jssi.interfaces.gnss.datalog;

import welvavex.jssi.interfaces.gnss.antenna.AntennaHeightConfiguration;

/**
 * This class defines a survey logging configuration.<br/>
 * <br/>
 * 
 */
public class SurveyLogConfiguration {

    /**
     * antenna height configuration
     */
    private AntennaHeightConfiguration antennaHeightConfiguration;

    /**
     * constructor
     * 
     * @param antennaHeightConfiguration
     *            antenna height configuration
     */
    public SurveyLogConfiguration(AntennaHeightConfiguration antennaHeightConfiguration) {
        // The configuration is shared, not copied, so later setter calls on it change this
        // configuration as well.
        super();
        this.antennaHeightConfiguration = antennaHeightConfiguration;
    }

    /**
     * Returns the antenna height configuration
     * 
     * @return antenna height configuration
     */
    public AntennaHeightConfiguration getAntennaHeightConfiguration() {
        return antennaHeightConfiguration;
    }

    /**
     * Sets the antenna height configuration
     * 
     * @param antennaHeightConfiguration
     *            antenna height configuration
     */
    public void setAntennaHeightConfiguration(AntennaHeightConfiguration antennaHeightConfiguration) {
        this.antennaHeightConfiguration = antennaHeightConfiguration;
    }
}
