/*
 * Wraps the channel kind of Wi-Fi parameter: callers can list and test the ChannelProxy values the
 * native side supports, read the current channel and set a new one. Enum values cross JNI as ints
 * via swigValue and swigToEnum. IWifiParameterProxy.getWifiParameterChannel produces these
 * wrappers without ownership.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IWifiParameterChannelProxy extends IWifiParameterProxy {
  private long swigCPtr;

  public IWifiParameterChannelProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiCommonJNI.IWifiParameterChannelProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IWifiParameterChannelProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * A null channel throws NullPointerException at swigValue.
   */
  public boolean IsSupported(ChannelProxy channel) {
    return WelvavexSsiCommonJNI.IWifiParameterChannelProxy_IsSupported(swigCPtr, this, channel.swigValue());
  }

  public ChannelVector ListSupportedChannel() {
    return new ChannelVector(WelvavexSsiCommonJNI.IWifiParameterChannelProxy_ListSupportedChannel(swigCPtr, this), true);
  }

  /**
   * Ownership is cleared before the native delete, so IWifiParameterProxy.delete then finds
   * swigCMemOwn false and only zeroes its address. The native object is freed at most once.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IWifiParameterChannelProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IWifiParameterChannelProxy)
      equal = ((IWifiParameterChannelProxy) obj).swigCPtr == swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public ChannelProxy getChannel() {
    return ChannelProxy.swigToEnum(WelvavexSsiCommonJNI.IWifiParameterChannelProxy_getChannel(swigCPtr, this));
  }

  /**
   * Uses its own JNI entry with this class's address rather than the base's upcast one.
   */
  public WifiParameterTypeProxy getParameterType() {
    return WifiParameterTypeProxy.swigToEnum(WelvavexSsiCommonJNI.IWifiParameterChannelProxy_getParameterType(swigCPtr, this));
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public void setChannel(ChannelProxy channel) {
    WelvavexSsiCommonJNI.IWifiParameterChannelProxy_setChannel(swigCPtr, this, channel.swigValue());
  }

}
