/*
 * Callback that receives an event carrying the newly current power source.
 */
package welvavex.jssi.interfaces.power;

public interface ICurrentPowerSourceChangedListener {
	void onCurrentPowerSourceChanged(PowerSourceEvent args);
}
