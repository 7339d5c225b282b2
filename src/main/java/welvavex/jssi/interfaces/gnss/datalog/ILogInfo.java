package welvavex.jssi.interfaces.gnss.datalog;

/**
 * Interface exchanged between the ISSIDataLogSurvey server and client programs.<br/>
 * <br/>
 * Defines the hierarchy of log survey session related information.<br/>
 * <br/>
 * 
 */
public interface ILogInfo
{
    /**
     * Returns information type
     * 
     * @return The type of the information
     */
    LoggingInfoType getLoggingInfoType();
}
