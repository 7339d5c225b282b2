/*
 * Marker subtype of ILinkParameter with no members of its own; callers recognise it by type.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface ILinkParameterRadioSettings extends ILinkParameter {

}
