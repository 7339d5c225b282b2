/*
 * Keeps SubscriptionTypeProxy values in a native vector addressed by swigCPtr; each element
 * crosses as its int code, sent with swigValue in add and decoded with swigToEnum in get.
 * Ownership in swigCMemOwn is fixed at construction and only delete changes it.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class SubscriptionTypeVector {
	  private long swigCPtr;
	  protected boolean swigCMemOwn;

	  public SubscriptionTypeVector(long cPtr, boolean cMemoryOwn) {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }

	  public static long getCPtr(SubscriptionTypeVector obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }

	  /**
	   * Passing this alongside the handle keeps the wrapper reachable for the length of the native
	   * call, so finalize cannot free the vector mid-call.
	   */
	  public void add(SubscriptionTypeProxy value) {
	    WelvavexSsiCommonJNI.SubscriptionTypeVector_add(swigCPtr, this, value.swigValue());
	  }

	  public synchronized void delete() {
	    if(swigCPtr != 0) {
	      if(swigCMemOwn) {
	        swigCMemOwn = false;
	        WelvavexSsiCommonJNI.delete_SubscriptionTypeVector(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  @Override
	public boolean equals(Object obj) {
	    return obj instanceof SubscriptionTypeVector && ((SubscriptionTypeVector)obj).swigCPtr == swigCPtr;
	  }

	  @Override
	protected void finalize() {
	    delete();
	  }

	  public SubscriptionTypeProxy get(int index) {
	    return SubscriptionTypeProxy.swigToEnum(WelvavexSsiCommonJNI.SubscriptionTypeVector_get(swigCPtr, this, index));
	  }

	  @Override
	public int hashCode() {
	    // The cast keeps the low 32 bits: a handle of 0x100000005 hashes to 5.
	    return (int)swigCPtr;
	  }

	  /**
	   * Returned as long, while get takes an int index.
	   */
	  public long size() {
	    return WelvavexSsiCommonJNI.SubscriptionTypeVector_size(swigCPtr, this);
	  }

	  public SubscriptionTypeVector() {
	    this(WelvavexSsiCommonJNI.new_SubscriptionTypeVector(), true);
	  }

	}
