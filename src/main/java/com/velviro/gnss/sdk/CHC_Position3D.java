/*
 * Wraps a native record of three doubles, x, y and z, each read and written through
 * CHC_ReceiverJNI with the stored handle; the public constructor allocates and owns the record,
 * and delete frees it once.
 */
package com.velviro.gnss.sdk;

public class CHC_Position3D {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_Position3D(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_Position3D obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_Position3D(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Finalization calls delete, so an owned record still held at collection is freed then; after an
   * explicit delete the handle is 0, so this does nothing.
   */
  protected void finalize() {
    delete();
  }

  public double getX() {
    return CHC_ReceiverJNI.CHC_Position3D_x_get(swigCPtr, this);
  }

  public double getY() {
    return CHC_ReceiverJNI.CHC_Position3D_y_get(swigCPtr, this);
  }

  public double getZ() {
    return CHC_ReceiverJNI.CHC_Position3D_z_get(swigCPtr, this);
  }

  public void setX(double x) {
    CHC_ReceiverJNI.CHC_Position3D_x_set(swigCPtr, this, x);
  }

  public void setY(double y) {
    CHC_ReceiverJNI.CHC_Position3D_y_set(swigCPtr, this, y);
  }

  public void setZ(double z) {
    CHC_ReceiverJNI.CHC_Position3D_z_set(swigCPtr, this, z);
  }

  public CHC_Position3D() {
    this(CHC_ReceiverJNI.new_CHC_Position3D(), true);
  }

}
