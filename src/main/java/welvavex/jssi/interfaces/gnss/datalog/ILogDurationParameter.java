package welvavex.jssi.interfaces.gnss.datalog;

/**
 * Interface exchanged between the ISSIDataLogSurvey server and client programs.<br/>
 * <br/>
 * This class is responsible for providing specific duration parameter of the logging session.<br/>
 * 
 * @ingroup g_GNSSDatalogSurvey
 */
public interface ILogDurationParameter extends ILogParameter {

    /**
     * Sets a logging session duration.
     * 
     * @param newValue logging session duration
     */
    void setDuration(int newValue);

    /**
     * Returns a logging session duration.
     * 
     * @return logging session duration
     */
    int getDuration();
}
