/*
 * Passes jarr to CHC_ReceiverJNI to free; the address is invalid after Delete.
 */
package com.velviro.gnss.sdk;

class CHC_RadioChannelExArrayDeleter {

    // Frees the native array.
    public static void Delete(long jarr) {
        CHC_ReceiverJNI.CHC_RadioChannelExArrayDeleter_Delete(jarr);
    }
}
