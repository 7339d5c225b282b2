/*
 * Adds no members; it is a correction source offering only data-format selection.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface ICorrectionDataSourceExternalCorrectionDataSettings extends ICorrectionDataSourceAdvanced {
}
