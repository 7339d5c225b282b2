/*
 * Marker subtype of ILinkParameter that adds no members, so an implementation is told apart by its
 * type alone.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface ILinkParameterRTXSatelliteSettings extends ILinkParameter {

}
