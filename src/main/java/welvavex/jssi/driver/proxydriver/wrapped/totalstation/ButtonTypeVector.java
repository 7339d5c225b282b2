/*
 * Wraps a native vector of button types: each Java object holds a native address in swigCPtr and
 * forwards add, get and size to WelvavexSsiTotalStationJNI. Enum proxies go in as their int values
 * and come back through swigToEnum. Native memory is freed only when swigCMemOwn is set, either by
 * delete or on finalization.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class ButtonTypeVector {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected ButtonTypeVector(final long cPtr, final boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(final ButtonTypeVector obj) {
    // A null wrapper yields 0, the same value delete leaves in swigCPtr.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(final ButtonTypeProxy value) {
    WelvavexSsiTotalStationJNI.ButtonTypeVector_add(swigCPtr, this, value.swigValue());
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ButtonTypeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(final Object obj) {
    return (obj instanceof ButtonTypeVector) && (((ButtonTypeVector)obj).swigCPtr == swigCPtr);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public ButtonTypeProxy get(final int index) {
    return ButtonTypeProxy.swigToEnum(WelvavexSsiTotalStationJNI.ButtonTypeVector_get(swigCPtr, this, index));
  }

  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

  public long size() {
    return WelvavexSsiTotalStationJNI.ButtonTypeVector_size(swigCPtr, this);
  }

  public ButtonTypeVector() {
    this(WelvavexSsiTotalStationJNI.new_ButtonTypeVector(), true);
  }
}
