/*
 * Native vector of WifiParameterTypeProxy values held through swigCPtr; values travel as int
 * codes, encoded by swigValue in add and decoded by swigToEnum in get.
 * WifiSettingsProxy.HasParameter takes the same enum type.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class WifiParameterTypeVector {
	  private long swigCPtr;
	  protected boolean swigCMemOwn;

	  public WifiParameterTypeVector(long cPtr, boolean cMemoryOwn) {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }

	  public static long getCPtr(WifiParameterTypeVector obj) {
	    // Null maps to handle 0.
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }

	  public void add(WifiParameterTypeProxy value) {
	    WelvavexSsiCommonJNI.WifiParameterTypeVector_add(swigCPtr, this, value.swigValue());
	  }

	  /**
	   * Only an owning wrapper frees the native vector; a borrowing one just zeroes its handle.
	   */
	  public synchronized void delete() {
	    if(swigCPtr != 0) {
	      if(swigCMemOwn) {
	        swigCMemOwn = false;
	        WelvavexSsiCommonJNI.delete_WifiParameterTypeVector(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  @Override
	public boolean equals(Object obj) {
	    return obj instanceof WifiParameterTypeVector && ((WifiParameterTypeVector)obj).swigCPtr == swigCPtr;
	  }

	  @Override
	protected void finalize() {
	    delete();
	  }

	  public WifiParameterTypeProxy get(int index) {
	    return WifiParameterTypeProxy.swigToEnum(WelvavexSsiCommonJNI.WifiParameterTypeVector_get(swigCPtr, this, index));
	  }

	  @Override
	public int hashCode() {
	    // Truncating to int keeps hashCode consistent with equals, since equal handles always
	    // truncate alike.
	    return (int)swigCPtr;
	  }

	  public long size() {
	    return WelvavexSsiCommonJNI.WifiParameterTypeVector_size(swigCPtr, this);
	  }

	  public WifiParameterTypeVector() {
	    this(WelvavexSsiCommonJNI.new_WifiParameterTypeVector(), true);
	  }

	}
