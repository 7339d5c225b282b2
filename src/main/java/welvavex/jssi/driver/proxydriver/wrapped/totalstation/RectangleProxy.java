/*
 * Holds a native rectangle with integer x, y, width and height, reached only through its native
 * address. Every getter and setter reads or writes that field on the native side, so no value is
 * cached in Java. Both public constructors allocate a new native rectangle and mark this wrapper
 * as its owner, so delete or finalize frees it. The protected constructor lets other wrappers
 * attach to an existing address, owning it or not.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class RectangleProxy {

	private long swigCPtr;
	protected boolean swigCMemOwn;

	protected RectangleProxy(long cPtr, boolean cMemoryOwn)
	{
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(RectangleProxy obj)
	{
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	public synchronized void delete()
	{
		if (swigCPtr != 0)
		{
			// Clearing ownership first and zeroing the pointer afterwards make delete idempotent:
			// a later call, or finalize after delete, finds address 0 and does nothing.
			if (swigCMemOwn)
			{
				swigCMemOwn = false;

				WelvavexSsiTotalStationJNI.delete_RectangleProxy(swigCPtr);
			}

			swigCPtr = 0;
		}
	}

	public boolean equals(Object obj)
	{
		// Check for reference equality.
		if (this == obj)
		{
			return true;
		}

		if (!(obj instanceof RectangleProxy))
		{
			return false;
		}

		RectangleProxy rhs = RectangleProxy.class.cast(obj);

		// Compare the cPtr fields.
		return this.swigCPtr == rhs.swigCPtr;
	}

	protected void finalize()
	{
		delete();
	}

	public int getHeight()
	{
		return WelvavexSsiTotalStationJNI.RectangleProxy_Height_get(swigCPtr, this);
	}

	public int getWidth()
	{
		return WelvavexSsiTotalStationJNI.RectangleProxy_Width_get(swigCPtr, this);
	}

	public int getX()
	{
		return WelvavexSsiTotalStationJNI.RectangleProxy_X_get(swigCPtr, this);
	}

	public int getY()
	{
		return WelvavexSsiTotalStationJNI.RectangleProxy_Y_get(swigCPtr, this);
	}

	public int hashCode()
	{
		return (int) swigCPtr;
	}

	public void setHeight(int value)
	{
		WelvavexSsiTotalStationJNI.RectangleProxy_Height_set(swigCPtr, this, value);
	}

	public void setWidth(int value)
	{
		WelvavexSsiTotalStationJNI.RectangleProxy_Width_set(swigCPtr, this, value);
	}

	public void setX(int value)
	{
		WelvavexSsiTotalStationJNI.RectangleProxy_X_set(swigCPtr, this, value);
	}

	public void setY(int value)
	{
		WelvavexSsiTotalStationJNI.RectangleProxy_Y_set(swigCPtr, this, value);
	}

	public RectangleProxy()
	{
		this(WelvavexSsiTotalStationJNI.new_RectangleProxy__SWIG_0(), true);
	}

	public RectangleProxy(int x, int y, int width, int height)
	{
		this(WelvavexSsiTotalStationJNI.new_RectangleProxy__SWIG_1(x, y, width, height), true);
	}

}
