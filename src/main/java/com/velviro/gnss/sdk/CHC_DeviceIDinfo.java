/*
 * Wraps a native record of three ids, machine, main board and radio, each read and written as a
 * Java long through CHC_ReceiverJNI. The public constructor allocates and owns the record. delete
 * frees it at most once and zeroes the pointer, and finalize calls delete when the object is
 * collected.
 */
package com.velviro.gnss.sdk;

 public class CHC_DeviceIDinfo {
	   protected transient boolean swigCMemOwn;
	   
	   private transient long swigCPtr;
	   
	   protected CHC_DeviceIDinfo(long swigCPtr, boolean swigCMemOwn) {
	     this.swigCMemOwn = swigCMemOwn;
	     this.swigCPtr = swigCPtr;
	   }
	   
	   protected static long getCPtr(CHC_DeviceIDinfo info) {
	     return (info == null) ? 0L : info.swigCPtr;
	   }
	   
	   /**
	    * Frees only when owned, and clears ownership before the native call so a repeat call or
	    * finalize skips the free. A non-owning wrapper only drops its address.
	    */
	   public synchronized void delete() {
	     if (this.swigCPtr != 0L) {
	       if (this.swigCMemOwn) {
	         this.swigCMemOwn = false;
	         CHC_ReceiverJNI.delete_CHC_DeviceIDinfo(this.swigCPtr);
	       } 
	       this.swigCPtr = 0L;
	     } 
	   }
	   
	   protected void finalize() {
	     delete();
	   }
	   
	   /**
	    * No conversion is done here; the native value is returned as a long unchanged.
	    */
	   public long getMachineID() {
	     return CHC_ReceiverJNI.CHC_DeviceIDinfo_machineID_get(this.swigCPtr, this);
	   }
	   
	   public long getMainBoardID() {
	     return CHC_ReceiverJNI.CHC_DeviceIDinfo_mainBoardID_get(this.swigCPtr, this);
	   }
	   
	   public long getRadioID() {
	     return CHC_ReceiverJNI.CHC_DeviceIDinfo_radioID_get(this.swigCPtr, this);
	   }
	   
	   public void setMachineID(long machineID) {
	     CHC_ReceiverJNI.CHC_DeviceIDinfo_machineID_set(this.swigCPtr, this, machineID);
	   }
	   
	   public void setMainBoardID(long mainBoardID) {
	     CHC_ReceiverJNI.CHC_DeviceIDinfo_mainBoardID_set(this.swigCPtr, this, mainBoardID);
	   }
	   
	   public void setRadioID(long radioID) {
	     CHC_ReceiverJNI.CHC_DeviceIDinfo_radioID_set(this.swigCPtr, this, radioID);
	   }
	   
	   /**
	    * Passes true so this instance frees what it allocates.
	    */
	   public CHC_DeviceIDinfo() {
	     this(CHC_ReceiverJNI.new_CHC_DeviceIDinfo(), true);
	   }
}
