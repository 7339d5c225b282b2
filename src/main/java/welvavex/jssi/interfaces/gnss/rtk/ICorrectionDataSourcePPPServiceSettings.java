/*
 * Correction source named by one service name string.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface ICorrectionDataSourcePPPServiceSettings extends ICorrectionDataSource {
   String getName();

   void setName(String name);
}
