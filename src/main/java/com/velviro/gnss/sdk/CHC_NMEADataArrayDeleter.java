/*
 * A static helper that hands a native array address to its JNI delete call.
 */
package com.velviro.gnss.sdk;

class CHC_NMEADataArrayDeleter {

    // Frees the native array.
    public static void Delete(long jarr) {
        CHC_ReceiverJNI.CHC_NMEADataArrayDeleter_Delete(jarr);
    }
}
