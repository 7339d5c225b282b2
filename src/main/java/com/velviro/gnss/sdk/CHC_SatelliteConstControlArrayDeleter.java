/*
 * Frees a native satellite constellation control array; jarr must not be used afterwards.
 */
package com.velviro.gnss.sdk;

class CHC_SatelliteConstControlArrayDeleter {

    // Frees the native array.
    public static void Delete(long jarr) {
        CHC_ReceiverJNI.CHC_SatelliteConstControlArrayDeleter_Delete(jarr);
    }
}
