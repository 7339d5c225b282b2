/*
 * Lets settings code tell a recorder to check again whether it should be recording.
 */
package com.cyroto.gnssserver.debug;

/**
 * A recorder that starts or stops when the record settings change.
 */
public interface DataRecorder {
    void notifyParameterChanged();
}
