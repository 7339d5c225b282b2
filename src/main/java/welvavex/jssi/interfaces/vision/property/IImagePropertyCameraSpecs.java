package welvavex.jssi.interfaces.vision.property;

import com.welvavex.jcontracts.interfaces.ICameraProperty;

/**
 * Hardware specific data for the camera as for example sensor size (physical) or number of pixels.
 * 
 */
public interface IImagePropertyCameraSpecs extends ICameraProperty, IContractProperty<ICameraProperty>, IImagingProperty {

}
