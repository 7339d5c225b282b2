/*
 * Base for sensor interfaces that holds the sensor given at construction and, after initialize,
 * the wrapper proxy and the interface type. getInterfaceType returns null until initialize runs.
 */
package welvavex.jssi.driver.proxydriver.interfaces;

import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.ISsiInterface;
import welvavex.jssi.interfaces.SsiInterfaceType;

public abstract class SsiInterfaceBase<TSsiWrapperInterface extends ISsiInterfaceProxy> implements ISsiInterface {

    public TSsiWrapperInterface proxy;
    protected ISensor sensor;
    protected SsiInterfaceType interfaceType;

    public SsiInterfaceBase(ISensor sensor) {
        this.sensor = sensor;
    }

    public final void initialize(TSsiWrapperInterface proxy, SsiInterfaceType interfaceType) {
        this.proxy = proxy;
        this.interfaceType = interfaceType;
        // Runs last so that an onInitialized override already sees both the proxy and the
        // interface type.
        onInitialized();
    }

    public void onInitialized() { }

    @Override
    public final SsiInterfaceType getInterfaceType() {
        return interfaceType;
    }
}
