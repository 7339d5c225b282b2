/*
 * Adapts an IIntrinsicImagePropertyProxy to the read-only intrinsic contract, forwarding its five
 * getters to the proxy on each call. It is built from the typed proxy or from a generic spatial
 * proxy converted by ISpatialImagePropertyProxy.getIntrinsicImageProperty.
 */
package com.welvavex.jcontracts.proxy.interfaces;

import com.welvavex.jcontracts.interfaces.IIntrinsicImageProperty;
import com.welvavex.jcontracts.proxy.wrapped.IIntrinsicImagePropertyProxy;
import com.welvavex.jcontracts.proxy.wrapped.ISpatialImagePropertyProxy;

public class IntrinsicImageProperty extends SpatialImageProperty implements IIntrinsicImageProperty {

	IIntrinsicImagePropertyProxy intrinsicImagePropertyProxy;

	public IntrinsicImageProperty(IIntrinsicImagePropertyProxy intrinsicImagePropertyProxy) {
		super(intrinsicImagePropertyProxy);
		this.intrinsicImagePropertyProxy = intrinsicImagePropertyProxy;
	}

	/**
	 * Nothing is cached, so width, height and the principal values always reflect the proxy's
	 * state at call time.
	 */
	@Override
	public int getHeightInPixel() {
		return intrinsicImagePropertyProxy.getHeightInPixel();
	}

	@Override
	public double getPrincipalDistanceInPixel() {
		return intrinsicImagePropertyProxy.getPrincipalDistanceInPixel();
	}

	@Override
	public double getPrincipalPointColumnInPixel() {
		return intrinsicImagePropertyProxy.getPrincipalPointColumnInPixel();
	}

	@Override
	public double getPrincipalPointRowInPixel() {
		return intrinsicImagePropertyProxy.getPrincipalPointRowInPixel();
	}

	@Override
	public int getWidthInPixel() {
		return intrinsicImagePropertyProxy.getWidthInPixel();
	}

	/**
	 * There is nothing to reconcile, so this can be called at any point.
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
	 * The base class keeps the generic proxy and the field keeps the converted one, and the field
	 * is null until super returns.
	 */
	public IntrinsicImageProperty(ISpatialImagePropertyProxy spatialImagePropertyProxy) {
		super(spatialImagePropertyProxy);
		intrinsicImagePropertyProxy = ISpatialImagePropertyProxy.getIntrinsicImageProperty(spatialImagePropertyProxy);
	}
}
