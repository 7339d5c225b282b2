/*
 * Wraps a native event object carrying one streaming state; the constructor passes the state's int
 * code to native code and getStreamingState turns the stored code back into an enum with
 * swigToEnum. Objects made by that constructor own their native memory, while wrappers built from
 * a raw handle with false only borrow it.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class StreamingStateChangedEventProxy {
	  private long swigCPtr;
	  protected boolean swigCMemOwn;

	  public StreamingStateChangedEventProxy(long cPtr, boolean cMemoryOwn) {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }

	  public static long getCPtr(StreamingStateChangedEventProxy obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }

	  /**
	   * The flag is cleared before the native free and the handle zeroed after, so repeated calls
	   * free at most once.
	   */
	  public synchronized void delete() {
	    if(swigCPtr != 0) {
	      if(swigCMemOwn) {
	        swigCMemOwn = false;
	        WelvavexSsiCommonJNI.delete_StreamingStateChangedEventProxy(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  @Override
	public boolean equals(Object obj) {
	    return obj instanceof StreamingStateChangedEventProxy && ((StreamingStateChangedEventProxy)obj).swigCPtr == swigCPtr;
	  }

	  @Override
	protected void finalize() {
	    delete();
	  }

	  public StreamingStateProxy getStreamingState() {
	    return StreamingStateProxy.swigToEnum(WelvavexSsiCommonJNI.StreamingStateChangedEventProxy_getStreamingState(swigCPtr, this));
	  }

	  @Override
	public int hashCode() {
	    return (int)swigCPtr;
	  }

	  /**
	   * A null state throws NullPointerException before any native object is allocated.
	   */
	  public StreamingStateChangedEventProxy(StreamingStateProxy theStreamingState) {
	    this(WelvavexSsiCommonJNI.new_StreamingStateChangedEventProxy(theStreamingState.swigValue()), true);
	  }

	}
