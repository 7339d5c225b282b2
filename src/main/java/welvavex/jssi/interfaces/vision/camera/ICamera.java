package welvavex.jssi.interfaces.vision.camera;

import welvavex.jssi.interfaces.vision.property.IImagingProperty;
import welvavex.jssi.interfaces.vision.property.ImagingPropertyType;

/**
 * Represents a camera.
 * 
 */
public interface ICamera {
    
    /**
     * Returns information about the camera.
     * @return Camera information data structure.
     */
    CameraInformation getCameraInfo();
    
    /**
     * Flags if the camera supports a specific feature.
     * @param cameraFeatureType The feature type in question.
     * @return True when the feature is supported by the camera, otherwise False.
     */
    boolean hasFeature(CameraFeatureType cameraFeatureType);
    
    /**
     * Returns a specific camera feature object.
     * @param cameraFeatureType Type of feature to retrieve.
     * @return Returns the desired feature object or NULL when not supported.
     */
    ICameraFeature getFeature(CameraFeatureType cameraFeatureType);

    /**
     * Checks if the camera supports a specific imaging property.
     * @param propertyType The type of imaging property to be tested for.
     * @return True when the property is supported by the camera, otherwise False.
     */
    boolean hasProperty(ImagingPropertyType propertyType);

    /**
     * Retrieves an imaging property of the camera.
     * @param propertyType The type of imaging property to be retrieved.
     * @return Imaging property object or NULL when not supported by the camera.
     */
    IImagingProperty getProperty(ImagingPropertyType propertyType);
}
