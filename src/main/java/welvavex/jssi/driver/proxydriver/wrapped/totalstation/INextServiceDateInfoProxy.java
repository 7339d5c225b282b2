/*
 * Wraps a native next-service-date info object as a subclass of ILongLongServiceInfo. It adds no
 * accessors of its own, so its data is reached through inherited members, and this class only
 * manages the object's lifetime and identity: it hands the upcast pointer to the parent and frees
 * the native object in delete() when it owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class INextServiceDateInfoProxy extends ILongLongServiceInfo {
	private long swigCPtr;

	protected INextServiceDateInfoProxy(long cPtr, boolean cMemoryOwn) {
		super(WelvavexSsiTotalStationJNI
				.INextServiceDateInfoProxy_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	protected static long getCPtr(INextServiceDateInfoProxy proxy) {
		return (proxy == null) ? 0 : proxy.swigCPtr;
	}

	@SuppressWarnings("deprecation")
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				WelvavexSsiTotalStationJNI
						.delete_INextServiceDateInfoProxy(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof INextServiceDateInfoProxy) {
			return ((INextServiceDateInfoProxy) o).swigCPtr == this.swigCPtr;
		} else {
			return false;
		}
	}
	
	@Override
	protected void finalize() {
		delete();
	}

	@Override
	public int hashCode() {
		return (int) swigCPtr;
	}
}
