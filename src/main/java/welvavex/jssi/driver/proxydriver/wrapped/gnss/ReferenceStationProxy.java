/*
 * Wraps a reference station object held behind a long handle. Its coordinates, name, numeric ID,
 * antenna height and optional advanced base data are passed in at construction and read back
 * through getters that forward to WelvavexSsiGnssJNI. Two constructors differ only in whether
 * advanced base data is supplied, and hasAdvancedBaseData queries it. A third constructor builds a
 * new owned station from another station's handle.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ReferenceStationProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ReferenceStationProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ReferenceStationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ReferenceStationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ReferenceStationProxy)
      equal = (((ReferenceStationProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public AdvancedBaseDataProxy getAdvancedBaseData() {
    // Like getCoordinates, this returns an owning wrapper, so that wrapper's own delete or
    // finalization releases the returned handle.
    return new AdvancedBaseDataProxy(WelvavexSsiGnssJNI.ReferenceStationProxy_getAdvancedBaseData(swigCPtr, this), true);
  }

  public double getAntennaHeight() {
    return WelvavexSsiGnssJNI.ReferenceStationProxy_getAntennaHeight(swigCPtr, this);
  }

  public CoordinatesProxy getCoordinates() {
    return new CoordinatesProxy(WelvavexSsiGnssJNI.ReferenceStationProxy_getCoordinates(swigCPtr, this), true);
  }

  public int getID() {
    return WelvavexSsiGnssJNI.ReferenceStationProxy_getID(swigCPtr, this);
  }

  public String getName() {
    return WelvavexSsiGnssJNI.ReferenceStationProxy_getName(swigCPtr, this);
  }

  public boolean hasAdvancedBaseData() {
    return WelvavexSsiGnssJNI.ReferenceStationProxy_hasAdvancedBaseData(swigCPtr, this);
  }

  public int hashCode() {
    // Casting the 64-bit handle to int keeps only its low 32 bits, so distinct handles can share a
    // hash, while equals still compares the full handles.
    return (int) swigCPtr;
  }

  public ReferenceStationProxy(CoordinatesProxy coord, String name, int id, double antennaHeight, AdvancedBaseDataProxy advancedBaseData) {
    // A null coord or advancedBaseData becomes handle 0 through getCPtr. name is passed as a Java
    // String.
    this(WelvavexSsiGnssJNI.new_ReferenceStationProxy__SWIG_0(CoordinatesProxy.getCPtr(coord), coord, name, id, antennaHeight, AdvancedBaseDataProxy.getCPtr(advancedBaseData), advancedBaseData), true);
  }

  public ReferenceStationProxy(CoordinatesProxy coord, String name, int id, double antennaHeight) {
    this(WelvavexSsiGnssJNI.new_ReferenceStationProxy__SWIG_1(CoordinatesProxy.getCPtr(coord), coord, name, id, antennaHeight), true);
  }

  public ReferenceStationProxy(ReferenceStationProxy cls) {
    this(WelvavexSsiGnssJNI.new_ReferenceStationProxy__SWIG_2(getCPtr(cls), cls), true);
  }

}
