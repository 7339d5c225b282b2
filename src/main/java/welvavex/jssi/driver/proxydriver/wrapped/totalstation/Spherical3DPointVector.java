/*
 * Java handle over a native vector of spherical 3D points; every operation goes through a
 * WelvavexSsiTotalStationJNI call that receives the raw address. The public constructor creates
 * the native vector and marks it as owned. delete() frees it at most once, and finalize() calls
 * delete() when the object is collected. get() wraps elements without ownership.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.driver.proxydriver.wrapped.Spherical3DPointProxy;

public class Spherical3DPointVector
{
  /**
   * Native address; it becomes 0 after delete(), and getCPtr() also gives 0 for a null wrapper.
   */
  private long swigCPtr;
  /**
   * True only while this wrapper must free the native vector; it is cleared before the free, so a
   * second delete() frees nothing.
   */
  protected boolean swigCMemOwn;

  protected Spherical3DPointVector(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(Spherical3DPointVector obj) {
    return obj == null ? 0L : obj.swigCPtr;
  }

  public void add(Spherical3DPointProxy x)
  {
    // The Java objects are passed alongside their addresses, which keeps them reachable for the
    // native call.
    WelvavexSsiTotalStationJNI.Spherical3DPointVector_add(this.swigCPtr, this, Spherical3DPointProxy.getCPtr(x), x);
  }

  public long size() {
    return WelvavexSsiTotalStationJNI.Spherical3DPointVector_size(this.swigCPtr, this);
  }

  public Spherical3DPointProxy get(int index) {
    long cPtr = WelvavexSsiTotalStationJNI.Spherical3DPointVector_get(this.swigCPtr, this, index);
    return cPtr == 0L ? null : new Spherical3DPointProxy(cPtr, false);
  }

  public Spherical3DPointVector() {
    this(WelvavexSsiTotalStationJNI.new_Spherical3DPointVector(), true);
  }

  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_Spherical3DPointVector(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  protected void finalize()
  {
    delete();
  }

  public int hashCode()
  {
    // Truncates the address to an int; wrappers that are equal share one address, so this agrees
    // with equals().
    return (int)this.swigCPtr;
  }

  public boolean equals(Object obj)
  {
    boolean equal = false;
    if ((obj instanceof Spherical3DPointVector))
      equal = ((Spherical3DPointVector)obj).swigCPtr == this.swigCPtr;
    return equal;
  }
}
