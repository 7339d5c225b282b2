package welvavex.jssi.interfaces.gnss.datalog;

/**
 * Interface exchanged between the ISSIDataLogSurvey server and client programs.<br/>
 * <br/>
 * This class is responsible for providing post processing base information for a logging session.<br/>
 * 
 * @ingroup g_GNSSDatalogSurvey
 */
public interface ILogPostProcessingAssessmentParameter extends ILogParameter {

    /**
     * Sets post processing assessment.
     * 
     * @param newValue Post processing base information
     */
    void setBaseInfo(PostProcessingBaseInfo newValue);

    /**
     * Gets post processing assessment.
     * 
     * @return Post processing base information
     */
    PostProcessingBaseInfo getBaseInfo();
}
