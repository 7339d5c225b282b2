/*
 * Java handle on a native licensing session, obtained from LicensingFactory. A session selects an
 * endpoint through an Environment code and logs a user in by password, token, or app credentials.
 * It then downloads and queries licenses for the returned WelvavexUser. Every method passes the
 * held pointer and this to a native call, and methods that take a user also pass the user's raw
 * pointer. Object-returning calls turn a zero pointer into null, and finalization frees the native
 * session.
 */
package welvavex.licensing.v2.wrapper;

public class LicensingProxy {
	private transient long nativePtr;
	private transient boolean ownsNative = true;

	protected LicensingProxy(long cPtr) {
		nativePtr = cPtr;
	}

	/**
	 * Safe to reach twice: the pointer is zeroed after the first call, and the native free runs
	 * only while ownsNative is still set.
	 */
	private synchronized void delete() {
		if (nativePtr != 0) {
			if (ownsNative) {
				ownsNative = false;
				WelvavexLicensingJNI.delete_ILicensingProxy(nativePtr);
			}
			nativePtr = 0;
		}
	}

	/**
	 * A zero pointer from the native side means no group and yields null.
	 */
	public final LicenseGroup getSerialNumberBasedLicenseGroup(String productName) {
		long cPtr = WelvavexLicensingJNI.ILicensingProxy_getSerialNumberBasedLicenseGroup(nativePtr, this, productName);
		return (cPtr == 0) ? null : new LicenseGroup(cPtr);
	}

	public final long getLastModified(WelvavexUser user, String product) {
		// Passes both the raw pointer and the WelvavexUser wrapper so the user object is not
		// collected mid-call.
		return WelvavexLicensingJNI.ILicensingProxy_getLastModified(nativePtr, this, WelvavexUser.getCPtr(user), user,
				product);
	}

	/**
	 * Only the environment's integer code crosses to native code; a null env throws
	 * NullPointerException before any native call.
	 */
	public final void selectEndpoint(Environment env) {
		WelvavexLicensingJNI.ILicensingProxy_selectEndpoint(nativePtr, this, env.getValue());
	}

	protected void finalize() {
		delete();
	}

	public final void setDeviceFriendlyName(String name) {
		WelvavexLicensingJNI.ILicensingProxy_setDeviceFriendlyName(nativePtr, this, name);
	}

	public final SerialNumber getSerialNumber() {
		// Unlike the login and group getters, there is no zero check here, so a SerialNumber is
		// always constructed around the returned pointer.
		return new SerialNumber(WelvavexLicensingJNI.ILicensingProxy_getSerialNumber(nativePtr, this));
	}

	public final void setInstrumentSerialNumber(String serialNumber) {
		WelvavexLicensingJNI.ILicensingProxy_setInstrumentSerialNumber(nativePtr, this, serialNumber);
	}

	/**
	 * Password login; a zero native pointer yields null, so check the result before passing it to
	 * download or query methods.
	 */
	public final WelvavexUser login(String userName, String password) {
		long cPtr = WelvavexLicensingJNI.ILicensingProxy_login__SWIG_0(nativePtr, this, userName, password);
		return (cPtr == 0) ? null : new WelvavexUser(cPtr);
	}

	public final void logout(WelvavexUser userName, String prodName) {
		WelvavexLicensingJNI.ILicensingProxy_logout__SWIG_1(nativePtr, this, WelvavexUser.getCPtr(userName), userName,
				prodName);
	}

	/**
	 * Token-based login, with the same null-on-zero rule.
	 */
	public final WelvavexUser login(String ssoToken) {
		long cPtr = WelvavexLicensingJNI.ILicensingProxy_login__SWIG_1(nativePtr, this, ssoToken);
		return (cPtr == 0) ? null : new WelvavexUser(cPtr);
	}

	public final void forceLocalLogout(WelvavexUser userName) {
		WelvavexLicensingJNI.ILicensingProxy_forceLocalLogout(nativePtr, this, WelvavexUser.getCPtr(userName), userName);
	}

	/**
	 * App-credential login with an audience string, with the same null-on-zero rule.
	 */
	public final WelvavexUser login(String appId, String appSecret, String aud) {
		long cPtr = WelvavexLicensingJNI.ILicensingProxy_login__SWIG_2(nativePtr, this, appId, appSecret, aud);
		return (cPtr == 0) ? null : new WelvavexUser(cPtr);
	}

	public final String getJwe(WelvavexUser user, String productName) {
		return WelvavexLicensingJNI.ILicensingProxy_getJWE(nativePtr, this, WelvavexUser.getCPtr(user), user, productName);
	}

	/**
	 * Two-argument overload; it uses a separate native entry point that takes no ownOnly flag.
	 */
	public final void downloadSerialNumberBasedLicense(String instrumentType, String instrumentSN) {
		WelvavexLicensingJNI.ILicensingProxy_downloadSerialNumberBasedLicense__SWIG_0(nativePtr, this, instrumentType,
				instrumentSN);
	}

	public final void downloadLicense(WelvavexUser user, String product) {
		WelvavexLicensingJNI.ILicensingProxy_downloadLicense(nativePtr, this, WelvavexUser.getCPtr(user), user, product);
	}

	/**
	 * Returns null when the native side gives a zero pointer for this user and product.
	 */
	public final LicenseGroup getLicenseGroup(WelvavexUser user, String productName) {
		long cPtr = WelvavexLicensingJNI.ILicensingProxy_getLicenseGroup(nativePtr, this, WelvavexUser.getCPtr(user),
				user, productName);
		return (cPtr == 0) ? null : new LicenseGroup(cPtr);
	}

	public final boolean isAppKnown(String productName) {
		return WelvavexLicensingJNI.ILicensingProxy_isAppKnown(nativePtr, this, productName);
	}

	public final void downloadSerialNumberBasedLicense(String instrumentType, String instrumentSN, boolean ownOnly) {
		WelvavexLicensingJNI.ILicensingProxy_downloadSerialNumberBasedLicense__SWIG_1(nativePtr, this, instrumentType,
				instrumentSN, ownOnly);
	}

	public final void downloadRefresh(WelvavexUser userName) {
		WelvavexLicensingJNI.ILicensingProxy_downloadRefresh(nativePtr, this, WelvavexUser.getCPtr(userName), userName);
	}

	public final void setUserTokens(WelvavexUser userName, String rtToken, String expiredToken) {
		WelvavexLicensingJNI.ILicensingProxy_setUserTokens(nativePtr, this, WelvavexUser.getCPtr(userName), userName,
				rtToken, expiredToken);
	}

	public final void setSerialNumberBasedSaveLocation(String location) {
		WelvavexLicensingJNI.ILicensingProxy_setSerialNumberBasedSaveLocation(nativePtr, this, location);
	}

}
