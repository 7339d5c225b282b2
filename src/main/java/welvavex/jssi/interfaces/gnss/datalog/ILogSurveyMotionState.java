package welvavex.jssi.interfaces.gnss.datalog;

/**
 * Interface exchanged between the ISSIDataLogSurvey server and client programs.<br/>
 * <br/>
 * This class is responsible for providing survey motion state.<br/>
 * 
 * @ingroup g_GNSSDatalogSurvey
 */
public interface ILogSurveyMotionState extends ILogInfo {

    /**
     * Gets survey motion state.
     * 
     * @return Survey motion state
     */
    SurveyMotionState getSurveyMotionState();
}
