/*
 * Wraps a native channel record with a double-precision frequency and an enum property, read and
 * written through CHC_ReceiverJNI by address. The public constructor owns a fresh record.
 * CHC_RadioChannelExArray builds non-owning wrappers over its own block.
 */
package com.velviro.gnss.sdk;

public class CHC_RadioChannelEx {
   private transient long swigCPtr;
   protected transient boolean swigCMemOwn;

   /**
    * The array class passes false here, so delete on its elements only clears the address.
    */
   protected CHC_RadioChannelEx(long cPtr, boolean cMemoryOwn) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
   }

   protected static long getCPtr(CHC_RadioChannelEx obj) {
      return obj == null ? 0L : obj.swigCPtr;
   }

   @SuppressWarnings("deprecation")
protected void finalize() {
      this.delete();
   }

   @SuppressWarnings("deprecation")
public synchronized void delete() {
      // An owning wrapper frees the record once; after that the address stays zero.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            CHC_ReceiverJNI.delete_CHC_RadioChannelEx(this.swigCPtr);
         }

         this.swigCPtr = 0L;
      }

   }

   public void setChannelFrq(double value) {
      CHC_ReceiverJNI.CHC_RadioChannelEx_channelFrq_set(this.swigCPtr, this, value);
   }

   public double getChannelFrq() {
      return CHC_ReceiverJNI.CHC_RadioChannelEx_channelFrq_get(this.swigCPtr, this);
   }

   public void setPropty(CHC_RADIO_CHANNEL_PROPERTY value) {
      // swigValue supplies the integer stored natively. A null argument throws
      // NullPointerException.
      CHC_ReceiverJNI.CHC_RadioChannelEx_propty_set(this.swigCPtr, this, value.swigValue());
   }

   public CHC_RADIO_CHANNEL_PROPERTY getPropty() {
      return CHC_RADIO_CHANNEL_PROPERTY.swigToEnum(CHC_ReceiverJNI.CHC_RadioChannelEx_propty_get(this.swigCPtr, this));
   }

   public CHC_RadioChannelEx() {
      this(CHC_ReceiverJNI.new_CHC_RadioChannelEx(), true);
   }
}
