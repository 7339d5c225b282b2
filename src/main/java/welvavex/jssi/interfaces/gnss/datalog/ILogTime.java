package welvavex.jssi.interfaces.gnss.datalog;

/**
 * Interface exchanged between the ISSIDataLogSurvey server and client programs.<br/>
 * <br/>
 * This class is responsible for providing the logging time.<br/>
 * 
 * @ingroup g_GNSSDatalogSurvey
 */
public interface ILogTime extends ILogInfo {

    /**
     * Gets the logging time.
     * 
     * @return Logging time
     */
    long getTime();
}
