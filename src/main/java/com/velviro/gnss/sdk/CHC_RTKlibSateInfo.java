/*
 * Wraps one native satellite-info record by its address and reads or writes its seven
 * per-constellation fields through static CHC_ReceiverJNI calls. Nothing is cached in Java, so
 * every accessor goes to native memory. The public constructor allocates a new record that this
 * wrapper owns. The protected constructor adopts an existing address, with or without ownership.
 * delete, called directly or from finalize, frees owned memory at most once and then leaves the
 * address at zero.
 */
package com.velviro.gnss.sdk;

import java.math.BigInteger;

public class CHC_RTKlibSateInfo {
   /**
    * Native address of the record. It becomes zero after delete, and accessors then hand zero to
    * native code.
    */
   private transient long swigCPtr;
   /**
    * True only while this wrapper must free the record. It is cleared before the native delete, so
    * a repeated call cannot free twice.
    */
   protected transient boolean swigCMemOwn;

   protected CHC_RTKlibSateInfo(long cPtr, boolean cMemoryOwn) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
   }

   /**
    * Lets other wrappers pass this record into native calls. A null wrapper maps to address 0.
    */
   protected static long getCPtr(CHC_RTKlibSateInfo obj) {
      return obj == null ? 0L : obj.swigCPtr;
   }

   @SuppressWarnings("deprecation")
protected void finalize() {
      this.delete();
   }

   @SuppressWarnings("deprecation")
public synchronized void delete() {
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            CHC_ReceiverJNI.delete_CHC_RTKlibSateInfo(this.swigCPtr);
         }

         this.swigCPtr = 0L;
      }

   }

   /**
    * The wrapper itself is passed along with its address so it stays reachable, and so cannot be
    * finalized, while native code uses the memory.
    */
   public void setGps_info(BigInteger value) {
      CHC_ReceiverJNI.CHC_RTKlibSateInfo_gps_info_set(this.swigCPtr, this, value);
   }

   public BigInteger getGps_info() {
      return CHC_ReceiverJNI.CHC_RTKlibSateInfo_gps_info_get(this.swigCPtr, this);
   }

   public void setGlo_info(BigInteger value) {
      CHC_ReceiverJNI.CHC_RTKlibSateInfo_glo_info_set(this.swigCPtr, this, value);
   }

   public BigInteger getGlo_info() {
      return CHC_ReceiverJNI.CHC_RTKlibSateInfo_glo_info_get(this.swigCPtr, this);
   }

   public void setGal_info(BigInteger value) {
      CHC_ReceiverJNI.CHC_RTKlibSateInfo_gal_info_set(this.swigCPtr, this, value);
   }

   public BigInteger getGal_info() {
      return CHC_ReceiverJNI.CHC_RTKlibSateInfo_gal_info_get(this.swigCPtr, this);
   }

   public void setBds_info(BigInteger value) {
      CHC_ReceiverJNI.CHC_RTKlibSateInfo_bds_info_set(this.swigCPtr, this, value);
   }

   public BigInteger getBds_info() {
      return CHC_ReceiverJNI.CHC_RTKlibSateInfo_bds_info_get(this.swigCPtr, this);
   }

   public void setIrnss_info(BigInteger value) {
      CHC_ReceiverJNI.CHC_RTKlibSateInfo_irnss_info_set(this.swigCPtr, this, value);
   }

   public BigInteger getIrnss_info() {
      return CHC_ReceiverJNI.CHC_RTKlibSateInfo_irnss_info_get(this.swigCPtr, this);
   }

   public void setQzss_info(BigInteger value) {
      CHC_ReceiverJNI.CHC_RTKlibSateInfo_qzss_info_set(this.swigCPtr, this, value);
   }

   public BigInteger getQzss_info() {
      return CHC_ReceiverJNI.CHC_RTKlibSateInfo_qzss_info_get(this.swigCPtr, this);
   }

   public void setSbas_info(BigInteger value) {
      CHC_ReceiverJNI.CHC_RTKlibSateInfo_sbas_info_set(this.swigCPtr, this, value);
   }

   public BigInteger getSbas_info() {
      return CHC_ReceiverJNI.CHC_RTKlibSateInfo_sbas_info_get(this.swigCPtr, this);
   }

   /**
    * Owning constructor. The record is freed by delete or, if that is never called, by finalize.
    */
   public CHC_RTKlibSateInfo() {
      this(CHC_ReceiverJNI.new_CHC_RTKlibSateInfo(), true);
   }
}
