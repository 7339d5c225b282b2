/*
 * Listener notified with a SurveyStateChangedEvent each time the survey state changes.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface ISurveyStateListener {

	void onSurveyStateChanged(SurveyStateChangedEvent args);
}
