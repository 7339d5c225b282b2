/*
 * Declares the Java side of a SWIG-generated JNI bridge to native spatial image property objects,
 * with no method bodies in Java. Each native object is reached through a raw long address. Nearly
 * every accessor takes that address and the matching Java proxy object, and either returns a
 * primitive value or, for setters, writes one. The spatial image property accessors return further
 * addresses for its sub-properties, and the SWIGUpcast and delete_ entry points convert or release
 * an address. All members are static, so the class holds no state, and every piece of state lives
 * in the native objects the addresses point to.
 */
package com.welvavex.jcontracts.proxy.wrapped;

/**
 * No static initializer loads a library here, so a native implementation must be linked before the
 * first call, otherwise the JVM throws UnsatisfiedLinkError on that call.
 */
public class WelvavexContractsJNI {

  /**
   * Converts a camera property pointer to a pointer of its native base type; under C++ multiple
   * inheritance the two addresses can differ, so the result must not be assumed equal to the
   * input.
   */
  public final native static long ICameraPropertyProxy_SWIGUpcast(long j);

  /**
   * The long is the native address and self is the Java proxy that owns it; passing self keeps
   * that proxy reachable for the whole native call, so a collector-driven cleanup cannot release
   * the object mid-call. The camera property declares only this getter, so through this class its
   * pixel size is read-only.
   */
  public final native static double ICameraPropertyProxy_getPixelSize(long j, ICameraPropertyProxy self);

  /**
   * Same upcast conversion as for the camera property, applied to the camera-relative-to-telescope
   * extrinsic property, whose pointer must come from that proxy type.
   */
  public final native static long IExtrinsicCameraRelativeToTelescopeImagePropertyProxy_SWIGUpcast(long j);

  /**
   * The six getters and six setters of this type form three position and three rotation pairs, one
   * per axis; each setter writes a single component, so updating a full pose takes six separate
   * native calls.
   */
  public final native static double IExtrinsicCameraRelativeToTelescopeImagePropertyProxy_getCameraPositionX(long j, IExtrinsicCameraRelativeToTelescopeImagePropertyProxy self);

  public final native static double IExtrinsicCameraRelativeToTelescopeImagePropertyProxy_getCameraPositionY(long j, IExtrinsicCameraRelativeToTelescopeImagePropertyProxy self);

  public final native static double IExtrinsicCameraRelativeToTelescopeImagePropertyProxy_getCameraPositionZ(long j, IExtrinsicCameraRelativeToTelescopeImagePropertyProxy self);

  public final native static double IExtrinsicCameraRelativeToTelescopeImagePropertyProxy_getCameraRotationX(long j, IExtrinsicCameraRelativeToTelescopeImagePropertyProxy self);

  public final native static double IExtrinsicCameraRelativeToTelescopeImagePropertyProxy_getCameraRotationY(long j, IExtrinsicCameraRelativeToTelescopeImagePropertyProxy self);

  public final native static double IExtrinsicCameraRelativeToTelescopeImagePropertyProxy_getCameraRotationZ(long j, IExtrinsicCameraRelativeToTelescopeImagePropertyProxy self);

  /**
   * Setters return nothing, so a rejected or clamped value on the native side is not reported back
   * through this declaration; reading the getter afterwards is the only way to see what was
   * stored.
   */
  public final native static void IExtrinsicCameraRelativeToTelescopeImagePropertyProxy_setCameraPositionX(long j, IExtrinsicCameraRelativeToTelescopeImagePropertyProxy self, double value);

  public final native static void IExtrinsicCameraRelativeToTelescopeImagePropertyProxy_setCameraPositionY(long j, IExtrinsicCameraRelativeToTelescopeImagePropertyProxy self, double value);

  public final native static void IExtrinsicCameraRelativeToTelescopeImagePropertyProxy_setCameraPositionZ(long j, IExtrinsicCameraRelativeToTelescopeImagePropertyProxy self, double value);

  public final native static void IExtrinsicCameraRelativeToTelescopeImagePropertyProxy_setCameraRotationX(long j, IExtrinsicCameraRelativeToTelescopeImagePropertyProxy self, double value);

