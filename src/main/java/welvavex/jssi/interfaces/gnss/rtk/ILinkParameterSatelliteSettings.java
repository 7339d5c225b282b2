/*
 * Marker subtype of ILinkParameter that declares nothing beyond what the parent interface already
 * provides.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface ILinkParameterSatelliteSettings extends ILinkParameter {

}
