/*
 * Pairs each interface SpatialImagePropertyType with its proxy counterpart in one shared
 * MappingTable, filled once when the class loads because the MappingTable constructor calls
 * fill(). Lookups in either direction go through that table and throw IllegalArgumentException for
 * an unmapped value.
 */
package com.welvavex.jcontracts.proxy.interfaces;

import com.welvavex.jcontracts.interfaces.SpatialImagePropertyType;
import com.welvavex.jcontracts.proxy.wrapped.SpatialImagePropertyTypeProxy;

public class SpatialImagePropertyTypeMap {
    public static final MappingTable<SpatialImagePropertyType, SpatialImagePropertyTypeProxy> Map =
            new MappingTable<SpatialImagePropertyType, SpatialImagePropertyTypeProxy>() {
        // Each key and each value appears once, so the reverse lookup in
        // SpatialImageProperty.getType finds a single key; a second key for the same proxy value
        // would make mapValueToKey return whichever match HashMap iteration reaches last.
        @Override
        public void fill() {
            add(SpatialImagePropertyType.Camera, SpatialImagePropertyTypeProxy.SpatialImagePropertyType_Camera);
            add(SpatialImagePropertyType.ExtrinsicCameraRelativeToTelescope, SpatialImagePropertyTypeProxy.SpatialImagePropertyType_ExtrinsicCameraRelativeToTelescope);
            add(SpatialImagePropertyType.ExtrinsicEdmRelativeToTelescope, SpatialImagePropertyTypeProxy.SpatialImagePropertyType_ExtrinsicEdmRelativeToTelescope);
            add(SpatialImagePropertyType.ExtrinsicTelescopeRelativeToInstrument, SpatialImagePropertyTypeProxy.SpatialImagePropertyType_ExtrinsicTelescopeRelativeToInstrument);
            add(SpatialImagePropertyType.Intrinsic, SpatialImagePropertyTypeProxy.SpatialImagePropertyType_Intrinsic);
            add(SpatialImagePropertyType.IntrinsicCropping, SpatialImagePropertyTypeProxy.SpatialImagePropertyType_IntrinsicCropping);
            add(SpatialImagePropertyType.IntrinsicDistortion, SpatialImagePropertyTypeProxy.SpatialImagePropertyType_IntrinsicDistortion);
            // Unknown is mapped like the others, so an Unknown proxy type converts back instead of
            // throwing.
            add(SpatialImagePropertyType.Unknown, SpatialImagePropertyTypeProxy.SpatialImagePropertyType_Unknown);
        }
    };
}
