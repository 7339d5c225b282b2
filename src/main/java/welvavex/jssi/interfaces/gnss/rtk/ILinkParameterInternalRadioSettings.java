/*
 * Internal radio link with an integer channel ID. It scans for IRadioChannel entries either as a
 * blocking call or through an AsyncCallback.
 */
package welvavex.jssi.interfaces.gnss.rtk;

import java.util.Collection;

import welvavex.jssi.interfaces.AsyncCallback;

public interface ILinkParameterInternalRadioSettings extends ILinkParameterRadioSettings {
   int getChannelId();

   void setChannelId(int channelId);

   Collection<IRadioChannel> scanForChannels();

   void beginScanForChannels(AsyncCallback<Collection<IRadioChannel>> callback);
}
