/*
 * Wraps a native bridge-connected property that adds no queries of its own. Its boolean is read
 * through the inherited getValue, which uses the address IBoolBridgeProperty received from the
 * upcast call. delete runs through three levels; only the first frees the object, because it
 * clears swigCMemOwn first.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

@SuppressWarnings("all")
public class IBridgeConnectedPropertyProxy extends IBoolBridgeProperty {
	  private long swigCPtr;

	  public IBridgeConnectedPropertyProxy(long cPtr, boolean cMemoryOwn)
	  {
	    super(WelvavexSsiCommonJNI.IBridgeConnectedPropertyProxy_SWIGUpcast(cPtr), cMemoryOwn);
	    swigCPtr = cPtr;
	  }

	  public static long getCPtr(IBridgeConnectedPropertyProxy obj)
	  {
	    return obj == null ? 0L : obj.swigCPtr;
	  }

	  public synchronized void delete() {
	    if (swigCPtr != 0L)
	    {
	      if (swigCMemOwn)
	      {
	        swigCMemOwn = false;
	        WelvavexSsiCommonJNI.delete_IBridgeConnectedPropertyProxy(swigCPtr);
	      }
	      swigCPtr = 0L;
	    }
	    // The parent finds swigCMemOwn false, zeroes its own address and calls its own parent in
	    // turn.
	    super.delete();
	  }

	  @Override
	  public boolean equals(Object obj)
	  {
	    return (obj instanceof IBridgeConnectedPropertyProxy) && (((IBridgeConnectedPropertyProxy)obj).swigCPtr == this.swigCPtr);
	  }

	  @Override
	  protected void finalize() { delete(); }

	  @Override
	  public int hashCode()
	  {
	    return (int)swigCPtr;
	  }

	
}
