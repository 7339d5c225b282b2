package welvavex.jssi.interfaces.totalstation.targets;

/**
 * The PrismWithSize target is the base target for prisms that have a size property, which is used to apply
 * the right prism constant when measuring the length. 
 * On some instruments the size is ignored and they use the built-in EDM sensor constant or the
 * dependent EDM constant. If a target with size is set, the coordinates and measured slope distances 
 * will be corrected with the prism constant of the target. 
 * If all other is set and tracking is active, the coordinates are correct.
 * 
 */
public interface IPrismWithSizeTarget extends IPrismAdvancedTarget
    {
    /**
     * Gets the current target size. The size represents the diameter of the prism (aperture).
     * 
     * @return Target diameter in meter.
     * 
     */
    double getTargetSize();

    /**
     * Sets the target size. The size defines the diameter of the prism (aperture).
     * 
     * @param diameter Target diameter in meter. 
     */
    void setTargetSize(double diameter);
    }
