package welvavex.jssi.interfaces.vision.property;

import com.welvavex.jcontracts.interfaces.IExtrinsicTelescopeRelativeToInstrumentImageProperty;

/**
 * Pan and tilt rotation as well as the translation of the telescope center relative to the instrument coordinate system.
 * 
 */
public interface IImagePropertyExtrinsicTelescopeRelativeToInstrument extends IExtrinsicTelescopeRelativeToInstrumentImageProperty, IContractProperty<IExtrinsicTelescopeRelativeToInstrumentImageProperty>, IImagingProperty {

}
