/*
 * SsiException subclass; the two constructors that take no error code, message alone or message
 * with an inner exception, both pass -1.
 */
package welvavex.jssi.interfaces;

public class LicenseException extends SsiException {

    private static final long serialVersionUID = 1L;

    public LicenseException(String message, int errorCode) {
        super(message, errorCode);
    }

    public LicenseException(String message, int errorCode, Exception innerException) {
        super(message, errorCode, innerException);
    }

    public LicenseException(String message, String deviceId, int errorCode) {
        super(message, deviceId, errorCode);
    }

    /**
     * Chains through the three-argument form, so the inner exception is kept.
     */
    public LicenseException(String message, Exception innerException) {
        this(message, -1, innerException);
    }

    public LicenseException(String message) {
        this(message, -1);
    }
}
