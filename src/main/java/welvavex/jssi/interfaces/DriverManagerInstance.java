/*
 * Gives static access to the driver manager. getInstance always throws a LicenseException, and
 * getSDKVersion always returns an empty string.
 */
package welvavex.jssi.interfaces;

import android.content.Context;

/**
 * Entry point to the driver manager. The driver manager is created only for a licensed
 * application: the licence key is checked by the licensing service, which this build does not
 * have, so the check always refuses and no driver manager is created.
 */
public final class DriverManagerInstance {

	/**
	 * Which licensing scheme checks the licence key.
	 */
	public enum LicensingMode {
		V1,
		V2
	}

	private DriverManagerInstance() {
	}

	/**
	 * Never returns. Context and licenseKey are not read, and only mode goes into the thrown
	 * message.
	 */
	public static IDriverManager getInstance(LicensingMode mode, Context context, String licenseKey) {
		throw new LicenseException("No licence: the licensing service refused the key (" + mode + ")");
	}

	/**
	 * Version of the native driver library, which is not present: empty.
	 */
	public static String getSDKVersion() {
		return "";
	}
}
