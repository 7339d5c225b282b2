/*
 * Connection states whose ordinals travel in parcels, so the constant order must stay fixed.
 */
package com.cyroto.gnssserver.gnss.data.pipeline;

public enum  PipelineDetectorConnectStatus {
    UN_CONNECTED,
    CONNECTING,
    CONNECT_SUCCESED,
    CONNECT_FAILE,
    CONNECT_LOSE,
    DISCONNECT;
}
