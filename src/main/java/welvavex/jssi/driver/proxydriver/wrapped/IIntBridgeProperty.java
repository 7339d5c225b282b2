/*
 * Wraps a native bridge property holding an int value. getValue reads it through JNI using this
 * class's own pointer, not the upcast one given to IBridgePropertyProxy.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IIntBridgeProperty extends IBridgePropertyProxy {
  private long swigCPtr;

  public IIntBridgeProperty(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiCommonJNI.IIntBridgeProperty_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IIntBridgeProperty obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * synchronized stops a delete that races with finalize or another thread from freeing the native
   * object twice. The pointer is zeroed whether or not it was owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IIntBridgeProperty(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IIntBridgeProperty)
      equal = ((IIntBridgeProperty)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public int getValue() {
    return WelvavexSsiCommonJNI.IIntBridgeProperty_getValue(swigCPtr, this);
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

}
