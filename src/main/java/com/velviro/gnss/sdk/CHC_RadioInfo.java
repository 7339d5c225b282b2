/*
 * Wraps a native radio-info record by address and exposes each field through CHC_ReceiverJNI. The
 * fields are scalar settings beside matching list fields for power, stepper and baudrate, protocol
 * values, frequency bounds, an operation value and a nested advanced-property record. Nothing is
 * cached in Java; each getter asks native code again, so a value read earlier can change after a
 * set. The public constructor allocates an owned record, which delete frees at most once.
 * getSatelProperty returns a non-owning view of the nested record.
 */
package com.velviro.gnss.sdk;

public class CHC_RadioInfo {
   /**
    * Native address of the record; zero after delete.
    */
   private transient long swigCPtr;
   /**
    * Decides whether delete frees the record; it is true for the public constructor.
    */
   protected transient boolean swigCMemOwn;

   /**
    * Adopts an existing native record. The caller chooses whether this wrapper frees it.
    */
   protected CHC_RadioInfo(long cPtr, boolean cMemoryOwn) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
   }

   /**
    * Gives other wrappers this record's address. A null wrapper maps to 0.
    */
   protected static long getCPtr(CHC_RadioInfo obj) {
      return obj == null ? 0L : obj.swigCPtr;
   }

   @SuppressWarnings("deprecation")
protected void finalize() {
      this.delete();
   }

   @SuppressWarnings("deprecation")
public synchronized void delete() {
      // Synchronized and guarded by the zero check, so an explicit call and finalize cannot both
      // free the record.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            CHC_ReceiverJNI.delete_CHC_RadioInfo(this.swigCPtr);
         }

         this.swigCPtr = 0L;
      }

   }

   public void setId(long value) {
      CHC_ReceiverJNI.CHC_RadioInfo_id_set(this.swigCPtr, this, value);
   }

   public long getId() {
      return CHC_ReceiverJNI.CHC_RadioInfo_id_get(this.swigCPtr, this);
   }

   public void setProtocol(CHC_RADIO_PROTOCOL value) {
      // Stores the protocol constant's swig integer. A null argument throws NullPointerException.
      CHC_ReceiverJNI.CHC_RadioInfo_protocol_set(this.swigCPtr, this, value.swigValue());
   }

   public CHC_RADIO_PROTOCOL getProtocol() {
      // swigToEnum maps the stored integer back to a protocol constant.
      return CHC_RADIO_PROTOCOL.swigToEnum(CHC_ReceiverJNI.CHC_RadioInfo_protocol_get(this.swigCPtr, this));
   }

   public void setProtocolList(long value) {
      CHC_ReceiverJNI.CHC_RadioInfo_protocolList_set(this.swigCPtr, this, value);
   }

   public long getProtocolList() {
      return CHC_ReceiverJNI.CHC_RadioInfo_protocolList_get(this.swigCPtr, this);
   }

   /**
    * No Java-side check keeps this value between minFreq and maxFreq; each of the three fields is
    * set on its own.
    */
   public void setFrequency(float value) {
      CHC_ReceiverJNI.CHC_RadioInfo_frequency_set(this.swigCPtr, this, value);
   }

   public float getFrequency() {
      return CHC_ReceiverJNI.CHC_RadioInfo_frequency_get(this.swigCPtr, this);
   }

   public void setMinFreq(float value) {
      CHC_ReceiverJNI.CHC_RadioInfo_minFreq_set(this.swigCPtr, this, value);
   }

   public float getMinFreq() {
      return CHC_ReceiverJNI.CHC_RadioInfo_minFreq_get(this.swigCPtr, this);
   }

   public void setMaxFreq(float value) {
      CHC_ReceiverJNI.CHC_RadioInfo_maxFreq_set(this.swigCPtr, this, value);
   }

   public float getMaxFreq() {
      return CHC_ReceiverJNI.CHC_RadioInfo_maxFreq_get(this.swigCPtr, this);
   }

   public void setPower(long value) {
      CHC_ReceiverJNI.CHC_RadioInfo_power_set(this.swigCPtr, this, value);
   }

   public long getPower() {
      return CHC_ReceiverJNI.CHC_RadioInfo_power_get(this.swigCPtr, this);
   }

   /**
    * No per-element accessor exists, so changing one entry of this list means getting the array,
    * editing it and setting the whole array back. The same holds for the stepper and baudrate
    * lists.
    */
   public void setPowerList(int[] value) {
      CHC_ReceiverJNI.CHC_RadioInfo_powerList_set(this.swigCPtr, this, value);
   }

   public int[] getPowerList() {
      return CHC_ReceiverJNI.CHC_RadioInfo_powerList_get(this.swigCPtr, this);
   }

   public void setStepper(long value) {
      CHC_ReceiverJNI.CHC_RadioInfo_stepper_set(this.swigCPtr, this, value);
   }

   public long getStepper() {
      return CHC_ReceiverJNI.CHC_RadioInfo_stepper_get(this.swigCPtr, this);
   }

   public void setStepperList(int[] value) {
      CHC_ReceiverJNI.CHC_RadioInfo_stepperList_set(this.swigCPtr, this, value);
   }

   public int[] getStepperList() {
      return CHC_ReceiverJNI.CHC_RadioInfo_stepperList_get(this.swigCPtr, this);
   }

   public void setBaudrate(long value) {
      CHC_ReceiverJNI.CHC_RadioInfo_baudrate_set(this.swigCPtr, this, value);
   }

   public long getBaudrate() {
      return CHC_ReceiverJNI.CHC_RadioInfo_baudrate_get(this.swigCPtr, this);
   }

   public void setBaudrateList(int[] value) {
      CHC_ReceiverJNI.CHC_RadioInfo_baudrateList_set(this.swigCPtr, this, value);
   }

   public int[] getBaudrateList() {
      return CHC_ReceiverJNI.CHC_RadioInfo_baudrateList_get(this.swigCPtr, this);
   }

   public void setOperationList(long value) {
      CHC_ReceiverJNI.CHC_RadioInfo_operationList_set(this.swigCPtr, this, value);
   }

   public long getOperationList() {
      return CHC_ReceiverJNI.CHC_RadioInfo_operationList_get(this.swigCPtr, this);
   }

   public void setSatelProperty(CHC_RadioAdvanceProperty value) {
      // Passes the nested record's address and its wrapper, which keeps the wrapper reachable
      // during the call. A null argument becomes address 0.
      CHC_ReceiverJNI.CHC_RadioInfo_satelProperty_set(this.swigCPtr, this, CHC_RadioAdvanceProperty.getCPtr(value), value);
   }

   public CHC_RadioAdvanceProperty getSatelProperty() {
      long cPtr = CHC_ReceiverJNI.CHC_RadioInfo_satelProperty_get(this.swigCPtr, this);
      // A zero address gives null. Otherwise the wrapper does not own the memory, so its delete
      // only clears the address.
      return cPtr == 0L ? null : new CHC_RadioAdvanceProperty(cPtr, false);
   }

   public CHC_RadioInfo() {
      // Allocates a fresh native record and takes ownership, so delete or finalize frees it.
      this(CHC_ReceiverJNI.new_CHC_RadioInfo(), true);
   }
}
