/*
 * Holds a native list of StartupModeProxy values through the handle in swigCPtr; add sends each
 * value's swigValue code and get maps the returned code back with swigToEnum. The no-argument
 * constructor allocates a fresh native vector and owns it, so delete or finalize frees it.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class StartupModeVector {
	  private long swigCPtr;
	  protected boolean swigCMemOwn;

	  public StartupModeVector(long cPtr, boolean cMemoryOwn) {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }

	  public static long getCPtr(StartupModeVector obj) {
	    // A null wrapper yields handle 0.
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }

	  /**
	   * A null value throws NullPointerException at swigValue before anything reaches native code.
	   */
	  public void add(StartupModeProxy value) {
	    WelvavexSsiCommonJNI.StartupModeVector_add(swigCPtr, this, value.swigValue());
	  }

	  public synchronized void delete() {
	    if(swigCPtr != 0) {
	      if(swigCMemOwn) {
	        swigCMemOwn = false;
	        WelvavexSsiCommonJNI.delete_StartupModeVector(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  @Override
	public boolean equals(Object obj) {
	    // Equality is by handle, so two wrappers of one native vector are equal even when only one
	    // owns it.
	    return obj instanceof StartupModeVector && ((StartupModeVector)obj).swigCPtr == swigCPtr;
	  }

	  @Override
	protected void finalize() {
	    delete();
	  }

	  public StartupModeProxy get(int index) {
	    return StartupModeProxy.swigToEnum(WelvavexSsiCommonJNI.StartupModeVector_get(swigCPtr, this, index));
	  }

	  @Override
	public int hashCode() {
	    return (int)swigCPtr;
	  }

	  public long size() {
	    return WelvavexSsiCommonJNI.StartupModeVector_size(swigCPtr, this);
	  }

	  public StartupModeVector() {
	    this(WelvavexSsiCommonJNI.new_StartupModeVector(), true);
	  }

	}
