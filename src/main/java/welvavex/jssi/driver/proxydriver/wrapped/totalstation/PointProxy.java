/*
 * Wraps a native point with integer X and Y fields. Each getter and setter reads or writes the
 * native field directly, so no coordinate is cached in Java. Both public constructors create an
 * owned point, either with native default values or with the given x and y, and delete or
 * finalization frees it once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class PointProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected PointProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(PointProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_PointProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setX(int value) {
    // The value is stored in native memory, so every wrapper holding the same address sees the
    // change.
    WelvavexSsiTotalStationJNI.PointProxy_X_set(swigCPtr, this, value);
  }
  
  public int getX() {
    return WelvavexSsiTotalStationJNI.PointProxy_X_get(swigCPtr, this);
  }
  
  public void setY(int value) {
    WelvavexSsiTotalStationJNI.PointProxy_Y_set(swigCPtr, this, value);
  }
  
  public int getY() {
    return WelvavexSsiTotalStationJNI.PointProxy_Y_get(swigCPtr, this);
  }
  
  public PointProxy() {
    this(WelvavexSsiTotalStationJNI.new_PointProxy__SWIG_0(), true);
  }
  
  public PointProxy(int x, int y) {
    this(WelvavexSsiTotalStationJNI.new_PointProxy__SWIG_1(x, y), true);
  }
  
  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof PointProxy)
      equal = ((PointProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }
  
  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }
  
}
