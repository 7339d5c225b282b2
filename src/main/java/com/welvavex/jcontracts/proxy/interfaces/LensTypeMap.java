/*
 * Holds the fixed two-way table between interface lens types and their proxy counterparts; only
 * FThetaLens and RectilinearLens are mapped, so any other value throws IllegalArgumentException.
 */
package com.welvavex.jcontracts.proxy.interfaces;

import com.welvavex.jcontracts.interfaces.LensType;
import com.welvavex.jcontracts.proxy.wrapped.LensTypeProxy;

public class LensTypeMap {
    public static final MappingTable<LensType, LensTypeProxy> Map = new MappingTable<LensType, LensTypeProxy>() {
        @Override
        public void fill() {
            add(LensType.FThetaLens, LensTypeProxy.FThetaLens);
            add(LensType.RectilinearLens, LensTypeProxy.RectilinearLens);
        }
    };
}
