/*
 * Wraps a container of receiver file info entries and an available-memory figure, all reached
 * through a long handle passed to WelvavexSsiGnssJNI. Entries come in through addReceiverFileInfo
 * or as a ReceiverFileInfoVector given to the constructor, with the memory figure. The
 * available-memory getter and setter read and write that figure, and getList returns the list as a
 * new ReceiverFileInfoVector. Each wrapper tracks its own ownership, and delete releases the
 * handle at most once, and only for an owning wrapper.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ReceiverFileListContainerProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ReceiverFileListContainerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ReceiverFileListContainerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void addReceiverFileInfo(ReceiverFileInfoProxy x) {
    WelvavexSsiGnssJNI.ReceiverFileListContainerProxy_addReceiverFileInfo(swigCPtr, this, ReceiverFileInfoProxy.getCPtr(x), x);
  }

  public void clearReceiverFileList() {
    WelvavexSsiGnssJNI.ReceiverFileListContainerProxy_clearReceiverFileList(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The flag is cleared before the release call, so a second delete, even one run from
      // finalize, does not release the same handle again.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ReceiverFileListContainerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ReceiverFileListContainerProxy)
      equal = (((ReceiverFileListContainerProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public long getAvailableMemory() {
    return WelvavexSsiGnssJNI.ReceiverFileListContainerProxy_getAvailableMemory(swigCPtr, this);
  }

  public ReceiverFileInfoVector getList() {
    // The returned vector is created with ownership, so its own delete or finalization releases
    // the handle it was given.
    return new ReceiverFileInfoVector(WelvavexSsiGnssJNI.ReceiverFileListContainerProxy_getList(swigCPtr, this), true);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public void setAvailableMemory(long mem) {
    WelvavexSsiGnssJNI.ReceiverFileListContainerProxy_setAvailableMemory(swigCPtr, this, mem);
  }

  public ReceiverFileListContainerProxy(ReceiverFileInfoVector list, long availableMemory) {
    // A null list becomes handle 0 through getCPtr before the call.
    this(WelvavexSsiGnssJNI.new_ReceiverFileListContainerProxy__SWIG_0(ReceiverFileInfoVector.getCPtr(list), list, availableMemory), true);
  }

  public ReceiverFileListContainerProxy() {
    this(WelvavexSsiGnssJNI.new_ReceiverFileListContainerProxy__SWIG_1(), true);
  }

  public ReceiverFileListContainerProxy(ReceiverFileListContainerProxy cls) {
    this(WelvavexSsiGnssJNI.new_ReceiverFileListContainerProxy__SWIG_2(getCPtr(cls), cls), true);
  }

}
