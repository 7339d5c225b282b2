/*
 * Wraps a sequence of receiver file info entries held behind a long handle, and forwards add, get
 * and size to WelvavexSsiGnssJNI along with that handle. The no-argument constructor creates a
 * sequence this wrapper owns. delete, called directly or from finalize, releases the sequence only
 * when this wrapper owns it, then sets the handle to 0 so later delete calls do nothing.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ReceiverFileInfoVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ReceiverFileInfoVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ReceiverFileInfoVector obj) {
    // A null wrapper maps to handle 0, so a missing argument is passed on as 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(welvavex.jssi.driver.proxydriver.wrapped.gnss.ReceiverFileInfoProxy x) {
    WelvavexSsiGnssJNI.ReceiverFileInfoVector_add(swigCPtr, this, welvavex.jssi.driver.proxydriver.wrapped.gnss.ReceiverFileInfoProxy.getCPtr(x), x);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ReceiverFileInfoVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ReceiverFileInfoVector)
      equal = (((ReceiverFileInfoVector)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public welvavex.jssi.driver.proxydriver.wrapped.gnss.ReceiverFileInfoProxy get(int index) {
    long cPtr = WelvavexSsiGnssJNI.ReceiverFileInfoVector_get(swigCPtr, this, index);
    // A 0 handle yields null. Otherwise the element wrapper does not own its handle, so its delete
    // never releases it.
    return (cPtr == 0) ? null : new welvavex.jssi.driver.proxydriver.wrapped.gnss.ReceiverFileInfoProxy(cPtr, false);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public long size() {
    return WelvavexSsiGnssJNI.ReceiverFileInfoVector_size(swigCPtr, this);
  }

  public ReceiverFileInfoVector() {
    this(WelvavexSsiGnssJNI.new_ReceiverFileInfoVector(), true);
  }

}
