/*
 * Java handle for a native radio configuration. Since it has no proxy superclass, it holds both
 * the native pointer and the ownership flag itself. Each getter and setter forwards the pointer
 * and this object to WelvavexSsiTotalStationJNI, and the radio mode comes back as an integer
 * mapped through swigToEnum. The channel and network-id bounds are only reported through the Min
 * and Max getters; the setters pass values to native without checking them in Java.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IRadioConfigurationTSProxy {
  private long swigCPtr;
  /**
   * True while this wrapper must free the native object. delete clears it before the native call,
   * so a second delete frees nothing.
   */
  protected boolean swigCMemOwn;

  protected IRadioConfigurationTSProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IRadioConfigurationTSProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Unlike the target proxies, this class has no superclass delete to chain to, so this method is
   * the whole teardown.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_IRadioConfigurationTSProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    return ((obj instanceof IRadioConfigurationTSProxy) && ((IRadioConfigurationTSProxy) obj).swigCPtr == this.swigCPtr);
  }

  public int hashCode() {
    return (int) this.swigCPtr;
  }

  public int GetChannel() {
    return WelvavexSsiTotalStationJNI.IRadioConfigurationTSProxy_GetChannel(swigCPtr, this);
  }

  public int GetChannelMax() {
    return WelvavexSsiTotalStationJNI.IRadioConfigurationTSProxy_GetChannelMax(swigCPtr, this);
  }

  public int GetChannelMin() {
    return WelvavexSsiTotalStationJNI.IRadioConfigurationTSProxy_GetChannelMin(swigCPtr, this);
  }

  public int GetNetworkId() {
    return WelvavexSsiTotalStationJNI.IRadioConfigurationTSProxy_GetNetworkId(swigCPtr, this);
  }

  public int GetNetworkIdMax() {
    return WelvavexSsiTotalStationJNI.IRadioConfigurationTSProxy_GetNetworkIdMax(swigCPtr, this);
  }

  public int GetNetworkIdMin() {
    return WelvavexSsiTotalStationJNI.IRadioConfigurationTSProxy_GetNetworkIdMin(swigCPtr, this);
  }

  public RadioModeProxy GetRadioMode() {
    return RadioModeProxy.swigToEnum(WelvavexSsiTotalStationJNI.IRadioConfigurationTSProxy_GetRadioMode(swigCPtr, this));
  }

  public void SetChannel(int channel) {
    WelvavexSsiTotalStationJNI.IRadioConfigurationTSProxy_SetChannel(swigCPtr, this, channel);
  }

  public void SetNetworkId(int networkId) {
    WelvavexSsiTotalStationJNI.IRadioConfigurationTSProxy_SetNetworkId(swigCPtr, this, networkId);
  }

}
