/*
 * Java handle over a native vector of status-light states, where each element is stored as its
 * integer code rather than as an object. add() sends StatusLightStateProxy.swigValue() and get()
 * turns the stored int back through StatusLightStateProxy.swigToEnum. delete() frees the owned
 * native vector once, and finalize() calls it on collection.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class StatusLightStateVector
{
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected StatusLightStateVector(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(StatusLightStateVector obj) {
    return obj == null ? 0L : obj.swigCPtr;
  }

  public void add(StatusLightStateProxy x)
  {
    // Only the integer code is stored, and a null x fails here when swigValue() is called.
    WelvavexSsiTotalStationJNI.StatusLightStateVector_add(this.swigCPtr, this, x.swigValue());
  }

  public long size() {
    return WelvavexSsiTotalStationJNI.StatusLightStateVector_size(this.swigCPtr, this);
  }

  public StatusLightStateProxy get(int index) {
    // Returns whatever swigToEnum gives for the stored code.
    return StatusLightStateProxy.swigToEnum(WelvavexSsiTotalStationJNI.StatusLightStateVector_get(this.swigCPtr, this, index));
  }

  public StatusLightStateVector() {
    this(WelvavexSsiTotalStationJNI.new_StatusLightStateVector(), true);
  }

  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        // The ownership flag is cleared before the native free, so no later call can free the same
        // vector again.
        WelvavexSsiTotalStationJNI.delete_StatusLightStateVector(this.swigCPtr);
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
    // Truncates the address to an int so that wrappers over one vector hash alike.
    return (int)this.swigCPtr;
  }

  public boolean equals(Object obj)
  {
    boolean equal = false;
    if ((obj instanceof StatusLightStateVector))
      equal = ((StatusLightStateVector)obj).swigCPtr == this.swigCPtr;
    return equal;
  }
}
