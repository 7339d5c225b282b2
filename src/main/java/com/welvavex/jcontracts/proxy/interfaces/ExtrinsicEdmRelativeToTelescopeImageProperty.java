/*
 * Adapts an IExtrinsicEdmRelativeToTelescopeImagePropertyProxy to the EDM-to-telescope pose
 * contract. All six getters and all six setters go straight to the proxy, so the proxy alone
 * stores the values. Its single constructor takes the typed proxy, which also goes to the base
 * class.
 */
package com.welvavex.jcontracts.proxy.interfaces;

import com.welvavex.jcontracts.interfaces.IExtrinsicEdmRelativeToTelescopeImageProperty;
import com.welvavex.jcontracts.proxy.wrapped.IExtrinsicEdmRelativeToTelescopeImagePropertyProxy;

public class ExtrinsicEdmRelativeToTelescopeImageProperty extends SpatialImageProperty
		implements IExtrinsicEdmRelativeToTelescopeImageProperty {

	/**
	 * Private and assigned only in the constructor, so the proxy reference is fixed for this
	 * object's lifetime.
	 */
	private IExtrinsicEdmRelativeToTelescopeImagePropertyProxy extrinsicEdmRelativeToTelescopeImagePropertyProxy;

	/**
	 * The base class and this field share one proxy instance, and the field is null until super
	 * returns.
	 */
	public ExtrinsicEdmRelativeToTelescopeImageProperty(
			IExtrinsicEdmRelativeToTelescopeImagePropertyProxy extrinsicEdmRelativeToTelescopeImagePropertyProxy) {
		super(extrinsicEdmRelativeToTelescopeImagePropertyProxy);
		this.extrinsicEdmRelativeToTelescopeImagePropertyProxy = extrinsicEdmRelativeToTelescopeImagePropertyProxy;

	}

	/**
	 * Getters read the proxy on every call, so they return its current values with no caching.
	 */
	@Override
	public double getEdmPositionX() {
		return extrinsicEdmRelativeToTelescopeImagePropertyProxy.getEdmPositionX();
	}

	@Override
	public double getEdmPositionY() {
		return extrinsicEdmRelativeToTelescopeImagePropertyProxy.getEdmPositionY();
	}

	@Override
	public double getEdmPositionZ() {
		return extrinsicEdmRelativeToTelescopeImagePropertyProxy.getEdmPositionZ();
	}

	@Override
	public double getEdmRotationX() {
		return extrinsicEdmRelativeToTelescopeImagePropertyProxy.getEdmRotationX();
	}

	@Override
	public double getEdmRotationY() {
		return extrinsicEdmRelativeToTelescopeImagePropertyProxy.getEdmRotationY();
	}

	@Override
	public double getEdmRotationZ() {
		return extrinsicEdmRelativeToTelescopeImagePropertyProxy.getEdmRotationZ();
	}

	/**
	 * Values reach the proxy unchanged; nothing on this side checks range or NaN.
	 */
	@Override
	public void setEdmPositionX(double value) {
		extrinsicEdmRelativeToTelescopeImagePropertyProxy.setEdmPositionX(value);
	}

	@Override
	public void setEdmPositionY(double value) {
		extrinsicEdmRelativeToTelescopeImagePropertyProxy.setEdmPositionY(value);
	}

	@Override
	public void setEdmPositionZ(double value) {
		extrinsicEdmRelativeToTelescopeImagePropertyProxy.setEdmPositionZ(value);
	}

	@Override
	public void setEdmRotationX(double value) {
		extrinsicEdmRelativeToTelescopeImagePropertyProxy.setEdmRotationX(value);
	}

	@Override
	public void setEdmRotationY(double value) {
		extrinsicEdmRelativeToTelescopeImagePropertyProxy.setEdmRotationY(value);
	}

	@Override
	public void setEdmRotationZ(double value) {
		extrinsicEdmRelativeToTelescopeImagePropertyProxy.setEdmRotationZ(value);
	}

	/**
	 * The order relative to the setters does not matter, since this object keeps no copy of the
	 * pose.
	 */
	@Override
	public void updateFromProxy() {
		// Nothing to sync; accessors read the proxy directly.
	}

	@Override
	public void updateProxy() {
		// Nothing to sync; accessors write the proxy directly.
	}
}
