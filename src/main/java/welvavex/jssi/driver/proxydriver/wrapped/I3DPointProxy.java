/*
 * Extends the 2D point wrapper for a 3D native point and adds static accessors for its Cartesian
 * and spherical forms. The parent keeps the address returned by the upcast call, while this class
 * keeps the address as given. delete frees through the 3D deleter and then hands on to the parent.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

@SuppressWarnings("all")
public class I3DPointProxy extends I2DPointProxy {
	  /**
	   * Shadows the parent's private swigCPtr; the two fields can hold different addresses for the
	   * same native object.
	   */
	  private long swigCPtr;

	  public I3DPointProxy(long cPtr, boolean cMemoryOwn)
	  {
	    super(WelvavexSsiCommonJNI.I3DPointProxy_SWIGUpcast(cPtr), cMemoryOwn);
	    swigCPtr = cPtr;
	  }

	  public static long getCPtr(I3DPointProxy obj)
	  {
	    return obj == null ? 0L : obj.swigCPtr;
	  }

	  public static Cartesian3DPointProxy getCartesian3DPoint(I3DPointProxy obj)
	  {
	    long cPtr = WelvavexSsiCommonJNI.I3DPointProxy_getCartesian3DPoint(getCPtr(obj), obj);
	    return cPtr == 0L ? null : new Cartesian3DPointProxy(cPtr, false);
	  }

	  public static Spherical3DPointProxy getSpherical3DPoint(I3DPointProxy obj)
	  {
	    long cPtr = WelvavexSsiCommonJNI.I3DPointProxy_getSpherical3DPoint(getCPtr(obj), obj);
	    return cPtr == 0L ? null : new Spherical3DPointProxy(cPtr, false);
	  }

	  public synchronized void delete() {
	    if (swigCPtr != 0L)
	    {
	      if (swigCMemOwn)
	      {
	        swigCMemOwn = false;
	        WelvavexSsiCommonJNI.delete_I3DPointProxy(swigCPtr);
	      }
	      swigCPtr = 0L;
	    }
	    // swigCMemOwn is false by now, so the parent's delete only zeroes its own address and does
	    // not free the object a second time.
	    super.delete();
	  }

	  @Override
	  public boolean equals(Object obj)
	  {
	    // Only another I3DPointProxy can be equal, compared by the 3D address rather than the
	    // upcast one.
	    return (obj instanceof I3DPointProxy) && (((I3DPointProxy)obj).swigCPtr == this.swigCPtr);
	  }

	  @Override
	  protected void finalize() { delete(); }

	  @Override
	  public int hashCode()
	  {
	    return (int)swigCPtr;
	  }

	  public I3DPointProxy() 
	  {
	    this(WelvavexSsiCommonJNI.new_I3DPointProxy(), true);
	  }
	}
