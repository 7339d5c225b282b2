package welvavex.jssi.interfaces.gnss.datalog;

/**
 * Interface exchanged between the ISSIDataLogSurvey server and client programs.<br/>
 * <br/>
 * This class is responsible for providing RTKInterval specific information of logging session.<br/>
 * 
 * @ingroup g_GNSSDatalogSurvey
 */
public interface ILogIntervalParameter extends ILogParameter {

    /**
     * Sets RTK survey interval [s]
     * 
     * @param newValue RTK survey interval
     */
    void setInterval(double newValue);

    /**
     * Gets RTK survey interval [s]
     * 
     * @return RTK survey interval
     */
    double getInterval();
}
