package welvavex.jssi.interfaces.vision.captureparameter;

/**
 * Represents a capture parameter.
 * 
 */
public interface ICaptureParameter {
    
    /**
     * Obtains the type of the capture parameter.
     * @return The type of the capture parameter.
     */
    CaptureParameterType getType();
}
