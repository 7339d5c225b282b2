package welvavex.jssi.interfaces.gnss.datalog;

/**
 * Class exchanged between the ISSIDataLogSurvey server and client programs.<br/>
 * <br/>
 * Generic class constructor.<br/>
 * 
 * @ingroup g_GNSSDatalogSurvey
 * 
 */
public class LoggingInfoTypeGeneric<TLoggingInfo extends ILogInfo> extends LoggingInfoType {
    /**
     * 
     * Protected constructor
     * 
     * @param value
     *            Information type
     */
    protected LoggingInfoTypeGeneric(String value) {
        // The type parameter binds this key to the info interface that
        // LogInfoContainer.getInformation casts to.
        super(value);
    }
}
