/*
 * Describes a binding that creates a ProxyType proxy and can attach.
 */
package welvavex.jssi.driver.proxydriver.interfaces;

public interface ProxyBinding<ProxyType> {
    ProxyType createProxy();
    void attach();
}
