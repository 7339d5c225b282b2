/*
 * RTX correction over TCP that selects one RTXDataStream from a listed set of supported streams.
 */
package welvavex.jssi.interfaces.gnss.rtk;

import java.util.Collection;

public interface ICorrectionDataSourceRTXViaIpSettings extends ICorrectionDataSourceRTXSettings, ICorrectionDataSourceTCPSettings {
   Collection<RTXDataStream> listSupportedRTXDataStreams();

   RTXDataStream getStream();

   void setStream(RTXDataStream stream);
}
