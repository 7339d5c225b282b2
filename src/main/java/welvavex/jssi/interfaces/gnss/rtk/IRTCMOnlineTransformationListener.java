/*
 * Listener with two callbacks, each taking its own event type: one for datum RTCM grid residual
 * updates and one for datum RTCM parameter updates.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface IRTCMOnlineTransformationListener {

	void onDatumRtcmGridResidualsUpdate(DatumRtcmGridResidualsUpdateEvent args);

	void onDatumRtcmParametersUpdate(DatumRtcmParametersUpdateEvent args);
}
