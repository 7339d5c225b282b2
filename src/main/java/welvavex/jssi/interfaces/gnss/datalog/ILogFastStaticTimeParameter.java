package welvavex.jssi.interfaces.gnss.datalog;

/**
 * Interface exchanged between the ISSIDataLogSurvey server and client programs.<br/>
 * <br/>
 * This class is responsible for providing specific duration time information for FastStatic sessions.<br/>
 * <br/>
 * These parameters provide only cumulative values together with ILogTimeFastStatic class.<br/>
 * 
 * @ingroup g_GNSSDatalogSurvey
 */
public interface ILogFastStaticTimeParameter extends ILogParameter {

    /**
     * Returns the downlink time setting for 6 satellites.
     * 
     * @return downlink time
     */
    long getTime6SV();

    /**
     * Returns the downlink time settings for 5 satellites
     * 
     * @return downlink time
     */
    long getTime5SV();

    /**
     * Returns the downlink time settings for 4 satellites.
     * 
     * @return downlink time
     */
    long getTime4SV();

    /**
     * Sets the downlink time setting for 6 satellites
     * 
     * @param newValue
     *            downlink time setting
     */
    void setTime6SV(long newValue);

    /**
     * Sets the downlink time setting for 5 satellites.
     * 
     * @param newValue
     *            downlink time setting
     */
    void setTime5SV(long newValue);

    /**
     * Sets the downlink time settings for 4 satellites
     * 
     * @param newValue
     *            downlink time setting
     */
    void setTime4SV(long newValue);
}
