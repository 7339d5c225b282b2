package welvavex.jssi.interfaces.gnss.datalog;

/**
 * Interface exchanged between the ISSIDataLogSurvey server and client programs.<br/>
 * <br/>
 * This class is responsible for providing post processing assessment specific information.<br/>
 * 
 * @ingroup g_GNSSDatalogSurvey
 */
public interface ILogPostProcessingAssessment extends ILogInfo {

    /**
     * Gets number of used satellites.
     * 
     * @return Number of used satellites
     */
    int getNumberOfUsedSatellites();

    /**
     * Gets current horizontal info.
     * 
     * @return Current horizontal info
     */
    double getCurrentHorizontal();

    /**
     * Gets current vertical info.
     * 
     * @return Current vertical info
     */
    double getCurrentVertical();

    /**
     * Gets current logging duration.
     * 
     * @return Current logging duration
     */
    double getCurrentLoggingDuration();

    /**
     * Gets code.
     * 
     * @return Code
     */
    double getCode();

    /**
     * Gets carrier.
     * 
     * @return Carrier
     */
    double getCarrier();
}
