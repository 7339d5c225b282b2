package welvavex.jssi.interfaces.gnss.datalog;

import java.util.List;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;

/**
 * Interface exchanged between the ISSIDataLogSurvey server and client programs.<br/>
 * <br/>
 * 
 */
public interface ISsiDataLogSurvey extends ISsiInterface {

    /**
     * Start a new survey log session.
     * 
     * @param measurementSettings
     *            Settings
     * @return the started survey log session
     */
    ISurveyLogSession startSurvey(LogSettings measurementSettings);

    /**
     * End the current survey session.
     */
    void endSurvey();

    /**
     * Returns true if a logging session is currently running.
     * 
     * @return True if logging session is running, false otherwise.
     */
    boolean isLoggingActive();

    /**
     * Returns the running survey log session.
     * 
     * @return the running survey log session
     */
    ISurveyLogSession getRunningSurveyLogSession();

    /**
     * Gets the current log session settings.
     * 
     * @return the current log session settings
     */
    LogSettings getCurrentLogSettings();

    /**
     * Returns a list of remaining supported logging parameters for the logging session.
     * 
     * @return a list of remaining supported logging parameters for the logging session
     */
    List<LogParameterType> listSupportedSurveyLogParameters(final SurveyLogSessionType surveyLogSessionType);

    /**
     * Returns a instance of parameter type with default values (parameter is supported) or null.
     * 
     * @param parameterGenericType
     *            Parameter type
     * @return Instance or null
     */
    <TLogParameter extends ILogParameter> TLogParameter createLogParameter(final LogParameterTypeGeneric<TLogParameter> parameterGenericType);

    /**
     * Checks if a SupportedSurveyLogSession with the specified logging session type is supported.
     * 
     * @param surveyLogSession
     *            Survey log session
     * @return True if supported, false otherwise
     */
    boolean isSupported(final SurveyLogSessionType surveyLogSession);

    /**
     * Gets supported loggings sessions.
     * 
     * @return supported session types
     */
    List<SurveyLogSessionType> listSupportedSessionTypes();

    /**
     * Returns the survey motion state.
     * 
     * @return Survey motion state
     */
    SurveyMotionState getCurrentSurveyMotionState();

    /**
     * Returns logging interval in seconds.
     * 
     * @return logging interval in seconds
     */
    double getLogInterval();

    /**
     * Returns true if the specific logging parameter type is supported by the specific logging session type.
     * 
     * @param sessionType Session type
     * @param parameterType Parameter type
     * @return True if supported
     */
    boolean isSupported(final SurveyLogSessionType sessionType, final LogParameterType parameterType);

    /**
     * Starts a new survey log session.
     * 
     * @param measurementSettings the log settings for this survey session.
     * @param callback the callback to call when the result is ready
     */
    void beginStartSurvey(LogSettings measurementSettings, AsyncCallback<ISurveyLogSession> callback);

    /**
     * Ends a survey log session.
     * @param callback the callback to call when the result is ready
     */
    void beginEndSurvey(AsyncCallback<Void> callback);
}
