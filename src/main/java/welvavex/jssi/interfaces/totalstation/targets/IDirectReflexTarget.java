package welvavex.jssi.interfaces.totalstation.targets;

/**
 * Interface for Direct Reflex target
 */
public interface IDirectReflexTarget extends ITarget
    {
    /**
     * Returns the status of the laser pointer during tracking.<br>
     *
     * @return <code>true</code> if laser pointer is currently active, <code>false</code> otherwise 
     */
    
	boolean getLaserPointerActive();

    /**
     * Sets the mode of the laser pointer during tracking.<br>
     * Possible values include:<br>
     *     OFF (false): Laser pointer not used for tracking (default)<br>
     *     ON (true): Laser pointer active and used for tracking<br> 
     *
     * @param laserPointerActive : <code>true</code> if laser pointer is currently active, <code>false</code> otherwise
     * @note May throw E_INSTRUMENTATLIMIT if the Laser is overheated
     * @throws E_INSTRUMENTATLIMIT if the Laser is overheated
     */
    void setLaserPointerActive(boolean laserPointerActive);
    
    }
