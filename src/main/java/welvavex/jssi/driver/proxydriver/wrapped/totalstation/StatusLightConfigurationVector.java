/*
 * Java handle over a native vector of status-light configurations, driven through
 * WelvavexSsiTotalStationJNI with the raw address in swigCPtr. The no-argument constructor
 * allocates the native vector and owns it. delete() releases it once and zeroes the address, with
 * finalize() calling delete() when the object is collected. Elements come back as wrappers that do
 * not own their native object.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class StatusLightConfigurationVector
{
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected StatusLightConfigurationVector(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(StatusLightConfigurationVector obj) {
    return obj == null ? 0L : obj.swigCPtr;
  }

  public void add(IStatusLightConfigurationProxy x)
  {
    // A null x reaches native code as address 0 through getCPtr.
    WelvavexSsiTotalStationJNI.StatusLightConfigurationVector_add(this.swigCPtr, this, IStatusLightConfigurationProxy.getCPtr(x), x);
  }

  public long size() {
    return WelvavexSsiTotalStationJNI.StatusLightConfigurationVector_size(this.swigCPtr, this);
  }

  public IStatusLightConfigurationProxy get(int index) {
    long cPtr = WelvavexSsiTotalStationJNI.StatusLightConfigurationVector_get(this.swigCPtr, this, index);
    // Native address 0 becomes null; any other address is wrapped with cMemoryOwn false.
    return cPtr == 0L ? null : new IStatusLightConfigurationProxy(cPtr, false);
  }

  public StatusLightConfigurationVector() {
    this(WelvavexSsiTotalStationJNI.new_StatusLightConfigurationVector(), true);
  }

  public synchronized void delete() {
    // A zero address means delete() already ran or nothing was attached, so repeat calls and
    // finalize() do nothing.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_StatusLightConfigurationVector(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  protected void finalize()
  {
    delete();
  }

  public int hashCode()
  {
    return (int)this.swigCPtr;
  }

  public boolean equals(Object obj)
  {
    boolean equal = false;
    if ((obj instanceof StatusLightConfigurationVector))
      equal = ((StatusLightConfigurationVector)obj).swigCPtr == this.swigCPtr;
    return equal;
  }
}
