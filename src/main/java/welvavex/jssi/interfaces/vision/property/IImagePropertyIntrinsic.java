package welvavex.jssi.interfaces.vision.property;

import com.welvavex.jcontracts.interfaces.IIntrinsicImageProperty;

/**
 * Optical Center and geometrical parameters foe the camera.
 * 
 */
public interface IImagePropertyIntrinsic extends IIntrinsicImageProperty, IContractProperty<IIntrinsicImageProperty>, IImagingProperty {

}
