/*
 * Adapts an IIntrinsicDistortionImagePropertyProxy to the distortion contract. Numeric accessors
 * forward to the proxy unchanged, while the lens accessors translate between LensType and the
 * proxy's lens value through LensTypeMap.Map. It is built from the typed proxy or from a generic
 * spatial proxy converted by ISpatialImagePropertyProxy.getIntrinsicDistortionImageProperty.
 */
package com.welvavex.jcontracts.proxy.interfaces;

import com.welvavex.jcontracts.interfaces.IIntrinsicDistortionImageProperty;
import com.welvavex.jcontracts.interfaces.LensType;
import com.welvavex.jcontracts.proxy.wrapped.IIntrinsicDistortionImagePropertyProxy;
import com.welvavex.jcontracts.proxy.wrapped.ISpatialImagePropertyProxy;

public class IntrinsicDistortionImageProperty extends SpatialImageProperty implements IIntrinsicDistortionImageProperty {

	/**
	 * This is the only store for the distortion values; each accessor reads or writes it with no
	 * local copy.
	 */
	IIntrinsicDistortionImagePropertyProxy intrinsicDistortionImagePropertyProxy;

	public IntrinsicDistortionImageProperty(
			IIntrinsicDistortionImagePropertyProxy intrinsicDistortionImagePropertyProxy) {
		super(intrinsicDistortionImagePropertyProxy);
		this.intrinsicDistortionImagePropertyProxy = intrinsicDistortionImagePropertyProxy;
	}

	/**
	 * Getters return the proxy's current value on each call, so a change made elsewhere on the
	 * proxy is visible at once.
	 */
	@Override
	public double getAngularMagnification() {
		return intrinsicDistortionImagePropertyProxy.getAngularMagnification();
	}

	@Override
	public double getAsymmetricCol() {
		return intrinsicDistortionImagePropertyProxy.getAsymmetricCol();
	}

	@Override
	public double getAsymmetricRow() {
		return intrinsicDistortionImagePropertyProxy.getAsymmetricRow();
	}

	/**
	 * Maps the proxy's lens value back to a LensType via mapValueToKey; what an unmapped value
	 * yields depends on LensTypeMap.
	 */
	@Override
	public LensType getLens() {
		return LensTypeMap.Map.mapValueToKey(intrinsicDistortionImagePropertyProxy.getLens());
	}

	@Override
	public double getSymmetric2() {
		return intrinsicDistortionImagePropertyProxy.getSymmetric2();
	}

	@Override
	public double getSymmetric4() {
		return intrinsicDistortionImagePropertyProxy.getSymmetric4();
	}

	@Override
	public double getSymmetric6() {
		return intrinsicDistortionImagePropertyProxy.getSymmetric6();
	}

	@Override
	public double getSymmetric8() {
		return intrinsicDistortionImagePropertyProxy.getSymmetric8();
	}

	/**
	 * Doubles pass to the proxy untouched, with no range or NaN check on this side.
	 */
	@Override
	public void setAngularMagnification(double value) {
		intrinsicDistortionImagePropertyProxy.setAngularMagnification(value);
	}

	@Override
	public void setAsymmetricCol(double value) {
		intrinsicDistortionImagePropertyProxy.setAsymmetricCol(value);
	}

	@Override
	public void setAsymmetricRow(double value) {
		intrinsicDistortionImagePropertyProxy.setAsymmetricRow(value);
	}

	/**
	 * Uses mapKeyToValue, the reverse of getLens, so setLens followed by getLens returns the same
	 * LensType only if the map pairs both directions.
	 */
	@Override
	public void setLens(LensType lens) {
		intrinsicDistortionImagePropertyProxy.setLens(LensTypeMap.Map.mapKeyToValue(lens));
	}

	@Override
	public void setSymmetric2(double value) {
		intrinsicDistortionImagePropertyProxy.setSymmetric2(value);
	}

	@Override
	public void setSymmetric4(double value) {
		intrinsicDistortionImagePropertyProxy.setSymmetric4(value);
	}

	@Override
	public void setSymmetric6(double value) {
		intrinsicDistortionImagePropertyProxy.setSymmetric6(value);
	}

	@Override
	public void setSymmetric8(double value) {
		intrinsicDistortionImagePropertyProxy.setSymmetric8(value);
	}

	/**
	 * The order relative to the setters does not matter, because nothing is cached here.
	 */
	@Override
	public void updateFromProxy() {
		// Nothing to sync; accessors read the proxy directly.
	}

	@Override
	public void updateProxy() {
		// Nothing to sync; accessors write the proxy directly.
	}

	/**
	 * The base class keeps the generic proxy and the field keeps the converted one, which stays
	 * null until super returns.
	 */
	public IntrinsicDistortionImageProperty(ISpatialImagePropertyProxy spatialImagePropertyProxy) {
		super(spatialImagePropertyProxy);
		intrinsicDistortionImagePropertyProxy = ISpatialImagePropertyProxy
				.getIntrinsicDistortionImageProperty(spatialImagePropertyProxy);
	}
}
