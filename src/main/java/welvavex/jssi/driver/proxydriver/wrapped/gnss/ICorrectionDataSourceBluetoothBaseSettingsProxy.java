/*
 * Wraps Bluetooth base settings for a correction data source and declares no accessors of its own,
 * so every getter and setter comes from ICorrectionDataSourceBluetoothSettingsProxy. equals and
 * hashCode use this level's address, and delete releases that address before passing on to
 * super.delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ICorrectionDataSourceBluetoothBaseSettingsProxy extends ICorrectionDataSourceBluetoothSettingsProxy {
  private transient long swigCPtr;

  protected ICorrectionDataSourceBluetoothBaseSettingsProxy(long cPtr, boolean cMemoryOwn) {
    // The parent receives the upcast address, while swigCPtr keeps cPtr for this level's release.
    super(WelvavexSsiGnssJNI.ICorrectionDataSourceBluetoothBaseSettingsProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ICorrectionDataSourceBluetoothBaseSettingsProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ICorrectionDataSourceBluetoothBaseSettingsProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
public boolean equals(Object other) {
    // Equality needs this exact type or a subclass and the same address, so a wrapper typed only
    // as the parent is never equal to this one.
    return (other instanceof ICorrectionDataSourceBluetoothBaseSettingsProxy) && swigCPtr == ((ICorrectionDataSourceBluetoothBaseSettingsProxy)other).swigCPtr;
  }

  @Override
public int hashCode() {
	    return (int)swigCPtr;
  }

}
