/*
 * Wraps a native integer sensor property by a long handle and exposes its value through getValue.
 * The constructor passes an upcast handle to ISensorPropertyProxy and keeps its own. delete
 * releases this level first when owned, zeroes the handle, then calls the parent's delete.
 * finalize, which is public here, takes the same path.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

import welvavex.jssi.driver.proxydriver.wrapped.ISensorPropertyProxy;

/**
 * Provides the value of an Integer sensor property.
 */
public class IIntegerSensorProperty extends ISensorPropertyProxy {
  private long swigCPtr;

  protected IIntegerSensorProperty(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.IIntegerSensorProperty_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IIntegerSensorProperty obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IIntegerSensorProperty(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IIntegerSensorProperty)
      equal = ((IIntegerSensorProperty) obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public void finalize() {
    delete();
  }

  /**
   * Gives access to the value of the IGenericSensor property
   * 
   * @return Value of the IGenericSensor property
   */
  public int getValue() {
    // The value is fetched on each call rather than cached, and after delete the handle passed is
    // 0.
    int result = WelvavexSsiGnssJNI.IIntegerSensorProperty_getValue(swigCPtr, this);
    return result;
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

}
