/*
 * Adapts an IIntrinsicCroppingPropertyProxy to the read-only cropping contract. The six integer
 * getters each forward to the proxy, and the class has no setters, so cropping values change only
 * through the proxy. It is built from the typed proxy or from a generic spatial proxy converted by
 * ISpatialImagePropertyProxy.getIntrinsicCroppingProperty.
 */
package com.welvavex.jcontracts.proxy.interfaces;

import com.welvavex.jcontracts.interfaces.IIntrinsicCroppingProperty;
import com.welvavex.jcontracts.proxy.wrapped.IIntrinsicCroppingPropertyProxy;
import com.welvavex.jcontracts.proxy.wrapped.ISpatialImagePropertyProxy;

public class IntrinsicCroppingProperty extends SpatialImageProperty implements IIntrinsicCroppingProperty {

	/**
	 * Each getter dereferences this, so it must be set before any getter is called.
	 */
	IIntrinsicCroppingPropertyProxy intrinsicCroppingPropertyProxy;

	public IntrinsicCroppingProperty(IIntrinsicCroppingPropertyProxy intrinsicCroppingPropertyProxy) {
		super(intrinsicCroppingPropertyProxy);
		this.intrinsicCroppingPropertyProxy = intrinsicCroppingPropertyProxy;
	}

	/**
	 * No value is cached; each call returns what the proxy holds at that moment.
	 */
	@Override
	public int getImageHeightInPixel() {
		return intrinsicCroppingPropertyProxy.getImageHeightInPixel();
	}

	@Override
	public int getImageWidthInPixel() {
		return intrinsicCroppingPropertyProxy.getImageWidthInPixel();
	}

	@Override
	public int getSourceColumnInPixel() {
		return intrinsicCroppingPropertyProxy.getSourceColumnInPixel();
	}

	@Override
	public int getSourceHeightInPixel() {
		return intrinsicCroppingPropertyProxy.getSourceHeightInPixel();
	}

	@Override
	public int getSourceRowInPixel() {
		return intrinsicCroppingPropertyProxy.getSourceRowInPixel();
	}

	@Override
	public int getSourceWidthInPixel() {
		return intrinsicCroppingPropertyProxy.getSourceWidthInPixel();
	}

	/**
	 * Can be called at any time, as this class keeps none of the six values.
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
	 * The base class gets the generic proxy and the field gets the converted one, which is null
	 * until super returns.
	 */
	public IntrinsicCroppingProperty(ISpatialImagePropertyProxy spatialImagePropertyProxy) {
		super(spatialImagePropertyProxy);
		intrinsicCroppingPropertyProxy = ISpatialImagePropertyProxy.getIntrinsicCroppingProperty(spatialImagePropertyProxy);
		
	}
}
