/*
 * Wraps a native radio advanced-property record by address and exposes its fields through
 * CHC_ReceiverJNI. Array fields travel as whole Java arrays, and enum fields travel as their swig
 * integer values. The call-sign field is a nested native record. The public constructor allocates
 * an owned record, and delete frees it at most once, whether called directly or from finalize. A
 * call-sign wrapper obtained here never owns its memory.
 */
package com.velviro.gnss.sdk;

public class CHC_RadioAdvanceProperty {
   /**
    * Native address of the record; zero after delete.
    */
   private transient long swigCPtr;
   /**
    * Decides whether delete frees the record. It is false for wrappers made over memory held by
    * another record, such as the one CHC_RadioInfo.getSatelProperty returns.
    */
   protected transient boolean swigCMemOwn;

   protected CHC_RadioAdvanceProperty(long cPtr, boolean cMemoryOwn) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
   }

   protected static long getCPtr(CHC_RadioAdvanceProperty obj) {
      return obj == null ? 0L : obj.swigCPtr;
   }

   @SuppressWarnings("deprecation")
protected void finalize() {
      this.delete();
   }

   @SuppressWarnings("deprecation")
public synchronized void delete() {
      // A zero address means the record was already deleted, so a second call does nothing.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            CHC_ReceiverJNI.delete_CHC_RadioAdvanceProperty(this.swigCPtr);
         }

         this.swigCPtr = 0L;
      }

   }

   /**
    * No per-element accessor exists, so changing one entry means getting the array, editing it and
    * setting the whole array back.
    */
   public void setSupported(byte[] value) {
      CHC_ReceiverJNI.CHC_RadioAdvanceProperty_supported_set(this.swigCPtr, this, value);
   }

   public byte[] getSupported() {
      return CHC_ReceiverJNI.CHC_RadioAdvanceProperty_supported_get(this.swigCPtr, this);
   }

   public void setProtocol(int[] value) {
      CHC_ReceiverJNI.CHC_RadioAdvanceProperty_protocol_set(this.swigCPtr, this, value);
   }

   public int[] getProtocol() {
      return CHC_ReceiverJNI.CHC_RadioAdvanceProperty_protocol_get(this.swigCPtr, this);
   }

   public void setBaudrate(long[] value) {
      CHC_ReceiverJNI.CHC_RadioAdvanceProperty_baudrate_set(this.swigCPtr, this, value);
   }

   public long[] getBaudrate() {
      return CHC_ReceiverJNI.CHC_RadioAdvanceProperty_baudrate_get(this.swigCPtr, this);
   }

   public void setStepper(long[] value) {
      CHC_ReceiverJNI.CHC_RadioAdvanceProperty_stepper_set(this.swigCPtr, this, value);
   }

   public long[] getStepper() {
      return CHC_ReceiverJNI.CHC_RadioAdvanceProperty_stepper_get(this.swigCPtr, this);
   }

   /**
    * swigValue turns the constant into its stored integer. A null argument throws
    * NullPointerException before any native call.
    */
   public void setSensitivity(CHC_RADIO_SENSITIVITY value) {
      CHC_ReceiverJNI.CHC_RadioAdvanceProperty_sensitivity_set(this.swigCPtr, this, value.swigValue());
   }

   public CHC_RADIO_SENSITIVITY getSensitivity() {
      // The stored integer is mapped back to a constant by swigToEnum.
      return CHC_RADIO_SENSITIVITY.swigToEnum(CHC_ReceiverJNI.CHC_RadioAdvanceProperty_sensitivity_get(this.swigCPtr, this));
   }

   public void setFecEnable(short value) {
      CHC_ReceiverJNI.CHC_RadioAdvanceProperty_fecEnable_set(this.swigCPtr, this, value);
   }

   public short getFecEnable() {
      return CHC_ReceiverJNI.CHC_RadioAdvanceProperty_fecEnable_get(this.swigCPtr, this);
   }

   public void setFecSupport(byte[] value) {
      CHC_ReceiverJNI.CHC_RadioAdvanceProperty_fecSupport_set(this.swigCPtr, this, value);
   }

   public byte[] getFecSupport() {
      return CHC_ReceiverJNI.CHC_RadioAdvanceProperty_fecSupport_get(this.swigCPtr, this);
   }

   public void setCallsign(CHC_RadioCallSign value) {
      // Passes the nested record's address along with the wrapper, which keeps the wrapper
      // reachable during the call. A null argument becomes address 0.
      CHC_ReceiverJNI.CHC_RadioAdvanceProperty_callsign_set(this.swigCPtr, this, CHC_RadioCallSign.getCPtr(value), value);
   }

   public CHC_RadioCallSign getCallsign() {
      long cPtr = CHC_ReceiverJNI.CHC_RadioAdvanceProperty_callsign_get(this.swigCPtr, this);
      // A zero address yields null. Otherwise the wrapper is built without ownership, so deleting
      // it never frees the field's memory.
      return cPtr == 0L ? null : new CHC_RadioCallSign(cPtr, false);
   }

   public CHC_RadioAdvanceProperty() {
      this(CHC_ReceiverJNI.new_CHC_RadioAdvanceProperty(), true);
   }
}
