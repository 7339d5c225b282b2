/*
 * Wraps a native base-power record by handle. The public constructor allocates and owns the
 * record, getters and setters forward each field through CHC_ReceiverJNI, and delete or finalize
 * frees it once.
 */
package com.velviro.gnss.sdk;

public class CHC_BasePower {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_BasePower(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_BasePower obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the free, so a repeat call, or finalize after an explicit delete,
   * never frees twice. The handle is zeroed even when this wrapper was not the owner.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_BasePower(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setPowerMod(CHC_BASE_POWER powerMod) {
    CHC_ReceiverJNI.CHC_BasePower_powerMod_set(swigCPtr, this, powerMod.swigValue());
  }

  public CHC_BASE_POWER getPowerMod() {
    return CHC_BASE_POWER.swigToEnum(CHC_ReceiverJNI.CHC_BasePower_powerMod_get(swigCPtr, this));
  }

  public void setVoltBatt(short voltBatt) {
    CHC_ReceiverJNI.CHC_BasePower_voltBatt_set(swigCPtr, this, voltBatt);
  }

  public short getVoltBatt() {
    return CHC_ReceiverJNI.CHC_BasePower_voltBatt_get(swigCPtr, this);
  }

  public CHC_BasePower() {
    this(CHC_ReceiverJNI.new_CHC_BasePower(), true);
  }

}
