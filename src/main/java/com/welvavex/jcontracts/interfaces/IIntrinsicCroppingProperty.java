/*
 * Read-only cropping contract giving the output image size and the source region's row, column,
 * width and height, all as integer pixel counts.
 */
package com.welvavex.jcontracts.interfaces;

public interface IIntrinsicCroppingProperty extends ISpatialImageProperty {
	int getImageHeightInPixel();

	int getImageWidthInPixel();

	int getSourceColumnInPixel();

	int getSourceHeightInPixel();

	int getSourceRowInPixel();

	int getSourceWidthInPixel();
}
