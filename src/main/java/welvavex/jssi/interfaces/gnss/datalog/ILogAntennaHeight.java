package welvavex.jssi.interfaces.gnss.datalog;

import welvavex.jssi.interfaces.gnss.antenna.AntennaHeightConfiguration;

/**
 * Interface exchanged between the ISSIDataLogSurvey server and client programs.<br/>
 * <br/>
 * This class is responsible for providing AntennaHeight specific information.<br/>
 * 
 * @ingroup g_GNSSDatalogSurvey
 */
public interface ILogAntennaHeight extends ILogInfo {

    /**
     * Gets AntennaHeight configuration.
     * 
     * @return Antenna height configuration
     */
    AntennaHeightConfiguration getHeightConfiguration();
}
