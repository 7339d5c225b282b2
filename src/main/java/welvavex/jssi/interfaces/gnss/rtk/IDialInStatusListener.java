/*
 * Callback that receives each DialInStatusUpdate; the GSM base correction settings register it.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface IDialInStatusListener {
   void onDialInStatusChanged(DialInStatusUpdate update);
}
