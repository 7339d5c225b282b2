package welvavex.jssi.interfaces.gnss.datalog;

/**
 * Interface exchanged between the ISSIDataLogSurvey server and client programs.<br/>
 * <br/>
 * This class is responsible for providing info about logging session name.<br/>
 * 
 * @ingroup g_GNSSDatalogSurvey
 */
public interface ILogSessionName extends ILogInfo {

    /**
     * Gets name of the current logging session.
     * 
     * @return Logging session name
     */
    String getName();
}
