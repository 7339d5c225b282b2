/*
 * Reads a boolean service value from a native service-info object through JNI. It keeps its own
 * native address beside the upcast one held by the service-info base class.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IBoolServiceInfo extends IServiceInfoProxy {
  private long swigCPtr;

  protected IBoolServiceInfo(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.IBoolServiceInfo_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IBoolServiceInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The native destructor runs at most once. super.delete then sees ownership cleared and only
   * zeroes the base pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_IBoolServiceInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IBoolServiceInfo)
      equal = ((IBoolServiceInfo)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Reads through swigCPtr, which delete sets to zero, so call it before delete.
   */
  public boolean getValue() {
    return WelvavexSsiTotalStationJNI.IBoolServiceInfo_getValue(swigCPtr, this);
  }

  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

}
