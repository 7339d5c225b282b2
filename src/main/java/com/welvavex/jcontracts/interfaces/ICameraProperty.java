/*
 * Read-only camera property contract whose only value beyond the inherited type tag is the pixel
 * size.
 */
package com.welvavex.jcontracts.interfaces;

public interface ICameraProperty extends ISpatialImageProperty {
	double getPixelSize();
}
