package com.welvavex.jcontracts.proxy.interfaces;

import static org.junit.Assert.assertEquals;

import com.welvavex.jcontracts.interfaces.SpatialImagePropertyType;
import com.welvavex.jcontracts.proxy.wrapped.SpatialImagePropertyTypeProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The type a spatial image property reports maps to its public type. The proxy package is
 * instrumented so that its native calls answer without the native library.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.welvavex.jcontracts.proxy.wrapped")
public class SpatialImagePropertyTypeMapTest {

    @Test
    public void edmRelativeToTelescopeTypeMapsToItsPublicType() {
        assertEquals(SpatialImagePropertyType.ExtrinsicEdmRelativeToTelescope, SpatialImagePropertyTypeMap.Map.mapValueToKey(
                SpatialImagePropertyTypeProxy.SpatialImagePropertyType_ExtrinsicEdmRelativeToTelescope));
    }
}
