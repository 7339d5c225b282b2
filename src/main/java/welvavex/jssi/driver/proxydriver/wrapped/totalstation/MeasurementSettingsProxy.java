/*
 * Wraps a native settings object built from a measurement type, and optionally a parameter vector.
 * getMeasurementType maps the stored integer back to a MeasurementTypeProxy.
 * getMeasurementParameter hands back a parameter vector. Owned wrappers free their native object
 * once, through delete or finalize.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class MeasurementSettingsProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected MeasurementSettingsProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(MeasurementSettingsProxy obj) {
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
        WelvavexSsiTotalStationJNI.delete_MeasurementSettingsProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public MeasurementParameterVector getMeasurementParameter() {
    // Each call builds a new wrapper marked as owned, so deleting that wrapper frees the native
    // vector behind the returned address.
    return new MeasurementParameterVector(WelvavexSsiTotalStationJNI.MeasurementSettingsProxy_getMeasurementParameter(swigCPtr, this), true);
  }
  
  public MeasurementTypeProxy getMeasurementType() {
    return MeasurementTypeProxy.swigToEnum(WelvavexSsiTotalStationJNI.MeasurementSettingsProxy_getMeasurementType(swigCPtr, this));
  }
  
  public MeasurementSettingsProxy(MeasurementTypeProxy type) {
    // type must be non-null, because its swigValue is read before the native constructor runs.
    this(WelvavexSsiTotalStationJNI.new_MeasurementSettingsProxy__SWIG_0(type.swigValue()), true);
  }
  
  public MeasurementSettingsProxy(MeasurementTypeProxy type, MeasurementParameterVector parameters) {
    // A null parameters argument reaches native code as address 0. The Java object is also passed,
    // which keeps it reachable for the length of the call.
    this(WelvavexSsiTotalStationJNI.new_MeasurementSettingsProxy__SWIG_1(type.swigValue(), MeasurementParameterVector.getCPtr(parameters), parameters), true);
  }
  
  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof MeasurementSettingsProxy)
      equal = ((MeasurementSettingsProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }
  
  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }
  
}
