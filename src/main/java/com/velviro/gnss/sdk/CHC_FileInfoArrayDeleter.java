/*
 * Forwards a native array address to its JNI release function.
 */
package com.velviro.gnss.sdk;

class CHC_FileInfoArrayDeleter {
  public static void Delete(long cPtr) {
    CHC_ReceiverJNI.CHC_FileInfoArrayDeleter_Delete(cPtr);
  }

  private void delete() {
  }
}
