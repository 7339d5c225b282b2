/*
 * Adds no members; it is the shared parent of the base and rover radio correction settings.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface ICorrectionDataSourceRadioSettings extends ICorrectionDataSourceAdvanced {
}
