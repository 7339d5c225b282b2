/*
 * Java handle to a native vector of license-info pointers, held as a raw address and used only
 * through WelvavexLicensingJNI calls. Finalization releases the native memory through delete.
 */
package welvavex.licensing.v2.wrapper;

public class ILicenseInfoPtrVector {
  private transient long swigCPtr;
  /**
   * Starts true, so every instance, even one built from an existing address, frees that address
   * when finalized.
   */
  private transient boolean swigCMemOwn = true;

  public ILicenseInfoPtrVector(final long cPtr) {
    swigCPtr = cPtr;
  }

  private synchronized void delete() {
    // Clearing the ownership flag before the native call and zeroing the address afterwards makes
    // the native delete run at most once; synchronized stops two threads from racing through it.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexLicensingJNI.delete_ILicenseInfoPtrVector(this.swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    this.delete();
  }

  public ILicenseInfoPtrVector() {
    this(WelvavexLicensingJNI.new_ILicenseInfoPtrVector());
  }

  public final long size() {
    return WelvavexLicensingJNI.ILicenseInfoPtrVector_size(this.swigCPtr, this);
  }

  public final ILicenseInfo get(final int position) {
    final long cPtr = WelvavexLicensingJNI.ILicenseInfoPtrVector_get(this.swigCPtr, this, position);
    // A zero native pointer gives null; any other address is wrapped in a new ILicenseInfo.
    return (cPtr == 0) ? null : new ILicenseInfo(cPtr);
  }

}
