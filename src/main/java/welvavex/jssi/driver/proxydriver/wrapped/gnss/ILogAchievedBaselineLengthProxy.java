/*
 * Wraps a native object that holds an achieved baseline length as a double. The value is read and
 * written by static calls on WelvavexSsiGnssJNI, using the stored native address. Delete, or
 * finalize as a fallback, frees the native object only when this wrapper owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILogAchievedBaselineLengthProxy extends ILogInfoProxy {
  protected static long getCPtr(ILogAchievedBaselineLengthProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private long swigCPtr;

  protected ILogAchievedBaselineLengthProxy(long cPtr, boolean cMemoryOwn) {
    // The base class gets the address as converted by the upcast call, while this class keeps the
    // unconverted address for its own native calls.
    super(WelvavexSsiGnssJNI.ILogAchievedBaselineLengthProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILogAchievedBaselineLengthProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ILogAchievedBaselineLengthProxy)
      equal = ((ILogAchievedBaselineLengthProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public double getAchievedBaselineLength() {
    return WelvavexSsiGnssJNI.ILogAchievedBaselineLengthProxy_getAchievedBaselineLength(swigCPtr, this);
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public void setAchievedBaselineLength(double achievedBaselineLength) {
    WelvavexSsiGnssJNI.ILogAchievedBaselineLengthProxy_setAchievedBaselineLength(swigCPtr, this, achievedBaselineLength);
  }
}
