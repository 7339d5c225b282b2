/*
 * Callback that receives a MountPointRequestedEvent and returns the chosen mount point as a
 * string.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface IMountPointRequestCallback {

	String selectMountPoint(MountPointRequestedEvent args);
}
