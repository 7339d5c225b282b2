/*
 * Adds no members to the shared GSM dial settings.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface ICorrectionDataSourceGSMInternalSettings extends ICorrectionDataSourceGSMBaseSettings {
}
