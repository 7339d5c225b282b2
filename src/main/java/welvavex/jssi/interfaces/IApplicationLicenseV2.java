package welvavex.jssi.interfaces;

import welvavex.licensing.v2.ILicenseGroup;

public interface IApplicationLicenseV2 extends IApplicationLicense{


	/**
	 * Callback for license file changes. It declares its own equality methods, which an
	 * implementation can use to match a callback when it is removed.
	 */
	public interface Callback {
		public void trigger();
		public boolean equals(final Callback other);
		public boolean subEquals(Object other);
	}

	public void addLicenseFileChangedNotification(Callback callback);
	public void removeLicenseFileChangedNotification(Callback callback);

	/**
	 * Retrieves the ID of the WelvavexCore
	 * @return WelvavexId used to logi in to WelvavexSites
	 */
	public String getWelvavexId();

	/**
	 * Retrieves the encrypted Server Side License string
	 * @param tenantId - TenantId of the ISV
	 * @return encrypted licence string
	 */
	public String getEncryptedLicense(String tenantId);


	/**
	 * Retrieves layered License of an Application
	 * @return License group for this application
	 */
	public ILicenseGroup getLicenseGroup(String tenantId);

	/**
	 * Takes a geoid file name and returns a string.
	 */
	public String syncGeoidFile(String geoidFileName);

	/**
	 * Retrieves correction Settings of an Application
	 * @return correction settings (ctsWelvavex) xml for this application
	 */
	public String getCorrectionUserSettings();

}
