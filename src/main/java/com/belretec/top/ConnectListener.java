/*
 * Declares callbacks for connection status, disconnection, send state and Bluetooth state.
 * CommanderStatus lists three command outcome values.
 */
package com.belretec.top;

import com.belretec.blue.BlueState;
import com.belretec.blue.SendDataState;

public abstract class ConnectListener {

    public abstract void OnConnectStatusCallBack(boolean connected);
    public enum CommanderStatus{SUCCESS,FAIL,STATE}
    public abstract void OnDisConnectCallBack();
    public abstract void OnSendStatusCallBack(SendDataState sendDataState);
    public abstract void OnBlueStatusCallBack(BlueState blueState);
}
