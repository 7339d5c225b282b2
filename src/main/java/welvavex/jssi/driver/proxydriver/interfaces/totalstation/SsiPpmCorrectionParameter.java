/*
 * Forwards the two PPM correction values, carrier wave length and refractive index, from the
 * inherited proxy to ISsiPpmCorrectionParameter without conversion or caching, so each call
 * queries the proxy again.
 */
package welvavex.jssi.driver.proxydriver.interfaces.totalstation;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiPpmCorrectionParameterProxy;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.totalstation.ISsiPpmCorrectionParameter;

public class SsiPpmCorrectionParameter extends SsiInterfaceBase<ISsiPpmCorrectionParameterProxy>
                               implements ISsiPpmCorrectionParameter {

	public SsiPpmCorrectionParameter(ISensor sensor) {
		super(sensor);
	}

	@Override
	public double getCarrierWaveLength() {
		double value_ = proxy.getCarrierWaveLength();
		return value_;
	}

	@Override
	public double getRefractiveIndex() {
		double value_ = proxy.getRefractiveIndex();
		return value_;
	}

}
