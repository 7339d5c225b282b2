/*
 * Correction source whose CorrectionDataFormat can be listed from the supported set, read and set.
 */
package welvavex.jssi.interfaces.gnss.rtk;

import java.util.Collection;

public interface ICorrectionDataSourceAdvanced extends ICorrectionDataSource {
   Collection<CorrectionDataFormat> listSupportedCorrectionDataFormats();

   CorrectionDataFormat getDataFormat();

   void setDataFormat(CorrectionDataFormat dataFormat);
}
