/*
 * Enum-like class mapping native spatial image property type integers to named constants. The
 * first constant takes its value from native code and the rest follow it in order through a shared
 * counter. swigToEnum turns the integer that ISpatialImagePropertyProxy.getType receives back into
 * one of these constants, or throws for an unknown value.
 */
package com.welvavex.jcontracts.proxy.wrapped;

public final class SpatialImagePropertyTypeProxy {
  /**
   * The two-argument constructor sets the counter to this native value plus one, so the seven
   * constants below are numbered consecutively after it; if native returns 0, Intrinsic is 1 and
   * Camera is 7.
   */
  public final static SpatialImagePropertyTypeProxy SpatialImagePropertyType_Unknown = new SpatialImagePropertyTypeProxy("SpatialImagePropertyType_Unknown", WelvavexContractsJNI.SpatialImagePropertyType_Unknown_get());
  public final static SpatialImagePropertyTypeProxy SpatialImagePropertyType_Intrinsic = new SpatialImagePropertyTypeProxy("SpatialImagePropertyType_Intrinsic");
  public final static SpatialImagePropertyTypeProxy SpatialImagePropertyType_IntrinsicCropping = new SpatialImagePropertyTypeProxy("SpatialImagePropertyType_IntrinsicCropping");
  public final static SpatialImagePropertyTypeProxy SpatialImagePropertyType_IntrinsicDistortion = new SpatialImagePropertyTypeProxy("SpatialImagePropertyType_IntrinsicDistortion");
  public final static SpatialImagePropertyTypeProxy SpatialImagePropertyType_ExtrinsicCameraRelativeToTelescope = new SpatialImagePropertyTypeProxy("SpatialImagePropertyType_ExtrinsicCameraRelativeToTelescope");
  public final static SpatialImagePropertyTypeProxy SpatialImagePropertyType_ExtrinsicEdmRelativeToTelescope = new SpatialImagePropertyTypeProxy("SpatialImagePropertyType_ExtrinsicEdmRelativeToTelescope");
  public final static SpatialImagePropertyTypeProxy SpatialImagePropertyType_ExtrinsicTelescopeRelativeToInstrument = new SpatialImagePropertyTypeProxy("SpatialImagePropertyType_ExtrinsicTelescopeRelativeToInstrument");
  public final static SpatialImagePropertyTypeProxy SpatialImagePropertyType_Camera = new SpatialImagePropertyTypeProxy("SpatialImagePropertyType_Camera");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The fast path works only when a constant's value equals its array index; if Unknown were -1,
   * Intrinsic would be 0 but sit at index 1, so lookups fall through to the linear scan.
   */
  public static SpatialImagePropertyTypeProxy swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Reached only when no constant has the value, for example any integer above Camera's value.
    throw new IllegalArgumentException("No enum " + SpatialImagePropertyTypeProxy.class + " with value " + swigValue);
  }

  private SpatialImagePropertyTypeProxy(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private SpatialImagePropertyTypeProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Gives a new name the same value as an existing constant and continues numbering after it.
   */
  private SpatialImagePropertyTypeProxy(String swigName, SpatialImagePropertyTypeProxy swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Order matches the declarations so that, with Unknown at 0, each constant's index equals its
   * value.
   */
  private static SpatialImagePropertyTypeProxy[] swigValues = { SpatialImagePropertyType_Unknown, SpatialImagePropertyType_Intrinsic, SpatialImagePropertyType_IntrinsicCropping, SpatialImagePropertyType_IntrinsicDistortion, SpatialImagePropertyType_ExtrinsicCameraRelativeToTelescope, SpatialImagePropertyType_ExtrinsicEdmRelativeToTelescope, SpatialImagePropertyType_ExtrinsicTelescopeRelativeToInstrument, SpatialImagePropertyType_Camera };
  /**
   * This runs after all constants are built, so numbering used the field's default 0 plus the
   * value set by Unknown, and this reset changes no constant.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
