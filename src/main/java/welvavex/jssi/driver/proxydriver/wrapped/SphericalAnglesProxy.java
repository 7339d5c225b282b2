/*
 * Wraps a native pair of horizontal and vertical angles that also carries a validity state. Three
 * constructors allocate owned native objects: from two angles, by default, or by copying another
 * proxy. The add, invalidate and isValid calls act on the same native object, so changes show in
 * later getter calls on any proxy holding that pointer.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class SphericalAnglesProxy {
  public SphericalAnglesProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public SphericalAnglesProxy(double horizontal_rad, double vertical_abs_rad) {
    // Allocates and owns a native object built from the two angles.
    this(WelvavexSsiCommonJNI.new_SphericalAnglesProxy__SWIG_0(horizontal_rad, vertical_abs_rad), true);
  }

  public SphericalAnglesProxy() {
    // Relies on the native default constructor for the initial angles and validity.
    this(WelvavexSsiCommonJNI.new_SphericalAnglesProxy__SWIG_1(), true);
  }

  public SphericalAnglesProxy(SphericalAnglesProxy other) {
    // Native copy of other. getCPtr turns a null other into 0 before the call.
    this(WelvavexSsiCommonJNI.new_SphericalAnglesProxy__SWIG_2(SphericalAnglesProxy.getCPtr(other), other), true);
  }

  public static long getCPtr(SphericalAnglesProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * As a root wrapper, it has only its own pointer to release.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_SphericalAnglesProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Modifies this native object in place; nothing new is allocated.
   */
  public void add(double horizontal_rad, double vertical_rad) {
    WelvavexSsiCommonJNI.SphericalAnglesProxy_add(swigCPtr, this, horizontal_rad, vertical_rad);
  }

  public void invalidate() {
    WelvavexSsiCommonJNI.SphericalAnglesProxy_invalidate(swigCPtr, this);
  }

  public double getHorizontalAngle() {
    return WelvavexSsiCommonJNI.SphericalAnglesProxy_getHorizontalAngle(swigCPtr, this);
  }

  public double getVerticalAngle() {
    return WelvavexSsiCommonJNI.SphericalAnglesProxy_getVerticalAngle(swigCPtr, this);
  }

  public boolean isValid() {
    return WelvavexSsiCommonJNI.SphericalAnglesProxy_isValid(swigCPtr, this);
  }

  /**
   * Compares native addresses. A copy made with the copy constructor holds a different pointer, so
   * it is not equal to its source.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof SphericalAnglesProxy)
      equal = (((SphericalAnglesProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  protected boolean swigCMemOwn;
  private long swigCPtr;
}
