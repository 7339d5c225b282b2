/*
 * Wraps a native receiver file record holding a file name, a creation value and a size, each read
 * and written through WelvavexSsiGnssJNI. Copies come from the copy constructor or clone, both
 * wrapped as owning, so each copy is released through its own wrapper. Equality and hashing use
 * the native address, not the field values.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ReceiverFileInfoProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ReceiverFileInfoProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ReceiverFileInfoProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Only a wrapper built by one of the public constructors or clone owns its record; wrappers
   * built by the protected constructor with false never trigger the native delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ReceiverFileInfoProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ReceiverFileInfoProxy(String fileName, long created, long size) {
    // The three values go to native code as given, and the new record is owned by this wrapper.
    this(WelvavexSsiGnssJNI.new_ReceiverFileInfoProxy__SWIG_0(fileName, created, size), true);
  }

  public ReceiverFileInfoProxy(ReceiverFileInfoProxy other) {
    // Builds a separate owned native record from other's address; a null other sends address 0.
    this(WelvavexSsiGnssJNI.new_ReceiverFileInfoProxy__SWIG_1(ReceiverFileInfoProxy.getCPtr(other), other), true);
  }

  public long getCreated() {
    return WelvavexSsiGnssJNI.ReceiverFileInfoProxy_getCreated(swigCPtr, this);
  }

  public String getFileName() {
    return WelvavexSsiGnssJNI.ReceiverFileInfoProxy_getFileName(swigCPtr, this);
  }

  public long getSize() {
    return WelvavexSsiGnssJNI.ReceiverFileInfoProxy_getSize(swigCPtr, this);
  }

  public void setCreated(long value) {
    WelvavexSsiGnssJNI.ReceiverFileInfoProxy_setCreated(swigCPtr, this, value);
  }

  public void setFileName(String value) {
    WelvavexSsiGnssJNI.ReceiverFileInfoProxy_setFileName(swigCPtr, this, value);
  }

  public void setSize(long value) {
    WelvavexSsiGnssJNI.ReceiverFileInfoProxy_setSize(swigCPtr, this, value);
  }

  /**
   * The result is wrapped as owning, so deleting it frees the native clone, and the clone is
   * released through this wrapper.
   */
  public ReceiverFileInfoProxy clone() {
    return new ReceiverFileInfoProxy(WelvavexSsiGnssJNI.ReceiverFileInfoProxy_clone(swigCPtr, this), true);
  }

  public boolean equals(Object obj) {
    // A copy or clone has its own address, so it does not equal its source even when all fields
    // match.
    return obj instanceof ReceiverFileInfoProxy && ((ReceiverFileInfoProxy)obj).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    // Truncates the address to an int, so distinct records may share a hash while equals tells
    // them apart.
    return (int)swigCPtr;
  }

}
