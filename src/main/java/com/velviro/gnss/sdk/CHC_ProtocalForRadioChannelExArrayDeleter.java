/*
 * Frees a native array handle by forwarding it to CHC_ReceiverJNI.
 */
package com.velviro.gnss.sdk;

class CHC_ProtocalForRadioChannelExArrayDeleter {

  public static void Delete(long ptr) {
    CHC_ReceiverJNI.CHC_ProtocalForRadioChannelExArrayDeleter_Delete(ptr);
  }
  
  private void delete() {
  }
  
}
