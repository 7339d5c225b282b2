package welvavex.jssi.interfaces.gnss.datalog;

import java.util.List;

import welvavex.jssi.interfaces.gnss.files.IReceiverFileInfo;

/**
 * Interface exchanged between the ISSIDataLogSurvey server and client programs.<br/>
 * <br/>
 * 
 */
public interface ISurveyLogSession
{
    /**
     * Returns the log file information for finished log session.
     * 
     * @return Log file info
     */
    IReceiverFileInfo getLogFileInfo();

    /**
     * Adds a callback for receiving notifications.
     * 
     * @param listener
     *            Callback for a new interface
     */
    void addLogInfoListener(ILogInfoListener listener);

    /**
     * Removes a notification callback for receipt.
     * 
     * @param listener
     *            Callback for the instance
     */
    void removeLogInfoListener(ILogInfoListener listener);

    /**
     * Determines the type of log session.
     * 
     * @return Type of log session (if the type can't be recognized null is returned)
     */
    SurveyLogSessionType getSurveyLogSessionType();

    /**
     * Returns a list of supported logging parameters for the logging session.
     * 
     * @return a list of supported logging parameters for the logging session
     */
    List<LogParameterType> listSupportedSessionLogParameterTypes();

    /**
     * Returns current log session settings.
     * 
     * @return current log settings
     */
    LogSettings getCurrentLogSettings();

    /**
     * Returns a instance of parameter type with default values (parameter is supported) or null
     * 
     * @param genericType
     *            parameter type
     * @return Instance or null
     */
    <TLogParameter extends ILogParameter> TLogParameter createSessionLogParameter(final LogParameterTypeGeneric<TLogParameter> genericType);

    /**
     * Checks if logging parameter type is supported
     * 
     * @return True if supported, false otherwise
     */
    boolean isSupportedSessionLogParameterType(final LogParameterType logParameterType);
}
