package welvavex.jssi.interfaces.gnss.datalog;

import welvavex.jssi.interfaces.gnss.antenna.AntennaHeightConfiguration;

/**
 * Interface exchanged between the ISSIDataLogSurvey server and client programs.<br/>
 * <br/>
 * This class is responsible for providing Logging session specific antenna height configuration parameter.<br/>
 * 
 * @ingroup g_GNSSDatalogSurvey
 */
public interface ILogAntennaHeightParameter extends ILogParameter {

    /**
     * Sets AntennaHeight configuration.
     * 
     * @param newValue AntennaHeight configuration
     */
    void setHeightConfiguration(AntennaHeightConfiguration newValue);

    /**
     * Gets AntennaHeight configuration.
     * 
     * @return Antenna configuration
     */
    AntennaHeightConfiguration getHeightConfiguration();
}
