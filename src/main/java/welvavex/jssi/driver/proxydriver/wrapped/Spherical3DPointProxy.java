/*
 * Wraps a native 3D point given by horizontal angle, vertical angle and slope distance, as an
 * I3DPointProxy. Each coordinate has a JNI getter and setter on the stored pointer. The
 * three-argument constructor allocates and owns a native point, and delete releases this level
 * before the parent's.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class Spherical3DPointProxy extends I3DPointProxy {
  public Spherical3DPointProxy(long cPtr, boolean cMemoryOwn) {
    // The base class stores the upcast pointer for shared I3DPointProxy calls, while swigCPtr
    // serves this subclass.
    super(WelvavexSsiCommonJNI.Spherical3DPointProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Spherical3DPointProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * After the first call both swigCPtr and ownership are cleared, so finalize calling this again
   * frees nothing twice at this level.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_Spherical3DPointProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public Spherical3DPointProxy(double horizontal_angle, double vertical_angle, double slope_distance) {
    // The arguments are handed to native code in the order horizontal, vertical, slope distance.
    // The result is owned.
    this(WelvavexSsiCommonJNI.new_Spherical3DPointProxy(horizontal_angle, vertical_angle, slope_distance), true);
  }

  public double getSlopeDistance() {
    return WelvavexSsiCommonJNI.Spherical3DPointProxy_getSlopeDistance(swigCPtr, this);
  }

  public void setSlopeDistance(double value) {
    WelvavexSsiCommonJNI.Spherical3DPointProxy_setSlopeDistance(swigCPtr, this, value);
  }

  public double getHorizontalAngle() {
    return WelvavexSsiCommonJNI.Spherical3DPointProxy_getHorizontalAngle(swigCPtr, this);
  }

  public double getVerticalAngle() {
    return WelvavexSsiCommonJNI.Spherical3DPointProxy_getVerticalAngle(swigCPtr, this);
  }

  public void setHorizontalAngle(double value) {
    WelvavexSsiCommonJNI.Spherical3DPointProxy_setHorizontalAngle(swigCPtr, this, value);
  }

  public void setVerticalAngle(double value) {
    WelvavexSsiCommonJNI.Spherical3DPointProxy_setVerticalAngle(swigCPtr, this, value);
  }

  /**
   * Two points compare equal only when they share one native address; equal coordinates alone do
   * not count.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof Spherical3DPointProxy)
      equal = (((Spherical3DPointProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  private long swigCPtr;
}
