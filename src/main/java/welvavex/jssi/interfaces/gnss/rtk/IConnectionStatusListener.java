/*
 * Callback that receives each ConnectionStatusUpdate; the TCP and hub correction source settings
 * register it.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface IConnectionStatusListener {
   void onConnectionaStatusChange(ConnectionStatusUpdate update);
}
