/*
 * Wraps a native call-sign record, holding message text, an enable flag and an interval, by
 * address. Each field is read or written through CHC_ReceiverJNI on every call. Instances come
 * either from the public constructor, which owns a fresh record, or from
 * CHC_RadioAdvanceProperty.getCallsign, which yields a non-owning view.
 */
package com.velviro.gnss.sdk;

public class CHC_RadioCallSign {
   private transient long swigCPtr;
   protected transient boolean swigCMemOwn;

   /**
    * cMemoryOwn decides whether delete frees the record; getCallsign passes false.
    */
   protected CHC_RadioCallSign(long cPtr, boolean cMemoryOwn) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
   }

   protected static long getCPtr(CHC_RadioCallSign obj) {
      return obj == null ? 0L : obj.swigCPtr;
   }

   @SuppressWarnings("deprecation")
protected void finalize() {
      this.delete();
   }

   @SuppressWarnings("deprecation")
public synchronized void delete() {
      // Only an owning wrapper triggers the native delete. In both cases the address is zeroed, so
      // later calls skip it.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            CHC_ReceiverJNI.delete_CHC_RadioCallSign(this.swigCPtr);
         }

         this.swigCPtr = 0L;
      }

   }

   public void setMessage(String value) {
      CHC_ReceiverJNI.CHC_RadioCallSign_message_set(this.swigCPtr, this, value);
   }

   public String getMessage() {
      return CHC_ReceiverJNI.CHC_RadioCallSign_message_get(this.swigCPtr, this);
   }

   public void setEnable(short value) {
      CHC_ReceiverJNI.CHC_RadioCallSign_enable_set(this.swigCPtr, this, value);
   }

   public short getEnable() {
      return CHC_ReceiverJNI.CHC_RadioCallSign_enable_get(this.swigCPtr, this);
   }

   public void setInterval(long value) {
      CHC_ReceiverJNI.CHC_RadioCallSign_interval_set(this.swigCPtr, this, value);
   }

   public long getInterval() {
      return CHC_ReceiverJNI.CHC_RadioCallSign_interval_get(this.swigCPtr, this);
   }

   /**
    * Allocates a fresh native record and takes ownership of it.
    */
   public CHC_RadioCallSign() {
      this(CHC_ReceiverJNI.new_CHC_RadioCallSign(), true);
   }
}
