/*
 * Radio setting whose sensitivity is one RadioSensitivityMode; callers can list the supported
 * modes, test a mode with isSensitivityModeSupported, and read or write the current one.
 */
package welvavex.jssi.interfaces.gnss.radioconfigurationgnss;

import java.util.Collection;

public interface IRadioConfigurationSensitivity extends IRadioConfigurationGnss {
   Collection<RadioSensitivityMode> listSupportedSensitivityModes();

   boolean isSensitivityModeSupported(RadioSensitivityMode sensitivityMode);

   RadioSensitivityMode getSensitivity();

   void setSensitivity(RadioSensitivityMode sensitivity);
}
