package welvavex.jssi.interfaces.gnss.datalog;

/**
 * Interface exchanged between the ISSIDataLogSurvey server and client programs.<br/>
 * <br/>
 * This class is responsible for providing logging session state.<br/>
 * 
 * @ingroup g_GNSSDatalogSurvey
 */
public interface ILogSessionState extends ILogInfo {

    /**
     * Gets logging session state.
     * 
     * @return session state
     */
    SessionState getSessionState();
}
