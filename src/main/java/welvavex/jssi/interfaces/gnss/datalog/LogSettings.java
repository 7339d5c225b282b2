package welvavex.jssi.interfaces.gnss.datalog;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Defines logging session settings. This class contains a list of logging parameters.<br/>
 * <br/>
 * 
 */
public class LogSettings
{
    /**
     * List of log session parameters
     */
    private final HashMap<LogParameterType, ILogParameter> params;

    /**
     * Logging session type to which parameters are assigned.
     */
    private SurveyLogSessionType logSessionType;

    /**
     * Constructor creating settings without parameters
     */
    public LogSettings()
    {
        this.params = new HashMap<LogParameterType, ILogParameter>();
    }

    /**
     * Constructor with list of parameters
     * 
     * @param settings
     *            list of parameters
     */
    public LogSettings(final List<ILogParameter> settings)
    {
        // Keyed by parameter type, so a later entry of the same type replaces an earlier one. A
        // null list or element throws.
        this.params = new HashMap<LogParameterType, ILogParameter>();

        // add all to the hashmap
        for(ILogParameter param : settings)
        {
            this.params.put(param.getLogParameterType(), param);
        }
    }

    /**
     * Stores a new instance of the ILogParameter class in the collection.
     * 
     * @param logParameter
     *            <LogParameter>
     */

    public void add(final ILogParameter logParameter)
    {
        // Replaces any parameter already stored under the same type.
        params.put(logParameter.getLogParameterType(), logParameter);
    }

    /**
     * Returns logging session parameter attributes.
     * 
     * @param genericType
     *            Parameter type
     * @return instance or null when parameter does not exist
     */
    @SuppressWarnings("unchecked")
    public <TLogParameter extends ILogParameter> TLogParameter getLogParameter(final LogParameterTypeGeneric<TLogParameter> genericType)
    {
        // Unchecked cast, valid only when the parameter stored under this key implements
        // TLogParameter; null when absent.
        return (TLogParameter) params.get(genericType);
    }

    /**
     * Returns logging session parameter attributes.
     * 
     * @return A new instance of the Collection class.
     */
    public Collection<ILogParameter> getLogParameters()
    {
        // Returns the map's live values view: removals through it change these settings, and the
        // order is unspecified.
        return params.values();
    }

    /**
     * Returns the type of logging session.
     * 
     * @return SurveyLogSessionType <SurveyLogSessionType>
     */
    public SurveyLogSessionType getLogSessionType()
    {
        return this.logSessionType;
    }

    /**
     * Sets the type of logging session.
     * 
     * @param value
     *            <SurveyLogSessionType>
     */
    public void setLogSessionType(final SurveyLogSessionType value)
    {
        this.logSessionType = value;
    }

    /**
     * Checks if instance of the defined logging parameter exists.
     * 
     * @param parameterType
     *            Parameter type
     * @return true or false
     */
    public <TLogParameter extends ILogParameter> boolean hasLogParameter(final LogParameterTypeGeneric<TLogParameter> parameterType)   {
        return params.containsKey(parameterType);
    }

}
