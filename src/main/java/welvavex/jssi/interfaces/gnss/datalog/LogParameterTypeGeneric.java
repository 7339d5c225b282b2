package welvavex.jssi.interfaces.gnss.datalog;

/**
 * Class exchanged between the ISSIDataLogSurvey server and client programs.<br/>
 * <br/>
 * Generic class constructor.<br/>
 * 
 * @ingroup g_GNSSDatalogSurvey
 * 
 */
public class LogParameterTypeGeneric<TLogParameter extends ILogParameter> extends LogParameterType {

    /**
     * Protected constructor
     * 
     * @param parameterType
     *            Parameter type name
     */
    protected LogParameterTypeGeneric(String parameterType) {
        // Subclasses supply the name; the type parameter ties the key to the parameter interface
        // that getLogParameter casts to.
        super(parameterType);
    }
}
