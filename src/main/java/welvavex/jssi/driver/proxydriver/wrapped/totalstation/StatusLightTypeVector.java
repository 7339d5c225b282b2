/*
 * Java handle over a native vector of status-light types, stored as integer codes: add() passes
 * StatusLightTypeProxy.swigValue() and get() decodes the int with StatusLightTypeProxy.swigToEnum.
 * The public constructor allocates the native vector and owns it. delete() frees it at most once,
 * and finalize() falls back to delete().
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class StatusLightTypeVector
{
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected StatusLightTypeVector(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(StatusLightTypeVector obj) {
    return obj == null ? 0L : obj.swigCPtr;
  }

  public void add(StatusLightTypeProxy x)
  {
    // A null x fails here at the swigValue() call, before any native code runs.
    WelvavexSsiTotalStationJNI.StatusLightTypeVector_add(this.swigCPtr, this, x.swigValue());
  }

  public long size() {
    return WelvavexSsiTotalStationJNI.StatusLightTypeVector_size(this.swigCPtr, this);
  }

  public StatusLightTypeProxy get(int index) {
    // The index goes to native code unchecked, and the int it returns is mapped back to a
    // constant.
    return StatusLightTypeProxy.swigToEnum(WelvavexSsiTotalStationJNI.StatusLightTypeVector_get(this.swigCPtr, this, index));
  }

  public StatusLightTypeVector() {
    this(WelvavexSsiTotalStationJNI.new_StatusLightTypeVector(), true);
  }

  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_StatusLightTypeVector(this.swigCPtr);
      }
      // Zeroed even when the wrapper did not own the vector, so later native calls receive address
      // 0.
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
    // Any non-matching type, null included, gives false.
    if ((obj instanceof StatusLightTypeVector))
      equal = ((StatusLightTypeVector)obj).swigCPtr == this.swigCPtr;
    return equal;
  }
}
