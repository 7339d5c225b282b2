/*
 * Empty class that only exposes INVALID_RADIAN from the constants interface it implements.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class WelvavexSsiCommon implements WelvavexSsiCommonConstants {

}
