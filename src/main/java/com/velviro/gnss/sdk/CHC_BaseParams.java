/*
 * Wraps a native base-station settings record: position as lat, lon and height, a measured antenna
 * height with its support flag and measure type, elevation and PDOP masks, port, baud rate, data
 * frequency, differential type and an auto-start flag. Every accessor forwards the struct address
 * to CHC_ReceiverJNI. The three enum fields are converted between integers and constants with
 * swigToEnum and swigValue. The public constructor allocates the struct and owns it.
 */
package com.velviro.gnss.sdk;

public class CHC_BaseParams {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  /**
   * With ownership false, for a struct owned elsewhere, delete only clears swigCPtr.
   */
  protected CHC_BaseParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(CHC_BaseParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_BaseParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Fallback release when the wrapper is collected without an explicit delete. It frees the struct
   * only if this instance still owns it.
   */
  protected void finalize() {
    delete();
  }

  public short getAutoStart() {
    return CHC_ReceiverJNI.CHC_BaseParams_autoStart_get(swigCPtr, this);
  }

  /**
   * Baud rate, elevation mask, PDOP mask and port are exchanged as Java long values, with no range
   * check on this side.
   */
  public long getBaudRate() {
    return CHC_ReceiverJNI.CHC_BaseParams_baudRate_get(swigCPtr, this);
  }

  public CHC_GNSS_DIFF_TYPE getDiffType() {
    return CHC_GNSS_DIFF_TYPE.swigToEnum(CHC_ReceiverJNI.CHC_BaseParams_diffType_get(swigCPtr, this));
  }

  public long getElevMask() {
    return CHC_ReceiverJNI.CHC_BaseParams_elevMask_get(swigCPtr, this);
  }

  public CHC_DATA_FREQUENCY getFrequency() {
    return CHC_DATA_FREQUENCY.swigToEnum(CHC_ReceiverJNI.CHC_BaseParams_frequency_get(swigCPtr, this));
  }

  public double getHeight() {
    return CHC_ReceiverJNI.CHC_BaseParams_height_get(swigCPtr, this);
  }

  public double getLat() {
    return CHC_ReceiverJNI.CHC_BaseParams_lat_get(swigCPtr, this);
  }

  public double getLon() {
    return CHC_ReceiverJNI.CHC_BaseParams_lon_get(swigCPtr, this);
  }

  public double getMeasuerHeight() {
    return CHC_ReceiverJNI.CHC_BaseParams_measuerHeight_get(swigCPtr, this);
  }

  public short getMeasureHeightSupport() {
    return CHC_ReceiverJNI.CHC_BaseParams_measureHeightSupport_get(swigCPtr, this);
  }

  public CHC_MEASURE_HEIGHT_TYPE getMeasureType() {
    return CHC_MEASURE_HEIGHT_TYPE.swigToEnum(CHC_ReceiverJNI.CHC_BaseParams_measureType_get(swigCPtr, this));
  }

  public long getPdopMask() {
    return CHC_ReceiverJNI.CHC_BaseParams_pdopMask_get(swigCPtr, this);
  }

  public long getPort() {
    return CHC_ReceiverJNI.CHC_BaseParams_port_get(swigCPtr, this);
  }

  public void setAutoStart(short value) {
    CHC_ReceiverJNI.CHC_BaseParams_autoStart_set(swigCPtr, this, value);
  }

  public void setBaudRate(long value) {
    CHC_ReceiverJNI.CHC_BaseParams_baudRate_set(swigCPtr, this, value);
  }

  public void setDiffType(CHC_GNSS_DIFF_TYPE value) {
    // Calls value.swigValue() first, so a null enum throws NullPointerException before any native
    // call. The same holds for setFrequency and setMeasureType.
    CHC_ReceiverJNI.CHC_BaseParams_diffType_set(swigCPtr, this, value.swigValue());
  }

  public void setElevMask(long value) {
    CHC_ReceiverJNI.CHC_BaseParams_elevMask_set(swigCPtr, this, value);
  }

  public void setFrequency(CHC_DATA_FREQUENCY value) {
    CHC_ReceiverJNI.CHC_BaseParams_frequency_set(swigCPtr, this, value.swigValue());
  }

  public void setHeight(double value) {
    // height, lat and lon are plain doubles stored as given, with no unit or range conversion in
    // this wrapper.
    CHC_ReceiverJNI.CHC_BaseParams_height_set(swigCPtr, this, value);
  }

  public void setLat(double value) {
    CHC_ReceiverJNI.CHC_BaseParams_lat_set(swigCPtr, this, value);
  }

  public void setLon(double value) {
    CHC_ReceiverJNI.CHC_BaseParams_lon_set(swigCPtr, this, value);
  }

  public void setMeasuerHeight(double value) {
    CHC_ReceiverJNI.CHC_BaseParams_measuerHeight_set(swigCPtr, this, value);
  }

  public void setMeasureHeightSupport(short value) {
    CHC_ReceiverJNI.CHC_BaseParams_measureHeightSupport_set(swigCPtr, this, value);
  }

  public void setMeasureType(CHC_MEASURE_HEIGHT_TYPE value) {
    CHC_ReceiverJNI.CHC_BaseParams_measureType_set(swigCPtr, this, value.swigValue());
  }

  public void setPdopMask(long value) {
    CHC_ReceiverJNI.CHC_BaseParams_pdopMask_set(swigCPtr, this, value);
  }

  public void setPort(long value) {
    CHC_ReceiverJNI.CHC_BaseParams_port_set(swigCPtr, this, value);
  }

  public CHC_BaseParams() {
    this(CHC_ReceiverJNI.new_CHC_BaseParams(), true);
  }

}
