/*
 * Callback invoked with a CorrectionDataReceivedEvent that holds a received byte count.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface ICorrectionDataReceivedListener {
   void onDataReceived(CorrectionDataReceivedEvent event);
}
