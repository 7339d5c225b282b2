/*
 * Holds one constant read from native code when the interface is first initialized, so it is not
 * inlined at compile time.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public interface WelvavexSsiCommonConstants {
	  public final static double INVALID_RADIAN = WelvavexSsiCommonJNI.INVALID_RADIAN_get();
	}
