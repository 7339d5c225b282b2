/*
 * Root correction data source type; every settings subtype reports its CorrectionDataSourceType.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface ICorrectionDataSource {
   CorrectionDataSourceType getType();
}
