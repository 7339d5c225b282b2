package welvavex.jssi.interfaces.vision.captureparameter;

/**
 * Representing a capture parameter to change the digital zoom.
 * 
 */
public interface ICaptureParameterVideoDigitalZoom extends IVideoCaptureParameter {

    /**
     * Gets the current zoom step.
     * @return The current zoom step.
     */
    int getZoomStep();
    
    /**
     * Set the current zoom step.
     * @param zoomStep The current zoom step to be set.
     */
    void setZoomStep(int zoomStep);
    
    /**
     * Gets the total number of steps that are available for the zoom control.
     * @return The total number of steps that are available for the zoom control.
     */
    int getNumberOfSteps();
    
    /**
     * Gets the magnification factor of the related camera at the given step of the zoom lens.
     * @param zoomStep The zoom step at which the magnification is requested.
     * @return The magnification factor of the related camera at the given step of the zoom lens.
     */
    double getMagnification(int zoomStep);
}
