/*
 * Wraps a native radio channel record, with a float frequency and an enum property, accessed
 * through CHC_ReceiverJNI by address. CHC_RadioChannelArray creates non-owning instances, and the
 * public constructor creates an owning one.
 */
package com.velviro.gnss.sdk;

public class CHC_RadioChannel {
   private transient long swigCPtr;
   protected transient boolean swigCMemOwn;

   /**
    * CHC_RadioChannelArray calls this with cMemoryOwn false, because its elements are released
    * through that array's own deleter.
    */
   protected CHC_RadioChannel(long cPtr, boolean cMemoryOwn) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
   }

   protected static long getCPtr(CHC_RadioChannel obj) {
      return obj == null ? 0L : obj.swigCPtr;
   }

   @SuppressWarnings("deprecation")
protected void finalize() {
      this.delete();
   }

   @SuppressWarnings("deprecation")
public synchronized void delete() {
      // The zero check makes repeated delete calls harmless.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            CHC_ReceiverJNI.delete_CHC_RadioChannel(this.swigCPtr);
         }

         this.swigCPtr = 0L;
      }

   }

   public void setChannelFrq(float value) {
      CHC_ReceiverJNI.CHC_RadioChannel_channelFrq_set(this.swigCPtr, this, value);
   }

   public float getChannelFrq() {
      return CHC_ReceiverJNI.CHC_RadioChannel_channelFrq_get(this.swigCPtr, this);
   }

   public void setPropty(CHC_RADIO_CHANNEL_PROPERTY value) {
      // A null argument throws NullPointerException from swigValue before the native call.
      CHC_ReceiverJNI.CHC_RadioChannel_propty_set(this.swigCPtr, this, value.swigValue());
   }

   public CHC_RADIO_CHANNEL_PROPERTY getPropty() {
      return CHC_RADIO_CHANNEL_PROPERTY.swigToEnum(CHC_ReceiverJNI.CHC_RadioChannel_propty_get(this.swigCPtr, this));
   }

   public CHC_RadioChannel() {
      this(CHC_ReceiverJNI.new_CHC_RadioChannel(), true);
   }
}
