package welvavex.jssi.interfaces.totalstation.statuslight;

import java.util.Collection;

/**
 * Configuration object for a specific status light.
 */
public interface IStatusLightConfiguration
    {
    /**
     * Returns true, if a specific StatusLightState is supported in the current configuration; otherwise false.
     * 
     * @param stateNumber state number.
     */
    boolean isSupported(StatusLightState stateNumber);

    /**
     * Returns a list of all supported states. 
     * 
     * @return All supported status light states in a list for the current configuration.
     */
    Collection<StatusLightState> listSupportedStatusLightStates();

    /**
     * Returns the current configured light type of this configuration. 
     * 
     * @return Status light type number.
     */
    StatusLightType getLightType();

    /**
     * Returns the current configured light state of this configuration.
     * 
     * @return Status light state number.
     */
    StatusLightState getLightState();

    /**
     * Sets the current light state of this configuration. 
     * If the user disable this light for a specified time, the time is triggered when setting the configuration.
     * 
     * @param lightState Status light state number to set.
     * @throws E_FEATURENOTSUPP if there is no status light  available and/or configurable 
     * @throws E_PARAMRANGE - if invalid parameter are set. This exception occurs mainly,
     * if the current status light type does not support the specified status light state.
     */
    void setLightState(StatusLightState lightState);

    /**
     * Get Status light illumination configuration for the current configuration.
     * 
     * @return Return the current configured brightness.
     */
    int getBrightness();

    /**
     * Sets the brightness for the current configuration.
     *
     * @param nLightBrightness Value from 0 to 3. 0 means off, 3 means brightest light.
     * @throws E_PARAMRANGE if the value is outside 0 to 3
     */
    void setBrightness(int nLightBrightness);
    }
