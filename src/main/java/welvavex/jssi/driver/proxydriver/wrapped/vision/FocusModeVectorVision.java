/*
 * Holds a native list of focus modes behind a long handle. add stores each mode as its swigValue,
 * while size and get read back through the native side, with swigToEnum rebuilding each
 * FocusModeProxy. The no-argument constructor makes an owned native list, which delete frees and
 * finalize frees as a fallback.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

import welvavex.jssi.driver.proxydriver.wrapped.FocusModeProxy;

public class FocusModeVectorVision {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected FocusModeVectorVision(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FocusModeVectorVision obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is cleared before the native delete call, and the handle is zeroed afterwards, so
   * repeated calls never free the list twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_FocusModeVectorVision(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof FocusModeVectorVision)
      equal = ((FocusModeVectorVision)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public FocusModeVectorVision() {
    this(WelvavexSsiVisionJNI.new_FocusModeVectorVision(), true);
  }

  public void add(FocusModeProxy focusModeProxy) {
    WelvavexSsiVisionJNI.FocusModeVectorVision_add(swigCPtr, this, focusModeProxy.swigValue());
  }

  public long size() {
    return WelvavexSsiVisionJNI.FocusModeVectorVision_size(swigCPtr, this);
  }

  /**
   * The int index goes unchanged to the native get, although size reports a long count.
   */
  public FocusModeProxy get(int i) {
    return FocusModeProxy.swigToEnum(WelvavexSsiVisionJNI.FocusModeVectorVision_get(swigCPtr, this, i));
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

}