  public final native static void IExtrinsicCameraRelativeToTelescopeImagePropertyProxy_setCameraRotationY(long j, IExtrinsicCameraRelativeToTelescopeImagePropertyProxy self, double value);

  public final native static void IExtrinsicCameraRelativeToTelescopeImagePropertyProxy_setCameraRotationZ(long j, IExtrinsicCameraRelativeToTelescopeImagePropertyProxy self, double value);

  /**
   * Upcast for the EDM-relative-to-telescope extrinsic property, with the same rule that the input
   * address must belong to that native type.
   */
  public final native static long IExtrinsicEdmRelativeToTelescopeImagePropertyProxy_SWIGUpcast(long j);

  /**
   * Mirrors the camera extrinsic accessors with EDM-prefixed names: three position and three
   * rotation components, each with a getter and a setter taking a double.
   */
  public final native static double IExtrinsicEdmRelativeToTelescopeImagePropertyProxy_getEdmPositionX(long j, IExtrinsicEdmRelativeToTelescopeImagePropertyProxy self);

  public final native static double IExtrinsicEdmRelativeToTelescopeImagePropertyProxy_getEdmPositionY(long j, IExtrinsicEdmRelativeToTelescopeImagePropertyProxy self);

  public final native static double IExtrinsicEdmRelativeToTelescopeImagePropertyProxy_getEdmPositionZ(long j, IExtrinsicEdmRelativeToTelescopeImagePropertyProxy self);

  public final native static double IExtrinsicEdmRelativeToTelescopeImagePropertyProxy_getEdmRotationX(long j, IExtrinsicEdmRelativeToTelescopeImagePropertyProxy self);

  public final native static double IExtrinsicEdmRelativeToTelescopeImagePropertyProxy_getEdmRotationY(long j, IExtrinsicEdmRelativeToTelescopeImagePropertyProxy self);

  public final native static double IExtrinsicEdmRelativeToTelescopeImagePropertyProxy_getEdmRotationZ(long j, IExtrinsicEdmRelativeToTelescopeImagePropertyProxy self);

  public final native static void IExtrinsicEdmRelativeToTelescopeImagePropertyProxy_setEdmPositionX(long j, IExtrinsicEdmRelativeToTelescopeImagePropertyProxy self, double value);

  public final native static void IExtrinsicEdmRelativeToTelescopeImagePropertyProxy_setEdmPositionY(long j, IExtrinsicEdmRelativeToTelescopeImagePropertyProxy self, double value);

  public final native static void IExtrinsicEdmRelativeToTelescopeImagePropertyProxy_setEdmPositionZ(long j, IExtrinsicEdmRelativeToTelescopeImagePropertyProxy self, double value);

  public final native static void IExtrinsicEdmRelativeToTelescopeImagePropertyProxy_setEdmRotationX(long j, IExtrinsicEdmRelativeToTelescopeImagePropertyProxy self, double value);

  public final native static void IExtrinsicEdmRelativeToTelescopeImagePropertyProxy_setEdmRotationY(long j, IExtrinsicEdmRelativeToTelescopeImagePropertyProxy self, double value);

  public final native static void IExtrinsicEdmRelativeToTelescopeImagePropertyProxy_setEdmRotationZ(long j, IExtrinsicEdmRelativeToTelescopeImagePropertyProxy self, double value);

  /**
   * Upcast for the telescope-relative-to-instrument extrinsic property, the third extrinsic type
   * exposed here.
   */
  public final native static long IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy_SWIGUpcast(long j);

  /**
   * Unlike the camera and EDM extrinsics, these accessor names carry no prefix, just Position and
   * Rotation per axis, each again with a getter and a setter.
   */
  public final native static double IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy_getPositionX(long j, IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy self);

  public final native static double IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy_getPositionY(long j, IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy self);

  public final native static double IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy_getPositionZ(long j, IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy self);

  public final native static double IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy_getRotationX(long j, IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy self);

  public final native static double IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy_getRotationY(long j, IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy self);

  public final native static double IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy_getRotationZ(long j, IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy self);

  public final native static void IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy_setPositionX(long j, IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy self, double value);

  public final native static void IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy_setPositionY(long j, IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy self, double value);

  public final native static void IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy_setPositionZ(long j, IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy self, double value);

