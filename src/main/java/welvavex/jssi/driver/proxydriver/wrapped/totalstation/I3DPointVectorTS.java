/*
 * Wraps a native vector of 3D points through JNI, with the same ownership and delete rules as the
 * other wrappers. The public constructor allocates a native vector and owns it, while add, get and
 * size forward the stored address. add passes each point as its native address together with the
 * Java object.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.driver.proxydriver.wrapped.I3DPointProxy;

public class I3DPointVectorTS {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected I3DPointVectorTS(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(I3DPointVectorTS obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(I3DPointProxy value) {
    WelvavexSsiTotalStationJNI.I3DPointVectorTS_add(swigCPtr, this, I3DPointProxy.getCPtr(value), value);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_I3DPointVectorTS(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof I3DPointVectorTS)
      equal = ((I3DPointVectorTS)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  /**
   * A zero native address gives null. Any other result is wrapped without ownership, so deleting
   * the returned proxy never frees the native point.
   */
  public I3DPointProxy get(int index) {
    long cPtr = WelvavexSsiTotalStationJNI.I3DPointVectorTS_get(swigCPtr, this, index);
    return (cPtr == 0) ? null : new I3DPointProxy(cPtr, false);
  }

  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

  public long size() {
    return WelvavexSsiTotalStationJNI.I3DPointVectorTS_size(swigCPtr, this);
  }

  public I3DPointVectorTS() {
    this(WelvavexSsiTotalStationJNI.new_I3DPointVectorTS(), true);
  }

}
