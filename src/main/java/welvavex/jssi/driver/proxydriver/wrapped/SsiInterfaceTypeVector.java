/*
 * Wraps a native vector of SsiInterfaceTypeProxy values behind the 64-bit handle in swigCPtr;
 * values cross as int codes, sent with swigValue in add and turned back with swigToEnum in get.
 * swigCMemOwn decides whether delete, and so finalize, frees the native vector or only forgets the
 * handle.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class SsiInterfaceTypeVector {
	  private long swigCPtr;
	  protected boolean swigCMemOwn;

	  /**
	   * Passing false leaves freeing to whoever owns the native vector.
	   */
	  public SsiInterfaceTypeVector(long cPtr, boolean cMemoryOwn) {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }

	  public static long getCPtr(SsiInterfaceTypeVector obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }

	  public void add(SsiInterfaceTypeProxy value) {
	    WelvavexSsiCommonJNI.SsiInterfaceTypeVector_add(swigCPtr, this, value.swigValue());
	  }

	  /**
	   * The flag is cleared before the native free and the handle zeroed after it, so a second
	   * delete, including the one from finalize, does nothing.
	   */
	  public synchronized void delete() {
	    if(swigCPtr != 0) {
	      if(swigCMemOwn) {
	        swigCMemOwn = false;
	        WelvavexSsiCommonJNI.delete_SsiInterfaceTypeVector(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  @Override
	public boolean equals(Object obj) {
	    return obj instanceof SsiInterfaceTypeVector && ((SsiInterfaceTypeVector)obj).swigCPtr == swigCPtr;
	  }

	  @Override
	protected void finalize() {
	    delete();
	  }

	  public SsiInterfaceTypeProxy get(int index) {
	    return SsiInterfaceTypeProxy.swigToEnum(WelvavexSsiCommonJNI.SsiInterfaceTypeVector_get(swigCPtr, this, index));
	  }

	  @Override
	public int hashCode() {
	    // Keeps the low 32 bits, so handle 0x100000005 hashes to 5; equal handles still give equal
	    // hashes.
	    return (int)swigCPtr;
	  }

	  public long size() {
	    return WelvavexSsiCommonJNI.SsiInterfaceTypeVector_size(swigCPtr, this);
	  }

	  public SsiInterfaceTypeVector() {
	    this(WelvavexSsiCommonJNI.new_SsiInterfaceTypeVector(), true);
	  }

	}
