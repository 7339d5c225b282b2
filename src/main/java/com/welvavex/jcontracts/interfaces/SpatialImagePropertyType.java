package com.welvavex.jcontracts.interfaces;

/**
 * Tags returned by ISpatialImageProperty.getType, one per property kind plus Unknown; reordering
 * them changes each constant's ordinal.
 */
public enum SpatialImagePropertyType {
	Unknown,
	Intrinsic,
	IntrinsicDistortion, 
	IntrinsicCropping,				
	ExtrinsicCameraRelativeToTelescope,
	ExtrinsicEdmRelativeToTelescope,		
	ExtrinsicTelescopeRelativeToInstrument,
	Camera
}
