/*
 * Wraps a native container of Bluetooth devices that can be built empty, from a
 * BluetoothDeviceVector, or as a native copy of another container. Devices are added or cleared
 * through the container pointer, and getList hands back the contents as a separate vector object.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class BluetoothDeviceListContainerProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;
  
  protected BluetoothDeviceListContainerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(BluetoothDeviceListContainerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public void addBluetoothDevice(BluetoothDeviceProxy value) {
    // Both the device's native pointer and its Java proxy are passed; a null device is sent as
    // pointer 0.
    WelvavexSsiGnssJNI.BluetoothDeviceListContainerProxy_addBluetoothDevice(swigCPtr, this, BluetoothDeviceProxy.getCPtr(value), value);
  }
  
  public void clearBluetoothDeviceList() {
    WelvavexSsiGnssJNI.BluetoothDeviceListContainerProxy_clearBluetoothDeviceList(swigCPtr, this);
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_BluetoothDeviceListContainerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object obj) {
    return ((obj instanceof BluetoothDeviceListContainerProxy) && ((BluetoothDeviceListContainerProxy)obj).swigCPtr == this.swigCPtr);
  }
  
  protected void finalize() {
    delete();
  }
  
  public BluetoothDeviceVector getList() {
    // The returned vector is created as owner of its native memory, so it is freed by its own
    // delete or finalize, independently of this container.
    return new BluetoothDeviceVector(WelvavexSsiGnssJNI.BluetoothDeviceListContainerProxy_getList(swigCPtr, this), true);
  }
  
  public int hashCode() {
    return (int)this.swigCPtr;
  }
  
  public BluetoothDeviceListContainerProxy(BluetoothDeviceVector _list) {
    this(WelvavexSsiGnssJNI.new_BluetoothDeviceListContainerProxy__SWIG_0(BluetoothDeviceVector.getCPtr(_list), _list), true);
  }
  
  public BluetoothDeviceListContainerProxy() {
    this(WelvavexSsiGnssJNI.new_BluetoothDeviceListContainerProxy__SWIG_1(), true);
  }
  
  public BluetoothDeviceListContainerProxy(BluetoothDeviceListContainerProxy rhs) {
    this(WelvavexSsiGnssJNI.new_BluetoothDeviceListContainerProxy__SWIG_2(getCPtr(rhs), rhs), true);
  }
  
}
