package welvavex.jssi.interfaces.vision.camera;

/**
 * Provides additional camera information that can be displayed to the user.
 * 
 */
public interface ICameraInformation {
    
    /**
     * Obtain a familiar name of the camera
     * @return Familiar name of the camera
     */
    String getDisplayName();

}