  public final native static void IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy_setRotationX(long j, IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy self, double value);

  public final native static void IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy_setRotationY(long j, IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy self, double value);

  public final native static void IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy_setRotationZ(long j, IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy self, double value);

  /**
   * Upcast for the cropping property; it and the intrinsic image property are the only types here
   * that declare getters without any setter.
   */
  public final native static long IIntrinsicCroppingPropertyProxy_SWIGUpcast(long j);

  /**
   * All six cropping values are ints, covering an image size plus a source row, column, width and
   * height; none can be changed through this class.
   */
  public final native static int IIntrinsicCroppingPropertyProxy_getImageHeightInPixel(long j, IIntrinsicCroppingPropertyProxy self);

  public final native static int IIntrinsicCroppingPropertyProxy_getImageWidthInPixel(long j, IIntrinsicCroppingPropertyProxy self);

  public final native static int IIntrinsicCroppingPropertyProxy_getSourceColumnInPixel(long j, IIntrinsicCroppingPropertyProxy self);

  public final native static int IIntrinsicCroppingPropertyProxy_getSourceHeightInPixel(long j, IIntrinsicCroppingPropertyProxy self);

  public final native static int IIntrinsicCroppingPropertyProxy_getSourceRowInPixel(long j, IIntrinsicCroppingPropertyProxy self);

  public final native static int IIntrinsicCroppingPropertyProxy_getSourceWidthInPixel(long j, IIntrinsicCroppingPropertyProxy self);

  /**
   * Upcast for the distortion property, the only intrinsic type here that declares setters.
   */
  public final native static long IIntrinsicDistortionImagePropertyProxy_SWIGUpcast(long j);

  public final native static double IIntrinsicDistortionImagePropertyProxy_getAngularMagnification(long j, IIntrinsicDistortionImagePropertyProxy self);

  public final native static double IIntrinsicDistortionImagePropertyProxy_getAsymmetricCol(long j, IIntrinsicDistortionImagePropertyProxy self);

  public final native static double IIntrinsicDistortionImagePropertyProxy_getAsymmetricRow(long j, IIntrinsicDistortionImagePropertyProxy self);

  /**
   * Lens is the only int-valued member of the distortion property, read and written with an int,
   * while the other seven distortion values are doubles.
   */
  public final native static int IIntrinsicDistortionImagePropertyProxy_getLens(long j, IIntrinsicDistortionImagePropertyProxy self);

  public final native static double IIntrinsicDistortionImagePropertyProxy_getSymmetric2(long j, IIntrinsicDistortionImagePropertyProxy self);

  public final native static double IIntrinsicDistortionImagePropertyProxy_getSymmetric4(long j, IIntrinsicDistortionImagePropertyProxy self);

  public final native static double IIntrinsicDistortionImagePropertyProxy_getSymmetric6(long j, IIntrinsicDistortionImagePropertyProxy self);

  public final native static double IIntrinsicDistortionImagePropertyProxy_getSymmetric8(long j, IIntrinsicDistortionImagePropertyProxy self);

  public final native static void IIntrinsicDistortionImagePropertyProxy_setAngularMagnification(long j, IIntrinsicDistortionImagePropertyProxy self, double value);

  public final native static void IIntrinsicDistortionImagePropertyProxy_setAsymmetricCol(long j, IIntrinsicDistortionImagePropertyProxy self, double value);

  public final native static void IIntrinsicDistortionImagePropertyProxy_setAsymmetricRow(long j, IIntrinsicDistortionImagePropertyProxy self, double value);

  /**
   * Takes an int to match getLens; nothing in Java limits the range, so any check on the value can
   * only happen natively.
   */
  public final native static void IIntrinsicDistortionImagePropertyProxy_setLens(long j, IIntrinsicDistortionImagePropertyProxy self, int value);

  public final native static void IIntrinsicDistortionImagePropertyProxy_setSymmetric2(long j, IIntrinsicDistortionImagePropertyProxy self, double value);

  public final native static void IIntrinsicDistortionImagePropertyProxy_setSymmetric4(long j, IIntrinsicDistortionImagePropertyProxy self, double value);

