/*
 * Wraps a native sensor property holding a boolean, read through getValue using this class's own
 * address. The parent receives the address from the upcast call. delete frees through this class's
 * deleter, then the parent's delete only zeroes its address because ownership is already cleared.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

@SuppressWarnings("all")
public class IBoolSensorProperty extends ISensorPropertyProxy {
	  private long swigCPtr;

	  public IBoolSensorProperty(long cPtr, boolean cMemoryOwn)
	  {
	    super(WelvavexSsiCommonJNI.IBoolSensorProperty_SWIGUpcast(cPtr), cMemoryOwn);
	    swigCPtr = cPtr;
	  }

	  public static long getCPtr(IBoolSensorProperty obj)
	  {
	    return obj == null ? 0L : obj.swigCPtr;
	  }

	  public synchronized void delete() {
	    if (swigCPtr != 0L)
	    {
	      if (swigCMemOwn)
	      {
	        swigCMemOwn = false;
	        WelvavexSsiCommonJNI.delete_IBoolSensorProperty(swigCPtr);
	      }
	      swigCPtr = 0L;
	    }
	    // Ownership was cleared above, so this only zeroes the parent's stored address.
	    super.delete();
	  }

	  @Override
	  public boolean equals(Object obj)
	  {
	    return (obj instanceof IBoolSensorProperty) && (((IBoolSensorProperty)obj).swigCPtr == this.swigCPtr);
	  }

	  @Override
	  protected void finalize() { delete(); }

	  public boolean getValue()
	  {
	    return WelvavexSsiCommonJNI.IBoolSensorProperty_getValue(swigCPtr, this);
	  }

	  @Override
	  public int hashCode()
	  {
	    return (int)swigCPtr;
	  }
	
}
