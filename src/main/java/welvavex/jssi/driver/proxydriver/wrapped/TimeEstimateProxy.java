/*
 * Wraps a native time estimate with three long quantities, predicted duration, time elapsed and
 * time remaining, each read by its own native getter. The three public no-handle constructors
 * differ only in how many of those values they pass, each reaching a separate native constructor,
 * and all three take ownership of the result.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class TimeEstimateProxy {
	  private long swigCPtr;
	  protected boolean swigCMemOwn;

	  /**
	   * For a handle owned elsewhere pass false, so delete only drops the handle.
	   */
	  public TimeEstimateProxy(long cPtr, boolean cMemoryOwn) {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }

	  public static long getCPtr(TimeEstimateProxy obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }

	  public synchronized void delete() {
	    if(swigCPtr != 0) {
	      if(swigCMemOwn) {
	        swigCMemOwn = false;
	        WelvavexSsiCommonJNI.delete_TimeEstimateProxy(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  @Override
	public boolean equals(Object obj) {
	    return obj instanceof TimeEstimateProxy && ((TimeEstimateProxy)obj).swigCPtr == swigCPtr;
	  }

	  @Override
	protected void finalize() {
	    delete();
	  }

	  public long getPredictedDuration() {
	    return WelvavexSsiCommonJNI.TimeEstimateProxy_getPredictedDuration(swigCPtr, this);
	  }

	  public long getTimeElapsed() {
	    return WelvavexSsiCommonJNI.TimeEstimateProxy_getTimeElapsed(swigCPtr, this);
	  }

	  public long getTimeRemaining() {
	    return WelvavexSsiCommonJNI.TimeEstimateProxy_getTimeRemaining(swigCPtr, this);
	  }

	  @Override
	public int hashCode() {
	    return (int)swigCPtr;
	  }

	  /**
	   * Passes no values, leaving all three quantities to the native default constructor.
	   */
	  public TimeEstimateProxy() {
	    this(WelvavexSsiCommonJNI.new_TimeEstimateProxy__SWIG_0(), true);
	  }

	  /**
	   * The three values go through unchanged; nothing here relates them to each other.
	   */
	  public TimeEstimateProxy(long predictedDuration, long timeElapsed, long timeRemaining) {
	    this(WelvavexSsiCommonJNI.new_TimeEstimateProxy__SWIG_1(predictedDuration, timeElapsed, timeRemaining), true);
	  }

	  /**
	   * Supplies only the predicted duration; the other two are left to the native constructor.
	   */
	  public TimeEstimateProxy(long predictedDuration) {
	    this(WelvavexSsiCommonJNI.new_TimeEstimateProxy__SWIG_2(predictedDuration), true);
	  }

	}
