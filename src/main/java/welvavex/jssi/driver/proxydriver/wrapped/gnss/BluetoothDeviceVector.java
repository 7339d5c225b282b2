/*
 * Wraps a native list of Bluetooth device objects that is filled with add and read back element by
 * element with get and size. The list itself is owned by the proxy that allocated it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class BluetoothDeviceVector {
  protected boolean swigCMemOwn;
  private long swigCPtr;
  
  protected BluetoothDeviceVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(BluetoothDeviceVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public void add(BluetoothDeviceProxy x) {
    // A null x is passed as native pointer 0.
    WelvavexSsiGnssJNI.BluetoothDeviceVector_add(swigCPtr, this, BluetoothDeviceProxy.getCPtr(x), x);
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_BluetoothDeviceVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object obj) {
    return ((obj instanceof BluetoothDeviceVector) && ((BluetoothDeviceVector)obj).swigCPtr == this.swigCPtr);
  }
  
  protected void finalize() {
    delete();
  }
  
  public BluetoothDeviceProxy get(int index) {
    long ret = WelvavexSsiGnssJNI.BluetoothDeviceVector_get(swigCPtr, this, index);
    // A zero pointer from native code becomes null; otherwise the element proxy is made without
    // ownership, so its delete or finalize never frees the element.
    return (ret == 0) ? null : new BluetoothDeviceProxy(ret, false);
  }
  
  public int hashCode() {
    return (int)this.swigCPtr;
  }
  
  public long size() {
    return WelvavexSsiGnssJNI.BluetoothDeviceVector_size(swigCPtr, this);
  }
  
  public BluetoothDeviceVector() {
    this(WelvavexSsiGnssJNI.new_BluetoothDeviceVector(), true);
  }
  
}
