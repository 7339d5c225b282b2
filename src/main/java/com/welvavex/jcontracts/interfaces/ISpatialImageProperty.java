package com.welvavex.jcontracts.interfaces;

/**
 * Base of every image property contract here except the EDM one; getType reports which kind an
 * instance is.
 */
public interface ISpatialImageProperty {
	SpatialImagePropertyType getType();
}
