/*
 * Mirrors a native camera description record: identity strings as byte arrays with separate length
 * fields, sensor and pixel geometry, focal length, a data port, and calibration arrays for
 * intrinsic, extrinsic, radial and tangential distortion. Every accessor forwards the native
 * pointer and this object to CHC_ReceiverJNI, so the data lives on the native side and nothing is
 * cached in Java. Instances built with the public constructor own their record, while instances
 * created with cMemoryOwn false, as CHC_CameraDeviceInfoArray does, only view memory freed
 * elsewhere. delete() releases the record at most once, and finalize() calls it as a fallback.
 */
package com.velviro.gnss.sdk;

/**
 * 相机设备信息.
 */
public class CHC_CameraDeviceInfo {
  /**
   * Ownership flag. Only an owning wrapper calls delete_CHC_CameraDeviceInfo, and the flag is
   * cleared first so repeated delete() calls free nothing more.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Address of the native record, which is 0 after delete(). Accessors pass it unchanged, so they
   * must not be used once it has been cleared.
   */
  private transient long swigCPtr;

  protected CHC_CameraDeviceInfo(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers pass this record to native calls; a null object maps to pointer 0 rather
   * than throwing.
   */
  protected static long getCPtr(CHC_CameraDeviceInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so that an explicit call and finalize() cannot both see a nonzero pointer and
   * free the record twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_CameraDeviceInfo(swigCPtr);
      }
      // Cleared even for non-owning wrappers, so the object reads as released whether or not it
      // freed anything.
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  /**
   * 数据端口
   */
  public int getData_port() {
    return CHC_ReceiverJNI.CHC_CameraDeviceInfo_data_port_get(swigCPtr, this);
  }

  /**
   * 外参矩阵
   */
  public double[] getExternel_param_maxtrix() {
    // The array is produced by the native getter, and its length is decided there, not by this
    // class.
    return CHC_ReceiverJNI.CHC_CameraDeviceInfo_externel_param_maxtrix_get(swigCPtr, this);
  }

  /**
   * 像素等效焦距 px
   */
  public float getFacal_distance() {
    return CHC_ReceiverJNI.CHC_CameraDeviceInfo_facal_distance_get(swigCPtr, this);
  }

  /**
   * 相机硬件版本
   */
  public byte[] getHardware_version() {
    // The returned bytes and getHardware_version_len() come from separate native fields read by
    // separate calls.
    return CHC_ReceiverJNI.CHC_CameraDeviceInfo_hardware_version_get(swigCPtr, this);
  }

  /**
   * 相机硬件版本长度
   */
  public short getHardware_version_len() {
    return CHC_ReceiverJNI.CHC_CameraDeviceInfo_hardware_version_len_get(swigCPtr, this);
  }

  /**
   * 索引
   */
  public short getIndex() {
    return CHC_ReceiverJNI.CHC_CameraDeviceInfo_index_get(swigCPtr, this);
  }

  /**
   * 内参矩阵
   */
  public double[] getInternal_param_maxtrix() {
    return CHC_ReceiverJNI.CHC_CameraDeviceInfo_internal_param_maxtrix_get(swigCPtr, this);
  }

  /**
   * 相机型号
   */
  public byte[] getModel() {
    return CHC_ReceiverJNI.CHC_CameraDeviceInfo_model_get(swigCPtr, this);
  }

  /**
   * 相机型号长度
   */
  public short getModel_len() {
    return CHC_ReceiverJNI.CHC_CameraDeviceInfo_model_len_get(swigCPtr, this);
  }

  /**
   * 水平方向像素尺寸 um
   */
  public float getPix_size_horizontal() {
    return CHC_ReceiverJNI.CHC_CameraDeviceInfo_pix_size_horizontal_get(swigCPtr, this);
  }

  /**
   * 垂直方向像素尺寸 um
   */
  public float getPix_size_vertical() {
    return CHC_ReceiverJNI.CHC_CameraDeviceInfo_pix_size_vertical_get(swigCPtr, this);
  }

  /**
   * 径向畸变
   */
  public double[] getRadial_distortion() {
    return CHC_ReceiverJNI.CHC_CameraDeviceInfo_radial_distortion_get(swigCPtr, this);
  }

  /**
   * 感光阵列-水平方向尺寸 px
   */
  public int getSensor_size_horzontal() {
    return CHC_ReceiverJNI.CHC_CameraDeviceInfo_sensor_size_horzontal_get(swigCPtr, this);
  }

  /**
   * 感光阵列-垂直方向尺寸 px
   */
  public int getSensor_size_vectocal() {
    return CHC_ReceiverJNI.CHC_CameraDeviceInfo_sensor_size_vectocal_get(swigCPtr, this);
  }

  /**
   * 相机序列号
   */
  public byte[] getSn() {
    return CHC_ReceiverJNI.CHC_CameraDeviceInfo_sn_get(swigCPtr, this);
  }

  /**
   * 相机序列号长度
   */
  public short getSn_len() {
    return CHC_ReceiverJNI.CHC_CameraDeviceInfo_sn_len_get(swigCPtr, this);
  }

  /**
   * 相机软件版本
   */
  public byte[] getSoftware_version() {
    return CHC_ReceiverJNI.CHC_CameraDeviceInfo_software_version_get(swigCPtr, this);
  }

  /**
   * 相机软件版本长度
   */
  public short getSoftware_version_len() {
    return CHC_ReceiverJNI.CHC_CameraDeviceInfo_software_version_len_get(swigCPtr, this);
  }

  /**
   * 切向畸变
   */
  public double[] getTangential_distortion() {
    return CHC_ReceiverJNI.CHC_CameraDeviceInfo_tangential_distortion_get(swigCPtr, this);
  }

  /**
   * 数据端口
   */
  public void setData_port(int data_port_) {
    CHC_ReceiverJNI.CHC_CameraDeviceInfo_data_port_set(swigCPtr, this, data_port_);
  }

  /**
   * 外参矩阵
   */
  public void setExternel_param_maxtrix(double[] externel_param_maxtrix) {
    // The whole array is handed to native code in one call; there is no per-element setter.
    CHC_ReceiverJNI.CHC_CameraDeviceInfo_externel_param_maxtrix_set(swigCPtr, this, externel_param_maxtrix);
  }

  /**
   * 像素等效焦距 px
   */
  public void setFacal_distance(float facal_distance_) {
    CHC_ReceiverJNI.CHC_CameraDeviceInfo_facal_distance_set(swigCPtr, this, facal_distance_);
  }

  /**
   * 相机硬件版本
   */
  public void setHardware_version(byte[] hardware_version_) {
    // This setter writes only the byte field; the length has its own setter,
    // setHardware_version_len().
    CHC_ReceiverJNI.CHC_CameraDeviceInfo_hardware_version_set(swigCPtr, this, hardware_version_);
  }

  /**
   * 相机硬件版本长度
   */
  public void setHardware_version_len(short hardware_version_len_) {
    CHC_ReceiverJNI.CHC_CameraDeviceInfo_hardware_version_len_set(swigCPtr, this, hardware_version_len_);
  }

  /**
   * 索引
   */
  public void setIndex(short index_) {
    CHC_ReceiverJNI.CHC_CameraDeviceInfo_index_set(swigCPtr, this, index_);
  }

  /**
   * 内参矩阵
   */
  public void setInternal_param_maxtrix(double[] internal_param_maxtrix) {
    CHC_ReceiverJNI.CHC_CameraDeviceInfo_internal_param_maxtrix_set(swigCPtr, this, internal_param_maxtrix);
  }

  /**
   * 相机型号
   */
  public void setModel(byte[] model_) {
    // The length of the model is likewise written separately, through setModel_len().
    CHC_ReceiverJNI.CHC_CameraDeviceInfo_model_set(swigCPtr, this, model_);
  }

  /**
   * 相机型号长度
   */
  public void setModel_len(short model_len_) {
    CHC_ReceiverJNI.CHC_CameraDeviceInfo_model_len_set(swigCPtr, this, model_len_);
  }

  /**
   * 水平方向像素尺寸 um
   */
  public void setPix_size_horizontal(float pix_size_horizontal_) {
    CHC_ReceiverJNI.CHC_CameraDeviceInfo_pix_size_horizontal_set(swigCPtr, this, pix_size_horizontal_);
  }

  /**
   * 垂直方向像素尺寸 um
   */
  public void setPix_size_vertical(float pix_size_vertical_) {
    CHC_ReceiverJNI.CHC_CameraDeviceInfo_pix_size_vertical_set(swigCPtr, this, pix_size_vertical_);
  }

  /**
   * 径向畸变
   */
  public void setRadial_distortion(double[] radial_distortion) {
    CHC_ReceiverJNI.CHC_CameraDeviceInfo_radial_distortion_set(swigCPtr, this, radial_distortion);
  }

  /**
   * 感光阵列-水平方向尺寸 px
   */
  public void setSensor_size_horzontal(int sensor_size_horzontal_) {
    CHC_ReceiverJNI.CHC_CameraDeviceInfo_sensor_size_horzontal_set(swigCPtr, this, sensor_size_horzontal_);
  }

  /**
   * 感光阵列-垂直方向尺寸 px
   */
  public void setSensor_size_vectocal(int sensor_size_vectocal_) {
    CHC_ReceiverJNI.CHC_CameraDeviceInfo_sensor_size_vectocal_set(swigCPtr, this, sensor_size_vectocal_);
  }

  /**
   * 相机序列号
   */
  public void setSn(byte[] sn_) {
    // The serial number length has its own setter, setSn_len().
    CHC_ReceiverJNI.CHC_CameraDeviceInfo_sn_set(swigCPtr, this, sn_);
  }

  /**
   * 相机序列号长度
   */
  public void setSn_len(short sn_len_) {
    CHC_ReceiverJNI.CHC_CameraDeviceInfo_sn_len_set(swigCPtr, this, sn_len_);
  }

  /**
   * 相机软件版本
   */
  public void setSoftware_version(byte[] software_version_) {
    // The software version length is set separately as well.
    CHC_ReceiverJNI.CHC_CameraDeviceInfo_software_version_set(swigCPtr, this, software_version_);
  }

  /**
   * 相机软件版本长度
   */
  public void setSoftware_version_len(short software_version_len_) {
    CHC_ReceiverJNI.CHC_CameraDeviceInfo_software_version_len_set(swigCPtr, this, software_version_len_);
  }

  /**
   * 切向畸变
   */
  public void setTangential_distortion(double[] tangential_distortion) {
    CHC_ReceiverJNI.CHC_CameraDeviceInfo_tangential_distortion_set(swigCPtr, this, tangential_distortion);
  }

  public CHC_CameraDeviceInfo() {
    // Allocates a fresh native record and takes ownership, so delete() on this instance frees it.
    this(CHC_ReceiverJNI.new_CHC_CameraDeviceInfo(), true);
  }

}
