/*
 * Battery type for the internal battery, adding no members to IBattery.
 */
package welvavex.jssi.interfaces.power;

public interface IInternalBattery extends IBattery {

}
