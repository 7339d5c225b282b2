/*
 * Enum-like class whose constants get their int codes from WelvavexLicensingJNI at class
 * initialization, so the codes are known only at run time. fromValue maps a code back to its
 * constant, and toString gives the constant's label.
 */
package welvavex.licensing.v2.wrapper;

public final class ILicensing {

  private ILicensing(final String name, final int value) {
    this.name         = name;
    this.code = value;
  }

  /**
   * Fast path: if value is a valid index and the constant there has that code, it is returned
   * directly. Otherwise every constant is scanned, e.g. -1 skips the fast path, and an unmatched
   * value throws IllegalArgumentException.
   */
  public static ILicensing fromValue(final int value) {
    if (value < VALUES.length && value >= 0 && VALUES[value].code == value) {
      return VALUES[value];
    }
    for (int i = 0; i < VALUES.length; i++) {
      if (VALUES[i].code == value) {
        return VALUES[i];
      }
    }
    throw new IllegalArgumentException("No enum " + ILicensing.class + " with value " + value);
  }

  @Override
  public final String toString() {
    // Gives the label, e.g. "Status_E_FAIL", not the numeric code.
    return name;
  }

  public    final static ILicensing S_OK	= new ILicensing("Status_S_OK"	,WelvavexLicensingJNI.Status_S_OK_get());
  public	final static ILicensing E_FAIL = new ILicensing("Status_E_FAIL",WelvavexLicensingJNI.Status_E_FAIL_get());
  public	final static ILicensing E_INVALIDARG = new ILicensing("Status_E_INVALIDARG",WelvavexLicensingJNI.Status_E_INVALIDARG_get());
  public	final static ILicensing E_LICENSEFILE_NOTFOUND = new ILicensing("Status_E_LICENSEFILE_NOTFOUND",WelvavexLicensingJNI.Status_E_LICENSEFILE_NOTFOUND_get());
  public    final static ILicensing E_LICENSEFILE_INVALID = new ILicensing("Status_E_LICENSEFILE_INVALID",WelvavexLicensingJNI.Status_E_LICENSEFILE_INVALID_get());
  public	final static ILicensing E_LICENSEFILE_INVALIDSIGNATURE = new ILicensing("Status_E_LICENSEFILE_INVALIDSIGNATURE",WelvavexLicensingJNI.Status_E_LICENSEFILE_INVALIDSIGNATURE_get());
  public	final static ILicensing E_LICENSEFILE_INVALIDSERIALNUMBER = new ILicensing("Status_E_LICENSEFILE_INVALIDSERIALNUMBER",WelvavexLicensingJNI.Status_E_LICENSEFILE_INVALIDSERIALNUMBER_get());

  private final String name;
  private final int code;
  /**
   * Must stay below the constants: static fields initialize in textual order, so declaring it
   * earlier would fill it with nulls.
   */
  private static ILicensing[] VALUES = {S_OK,E_FAIL,E_INVALIDARG,E_LICENSEFILE_NOTFOUND,E_LICENSEFILE_INVALID,E_LICENSEFILE_INVALIDSIGNATURE,E_LICENSEFILE_INVALIDSERIALNUMBER};
}
