/*
 * Base type for RTK features; each one reports the RTKFeatureType it was created for through
 * getType.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface IRTKFeature {

	RTKFeatureType getType();
}
