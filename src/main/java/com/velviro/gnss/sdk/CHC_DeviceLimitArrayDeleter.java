/*
 * Forwards a native array pointer to the JNI routine that releases it, and holds no state of its
 * own.
 */
package com.velviro.gnss.sdk;

class CHC_DeviceLimitArrayDeleter {
  public static void Delete(long agrv1) {
    CHC_ReceiverJNI.CHC_DeviceLimitArrayDeleter_Delete(agrv1);
  }

  private void delete() { }
}
