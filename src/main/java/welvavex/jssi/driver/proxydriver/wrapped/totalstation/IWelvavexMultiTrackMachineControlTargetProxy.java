/*
 * Java handle for a native multi-track machine-control target, a prism-ID target subtype. It
 * offers only pointer lifecycle, equality and hashing.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IWelvavexMultiTrackMachineControlTargetProxy extends IPrismIdTargetProxy {
  private long swigCPtr;

  protected IWelvavexMultiTrackMachineControlTargetProxy(long cPtr, boolean cMemoryOwn) {
    // Converting the pointer before calling super lets the base class address the same native
    // object as its own type.
    super(WelvavexSsiTotalStationJNI.IWelvavexMultiTrackMachineControlTargetProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IWelvavexMultiTrackMachineControlTargetProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_IWelvavexMultiTrackMachineControlTargetProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    // Two distinct Java objects wrapping the same native object compare equal.
    return (obj instanceof IWelvavexMultiTrackMachineControlTargetProxy) && (((IWelvavexMultiTrackMachineControlTargetProxy)obj).swigCPtr == swigCPtr);
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

}
