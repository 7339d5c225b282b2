/*
 * RTX-based correction source with four boolean switches: local settings, SBAS, survey monitor and
 * RTX fallback. It also registers connection status listeners.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface ICorrectionDataSourceWelvavexHubSettings extends ICorrectionDataSourceRTXSettings {
   boolean getUseLocalSettings();

   void setUseLocalSettings(boolean useLocalSettings);

   boolean getUseSBAS();

   void setUseSBAS(boolean useSBAS);

   boolean getUseSurveyMonitor();

   void setUseSurveyMonitor(boolean useSurveyMonitor);

   boolean getUseRTXFallBack();

   void setUseRTXFallBack(boolean useRTXFallBack);

   /**
    * These signatures match those in ICorrectionDataSourceTCPSettings, so a class that implements
    * both interfaces needs only one pair of listener methods.
    */
   void addConnectionsStatusListener(IConnectionStatusListener listener);

   void removeConnectionsStatusListener(IConnectionStatusListener listener);
}
