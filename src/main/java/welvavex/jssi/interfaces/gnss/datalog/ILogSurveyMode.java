package welvavex.jssi.interfaces.gnss.datalog;

/**
 * Interface exchanged between the ISSIDataLogSurvey server and client programs.<br/>
 * <br/>
 * This class is responsible for providing the survey mode.<br/>
 * 
 * @ingroup g_GNSSDatalogSurvey
 */
public interface ILogSurveyMode extends ILogInfo {

    /**
     * Gets survey mode.
     * 
     * @return Survey mode
     */
    SurveyMode getSurveyMode();
}
