/*
 * Declares a radio setting whose integer air-link speed can be listed from the supported rates,
 * tested with isSpeedRateSupported, read and written.
 */
package welvavex.jssi.interfaces.gnss.radioconfigurationgnss;

import java.util.Collection;

public interface IRadioConfigurationAirLinkSpeed extends IRadioConfigurationGnss {
   Collection<Integer> listSupportedSpeedRates();

   boolean isSpeedRateSupported(int speedRate);

   int getSpeed();

   void setSpeed(int speed);
}
