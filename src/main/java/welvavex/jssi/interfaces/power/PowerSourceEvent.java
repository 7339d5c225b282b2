/*
 * Event object that hands the affected power source to change listeners.
 */
package welvavex.jssi.interfaces.power;

public class PowerSourceEvent {
	private IPowerSource powerSource;
	
	public PowerSourceEvent(IPowerSource powerSource) {
		this.powerSource = powerSource;
	}
	
	public IPowerSource getPowerSource() {
		return powerSource;	
	}
}
