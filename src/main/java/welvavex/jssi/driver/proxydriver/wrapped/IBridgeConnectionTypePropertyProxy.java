/*
 * Wraps a native bridge connection-type property and adds only lifecycle and identity members to
 * IConnectionTypeBridgeProperty. The parent receives the upcast address, while equals and hashCode
 * here use this class's own address. delete frees through this class's deleter before the parent
 * chain only clears addresses.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

@SuppressWarnings("all")
public class IBridgeConnectionTypePropertyProxy extends IConnectionTypeBridgeProperty {
	  private long swigCPtr;

	  public IBridgeConnectionTypePropertyProxy(long cPtr, boolean cMemoryOwn)
	  {
	    super(WelvavexSsiCommonJNI.IBridgeConnectionTypePropertyProxy_SWIGUpcast(cPtr), cMemoryOwn);
	    swigCPtr = cPtr;
	  }

	  public static long getCPtr(IBridgeConnectionTypePropertyProxy obj)
	  {
	    return obj == null ? 0L : obj.swigCPtr;
	  }

	  public synchronized void delete() {
	    if (swigCPtr != 0L)
	    {
	      if (swigCMemOwn)
	      {
	        swigCMemOwn = false;
	        WelvavexSsiCommonJNI.delete_IBridgeConnectionTypePropertyProxy(swigCPtr);
	      }
	      swigCPtr = 0L;
	    }
	    // swigCMemOwn is false at this point, so the parent chain does not free the object again.
	    super.delete();
	  }

	  @Override
	  public boolean equals(Object obj)
	  {
	    return (obj instanceof IBridgeConnectionTypePropertyProxy) && (((IBridgeConnectionTypePropertyProxy)obj).swigCPtr == this.swigCPtr);
	  }

	  @Override
	  protected void finalize() { delete(); }

	  @Override
	  public int hashCode()
	  {
	    return (int)swigCPtr;
	  }

	 
}
