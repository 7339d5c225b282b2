/*
 * Event that pairs a start or stop flag with the DiffDataInfo to log in with. The constructor
 * accepts null info, so listeners must handle null when stopping.
 */
package com.cyroto.gnssserver.event;

import com.cyroto.gnssserver.data.DiffDataInfo;

/**
 * Starts (with the source to log in to) or stops the correction stream.
 */
public class CorsConnectEvent {
    private final boolean mConnect;
    private final DiffDataInfo mDiffDataInfo;

    public CorsConnectEvent(boolean connect, DiffDataInfo diffDataInfo) {
        mConnect = connect;
        mDiffDataInfo = diffDataInfo;
    }

    public boolean isConnect() {
        return mConnect;
    }

    public DiffDataInfo getDiffDataInfo() {
        return mDiffDataInfo;
    }
}
