/*
 * Singleton recorder that passes the receiver's raw bytes to the base recorder and names its files
 * with SUFFIX.
 */
package com.cyroto.gnssserver.channel.record;

import androidx.annotation.NonNull;

import com.cyroto.gnssserver.sdk.databack.record.BaseObserveDataRecorder;

/**
 * Records the receiver's raw stream while observation recording is on.
 */
public class DataRecorder extends BaseObserveDataRecorder {
    public static final String SUFFIX = "-GT.raw";
    private static final DataRecorder sInstance = new DataRecorder();

    public static DataRecorder getInstance() {
        return sInstance;
    }

    public void record(byte[] data) {
        if (isRecord()) {
            // Sets the inherited mIsReceivedData flag before writing. Bytes that arrive while
            // recording is off neither set the flag nor get written.
            mIsReceivedData = true;
            writeData(data);
        }
    }

    @Override
    @NonNull
    protected String getSuffix() {
        return SUFFIX;
    }
}
