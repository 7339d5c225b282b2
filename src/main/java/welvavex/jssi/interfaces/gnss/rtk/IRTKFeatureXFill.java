/*
 * Marker subtype of IRTKFeature that adds no members, so it is recognised by type alone.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface IRTKFeatureXFill extends IRTKFeature {

}
