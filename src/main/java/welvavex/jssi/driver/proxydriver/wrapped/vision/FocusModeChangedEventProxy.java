/*
 * Wraps a native focus-mode-changed event behind a long handle, turning the mode into its
 * swigValue on the way in and back into a FocusModeProxy through swigToEnum on the way out. The
 * public constructor creates a native event that this wrapper owns. delete frees it once, and
 * finalize calls delete as a fallback. Equality and hash both come from the handle, so two
 * wrappers of one native event compare equal.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

import welvavex.jssi.driver.proxydriver.wrapped.FocusModeProxy;

public class FocusModeChangedEventProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected FocusModeChangedEventProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FocusModeChangedEventProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees native memory only when this wrapper owns it, but zeroes the handle either way, so a
   * second call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_FocusModeChangedEventProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof FocusModeChangedEventProxy)
      equal = ((FocusModeChangedEventProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public FocusModeChangedEventProxy(FocusModeProxy mode) {
    this(WelvavexSsiVisionJNI.new_FocusModeChangedEventProxy(mode.swigValue()), true);
  }

  public FocusModeProxy getMode() {
    return FocusModeProxy.swigToEnum(WelvavexSsiVisionJNI.FocusModeChangedEventProxy_getMode(swigCPtr, this));
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

}
