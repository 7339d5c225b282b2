/*
 * Wraps native Wi-Fi settings built from a WifiParameterVector; HasParameter asks by enum code
 * whether a parameter type is present, and GetParameters hands the parameters back as a new vector
 * wrapper.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class WifiSettingsProxy {
	  private long swigCPtr;
	  protected boolean swigCMemOwn;

	  public WifiSettingsProxy(long cPtr, boolean cMemoryOwn) {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }

	  public static long getCPtr(WifiSettingsProxy obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }

	  /**
	   * The result is marked owning, so every call gives the caller a vector that its own delete
	   * or finalize frees; call delete on each one when done.
	   */
	  public WifiParameterVector GetParameters() {
	    return new WifiParameterVector(WelvavexSsiCommonJNI.WifiSettingsProxy_GetParameters(swigCPtr, this), true);
	  }

	  /**
	   * A null name throws NullPointerException at swigValue.
	   */
	  public boolean HasParameter(WifiParameterTypeProxy parameterName) {
	    return WelvavexSsiCommonJNI.WifiSettingsProxy_HasParameter(swigCPtr, this, parameterName.swigValue());
	  }

	  public synchronized void delete() {
	    if(swigCPtr != 0) {
	      if(swigCMemOwn) {
	        swigCMemOwn = false;
	        WelvavexSsiCommonJNI.delete_WifiSettingsProxy(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  @Override
	public boolean equals(Object obj) {
	    return obj instanceof WifiSettingsProxy && ((WifiSettingsProxy)obj).swigCPtr == swigCPtr;
	  }

	  @Override
	protected void finalize() {
	    delete();
	  }

	  @Override
	public int hashCode() {
	    return (int)swigCPtr;
	  }

	  /**
	   * The parameters wrapper keeps its own ownership, so the caller still decides when to delete
	   * it; a null vector is passed as handle 0.
	   */
	  public WifiSettingsProxy(WifiParameterVector parameters) {
	    this(WelvavexSsiCommonJNI.new_WifiSettingsProxy(WifiParameterVector.getCPtr(parameters), parameters), true);
	  }

	}
