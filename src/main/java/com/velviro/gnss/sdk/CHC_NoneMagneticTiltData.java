/*
 * Wraps one native struct of heading, pitch, roll and a phase-centre position, with each getter
 * and setter passing the stored address to a matching CHC_ReceiverJNI accessor. The public
 * constructor allocates a native object that this wrapper owns. The protected one adopts an
 * existing address with whatever ownership the caller states. delete, or finalize as a fallback,
 * frees only owned memory.
 */
package com.velviro.gnss.sdk;

public class CHC_NoneMagneticTiltData {
	  private transient long swigCPtr;
	  protected transient boolean swigCMemOwn;

	  protected CHC_NoneMagneticTiltData(long cPtr, boolean cMemoryOwn) {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }

	  protected static long getCPtr(CHC_NoneMagneticTiltData obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }

	  /**
	   * Ownership is cleared before the native free. A second call, or finalize after an explicit
	   * delete, then sees swigCPtr already at 0 and frees nothing twice. A non-owning wrapper only
	   * drops its address.
	   */
	  public synchronized void delete() {
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        CHC_ReceiverJNI.delete_CHC_NoneMagneticTiltData(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  protected void finalize() {
	    delete();
	  }

	  public double getHeading() {
	    return CHC_ReceiverJNI.CHC_NoneMagneticTiltData_heading_get(swigCPtr, this);
	  }

	  public CHC_Position3D getPhaseCentre() {
	    long cPtr = CHC_ReceiverJNI.CHC_NoneMagneticTiltData_phaseCentre_get(swigCPtr, this);
	    // The returned wrapper is built non-owning, so deleting it never frees native memory; a 0
	    // address from native code yields null.
	    return (cPtr == 0) ? null : new CHC_Position3D(cPtr, false);
	  }

	  public double getPitch() {
	    return CHC_ReceiverJNI.CHC_NoneMagneticTiltData_pitch_get(swigCPtr, this);
	  }

	  public double getRoll() {
	    return CHC_ReceiverJNI.CHC_NoneMagneticTiltData_roll_get(swigCPtr, this);
	  }

	  public void setHeading(double value) {
	    CHC_ReceiverJNI.CHC_NoneMagneticTiltData_heading_set(swigCPtr, this, value);
	  }

	  public void setPhaseCentre(CHC_Position3D value) {
	    CHC_ReceiverJNI.CHC_NoneMagneticTiltData_phaseCentre_set(swigCPtr, this, CHC_Position3D.getCPtr(value), value);
	  }

	  public void setPitch(double value) {
	    CHC_ReceiverJNI.CHC_NoneMagneticTiltData_pitch_set(swigCPtr, this, value);
	  }

	  public void setRoll(double value) {
	    CHC_ReceiverJNI.CHC_NoneMagneticTiltData_roll_set(swigCPtr, this, value);
	  }

	  public CHC_NoneMagneticTiltData() {
	    this(CHC_ReceiverJNI.new_CHC_NoneMagneticTiltData(), true);
	  }}
