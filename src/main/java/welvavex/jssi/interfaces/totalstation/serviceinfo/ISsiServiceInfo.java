package welvavex.jssi.interfaces.totalstation.serviceinfo;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;

/**
 * Retrieves service information objects such as runtime, runtime left or next service date,
 * selected by their interface class. Each result reflects one call to the instrument.
 */
public interface ISsiServiceInfo extends ISsiInterface {
    /**
     * Gets an object containing all service information from this total station instrument asynchronously.
     * @param infoType The information type to be retrieved
     * @param callback The provided object will be notified with the retrieved information
     */
    <TServiceInfo extends IServiceInfo> void beginGetInfo(Class<TServiceInfo> infoType, AsyncCallback<TServiceInfo> callback);

    /**
     * Gets an object containing all service information from this total station instrument.
     * @param infoType The information type to be retrieved
     * @return IServiceInfo object
     */
    <TServiceInfo extends IServiceInfo> TServiceInfo getInfo(Class<TServiceInfo> infoType);
}
