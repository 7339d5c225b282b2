/*
 * Callback receiving TurningStateChangedEvent objects that report a turning state.
 */
package welvavex.jssi.interfaces.totalstation.joystick;

public interface ITurningStateChangedListener {
	
	void onTurningStateChanged(TurningStateChangedEvent e);
	
}
