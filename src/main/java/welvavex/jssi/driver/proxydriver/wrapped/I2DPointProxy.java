/*
 * Wraps a native 2D point by address and exposes related objects through static accessors that
 * take the wrapper as an argument rather than acting on this. Each accessor turns the wrapper into
 * its address with getCPtr, asks WelvavexSsiCommonJNI for a related native object, and wraps a
 * non-zero result in a non-owning proxy. The native point is released through delete, called
 * directly or from finalize, only while swigCMemOwn is true.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

@SuppressWarnings("all")
public class I2DPointProxy {
	  protected boolean swigCMemOwn;
	  private long swigCPtr;

	  public I2DPointProxy(long cPtr, boolean cMemoryOwn)
	  {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }

	  public static long getCPtr(I2DPointProxy obj)
	  {
	    return obj == null ? 0L : obj.swigCPtr;
	  }

	  /**
	   * Because the method is static, a null obj reaches the native call as address 0 through
	   * getCPtr. A zero result becomes null.
	   */
	  public static Cartesian2DPointProxy getCartesian2DPoint(I2DPointProxy obj)
	  {
	    long cPtr = WelvavexSsiCommonJNI.I2DPointProxy_getCartesian2DPoint(getCPtr(obj), obj);
	    return cPtr == 0L ? null : new Cartesian2DPointProxy(cPtr, false);
	  }

	  public static IColorProxy getColor(I2DPointProxy obj)
	  {
	    long cPtr = WelvavexSsiCommonJNI.I2DPointProxy_getColor(getCPtr(obj), obj);
	    return cPtr == 0L ? null : new IColorProxy(cPtr, false);
	  }

	  public static ILuminanceProxy getLuminance(I2DPointProxy obj)
	  {
	    long cPtr = WelvavexSsiCommonJNI.I2DPointProxy_getLuminance(getCPtr(obj), obj);
	    return cPtr == 0L ? null : new ILuminanceProxy(cPtr, false);
	  }

	  /**
	   * Clears ownership before calling the native deleter and then zeroes the address, so
	   * repeated calls free at most once.
	   */
	  public synchronized void delete() {
	    if (swigCPtr != 0L)
	    {
	      if (swigCMemOwn)
	      {
	        swigCMemOwn = false;
	        WelvavexSsiCommonJNI.delete_I2DPointProxy(swigCPtr);
	      }
	      swigCPtr = 0L;
	    }
	  }

	  @Override
	  public boolean equals(Object obj)
	  {
	    return (obj instanceof I2DPointProxy) && (((I2DPointProxy)obj).swigCPtr == this.swigCPtr);
	  }

	  @Override
	  protected void finalize() { delete(); }

	  @Override
	  public int hashCode()
	  {
	    // Truncates the address to int, so distinct points may collide on hash but not on equals.
	    return (int)swigCPtr;
	  }

	  public I2DPointProxy() 
	  {
	    this(WelvavexSsiCommonJNI.new_I2DPointProxy(), true);
	  }
	}
