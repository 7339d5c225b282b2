package com.welvavex.jcontracts.interfaces;

/**
 * Projection kinds passed through getLens and setLens of the distortion property contract.
 */
public enum LensType {
	RectilinearLens, 
	FThetaLens
}
