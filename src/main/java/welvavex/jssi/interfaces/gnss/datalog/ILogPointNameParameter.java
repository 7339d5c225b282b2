package welvavex.jssi.interfaces.gnss.datalog;

/**
 * Interface exchanged between the ISSIDataLogSurvey server and client programs.<br/>
 * <br/>
 * This class is responsible for providing logging specific information for a session.<br/>
 * 
 * @ingroup g_GNSSDatalogSurvey
 */
public interface ILogPointNameParameter extends ILogParameter {

    /**
     * Sets Name of the current logging session
     * 
     * @param newValue Name of the current logging session
     */
    void setName(String newValue);

    /**
     * Gets Name of the current logging session
     * 
     * @return Name of the current logging session
     */
    String getName();
}
