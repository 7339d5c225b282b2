package welvavex.jssi.interfaces.vision.image;

import welvavex.jssi.interfaces.vision.property.IImagingProperty;
import welvavex.jssi.interfaces.vision.property.ImagingPropertyType;

/**
 * Represents a captured image which can deliver an image byte stream and its properties.
 * 
 */
public interface IImageCapture extends ICapture {
    
    /**
     * Obtain the format of the image received from the camera.
     * @return Format of the image received from the camera.
     */
    ImageFormatType getFormat();
    
    /**
     * Obtain the width of the image received from the camera.
     * @return Width of the image received from the camera.
     */
    int getWidth();
    
    /**
     * Obtain the height of the image received from the camera.
     * @return Height of the image received from the camera.
     */
    int getHeight();
    
    /**
     * Obtain the stream of the image received from the camera.
     * @param imageByteBuffer The byte array to be filled with the image stream.
     * @return The byte size returned by the camera.
     */
    int getStream(byte[] imageByteBuffer);

    /**
     * Obtain the time stamp of the image received from the camera.
     * @return Time stamp of the image received from the camera.
     */
    long getTimeStamp();

    /**
     * Checks if the camera supports a specific imaging property.
     * @param propertyType The type of imaging property to be tested for.
     * @return True when the property is supported by the camera otherwise False.
     */
    boolean hasProperty(ImagingPropertyType propertyType);
    
    /**
     * Retrieves an imaging property of the camera.
     * @param propertyType The type of imaging property to be retrieved.
     * @return Imaging property object or NULL when not supported by the camera.
     */
    IImagingProperty getProperty(ImagingPropertyType propertyType);

}
