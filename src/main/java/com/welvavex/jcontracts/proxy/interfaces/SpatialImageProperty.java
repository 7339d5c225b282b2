/*
 * Base for interface-side spatial image properties that wrap a native proxy object, hand it back
 * through retrieveProxyObject, and translate the proxy's type into the interface enum.
 */
package com.welvavex.jcontracts.proxy.interfaces;

import com.welvavex.jcontracts.interfaces.ISpatialImageProperty;
import com.welvavex.jcontracts.interfaces.SpatialImagePropertyType;
import com.welvavex.jcontracts.proxy.wrapped.ISpatialImagePropertyProxy;

public abstract class SpatialImageProperty implements ISpatialImageProperty, IProxyObjectHolder<ISpatialImagePropertyProxy> {
    protected ISpatialImagePropertyProxy spatialImagePropertyProxy;

    public SpatialImageProperty(ISpatialImagePropertyProxy spatialImagePropertyProxy) {
        this.spatialImagePropertyProxy = spatialImagePropertyProxy;
    }

    /**
     * Reverse lookup over the eight-entry type table; a proxy type not in the table throws
     * IllegalArgumentException.
     */
    public SpatialImagePropertyType getType() {
        return SpatialImagePropertyTypeMap.Map.mapValueToKey(spatialImagePropertyProxy.getType());
    }

    public ISpatialImagePropertyProxy retrieveProxyObject() {
        return spatialImagePropertyProxy;
    }
}
