package welvavex.jssi.interfaces.totalstation;

import welvavex.jssi.interfaces.ISsiInterface;

public interface ISsiPpmCorrectionParameter extends ISsiInterface {

	/**
	   Get the carrier wave length
	   @return Carrier wave length
	 */
	double getCarrierWaveLength();
	
	/**
	   Get the refractive index
	   @return Refractive index
	 */
	double getRefractiveIndex();
	
}
