/*
 * Wraps a native channel-inspection record holding a channel id, a double frequency, a float db
 * reading and an enum status. Each field is read or written through CHC_ReceiverJNI on every call.
 * The public constructor makes owning instances. CHC_RadioChannelInspectArray wraps its elements
 * without ownership, so their delete never frees native memory.
 */
package com.velviro.gnss.sdk;

public class CHC_RadioChannelInspect {
   /**
    * Native address; accessors pass it on every call, including zero after delete.
    */
   private transient long swigCPtr;
   /**
    * True only for wrappers made by the public constructor or adopted with ownership.
    */
   protected transient boolean swigCMemOwn;

   protected CHC_RadioChannelInspect(long cPtr, boolean cMemoryOwn) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
   }

   protected static long getCPtr(CHC_RadioChannelInspect obj) {
      return obj == null ? 0L : obj.swigCPtr;
   }

   @SuppressWarnings("deprecation")
protected void finalize() {
      this.delete();
   }

   @SuppressWarnings("deprecation")
public synchronized void delete() {
      // Ownership is dropped before the native free, so a repeated delete, for example from
      // finalize after an explicit call, skips it.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            CHC_ReceiverJNI.delete_CHC_RadioChannelInspect(this.swigCPtr);
         }

         this.swigCPtr = 0L;
      }

   }

   public void setChannelID(short value) {
      CHC_ReceiverJNI.CHC_RadioChannelInspect_channelID_set(this.swigCPtr, this, value);
   }

   public short getChannelID() {
      return CHC_ReceiverJNI.CHC_RadioChannelInspect_channelID_get(this.swigCPtr, this);
   }

   public void setChannelFrq(double value) {
      CHC_ReceiverJNI.CHC_RadioChannelInspect_channelFrq_set(this.swigCPtr, this, value);
   }

   public double getChannelFrq() {
      return CHC_ReceiverJNI.CHC_RadioChannelInspect_channelFrq_get(this.swigCPtr, this);
   }

   public void setDb(float value) {
      CHC_ReceiverJNI.CHC_RadioChannelInspect_db_set(this.swigCPtr, this, value);
   }

   public float getDb() {
      return CHC_ReceiverJNI.CHC_RadioChannelInspect_db_get(this.swigCPtr, this);
   }

   /**
    * Converts the status to its swig integer. A null status throws NullPointerException before
    * reaching native code.
    */
   public void setStatus(CHC_RADIO_CHANNEL_INSPECT_STATUS value) {
      CHC_ReceiverJNI.CHC_RadioChannelInspect_status_set(this.swigCPtr, this, value.swigValue());
   }

   public CHC_RADIO_CHANNEL_INSPECT_STATUS getStatus() {
      // swigToEnum turns the stored integer back into a status constant.
      return CHC_RADIO_CHANNEL_INSPECT_STATUS.swigToEnum(CHC_ReceiverJNI.CHC_RadioChannelInspect_status_get(this.swigCPtr, this));
   }

   public CHC_RadioChannelInspect() {
      this(CHC_ReceiverJNI.new_CHC_RadioChannelInspect(), true);
   }
}
