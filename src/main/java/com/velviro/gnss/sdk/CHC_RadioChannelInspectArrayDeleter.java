/*
 * Frees one native inspect array through CHC_ReceiverJNI; never reuse jarr afterwards.
 */
package com.velviro.gnss.sdk;

class CHC_RadioChannelInspectArrayDeleter {

    // Frees the native array.
    public static void Delete(long jarr) {
        CHC_ReceiverJNI.CHC_RadioChannelInspectArrayDeleter_Delete(jarr);
    }
}
