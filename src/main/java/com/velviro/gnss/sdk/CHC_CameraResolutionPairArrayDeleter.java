/*
 * Static helper that frees a whole native resolution-pair array through CHC_ReceiverJNI.
 */
package com.velviro.gnss.sdk;

class CHC_CameraResolutionPairArrayDeleter {

    // Frees the native array.
    public static void Delete(long jarr) {
        CHC_ReceiverJNI.CHC_CameraResolutionPairArrayDeleter_Delete(jarr);
    }

    private void delete() {
    }
}
