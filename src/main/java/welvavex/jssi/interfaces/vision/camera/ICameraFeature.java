package welvavex.jssi.interfaces.vision.camera;

import java.util.Collection;

import welvavex.jssi.interfaces.vision.captureparameter.CaptureParameterType;
import welvavex.jssi.interfaces.vision.captureparameter.ICaptureParameter;

/**
 * Represents a camera feature.
 * 
 */
public interface ICameraFeature {

    /**
     * Gets the type of the camera feature.
     * @return The type of the camera feature.
     */
    CameraFeatureType getFeatureType();
    
    /**
     * Lists the types of capture parameters supported by the camera feature.
     * @return A collection of supported capture parameters types.
     */
    Collection<CaptureParameterType> listSupportedCaptureParameterTypes();
    
    /**
     * Flags if the camera feature supports the given capture parameter type.
     * @param type Type of capture parameters in question.
     * @return True if the given capture parameter type is supported otherwise False.
     */
    boolean isSupported(CaptureParameterType type);
    
    /**
     * Creates an unspecialized capture parameter object of the provided type.
     * @param type Type of CaptureParameter to be created.
     * @return An unspecialized CaptureParameter object, must be cast to the instrument type
     * @throws SsiUnsupportedCaptureParameterException Throws this when the camera feature does not support the given CaptureParameterType.
     */
    ICaptureParameter createCaptureParameter(CaptureParameterType type);
}
