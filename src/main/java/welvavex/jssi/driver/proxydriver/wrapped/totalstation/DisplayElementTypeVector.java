/*
 * Holds a native vector of display element types behind the address in swigCPtr. Each
 * DisplayElementTypeProxy is stored as its int value, and get converts it back through swigToEnum.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class DisplayElementTypeVector {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected DisplayElementTypeVector(final long cPtr, final boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(final DisplayElementTypeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(final DisplayElementTypeProxy value) {
    // A null value fails with NullPointerException before any native call, because swigValue is
    // read first.
    WelvavexSsiTotalStationJNI.DisplayElementTypeVector_add(swigCPtr, this, value.swigValue());
  }

  public synchronized void delete() {
    // Clearing swigCMemOwn before the native delete and zeroing swigCPtr afterwards means repeated
    // calls free the native vector at most once, such as an explicit delete followed by finalize.
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_DisplayElementTypeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(final Object obj) {
    return (obj instanceof DisplayElementTypeVector) && (((DisplayElementTypeVector)obj).swigCPtr == swigCPtr);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public DisplayElementTypeProxy get(final int index) {
    return DisplayElementTypeProxy.swigToEnum(WelvavexSsiTotalStationJNI.DisplayElementTypeVector_get(swigCPtr, this, index));
  }

  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

  public long size() {
    return WelvavexSsiTotalStationJNI.DisplayElementTypeVector_size(swigCPtr, this);
  }

  public DisplayElementTypeVector() {
    this(WelvavexSsiTotalStationJNI.new_DisplayElementTypeVector(), true);
  }
}
