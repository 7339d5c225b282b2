/*
 * Wraps a native bridge property whose value is a battery state, read through getValue and mapped
 * with BatteryStateProxy.swigToEnum. Construction stores the upcast address in the parent and the
 * given address here. delete frees through this class's deleter, after which the parent's delete
 * only zeroes its address because ownership was already cleared.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

@SuppressWarnings("all")
public class IBatteryStateBridgeProperty extends IBridgePropertyProxy {
	  private long swigCPtr;

	  public IBatteryStateBridgeProperty(long cPtr, boolean cMemoryOwn)
	  {
	    super(WelvavexSsiCommonJNI.IBatteryStateBridgeProperty_SWIGUpcast(cPtr), cMemoryOwn);
	    swigCPtr = cPtr;
	  }

	  public static long getCPtr(IBatteryStateBridgeProperty obj)
	  {
	    return obj == null ? 0L : obj.swigCPtr;
	  }

	  public synchronized void delete() {
	    if (swigCPtr != 0L)
	    {
	      if (swigCMemOwn)
	      {
	        swigCMemOwn = false;
	        WelvavexSsiCommonJNI.delete_IBatteryStateBridgeProperty(swigCPtr);
	      }
	      swigCPtr = 0L;
	    }
	    // Ownership is false by now, so the parent does not free the object again.
	    super.delete();
	  }

	  @Override
	  public boolean equals(Object obj)
	  {
	    return (obj instanceof IBatteryStateBridgeProperty) && (((IBatteryStateBridgeProperty)obj).swigCPtr == this.swigCPtr);
	  }

	  @Override
	  protected void finalize() { delete(); }

	  public BatteryStateProxy getValue()
	  {
	    // Converts the native code into a BatteryStateProxy constant.
	    return BatteryStateProxy.swigToEnum(WelvavexSsiCommonJNI.IBatteryStateBridgeProperty_getValue(swigCPtr, this));
	  }

	  @Override
	  public int hashCode()
	  {
	    return (int)swigCPtr;
	  }

	
}
