/*
 * Declares the two native functions behind WelvavexSsiDriverManagement; they resolve only once a
 * matching native library is loaded.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class WelvavexSsiDriverManagementJNI {
	  public final static native long getDriverManagerInstance();
	  public final static native String getSsiVersion();
	}
