/*
 * Callback interface receiving a connection state as an int.
 */
package com.prirara.rcnn.sdk;

public interface OnConnectionStateChangeListener {

    //连接状态改变回调
   void stateChange(int state);
}
