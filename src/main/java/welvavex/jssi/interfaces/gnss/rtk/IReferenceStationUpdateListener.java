/*
 * Listener called with a ReferenceStationUpdateEvent each time a reference station update is
 * delivered.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface IReferenceStationUpdateListener {

	void onReferenceStationUpdate(ReferenceStationUpdateEvent args);
}
