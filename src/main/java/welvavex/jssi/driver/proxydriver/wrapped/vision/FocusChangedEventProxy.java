/*
 * Java handle on a native focus-changed event that carries one focus distance. The public
 * constructor creates and owns the native event, getFocusDistance reads the value back, and
 * delete() or finalize() releases it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class FocusChangedEventProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected FocusChangedEventProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(FocusChangedEventProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_FocusChangedEventProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  @Override
  public boolean equals(Object other) {
    return ((other instanceof FocusChangedEventProxy) && ((FocusChangedEventProxy)other).swigCPtr == swigCPtr);
  }
  
  @Override
  protected void finalize() {
    delete();
  }
  
  public double getFocusDistance() {
    return WelvavexSsiVisionJNI.FocusChangedEventProxy_getFocusDistance(swigCPtr, this);
  }
  
  @Override
  public int hashCode() {
    // The cast keeps only the low 32 bits of the address, so distinct events can share a hash;
    // equals still compares the full 64-bit address.
    return (int)swigCPtr;
  }
  
  public FocusChangedEventProxy(double focusdistance) {
    this(WelvavexSsiVisionJNI.new_FocusChangedEventProxy(focusdistance), true);
  }
  
}
