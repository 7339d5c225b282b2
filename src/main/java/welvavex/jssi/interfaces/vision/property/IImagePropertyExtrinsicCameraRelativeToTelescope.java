package welvavex.jssi.interfaces.vision.property;

import com.welvavex.jcontracts.interfaces.IExtrinsicCameraRelativeToTelescopeImageProperty;

/**
 * Translation and rotation of the sensor center relative to the telescope coordinate system.
 * 
 */
public interface IImagePropertyExtrinsicCameraRelativeToTelescope extends IExtrinsicCameraRelativeToTelescopeImageProperty, IContractProperty<IExtrinsicCameraRelativeToTelescopeImageProperty>, IImagingProperty {

}
