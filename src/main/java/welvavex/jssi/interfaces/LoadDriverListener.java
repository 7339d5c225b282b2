/*
 * Receives the extended driver manager on driver loading, or an exception on a license failure.
 */
package welvavex.jssi.interfaces;

public interface LoadDriverListener {
	void onLoadDriver(final IDriverManagerEx iDriverManagerEx);
	void onLicenseException(final Exception licenseException);
}
