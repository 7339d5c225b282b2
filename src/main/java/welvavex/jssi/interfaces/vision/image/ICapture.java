package welvavex.jssi.interfaces.vision.image;

/**
 * Represents a capture from a camera.
 * 
 */
public interface ICapture {
    
    /**
     * Obtains the type of the captured images.
     * @return The type of the captured images.
     */
    CaptureType getCaptureType();

}
