package welvavex.jssi.interfaces.gnss.datalog;

/**
 * Interface exchanged between the ISSIDataLogSurvey server and client programs.<br/>
 * <br/>
 * This class is responsible for providing values of downlink times of FastStatic sessions according to number of satellites used.<br/>
 * <br/>
 * These parameters provide only cumulative values together with ILogTime class.<br/>
 * 
 * @ingroup g_GNSSDatalogSurvey
 */
public interface ILogTimeFastStatic extends ILogInfo {

    /**
     * Gets downlink time in seconds for 4 satellites.
     * 
     * @return Downlink time for 4 satellites
     */
    long getTime4SV();

    /**
     * Gets downlink time in seconds for 5 satellites.
     * 
     * @return Downlink time for 5 satellites
     */
    long getTime5SV();

    /**
     * Gets downlink time in seconds for 6 satellites.
     * 
     * @return Downlink time for 6 satellites
     */
    long getTime6SV();
}
