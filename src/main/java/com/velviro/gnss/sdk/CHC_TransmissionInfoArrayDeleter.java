/*
 * Releases a native transmission info array by address; jarr is invalid afterwards.
 */
package com.velviro.gnss.sdk;

class CHC_TransmissionInfoArrayDeleter {

    // Frees the native array.
    public static void Delete(long jarr) {
        CHC_ReceiverJNI.CHC_TransmissionInfoArrayDeleter_Delete(jarr);
    }
}
