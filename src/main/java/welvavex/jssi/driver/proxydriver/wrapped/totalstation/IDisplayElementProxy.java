/*
 * Base Java handle for native display elements, holding the address and the ownership flag that
 * the Bitmap and Text subclasses read in their own delete methods. getDisplayElementType maps the
 * native kind code to an enum. The static getDisplayElementBitmap and getDisplayElementText ask
 * native code for a subtype view of an element and return null when it answers with address zero.
 * Those views are created non-owning, so deleting them leaves the element alive.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IDisplayElementProxy {
	private long swigCPtr;
	/**
	 * Protected so subclasses can check and clear it before they free their own address.
	 */
	protected boolean swigCMemOwn;

	protected IDisplayElementProxy(long cPtr, boolean bFutureUse) {
		swigCMemOwn= bFutureUse;
		swigCPtr= cPtr;
	}

	protected static long getCPtr(IDisplayElementProxy obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * @return true if obj wraps the same native pointer
	 */
	public boolean equals(Object obj) {
		boolean equal= false;
		if (obj instanceof IDisplayElementProxy) 
			equal= ((IDisplayElementProxy)obj).swigCPtr == this.swigCPtr;
		return equal;
	}

	/**
	 * @return the instance pointer cast to int
	 */
	public int hashCode() {
		return (int)swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * Releases the native object if this instance owns it.
	 */
	public synchronized void delete() {
		// Last step of the subclass delete chains; freeing only when owned keeps borrowed elements
		// alive.
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn= false;
				WelvavexSsiTotalStationJNI.delete_IDisplayElementProxy(swigCPtr);
			}
			swigCPtr= 0;
		}
	}

	public RectangleProxy getBounds() {
		return new RectangleProxy(WelvavexSsiTotalStationJNI.IDisplayElementProxy_getBounds(swigCPtr, this), true);
	}

	public static IDisplayElementBitmapProxy getDisplayElementBitmap(IDisplayElementProxy element) {
		// getCPtr turns a null element into address zero before the native call.
		long cPtr = WelvavexSsiTotalStationJNI.IDisplayElementProxy_getDisplayElementBitmap(IDisplayElementProxy.getCPtr(element), element);
		return (cPtr== 0) ? null : new IDisplayElementBitmapProxy(cPtr, false);
	}

	public DisplayElementTypeProxy getDisplayElementType() {
		return DisplayElementTypeProxy.swigToEnum(WelvavexSsiTotalStationJNI.IDisplayElementProxy_getDisplayElementType(swigCPtr, this));
	}

	public static IDisplayElementTextProxy getDisplayElementText(IDisplayElementProxy element) {
		long cPtr = WelvavexSsiTotalStationJNI.IDisplayElementProxy_getDisplayElementText(IDisplayElementProxy.getCPtr(element), element);
		return (cPtr== 0) ? null : new IDisplayElementTextProxy(cPtr, false);
	}

}
