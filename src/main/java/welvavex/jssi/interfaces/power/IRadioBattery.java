/*
 * Battery type for the radio battery, adding no members to IBattery.
 */
package welvavex.jssi.interfaces.power;

public interface IRadioBattery extends IBattery {

}
