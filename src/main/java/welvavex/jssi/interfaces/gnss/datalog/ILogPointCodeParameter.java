package welvavex.jssi.interfaces.gnss.datalog;

/**
 * Interface exchanged between the ISSIDataLogSurvey server and client programs.<br/>
 * <br/>
 * This class is responsible for providing specific information for the current logging session.<br/>
 * 
 * @ingroup g_GNSSDatalogSurvey
 */
public interface ILogPointCodeParameter extends ILogParameter {

    /**
     * Gets Code
     * 
     * @return Code for the current logging session
     */
    String getCode();

    /**
     * Sets a code for the current logging session
     * 
     * @param newValue Code for the current logging session
     */
    void setCode(String newValue);

}
