/*
 * Root link parameter type; every subtype reports its LinkParameterType.
 */
package welvavex.jssi.interfaces.gnss.rtk;

public interface ILinkParameter {
   LinkParameterType getType();
}
