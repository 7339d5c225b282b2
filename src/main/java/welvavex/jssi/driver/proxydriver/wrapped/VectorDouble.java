/*
 * Wraps a native vector of doubles; add, get and size pass primitive values straight through with
 * no enum conversion, keyed by the handle in swigCPtr. Ownership set by the constructor decides
 * whether delete, and finalize, free the native vector.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class VectorDouble {
	  private long swigCPtr;
	  protected boolean swigCMemOwn;

	  /**
	   * With true this wrapper becomes responsible for freeing the native vector.
	   */
	  public VectorDouble(long cPtr, boolean cMemoryOwn) {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }

	  public static long getCPtr(VectorDouble obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }

	  public void add(double value) {
	    WelvavexSsiCommonJNI.VectorDouble_add(swigCPtr, this, value);
	  }

	  /**
	   * A second call finds handle 0 and returns at once.
	   */
	  public synchronized void delete() {
	    if(swigCPtr != 0) {
	      if(swigCMemOwn) {
	        swigCMemOwn = false;
	        WelvavexSsiCommonJNI.delete_VectorDouble(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  @Override
	public boolean equals(Object obj) {
	    return obj instanceof VectorDouble && ((VectorDouble)obj).swigCPtr == swigCPtr;
	  }

	  @Override
	protected void finalize() {
	    delete();
	  }

	  /**
	   * The Java side does no bounds check on index.
	   */
	  public double get(int index) {
	    return WelvavexSsiCommonJNI.VectorDouble_get(swigCPtr, this, index);
	  }

	  @Override
	public int hashCode() {
	    return (int)swigCPtr;
	  }

	  public long size() {
	    return WelvavexSsiCommonJNI.VectorDouble_size(swigCPtr, this);
	  }

	  public VectorDouble() {
	    this(WelvavexSsiCommonJNI.new_VectorDouble(), true);
	  }

	}
