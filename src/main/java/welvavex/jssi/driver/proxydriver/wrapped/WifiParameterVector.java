/*
 * Native vector of IWifiParameterProxy objects; unlike the enum vectors, elements cross as object
 * handles, so add passes the element's handle and get wraps the returned one. Elements fetched
 * with get are borrowed wrappers, while WifiSettingsProxy both builds settings from such a vector
 * and returns new owning vectors from GetParameters.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class WifiParameterVector {
	  private long swigCPtr;
	  protected boolean swigCMemOwn;

	  public WifiParameterVector(long cPtr, boolean cMemoryOwn) {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }

	  public static long getCPtr(WifiParameterVector obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }

	  /**
	   * getCPtr turns a null value into handle 0 instead of throwing, and the Java object is
	   * passed too so it stays reachable during the call.
	   */
	  public void add(IWifiParameterProxy value) {
	    WelvavexSsiCommonJNI.WifiParameterVector_add(swigCPtr, this, IWifiParameterProxy.getCPtr(value), value);
	  }

	  public synchronized void delete() {
	    if(swigCPtr != 0) {
	      if(swigCMemOwn) {
	        swigCMemOwn = false;
	        WelvavexSsiCommonJNI.delete_WifiParameterVector(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  @Override
	public boolean equals(Object obj) {
	    return obj instanceof WifiParameterVector && ((WifiParameterVector)obj).swigCPtr == swigCPtr;
	  }

	  @Override
	protected void finalize() {
	    delete();
	  }

	  /**
	   * A zero handle comes back as null; any other is wrapped with ownership false, so deleting
	   * the returned wrapper leaves the element in the vector untouched.
	   */
	  public IWifiParameterProxy get(int index) {
	    long cPtr = WelvavexSsiCommonJNI.WifiParameterVector_get(swigCPtr, this, index);
	    return (cPtr == 0) ? null : new IWifiParameterProxy(cPtr, false);
	  }

	  @Override
	public int hashCode() {
	    return (int)swigCPtr;
	  }

	  public long size() {
	    return WelvavexSsiCommonJNI.WifiParameterVector_size(swigCPtr, this);
	  }

	  public WifiParameterVector() {
	    this(WelvavexSsiCommonJNI.new_WifiParameterVector(), true);
	  }

	}
