package welvavex.jssi.interfaces.vision.property;

/**
 * Represents an imaging property.
 * 
 */
public interface IImagingProperty {
    
    /**
     * Obtain the type of imaging property.
     * @return The type of imaging property.
     */
    ImagingPropertyType getImagingPropertyType();

}
