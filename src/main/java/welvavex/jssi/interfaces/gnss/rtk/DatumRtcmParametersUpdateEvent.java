/*
 * Wraps one IDatumRtcmParameters for delivery. It does not extend EventObject, so it has no source
 * object.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public class DatumRtcmParametersUpdateEvent {
   private IDatumRtcmParameters datumRtcmParameters;

   public DatumRtcmParametersUpdateEvent(IDatumRtcmParameters datumRtcmParameters) {
      this.datumRtcmParameters = datumRtcmParameters;
   }

   public IDatumRtcmParameters getDatumRTCMParameters() {
      return this.datumRtcmParameters;
   }
}
