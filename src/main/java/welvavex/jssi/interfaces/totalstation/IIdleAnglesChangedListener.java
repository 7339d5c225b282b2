/*
 * Callback that receives idle angle updates as IdleAnglesChangedEvent objects.
 */
package welvavex.jssi.interfaces.totalstation;

import java.util.EventListener;

public interface IIdleAnglesChangedListener extends EventListener{
	
	void idleAnglesChanged(IdleAnglesChangedEvent e);
	
}
