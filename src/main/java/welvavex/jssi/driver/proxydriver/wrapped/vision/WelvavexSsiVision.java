/*
 * Empty class with only a no-argument constructor and no state.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class WelvavexSsiVision {
public WelvavexSsiVision() {
}
}
