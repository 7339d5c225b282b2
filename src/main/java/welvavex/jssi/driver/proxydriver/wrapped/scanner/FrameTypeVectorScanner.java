/*
 * Wraps a native list of frame type values. Elements cross the JNI boundary as integer codes: add
 * sends value.swigValue(), and get turns the returned code back into a FrameTypeProxy through
 * swigToEnum. The no-argument constructor allocates the native list and owns it, and delete frees
 * it only once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.scanner;

import welvavex.jssi.driver.proxydriver.wrapped.FrameTypeProxy;

public class FrameTypeVectorScanner {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected FrameTypeVectorScanner(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FrameTypeVectorScanner obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(FrameTypeProxy value) {
    // A null value throws NullPointerException here, before any native call is made.
    WelvavexSsiScannerJNI.FrameTypeVectorScanner_add(swigCPtr, this, value.swigValue());
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiScannerJNI.delete_FrameTypeVectorScanner(swigCPtr);
      }

      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    // Equality and hashCode use only the native address, so two wrappers around the same list
    // compare equal; hashCode keeps only the low 32 bits of that address.
    return (obj instanceof FrameTypeVectorScanner) ? ((FrameTypeVectorScanner)obj).swigCPtr == swigCPtr : false;
  }

  protected void finalize() {
    delete();
  }

  public FrameTypeProxy get(int index) {
    return FrameTypeProxy.swigToEnum(WelvavexSsiScannerJNI.FrameTypeVectorScanner_get(swigCPtr, this, index));
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public long size() {
    return WelvavexSsiScannerJNI.FrameTypeVectorScanner_size(swigCPtr, this);
  }

  public FrameTypeVectorScanner() {
    this(WelvavexSsiScannerJNI.new_FrameTypeVectorScanner(), true);
  }

}
