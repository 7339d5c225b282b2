package welvavex.jssi.interfaces.gnss.datalog;

/**
 * Interface exchanged between the ISSIDataLogSurvey server and client programs.<br/>
 * <br/>
 * This class is responsible for providing the logging session state.<br/>
 * 
 * @ingroup g_GNSSDatalogSurvey
 */
public interface ILogState extends ILogInfo {

    /**
     * Gets logging session state.
     * 
     * @return Logging state
     */
    LogActivityState getLogActivityState();
}