  public final native static void IIntrinsicDistortionImagePropertyProxy_setSymmetric6(long j, IIntrinsicDistortionImagePropertyProxy self, double value);

  public final native static void IIntrinsicDistortionImagePropertyProxy_setSymmetric8(long j, IIntrinsicDistortionImagePropertyProxy self, double value);

  /**
   * Upcast for the intrinsic image property, whose five getters have no setters here.
   */
  public final native static long IIntrinsicImagePropertyProxy_SWIGUpcast(long j);

  /**
   * Height and width come back as int pixel counts, while the principal distance and principal
   * point values below are doubles, so they can hold sub-pixel values.
   */
  public final native static int IIntrinsicImagePropertyProxy_getHeightInPixel(long j, IIntrinsicImagePropertyProxy self);

  public final native static double IIntrinsicImagePropertyProxy_getPrincipalDistanceInPixel(long j, IIntrinsicImagePropertyProxy self);

  public final native static double IIntrinsicImagePropertyProxy_getPrincipalPointColumnInPixel(long j, IIntrinsicImagePropertyProxy self);

  public final native static double IIntrinsicImagePropertyProxy_getPrincipalPointRowInPixel(long j, IIntrinsicImagePropertyProxy self);

  public final native static int IIntrinsicImagePropertyProxy_getWidthInPixel(long j, IIntrinsicImagePropertyProxy self);

  /**
   * Returns the raw address of the camera sub-property rather than a proxy object; the caller must
   * wrap it before using the camera property accessors, which all require that proxy type as self.
   */
  public final native static long ISpatialImagePropertyProxy_getCameraProperty(long j, ISpatialImagePropertyProxy self);

  /**
   * Each of these getters hands back one sub-property address, one per sub-property type declared
   * in this class, from camera through the three extrinsic and three intrinsic kinds.
   */
  public final native static long ISpatialImagePropertyProxy_getExtrinsicCameraRelativeToTelescopeImageProperty(long j, ISpatialImagePropertyProxy self);

  public final native static long ISpatialImagePropertyProxy_getExtrinsicEdmRelativeToTelescopeImageProperty(long j, ISpatialImagePropertyProxy self);

  public final native static long ISpatialImagePropertyProxy_getExtrinsicTelescopeRelativeToInstrumentImageProperty(long j, ISpatialImagePropertyProxy self);

  public final native static long ISpatialImagePropertyProxy_getIntrinsicCroppingProperty(long j, ISpatialImagePropertyProxy self);

  public final native static long ISpatialImagePropertyProxy_getIntrinsicDistortionImageProperty(long j, ISpatialImagePropertyProxy self);

  public final native static long ISpatialImagePropertyProxy_getIntrinsicImageProperty(long j, ISpatialImagePropertyProxy self);

  /**
   * Returns the property type as a plain int; compare it with the value from
   * SpatialImagePropertyType_Unknown_get instead of a hard-coded number, since only the native
   * side defines the constants.
   */
  public final native static int ISpatialImagePropertyProxy_getType(long j, ISpatialImagePropertyProxy self);

  /**
   * Takes no pointer because it reads a native constant rather than an object field, so it can be
   * called before any proxy exists.
   */
  public final native static int SpatialImagePropertyType_Unknown_get();

  /**
   * Under SWIG's delete_ convention this releases the native object at the given address;
   * afterwards that address must not be passed to any accessor, upcast or second delete_ call.
   */
  public final native static void delete_ICameraPropertyProxy(long j);

  public final native static void delete_IExtrinsicCameraRelativeToTelescopeImagePropertyProxy(long j);

  public final native static void delete_IExtrinsicEdmRelativeToTelescopeImagePropertyProxy(long j);

  public final native static void delete_IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy(long j);

  public final native static void delete_IIntrinsicCroppingPropertyProxy(long j);

  public final native static void delete_IIntrinsicDistortionImagePropertyProxy(long j);

  public final native static void delete_IIntrinsicImagePropertyProxy(long j);

  /**
   * Releases the spatial image property itself; the sub-property addresses its getters returned
   * are separate values, and this declaration says nothing about whether they stay valid
   * afterwards.
   */
  public final native static void delete_ISpatialImagePropertyProxy(long j);
}
