/*
 * Wraps a native mount point list built empty, from a StringVectorGNSS of strings, or as a copy of
 * another list, and each public constructor yields an owning wrapper. getList returns a
 * StringVectorGNSS that does not own its native vector, so deleting it leaves the list intact.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class MountPointListProxy {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MountPointListProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MountPointListProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_MountPointListProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MountPointListProxy(StringVectorGNSS mpList) {
    this(WelvavexSsiGnssJNI.new_MountPointListProxy__SWIG_0(StringVectorGNSS.getCPtr(mpList), mpList), true);
  }

  public MountPointListProxy() {
    this(WelvavexSsiGnssJNI.new_MountPointListProxy__SWIG_1(), true);
  }

  public MountPointListProxy(MountPointListProxy mountPointList) {
    this(WelvavexSsiGnssJNI.new_MountPointListProxy__SWIG_2(MountPointListProxy.getCPtr(mountPointList), mountPointList), true);
  }

  public StringVectorGNSS getList() {
    // There is no null mapping here, so a zero pointer from the native side produces a wrapper
    // holding 0 rather than null.
    return new StringVectorGNSS(WelvavexSsiGnssJNI.MountPointListProxy_getList(swigCPtr, this), false);
  }

@Override
public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof MountPointListProxy)
      equal = ((MountPointListProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

@Override
public int hashCode() {
  return (int) swigCPtr;
}

}
