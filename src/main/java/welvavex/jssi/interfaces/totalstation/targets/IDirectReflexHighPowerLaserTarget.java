package welvavex.jssi.interfaces.totalstation.targets;

/**
 * Interface for Direct Reflex target
 */
public interface IDirectReflexHighPowerLaserTarget extends IDirectReflexTarget
    {
    /**
    * An high power laser target can move the laser dot according to the selected target.
    * This function queries the current laser offset.
    * @return Offset of laser pointer the instrument aims at in target coordinate.
    */
    double getLaserOffset();
    }
