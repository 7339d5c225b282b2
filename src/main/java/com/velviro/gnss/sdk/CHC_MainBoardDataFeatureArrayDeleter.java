/*
 * A static helper that passes a native array address to its JNI delete call.
 */
package com.velviro.gnss.sdk;

class CHC_MainBoardDataFeatureArrayDeleter {

    // Frees the native array.
    public static void Delete(long jarr) {
        CHC_ReceiverJNI.CHC_MainBoardDataFeatureArrayDeleter_Delete(jarr);
    }
}
