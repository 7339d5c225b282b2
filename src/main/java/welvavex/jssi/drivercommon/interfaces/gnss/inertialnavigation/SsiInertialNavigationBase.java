/*
 * Abstract base for ISsiInertialNavigation with only a no-argument constructor; concrete
 * subclasses supply the interface behaviour.
 */
package welvavex.jssi.drivercommon.interfaces.gnss.inertialnavigation;

import welvavex.jssi.interfaces.gnss.inertialnavigation.ISsiInertialNavigation;

public abstract class SsiInertialNavigationBase implements ISsiInertialNavigation {

    /**
     * Base implementation for InertialNavigation
     */
    public SsiInertialNavigationBase() {

    }
}
