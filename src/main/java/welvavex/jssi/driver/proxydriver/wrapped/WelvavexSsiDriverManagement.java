/*
 * Static entry points for the driver manager and the version string; the manager wrapper is built
 * with ownership false, so deleting it never frees the native manager.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class WelvavexSsiDriverManagement {
	  public static IDriverManagerProxy getDriverManagerInstance() {
	    return new IDriverManagerProxy(WelvavexSsiDriverManagementJNI.getDriverManagerInstance(), false);
	  }

	  public static String getSsiVersion() {
	    return WelvavexSsiDriverManagementJNI.getSsiVersion();
	  }

	}
