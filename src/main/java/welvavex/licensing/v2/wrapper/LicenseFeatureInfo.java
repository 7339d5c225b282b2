/*
 * Wraps a native feature-information object held by a raw pointer; each getter passes that pointer
 * and the wrapper itself to a native call, and finalization frees the native object.
 */
package welvavex.licensing.v2.wrapper;

public class LicenseFeatureInfo {
	private transient long nativePtr;
	private transient boolean ownsNative = true;

	protected LicenseFeatureInfo(long cPtr) {
		nativePtr = cPtr;
	}

	/**
	 * Zeroing the pointer makes repeated calls do nothing, so the native object is freed at most
	 * once, and only while ownsNative is still set.
	 */
	private synchronized void delete() {
		if (nativePtr != 0) {
			if (ownsNative) {
				ownsNative = false;
				WelvavexLicensingJNI.delete_ILicenseFeatureInfoProxy(nativePtr);
			}
			nativePtr = 0;
		}
	}

	public final String getData() {
		return WelvavexLicensingJNI.ILicenseFeatureInfoProxy_getData(nativePtr, this);
	}

	public final DataItems getDataItems() {
		return new DataItems(WelvavexLicensingJNI.ILicenseFeatureInfoProxy_getDataItems(nativePtr, this));
	}

	protected void finalize() {
		delete();
	}

	public final String getName() {
		return WelvavexLicensingJNI.ILicenseFeatureInfoProxy_getName(nativePtr, this);
	}

	public final String getDataField(String dataValue) {
		return WelvavexLicensingJNI.ILicenseFeatureInfoProxy_getDataField(nativePtr, this, dataValue);
	}

}
