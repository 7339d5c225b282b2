/*
 * Adds no members; it is the parent type of the via-IP and hub RTX correction source settings.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface ICorrectionDataSourceRTXSettings extends ICorrectionDataSource {
}
