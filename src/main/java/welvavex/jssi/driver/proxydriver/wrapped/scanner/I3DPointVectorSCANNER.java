/*
 * Wraps a native list of 3D point objects. add passes each point as its raw pointer together with
 * the Java object. get wraps the returned pointer in a new I3DPointProxy that does not own it, so
 * deleting that wrapper leaves the element in the list. The no-argument constructor allocates the
 * list and owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.scanner;

import welvavex.jssi.driver.proxydriver.wrapped.I3DPointProxy;

public class I3DPointVectorSCANNER {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected I3DPointVectorSCANNER(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(I3DPointVectorSCANNER obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(I3DPointProxy value) {
    WelvavexSsiScannerJNI.I3DPointVectorSCANNER_add(swigCPtr, this, I3DPointProxy.getCPtr(value), value);
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiScannerJNI.delete_I3DPointVectorSCANNER(swigCPtr);
      }

      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    return (obj instanceof I3DPointVectorSCANNER) ? ((I3DPointVectorSCANNER)obj).swigCPtr == swigCPtr : false;
  }

  protected void finalize() {
    delete();
  }

  public I3DPointProxy get(int index) {
    long cPtr = WelvavexSsiScannerJNI.I3DPointVectorSCANNER_get(swigCPtr, this, index);
    // A native pointer of 0 becomes null instead of a wrapper around address 0.
    return (cPtr == 0) ? null : new I3DPointProxy(cPtr, false);
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public long size() {
    return WelvavexSsiScannerJNI.I3DPointVectorSCANNER_size(swigCPtr, this);
  }

  public I3DPointVectorSCANNER() {
    this(WelvavexSsiScannerJNI.new_I3DPointVectorSCANNER(), true);
  }

}
