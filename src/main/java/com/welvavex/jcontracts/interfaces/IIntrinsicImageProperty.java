package com.welvavex.jcontracts.interfaces;

/**
 * Read-only intrinsic contract: integer image width and height, plus principal distance and
 * principal point row and column as pixel doubles.
 */
public interface IIntrinsicImageProperty extends ISpatialImageProperty {
	int getHeightInPixel();

	double getPrincipalDistanceInPixel();

	double getPrincipalPointColumnInPixel();

	double getPrincipalPointRowInPixel();

	int getWidthInPixel();
}
