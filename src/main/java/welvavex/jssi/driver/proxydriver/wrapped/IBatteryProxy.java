/*
 * Wraps a native battery as a kind of power source and adds charging-state, battery-state and
 * level queries. The enum results come from swigToEnum applied to the native codes, while getLevel
 * returns the native int unchanged. delete frees through the battery deleter first and then passes
 * to the parent, whose delete finds ownership already cleared.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

@SuppressWarnings("all")
public class IBatteryProxy extends IPowerSourceProxy {
	  private long swigCPtr;

	  public IBatteryProxy(long cPtr, boolean cMemoryOwn)
	  {
	    // The parent stores the address returned by IBatteryProxy_SWIGUpcast, and this class keeps
	    // the original cPtr for its own native calls.
	    super(WelvavexSsiCommonJNI.IBatteryProxy_SWIGUpcast(cPtr), cMemoryOwn);
	    swigCPtr = cPtr;
	  }

	  public static long getCPtr(IBatteryProxy obj)
	  {
	    return obj == null ? 0L : obj.swigCPtr;
	  }

	  public synchronized void delete() {
	    if (swigCPtr != 0L)
	    {
	      if (swigCMemOwn)
	      {
	        swigCMemOwn = false;
	        WelvavexSsiCommonJNI.delete_IBatteryProxy(swigCPtr);
	      }
	      swigCPtr = 0L;
	    }
	    // swigCMemOwn is already false here, so the parent only zeroes its address.
	    super.delete();
	  }

	  @Override
	  public boolean equals(Object obj)
	  {
	    return (obj instanceof IBatteryProxy) && (((IBatteryProxy)obj).swigCPtr == this.swigCPtr);
	  }

	  @Override
	  protected void finalize() { delete(); }

	  public BatteryChargingStateProxy getBatteryChargingState()
	  {
	    return BatteryChargingStateProxy.swigToEnum(WelvavexSsiCommonJNI.IBatteryProxy_getBatteryChargingState(swigCPtr, this));
	  }

	  public BatteryStateProxy getBatteryState()
	  {
	    return BatteryStateProxy.swigToEnum(WelvavexSsiCommonJNI.IBatteryProxy_getBatteryState(swigCPtr, this));
	  }

	  public int getLevel()
	  {
	    // Returns the native integer without range checks or conversion.
	    return WelvavexSsiCommonJNI.IBatteryProxy_getLevel(swigCPtr, this);
	  }

	  @Override
	  public int hashCode()
	  {
	    return (int)swigCPtr;
	  }
	
}
