package welvavex.jssi.interfaces.gnss.datalog;

/**
 * Interface exchanged between the ISSIDataLogSurvey server and client programs.<br/>
 * <br/>
 * This class is responsible for providing specific information for the current logging session.<br/>
 * 
 * @ingroup g_GNSSDatalogSurvey
 */
public interface ILogPointName extends ILogInfo {

    /**
     * Gets Name of the current logging session
     * 
     * @return Name of the current logging session
     */
    String getName();
}
