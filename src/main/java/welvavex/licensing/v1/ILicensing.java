package welvavex.licensing.v1;

/**
 * An interface to the WelvavexLicensing API.
 */
public interface ILicensing {
	/// Queries for the default license.
	/// <returns> Returns information about the license and the status of the query operation.</returns>
	/// <see cref="ILicensing"/>
	public LicenseInfo getDefaultLicense();

	/// Queries for a license to be used with an app.
	/// <param name="applicationId">The app ID to use the license for</param>
	/// <returns> Returns information about the license and the status of the query operation.</returns>
	/// The license can vary depending on the value of applicationId.
	/// <see cref="ILicensing" />
	public LicenseInfo getLicense(String applicationId);

	/// Downloads the license.
	/// <param name="serialNumber">The serial number</param>
	/// <see cref="ILicensing" />
	public boolean downloadLicense(String serialNumber);

	/**
	 * Overload without a serial number; which serial it uses is left to the implementation.
	 */
	public boolean downloadLicense();

	/// Adds a license for a product.
	/// <param name="appId">Unique ID to identify to which product this license belongs to.</param>
	/// <param name="friendlyName">Friendly name</param>
	/// <param name="encryptedLicenseString">The encrypted license string.</param>
	/// <param name="serialNumber">The serial number</param>
	/// <returns> true if the license could be added, false otherwise.</returns>
	public boolean addProductLicense(String appId, String friendlyName, String encryptedLicenseString, String serialNumber);

	/// Queries the device serial number in order to bind the license
	public SerialInfo getSerialNumber();
}
