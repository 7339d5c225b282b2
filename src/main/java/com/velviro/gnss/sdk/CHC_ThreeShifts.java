/*
 * Holds three double fields of a native record behind a Java object that stores only the record's
 * native address and whether it owns that memory. Each getter and setter hands the address to
 * CHC_ReceiverJNI, so values are read and written in native memory and never kept in Java fields.
 */
package com.velviro.gnss.sdk;

public class CHC_ThreeShifts {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_ThreeShifts(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_ThreeShifts obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Maps each wrapper to its address, turning a null element into 0; a null array throws
   * NullPointerException on length.
   */
  protected static long[] cArrayUnwrap(CHC_ThreeShifts[] arrayWrapper) {
    long[] cArray = new long[arrayWrapper.length];
    for (int i = 0; i < arrayWrapper.length; i++)
      cArray[i] = CHC_ThreeShifts.getCPtr(arrayWrapper[i]);
    return cArray;
  }

  /**
   * Every new wrapper gets the same ownership flag, so with true each one frees its own element
   * when deleted or finalized.
   */
  protected static CHC_ThreeShifts[] cArrayWrap(long[] cArray, boolean cMemoryOwn) {
    CHC_ThreeShifts[] arrayWrapper = new CHC_ThreeShifts[cArray.length];
    for (int i = 0; i < cArray.length; i++)
      arrayWrapper[i] = new CHC_ThreeShifts(cArray[i], cMemoryOwn);
    return arrayWrapper;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native free, so a second call or the later finalize never
   * frees twice. The address is zeroed even for non-owning wrappers, which only drop their
   * reference.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_ThreeShifts(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public double getResHeight() {
    return CHC_ReceiverJNI.CHC_ThreeShifts_resHeight_get(swigCPtr, this);
  }

  public double getResLat() {
    return CHC_ReceiverJNI.CHC_ThreeShifts_resLat_get(swigCPtr, this);
  }

  public double getResLon() {
    return CHC_ReceiverJNI.CHC_ThreeShifts_resLon_get(swigCPtr, this);
  }

  public void setResHeight(double value) {
    CHC_ReceiverJNI.CHC_ThreeShifts_resHeight_set(swigCPtr, this, value);
  }

  public void setResLat(double value) {
    CHC_ReceiverJNI.CHC_ThreeShifts_resLat_set(swigCPtr, this, value);
  }

  public void setResLon(double value) {
    CHC_ReceiverJNI.CHC_ThreeShifts_resLon_set(swigCPtr, this, value);
  }

  public CHC_ThreeShifts() {
    this(CHC_ReceiverJNI.new_CHC_ThreeShifts(), true);
  }

}
