/*
 * Holds the address of a native link-quality event and a flag saying whether this wrapper owns it.
 * getQuality reads the value from the native side, and delete or finalization frees an owned event
 * once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class LinkQualityEventProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected LinkQualityEventProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(LinkQualityEventProxy obj) {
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
        WelvavexSsiTotalStationJNI.delete_LinkQualityEventProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public int getQuality() {
    return WelvavexSsiTotalStationJNI.LinkQualityEventProxy_getQuality(swigCPtr, this);
  }
  
  public LinkQualityEventProxy(int _quality) {
    this(WelvavexSsiTotalStationJNI.new_LinkQualityEventProxy(_quality), true);
  }
  
  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    // Equality uses only the native address, so two wrappers around the same event compare equal,
    // and hashCode agrees because it is cut from that same address.
    if (obj instanceof LinkQualityEventProxy)
      equal = ((LinkQualityEventProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }
  
  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }
  
}
