/*
 * Holds a native survey log configuration whose only exposed part is an antenna height
 * configuration, which is read and replaced through native calls on the stored pointer. An
 * instance made by the public constructor owns its native object and frees it on delete or
 * finalize. Instances made by the protected constructor free it only when cMemoryOwn is true.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

/** Proxy class for the survey log configuration settings. 

*/
public class SurveyLogConfigurationProxy {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected SurveyLogConfigurationProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SurveyLogConfigurationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
protected void finalize() {
    delete();
  }

  /**
   * Frees native memory at most once: the owner flag is cleared first, and a zero pointer skips
   * the whole block on later calls.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_SurveyLogConfigurationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
public boolean equals(Object o) {
    return ((o instanceof SurveyLogConfigurationProxy) && (((SurveyLogConfigurationProxy) o).swigCPtr == this.swigCPtr));
  }

  public AntennaHeightConfigurationProxy getAntennaHeightConfiguration() {
    long cPtr = WelvavexSsiGnssJNI.SurveyLogConfigurationProxy_getAntennaHeightConfiguration(swigCPtr, this);
    // The returned proxy is built with ownership false, so deleting it never frees the native
    // part; a native pointer of 0 becomes null.
    return (cPtr == 0) ? null : new AntennaHeightConfigurationProxy(cPtr, false);
  }

  @Override
public int hashCode() {
      // Low 32 bits of the address, e.g. 0x200000007 gives 7.
      return (int)this.swigCPtr;
  }

  public void setAntennaHeightConfiguration(AntennaHeightConfigurationProxy antennaHeightConfiguration) {
    // A null argument reaches native code as pointer 0 through getCPtr; the Java reference is
    // passed too, so it stays reachable during the call.
    WelvavexSsiGnssJNI.SurveyLogConfigurationProxy_setAntennaHeightConfiguration(swigCPtr, this, AntennaHeightConfigurationProxy.getCPtr(antennaHeightConfiguration), antennaHeightConfiguration);
  }

  public SurveyLogConfigurationProxy(AntennaHeightConfigurationProxy antennaHeightConfiguration) {
    this(WelvavexSsiGnssJNI.new_SurveyLogConfigurationProxy(AntennaHeightConfigurationProxy.getCPtr(antennaHeightConfiguration), antennaHeightConfiguration), true);
  }

}
