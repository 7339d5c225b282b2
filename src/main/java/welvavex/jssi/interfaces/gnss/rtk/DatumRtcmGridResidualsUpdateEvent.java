/*
 * Wraps one IDatumRtcmGridResiduals for delivery. Unlike EventObject-based events, it carries no
 * source object.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public class DatumRtcmGridResidualsUpdateEvent {
   private IDatumRtcmGridResiduals datumRTCMGridResiduals;

   public DatumRtcmGridResidualsUpdateEvent(IDatumRtcmGridResiduals datumRTCMGridResiduals) {
      this.datumRTCMGridResiduals = datumRTCMGridResiduals;
   }

   public IDatumRtcmGridResiduals getDatumRTCMGridResiduals() {
      return this.datumRTCMGridResiduals;
   }
}
