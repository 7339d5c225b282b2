/*
 * Enum-like class mapping native lens type integers to named constants. Constants take consecutive
 * values from a counter, and swigToEnum turns an integer back into a constant, or throws if none
 * matches.
 */
package com.welvavex.jcontracts.proxy.wrapped;

public final class LensTypeProxy {
  public final static LensTypeProxy RectilinearLens = new LensTypeProxy("RectilinearLens");
  public final static LensTypeProxy FThetaLens = new LensTypeProxy("FThetaLens");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the array slot equal to the value first, then scans all constants; with RectilinearLens
   * 0 and FThetaLens 1, swigToEnum(1) hits the fast path directly.
   */
  public static LensTypeProxy swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + LensTypeProxy.class + " with value " + swigValue);
  }

  private LensTypeProxy(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private LensTypeProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private LensTypeProxy(String swigName, LensTypeProxy swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static LensTypeProxy[] swigValues = { RectilinearLens, FThetaLens };
  /**
   * This initializer runs after the constants are built, so the constants took 0 and 1 from the
   * field's default value, and this line then resets the counter to 0.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
