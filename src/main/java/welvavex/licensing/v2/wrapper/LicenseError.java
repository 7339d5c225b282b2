/*
 * Declares a license error type with no fields and an empty finalizer.
 */
package welvavex.licensing.v2.wrapper;

public class LicenseError 
{
    protected void finalize() {
    }
}
