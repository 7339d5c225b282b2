package welvavex.jssi.interfaces.vision.property;

import com.welvavex.jcontracts.interfaces.IIntrinsicDistortionImageProperty;

/**
 * Image distortion coefficients.
 * 
 */
public interface IImagePropertyIntrinsicDistortion extends IIntrinsicDistortionImageProperty, IContractProperty<IIntrinsicDistortionImageProperty>, IImagingProperty {

}
