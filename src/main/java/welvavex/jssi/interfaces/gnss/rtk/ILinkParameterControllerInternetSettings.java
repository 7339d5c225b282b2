/*
 * Link settings that only accept an ITCPCommunicator; there is no getter for it.
 */
package welvavex.jssi.interfaces.gnss.rtk;

import welvavex.jssi.connection.ITCPCommunicator;

public interface ILinkParameterControllerInternetSettings extends ILinkParameter {
   void setCommunicator(ITCPCommunicator communicator);
}
