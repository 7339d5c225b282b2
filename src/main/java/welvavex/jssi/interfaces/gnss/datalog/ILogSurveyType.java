package welvavex.jssi.interfaces.gnss.datalog;

/**
 * Interface exchanged between the ISSIDataLogSurvey server and client programs.<br/>
 * <br/>
 * This class is responsible for providing the survey type.<br/>
 * 
 * @ingroup g_GNSSDatalogSurvey
 */
public interface ILogSurveyType extends ILogInfo {

    /**
     * Gets survey type.
     * 
     * @return Survey type
     */
    SurveyType getSurveyType();
}
