/*
 * Acts as the device-level entry point for radio configuration. It lists and tests the supported
 * RadioProtocolType values and creates a configuration object for one protocol. It also reads or
 * writes the active configuration, either as a blocking call or through an AsyncCallback; the
 * asynchronous write reports only completion, as Void.
 */
package welvavex.jssi.interfaces.gnss.radioconfigurationgnss;

import java.util.Collection;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;

public interface ISsiRadioConfigurationGnss extends ISsiInterface {
   Collection<RadioProtocolType> listSupportedRadioProtocols();

   boolean isSupported(RadioProtocolType radioProtocol);

   IRadioConfigurationGnss createRadioConfiguration(RadioProtocolType radioProtocol);

   IRadioConfigurationGnss getRadioConfiguration();

   void setRadioConfiguration(IRadioConfigurationGnss radioConfiguration);

   void beginGetRadioConfiguration(AsyncCallback<IRadioConfigurationGnss> callback);

   void beginSetRadioConfiguration(IRadioConfigurationGnss radioConfiguration, AsyncCallback<Void> callback);
}
