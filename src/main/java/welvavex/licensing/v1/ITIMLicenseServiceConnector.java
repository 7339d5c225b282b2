package welvavex.licensing.v1;

// Interface exposed for features.
//
public interface ITIMLicenseServiceConnector
{
    /// Queries for the encrypted license string.
    /// <returns>Returns the string</returns>
    String getLicenseString();

    /// Retrieves the identifier of the currently connected device.
    /// <returns>Returns the string</returns>
    String getDeviceIdentifier();

    /// Get an object containing the encrypted license and status
    /// <returns>The LicenseInfo containing the string and status</returns>
    LicenseInfo getLicenseInfo();
}
