/*
 * Wraps a handle to an object holding one integer import progress value, which is read and written
 * through WelvavexSsiGnssJNI calls that take the stored address plus this wrapper. The public
 * constructor creates an owned object, so delete or finalize releases it at most once and then
 * zeroes the address.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class FileImportProgressProxy {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected FileImportProgressProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FileImportProgressProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_FileImportProgressProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
public boolean equals(Object other) {
    return (other instanceof FileImportProgressProxy) && swigCPtr == ((FileImportProgressProxy)other).swigCPtr;
  }

  public int getProgress() {
	    // Each call queries the wrapped object; no value is cached on the Java side.
	    return WelvavexSsiGnssJNI.FileImportProgressProxy_getProgress(swigCPtr, this);
  }

  @Override
public int hashCode() {
	    return (int)swigCPtr;
  }

  public void setProgress(int progressNew) {
    // The new value goes straight to the wrapped object with no range check here.
    WelvavexSsiGnssJNI.FileImportProgressProxy_setProgress(swigCPtr, this, progressNew);
	  }

  public FileImportProgressProxy(int newValue) {
    this(WelvavexSsiGnssJNI.new_FileImportProgressProxy(newValue), true);
  }

}
