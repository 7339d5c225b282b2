/*
 * NTRIP correction source over TCP with a choice of data format. It adds mount point, user and
 * password strings, plus one mount-point request callback that is set, and later removed without
 * passing an argument.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface ICorrectionDataSourceNTRIPSettings extends ICorrectionDataSourceAdvanced, ICorrectionDataSourceTCPSettings {
   String getMountPoint();

   void setMountPoint(String mountPoint);

   String getUser();

   void setUser(String user);

   String getPassword();

   void setPassword(String password);

   void setMountPointRequestCallback(IMountPointRequestCallback callback);

   void removeMountPointRequestCallback();
}
