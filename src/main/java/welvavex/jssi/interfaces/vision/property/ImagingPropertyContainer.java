package welvavex.jssi.interfaces.vision.property;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Provides maps between imaging properties and their types.
 * 
 */
public class ImagingPropertyContainer {
    
    private List<IImagingProperty> imagingPropertyList = null;
    private Object referenceElement = null;
    
    /**
     * A constructor to set the imaging properties list and reference element.
     * @param imagingPropertyList The list of the imaging properties.
     * @param referenceElement The reference id of the imaging properties.
     */
    public ImagingPropertyContainer(Collection<IImagingProperty> imagingPropertyList, Object referenceElement) {
        // The collection is copied, so later changes to the caller's collection do not affect this
        // container. A null collection makes the ArrayList constructor throw a
        // NullPointerException.
        this.imagingPropertyList = new ArrayList<IImagingProperty>(imagingPropertyList);
        this.referenceElement = referenceElement;
    }

    /**
     * Returns the requested property.
     * @param imagingPropertyType The requested image property type.
     * @return The instance of the requested image property or if not existent NULL.
     */
    public IImagingProperty getProperty(ImagingPropertyType imagingPropertyType){
        
        // An empty list means every lookup returns null; callers must check for null or call
        // hasProperty first.
        for (IImagingProperty imagingProperty : this.imagingPropertyList) {
            // Types are compared by reference; if two properties share a type, the first in list
            // order wins and the rest are never returned.
            if(imagingProperty.getImagingPropertyType()==imagingPropertyType)
                return imagingProperty;
        }
        
        return null;
    }

    /**
     * Reports if a property is available in the container.
     * @param imagingPropertyType The requested image property type.
     * @return True when the propery is contained, otherwise False.
     */
    public boolean hasProperty(ImagingPropertyType imagingPropertyType) {
        
        for (IImagingProperty imagingProperty : this.imagingPropertyList) {
            if(imagingProperty.getImagingPropertyType()==imagingPropertyType)
                return true;
        }
        
        return false;    
    }
    
    /**
     * Reports what properties are included in the container.
     * @return The list of types contained in the container.
     */
    public Collection<ImagingPropertyType> listSupportedPropertyTypes() {
        
        List<ImagingPropertyType> supportedPropertyTypes = new ArrayList<ImagingPropertyType>();
        
        // One entry is added per property, in list order, so duplicate types appear more than
        // once. A new list is returned on every call, so callers may modify it.
        for (IImagingProperty imagingProperty : this.imagingPropertyList) {
            supportedPropertyTypes.add(imagingProperty.getImagingPropertyType());
        }
        
        return supportedPropertyTypes;
    }

}
