/*
 * Declares queries for license groups, user names, device identifiers, correction settings,
 * modification dates, license strings and geoid files, most keyed by an application id with a
 * license string or serial number; only some declare RemoteException.
 */
package welvavex.jssi.drivermanagement.impl;

import android.os.RemoteException;

import java.util.Date;

import welvavex.licensing.v2.ILicenseGroup;

public interface ITMMLicenseServiceConnector {
    ILicenseGroup getLicenseGroup(String appId, String licenseString) throws RemoteException;

    String getUserName(String appId, String licenseString);

    String getDeviceIdentifier() throws RemoteException;

    /**
     * Returns the int handle that getGeoidFileSize, getGeoidFileChecksum, getGeoidFileData and
     * closeGeoidFile take as fileHandle.
     */
    int openGeoidFile(String appId, String licenseString, String geoidFileId);

    void closeGeoidFile(int fileHandle) throws RemoteException;

    byte[] getGeoidFileData(int fileHandle, int size, long offset);

    long getGeoidFileSize(int fileHandle);

    byte[] getGeoidFileChecksum(int fileHandle);

    String getCorrectionSettings(String appId, String licenseString) throws RemoteException;

    Date getLastModified(String appId, String licenseString) throws RemoteException;

    String getLicenseString(String applicationId, String serialNumber);

    boolean isAppKnown(String appId, String serialNumber, String isvDomain);

    boolean downloadLicense(String applicationId, String serialNumber);
}
