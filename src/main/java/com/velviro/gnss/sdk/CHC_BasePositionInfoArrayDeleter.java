package com.velviro.gnss.sdk;

class CHC_BasePositionInfoArrayDeleter {

    // Frees the native array.
    public static void Delete(long jarr) {
        CHC_ReceiverJNI.CHC_BasePositionInfoArrayDeleter_Delete(jarr);
    }
}
