package welvavex.jssi.interfaces.vision.property;

import com.welvavex.jcontracts.interfaces.IIntrinsicCroppingProperty;

/**
 * Relation of the sensor to the image coordinate system and image area cropping parameters.
 * 
 */
public interface IImagePropertyIntrinsicImage extends IIntrinsicCroppingProperty, IContractProperty<IIntrinsicCroppingProperty>, IImagingProperty {

}
