/*
 * Java handle for a native text display element that forwards get and set of its string and start
 * point to WelvavexSsiTotalStationJNI using the stored address.
 * IDisplayElementProxy.getDisplayElementText creates it as a non-owning view. Its delete frees
 * this level only when owned and then calls the base delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IDisplayElementTextProxy extends IDisplayElementProxy {
	private long swigCPtr;

	protected IDisplayElementTextProxy(long cPtr, boolean bFutureUse) {
		// The base class keeps the upcast address for its own calls, such as getBounds.
		super(WelvavexSsiTotalStationJNI.IDisplayElementTextProxy_SWIGUpcast(cPtr), bFutureUse);
		swigCPtr= cPtr;
	}

	protected static long getCPtr(IDisplayElementTextProxy obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * @return true if obj wraps the same native pointer
	 */
	@Override
	public boolean equals(Object obj) {
		boolean equal= false;
		if (obj instanceof IDisplayElementTextProxy) 
			equal= ((IDisplayElementTextProxy)obj).swigCPtr == this.swigCPtr;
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
		// A zero address means delete already ran, so later calls skip straight to the base
		// delete.
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn= false;
				WelvavexSsiTotalStationJNI.delete_IDisplayElementTextProxy(swigCPtr);
			}
			swigCPtr= 0;
		}
		super.delete();
	}

	public PointProxy getStartPoint() {
		// Wraps the result with true, the flag these proxies store as ownership, so the caller's
		// PointProxy owns that point.
		return new PointProxy(WelvavexSsiTotalStationJNI.IDisplayElementTextProxy_getStartPoint(swigCPtr, this), true);
	}

	public String getText() {
		return WelvavexSsiTotalStationJNI.IDisplayElementTextProxy_getText(swigCPtr, this);
	}

	public void setStartPoint(PointProxy point) {
		// Passes both the address and the object; a null point becomes address zero through
		// getCPtr.
		WelvavexSsiTotalStationJNI.IDisplayElementTextProxy_setStartPoint(swigCPtr, this, PointProxy.getCPtr(point), point);
	}

	public void setText(String text) {
		WelvavexSsiTotalStationJNI.IDisplayElementTextProxy_setText(swigCPtr, this, text);
	}
}
