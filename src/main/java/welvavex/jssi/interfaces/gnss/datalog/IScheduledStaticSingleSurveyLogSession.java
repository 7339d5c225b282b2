package welvavex.jssi.interfaces.gnss.datalog;

/**
 * Interface exchanged between the ISSIDataLogSurvey server and client programs.<br/>
 * <br/>
 * 
 */
public interface IScheduledStaticSingleSurveyLogSession extends IStaticSingleSurveyLogSession
{

}
