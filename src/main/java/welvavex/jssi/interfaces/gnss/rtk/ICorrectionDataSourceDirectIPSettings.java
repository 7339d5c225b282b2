/*
 * Adds no members; it joins data-format selection with the TCP server address, port and connection
 * listeners.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface ICorrectionDataSourceDirectIPSettings extends ICorrectionDataSourceAdvanced, ICorrectionDataSourceTCPSettings {
}
