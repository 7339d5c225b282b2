/*
 * Exposes a native bitmap display element to Java. Its size limits, start point and byte stream
 * are read and written through WelvavexSsiTotalStationJNI calls keyed by the stored address.
 * IDisplayElementProxy.getDisplayElementBitmap creates instances as non-owning views, and delete
 * releases this level before calling the parent's delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IDisplayElementBitmapProxy extends IDisplayElementProxy {
	private long swigCPtr;

	protected IDisplayElementBitmapProxy(long cPtr, boolean bFutureUse) {
		// The base class receives the upcast address, which its getBounds and
		// getDisplayElementType calls use.
		super(WelvavexSsiTotalStationJNI.IDisplayElementBitmapProxy_SWIGUpcast(cPtr), bFutureUse);
		swigCPtr= cPtr;
	}

	protected static long getCPtr(IDisplayElementBitmapProxy obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * @return true if obj wraps the same native pointer
	 */
	@Override
	public boolean equals(Object obj) {
		boolean equal= false;
		if (obj instanceof IDisplayElementBitmapProxy) 
			equal= ((IDisplayElementBitmapProxy)obj).swigCPtr == this.swigCPtr;
		return equal;
	}

	/**
	 * @return the instance pointer cast to int
	 */
	@Override
	public int hashCode() {
		return (int)swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	/**
	 * Releases the native object if this instance owns it.
	 */
	@Override
	public synchronized void delete() {
		// Because of this guard, repeated calls from delete and finalize do nothing after the
		// first.
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn= false;
				WelvavexSsiTotalStationJNI.delete_IDisplayElementBitmapProxy(swigCPtr);
			}
			swigCPtr= 0;
		}
		super.delete();
	}

	public int getMaxBitmapHeight() {
		return WelvavexSsiTotalStationJNI.IDisplayElementBitmapProxy_getMaxBitmapHeight(swigCPtr, this);
	}

	public int getMaxBitmapWidth() {
		return WelvavexSsiTotalStationJNI.IDisplayElementBitmapProxy_getMaxBitmapWidth(swigCPtr, this);
	}

	public PointProxy getStartPoint() {
		// Passes true as the flag that these proxy classes store as ownership, so the returned
		// PointProxy is responsible for the native point.
		return new PointProxy(WelvavexSsiTotalStationJNI.IDisplayElementBitmapProxy_getStartPoint(swigCPtr, this), true);
	}

	public int getStream(byte[] buffer) {
		// The caller allocates the array, which goes straight to native code with this proxy; the
		// int result comes back unchanged.
		return WelvavexSsiTotalStationJNI.IDisplayElementBitmapProxy_getStream(swigCPtr, this, buffer);
	}

	public int getStreamLength() {
		return WelvavexSsiTotalStationJNI.IDisplayElementBitmapProxy_getStreamLength(swigCPtr, this);
	}

	public void setStartPoint(PointProxy point) {
		// Sends both the point's address and the PointProxy itself; getCPtr turns a null point
		// into address zero.
		WelvavexSsiTotalStationJNI.IDisplayElementBitmapProxy_setStartPoint(swigCPtr, this, PointProxy.getCPtr(point), point);
	}

	public void setStream(byte[] stream) {
		// The byte array goes to native code as given, with no length checked on the Java side.
		WelvavexSsiTotalStationJNI.IDisplayElementBitmapProxy_setStream(swigCPtr, this, stream);
	}
}
