/*
 * Radio setting whose output power is a double taken from a listed set of supported modes; a value
 * can be tested with isOutputPowerSupported, read and written.
 */
package welvavex.jssi.interfaces.gnss.radioconfigurationgnss;

import java.util.Collection;

public interface IRadioConfigurationOutputPower extends IRadioConfigurationGnss {
   Collection<Double> listSupportedOutputPowerModes();

   boolean isOutputPowerSupported(double outputPower);

   double getOutputPower();

   void setOutputPower(double outputPower);
}
