/*
 * Hands jarr to CHC_ReceiverJNI for release; do not reuse it after Delete.
 */
package com.velviro.gnss.sdk;

class CHC_SatelliteInfoArrayDeleter {

    // Frees the native array.
    public static void Delete(long jarr) {
        CHC_ReceiverJNI.CHC_SatelliteInfoArrayDeleter_Delete(jarr);
    }
}
