/*
 * Wraps a native vector of focus modes, using FocusModeProxy from the parent package for elements.
 * add stores each mode as its int value, and get converts the stored int back through
 * FocusModeProxy.swigToEnum.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.driver.proxydriver.wrapped.FocusModeProxy;

public class FocusModeVector {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected FocusModeVector(final long cPtr, final boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(final FocusModeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(final FocusModeProxy value) {
    WelvavexSsiTotalStationJNI.FocusModeVector_add(swigCPtr, this, value.swigValue());
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_FocusModeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(final Object obj) {
    // Equality and hashCode depend only on the native address, so two wrappers of one native
    // vector are equal even when only one owns it. hashCode keeps just the low 32 bits of that
    // address.
    return (obj instanceof FocusModeVector) && (((FocusModeVector)obj).swigCPtr == swigCPtr);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public FocusModeProxy get(final int index) {
    return FocusModeProxy.swigToEnum(WelvavexSsiTotalStationJNI.FocusModeVector_get(swigCPtr, this, index));
  }

  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

  public long size() {
    return WelvavexSsiTotalStationJNI.FocusModeVector_size(swigCPtr, this);
  }

  public FocusModeVector() {
    this(WelvavexSsiTotalStationJNI.new_FocusModeVector(), true);
  }
}
