package welvavex.jssi.interfaces.totalstation.statuslight;

import java.util.Collection;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;

/**
 * The Status light interface handles various status light on the instrument.
 * Some status lights can be configured by the application.
 * An application might want to switch the status light one or off for a certain time, 
 * to alert the user for certain events.
 */
public interface ISsiStatusLight extends ISsiInterface
    {
    /**
     * Returns true, if a specific StatusLightType is supported; false otherwise.
     * 
     * nNumber of the status light or status light ring. The default value is AllStatusLights.<br>
     * Available status light: <br>
     * - AllStatusLights <br>
     * - StatusLight1 <br>
     * - StatusLight2<br>
     * - StatusLight3<br><p>
     * 
     * @param lightNumber the light number to check
     * @throws E_FEATURENOTSUPP if there is no status light available
     */
    boolean isSupported(StatusLightType lightNumber);

    /**
     * Returns a list of all status lights supported by the instrument.
     * Even if a status light is supported, its status and brightness may not be configured.
     * 
     * @return collection of all supported status lights for configuration.
     * @throws E_FEATURENOTSUPP if there is no status light available
     */
    Collection<StatusLightType> listSupportedStatusLightTypes();

    /**
     * Creates a status light configuration object, to set a status light with setStatusLigh().
     * 
     * @param lightNumber light number to create the configuration for.
     * @return configuration for the status light number with initial default values
     * @throws E_FEATURENOTSUPP if there is no status light  available and/or configurable 
     * or the specified light number is not supported
     */
    IStatusLightConfiguration createStatusLightConfiguration(StatusLightType lightNumber);

    /**
     * Returns the status light configuration array for all supported status lights. 
     * AllStatusLights is not part of the returned array.
     * 
     * @return The current configuration for all available and configurable status lights
     * @throws E_FEATURENOTSUPP if there is no status light available and/or configurable 
     * or the specified light number is not supported
     */
    Collection<IStatusLightConfiguration> getStatusLightConfiguration();

    /**
     * Sets the given status light configuration for the specified status lights
     * 
     * @param configuration configuration for the respective status lights
     * @throws E_FEATURENOTSUPP if there is no status light available and/or configurable 
     * or the specified light number is not supported
     * @throws E_PARAMRANGE if invalid parameter are set
     */
    void setStatusLightConfiguration(Collection<IStatusLightConfiguration> configuration);

    /**
     * Starts a status light configuration get request for the specified status lights. 
     * On success the callback method gets called with the retrieved configuration. On error the callback's parameter indicates the failure. 
     * 
     * @note if the configuration of the status light is part of the setup information (e.g. loadSetupData() ) the application 
     * must wait until the setup is completly set, before the current status light configuration is retrived. Otherwise the AllPwr,
     * Allert, Frequency are not available (not configured).  
     * 
     * @param callback which gets called as soon as the request is completely handled
     */
    void beginGetStatusLightConfiguration(AsyncCallback<Collection<IStatusLightConfiguration>> callback);

    /**
     * Starts a status light configuration set request for the specified status lights. 
     * On success the callback method gets called. On error the callback's parameter indicates the failure. 
     * 
     * @param configuration configuration for the respective status lights
     * @param callback which gets called as soon as the request is successfully sent
     */
    void beginSetStatusLightConfiguration(Collection<IStatusLightConfiguration> configuration, AsyncCallback<Void> callback);
}
