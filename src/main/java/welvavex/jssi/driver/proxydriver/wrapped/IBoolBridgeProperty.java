/*
 * Wraps a native bridge property holding a boolean, read through getValue using this class's own
 * address. Construction gives the parent the upcast address. delete frees through this class's
 * deleter and then lets the parent zero its address; ownership is cleared first, so the object is
 * freed at most once.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

@SuppressWarnings("all")
public class IBoolBridgeProperty extends IBridgePropertyProxy {
	  private long swigCPtr;

	  public IBoolBridgeProperty(long cPtr, boolean cMemoryOwn)
	  {
	    super(WelvavexSsiCommonJNI.IBoolBridgeProperty_SWIGUpcast(cPtr), cMemoryOwn);
	    swigCPtr = cPtr;
	  }

	  public static long getCPtr(IBoolBridgeProperty obj)
	  {
	    return obj == null ? 0L : obj.swigCPtr;
	  }

	  public synchronized void delete() {
	    if (swigCPtr != 0L)
	    {
	      if (swigCMemOwn)
	      {
	        swigCMemOwn = false;
	        WelvavexSsiCommonJNI.delete_IBoolBridgeProperty(swigCPtr);
	      }
	      swigCPtr = 0L;
	    }
	    // Runs with swigCMemOwn already false, so the parent only resets its pointer.
	    super.delete();
	  }

	  @Override
	  public boolean equals(Object obj)
	  {
	    return (obj instanceof IBoolBridgeProperty) && (((IBoolBridgeProperty)obj).swigCPtr == this.swigCPtr);
	  }

	  @Override
	  protected void finalize() { delete(); }

	  public boolean getValue()
	  {
	    return WelvavexSsiCommonJNI.IBoolBridgeProperty_getValue(swigCPtr, this);
	  }

	  @Override
	  public int hashCode()
	  {
	    return (int)swigCPtr;
	  }

	
}
