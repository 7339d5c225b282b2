/*
 * Base recorder: notifyParameterChanged calls start when isRecord is true and close otherwise.
 * write sends bytes to mOutputStream only while recording is on and a stream is open.
 */
package com.cyroto.gnssserver.debug;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a data stream to a file while recording is on.
 */
public abstract class DataRecorderBase implements DataRecorder {
    protected FileOutputStream mOutputStream;

    protected abstract FileOutputStream createOutputStream() throws FileNotFoundException;

    protected abstract boolean isRecord();

    @NonNull
    protected abstract String getSuffix();

    /**
     * The body is empty, so turning recording on opens no stream unless a subclass overrides this
     * method.
     */
    protected void start() {
    }

    protected void close() {
        if (mOutputStream != null) {
            try {
                mOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The field is cleared even when close fails, so write stops using the old stream.
            mOutputStream = null;
        }
    }

    @Override
    public void notifyParameterChanged() {
        if (isRecord()) {
            start();
        } else {
            close();
        }
    }

    protected synchronized void write(byte[] data) {
        // Writes are skipped silently when recording is off, no stream is open, or data is null.
        if (!isRecord() || mOutputStream == null || data == null) {
            return;
        }
        try {
            mOutputStream.write(data);
        } catch (IOException e) {
            // Write failures are only printed: the stream stays open and later writes still try.
            e.printStackTrace();
        }
    }
}
