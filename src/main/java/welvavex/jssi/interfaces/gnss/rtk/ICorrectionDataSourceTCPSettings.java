/*
 * Correction source reached over TCP. It holds a server address string and an integer port, and it
 * manages IConnectionStatusListener registrations for ConnectionStatusUpdate events.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface ICorrectionDataSourceTCPSettings extends ICorrectionDataSource {
   String getServerAddress();

   void setServerAddress(String serverAddress);

   int getServerPort();

   void setServerPort(int serverPort);

   void addConnectionsStatusListener(IConnectionStatusListener listener);

   void removeConnectionsStatusListener(IConnectionStatusListener listener);
}
