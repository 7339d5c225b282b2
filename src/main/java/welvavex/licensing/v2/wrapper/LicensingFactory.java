/*
 * Creates a licensing proxy from an app name and version, returning null when native creation
 * gives a zero pointer.
 */
package welvavex.licensing.v2.wrapper;

public final class LicensingFactory {
	public static LicensingProxy createLicensing(String app, String appVersion) {
		long cPtr = WelvavexLicensingJNI.LicensingFactoryProxy_CreateV2Licensing__SWIG_1(app, appVersion);
		return (cPtr == 0) ? null : new LicensingProxy(cPtr);
	}

}
