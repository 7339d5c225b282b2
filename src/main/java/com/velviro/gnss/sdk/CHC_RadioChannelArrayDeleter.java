/*
 * Releases a native radio channel array by address; jarr must not be used afterwards.
 */
package com.velviro.gnss.sdk;

class CHC_RadioChannelArrayDeleter {

    // Frees the native array.
    public static void Delete(long jarr) {
        CHC_ReceiverJNI.CHC_RadioChannelArrayDeleter_Delete(jarr);
    }
}
