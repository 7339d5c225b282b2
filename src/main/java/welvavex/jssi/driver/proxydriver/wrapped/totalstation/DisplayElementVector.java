/*
 * Wraps a native vector of display elements, passing each IDisplayElementProxy by its native
 * address together with the Java object itself. The no-argument constructor creates and owns a new
 * native vector, while the protected constructor can wrap an existing address without owning it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class DisplayElementVector {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected DisplayElementVector(final long cPtr, final boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(final DisplayElementVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(final IDisplayElementProxy item) {
    WelvavexSsiTotalStationJNI.DisplayElementVector_add(swigCPtr, this, IDisplayElementProxy.getCPtr(item), item);
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_DisplayElementVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(final Object obj) {
    return (obj instanceof DisplayElementVector) && (((DisplayElementVector)obj).swigCPtr == swigCPtr);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public IDisplayElementProxy get(final int index) {
    final long cPtr = WelvavexSsiTotalStationJNI.DisplayElementVector_get(swigCPtr, this, index);
    // A native address of 0 becomes null. Any other address gets a new wrapper that does not own
    // the element, so calling delete on that wrapper never frees native memory.
    return (cPtr == 0) ? null : new IDisplayElementProxy(cPtr, false);
  }

  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

  public long size() {
    return WelvavexSsiTotalStationJNI.DisplayElementVector_size(swigCPtr, this);
  }

  public DisplayElementVector() {
    this(WelvavexSsiTotalStationJNI.new_DisplayElementVector(), true);
  }
}
