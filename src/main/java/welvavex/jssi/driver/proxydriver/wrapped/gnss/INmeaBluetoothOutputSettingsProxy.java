/*
 * Views a native NMEA output settings object as its Bluetooth specialisation.
 * getNmeaSerialOutputSettings passes the base pointer to native code and wraps any nonzero result
 * without taking ownership. delete releases this level's pointer first. If this level owned the
 * object, the flag is already cleared, so the superclass delete only zeroes its own pointer.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class INmeaBluetoothOutputSettingsProxy extends INmeaOutputSettingsProxy {
  private long swigCPtr;

  protected INmeaBluetoothOutputSettingsProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.INmeaBluetoothOutputSettingsProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(INmeaBluetoothOutputSettingsProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_INmeaBluetoothOutputSettingsProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static INmeaBluetoothOutputSettingsProxy getNmeaSerialOutputSettings(INmeaOutputSettingsProxy ss) {
    long cPtr = WelvavexSsiGnssJNI.INmeaBluetoothOutputSettingsProxy_getNmeaSerialOutputSettings(INmeaOutputSettingsProxy.getCPtr(ss), ss);
    // A result of 0 means the native side found no Bluetooth settings behind ss, and the method
    // returns null.
    return (cPtr == 0) ? null : new INmeaBluetoothOutputSettingsProxy(cPtr, false);
  }
  
  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof INmeaBluetoothOutputSettingsProxy)
      equal = ((INmeaBluetoothOutputSettingsProxy) obj).swigCPtr == this.swigCPtr;
    return equal;
  }
  
  @Override
  public int hashCode() {
    // The cast keeps the low 32 bits. For example, address 0x100000010 hashes to 16.
    return (int) swigCPtr;
  }

}
