/*
 * Static helper that frees a whole native device-info array through CHC_ReceiverJNI.
 */
package com.velviro.gnss.sdk;

class CHC_CameraDeviceInfoArrayDeleter {

    // Frees the native array.
    public static void Delete(long jarr) {
        CHC_ReceiverJNI.CHC_CameraDeviceInfoArrayDeleter_Delete(jarr);
    }

    private void delete() {
    }
}
