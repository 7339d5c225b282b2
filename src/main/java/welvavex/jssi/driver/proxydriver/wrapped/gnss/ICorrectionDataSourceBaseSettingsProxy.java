/*
 * Adds base station settings to the advanced correction data source: code, name, station index and
 * coordinates, each read and written through WelvavexSsiGnssJNI. Strings and the short index are
 * passed by value, and coordinates are passed as the CoordinatesProxy address. The class sits two
 * levels below ICorrectionDataSourceProxy, so delete releases this handle and then each ancestor's
 * delete runs in turn through super.delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ICorrectionDataSourceBaseSettingsProxy extends ICorrectionDataSourceAdvancedProxy {
  private transient long swigCPtr;

  protected ICorrectionDataSourceBaseSettingsProxy(long cPtr, boolean cMemoryOwn) {
    // The parent is built from the upcast address, and its own constructor upcasts again for its
    // parent.
    super(WelvavexSsiGnssJNI.ICorrectionDataSourceBaseSettingsProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ICorrectionDataSourceBaseSettingsProxy obj) {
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
        WelvavexSsiGnssJNI.delete_ICorrectionDataSourceBaseSettingsProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
public boolean equals(Object other) {
    return (other instanceof ICorrectionDataSourceBaseSettingsProxy) && swigCPtr == ((ICorrectionDataSourceBaseSettingsProxy)other).swigCPtr;
  }

  public String getCode() {
	    return WelvavexSsiGnssJNI.ICorrectionDataSourceBaseSettingsProxy_getCode(swigCPtr, this);
	  }

  public CoordinatesProxy getCoordinates() {
	    // Wrapped with ownership false, so deleting the returned CoordinatesProxy does not release
	    // the coordinates held by these settings.
	    return new CoordinatesProxy(WelvavexSsiGnssJNI.ICorrectionDataSourceBaseSettingsProxy_getCoordinates(swigCPtr, this), false);
	  }

  public String getName() {
	    return WelvavexSsiGnssJNI.ICorrectionDataSourceBaseSettingsProxy_getName(swigCPtr, this);
	  }

  public short getStationIndex() {
    // The index is a Java short, so values from the wrapped side fall in the range -32768 to
    // 32767.
    return WelvavexSsiGnssJNI.ICorrectionDataSourceBaseSettingsProxy_getStationIndex(swigCPtr, this);
  }

  @Override
public int hashCode() {
	    return (int)swigCPtr;
  }

  public void setCode(String code) {
    WelvavexSsiGnssJNI.ICorrectionDataSourceBaseSettingsProxy_setCode(swigCPtr, this, code);
  }

  public void setCoordinates(CoordinatesProxy coordinates) {
    // A null coordinates wrapper is sent as address zero.
    WelvavexSsiGnssJNI.ICorrectionDataSourceBaseSettingsProxy_setCoordinates(swigCPtr, this, CoordinatesProxy.getCPtr(coordinates), coordinates);
  }

  public void setName(String name) {
    WelvavexSsiGnssJNI.ICorrectionDataSourceBaseSettingsProxy_setName(swigCPtr, this, name);
  }

  public void setStationIndex(short stationIndex) {
    // The index is passed as is; no range check is made on the Java side.
    WelvavexSsiGnssJNI.ICorrectionDataSourceBaseSettingsProxy_setStationIndex(swigCPtr, this, stationIndex);
  }

}
