/*
 * Defines four named environments, each holding an integer code read from the native library when
 * the class is initialised; LicensingProxy.selectEndpoint sends that code, and toString gives the
 * readable label.
 */
package welvavex.licensing.v2.wrapper;

public final class Environment {

	public final static Environment PRODUCTION = new Environment("Production", WelvavexLicensingJNI.Production_get());
	public final static Environment PREPRODUCTION = new Environment("Preproduction",
			WelvavexLicensingJNI.Preproduction_get());
	public final static Environment STAGING = new Environment("Staging", WelvavexLicensingJNI.Staging_get());
	public final static Environment DEVELOPMENT = new Environment("Development", WelvavexLicensingJNI.Development_get());

	private final String name;
	private final int value;

	/**
	 * Private, so the four constants are the only instances.
	 */
	private Environment(String name, int value) {
		this.name = name;
		this.value = value;
	}

	public final String toString() {
		return this.name;
	}

	public final int getValue() {
		return this.value;
	}
}
