package welvavex.jssi.interfaces.gnss.datalog;

/**
 * Interface exchanged between the ISSIDataLogSurvey server and client programs.<br/>
 * <br/>
 * Defines the hierarchy of log survey session parameter related information.<br/>
 * <br/>
 * 
 */
public interface ILogParameter
{
    /**
     * Returns parameter type
     * 
     * @return The type of the parameter
     */
    LogParameterType getLogParameterType();
}
