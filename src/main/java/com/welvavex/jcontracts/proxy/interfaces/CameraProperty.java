/*
 * Adapts an ICameraPropertyProxy to ICameraProperty by forwarding getPixelSize to the proxy on
 * each call. It accepts either the typed proxy or a generic spatial proxy, which
 * ISpatialImagePropertyProxy.getCameraProperty converts to the typed one.
 */
package com.welvavex.jcontracts.proxy.interfaces;

import com.welvavex.jcontracts.interfaces.ICameraProperty;
import com.welvavex.jcontracts.proxy.wrapped.ICameraPropertyProxy;
import com.welvavex.jcontracts.proxy.wrapped.ISpatialImagePropertyProxy;

public class CameraProperty extends SpatialImageProperty implements ICameraProperty {

	ICameraPropertyProxy cameraPropertyProxy;

	public CameraProperty(ICameraPropertyProxy cameraPropertyProxy) {
		super(cameraPropertyProxy);
		this.cameraPropertyProxy = cameraPropertyProxy;
	}

	@Override
	public double getPixelSize() {
		return cameraPropertyProxy.getPixelSize();
	}

	@Override
	public void updateFromProxy() {
		// Nothing to sync; accessors read the proxy directly.
	}

	@Override
	public void updateProxy() {
		// Nothing to sync; accessors write the proxy directly.
	}

	/**
	 * The typed field is assigned only after super returns, so it is still null while the base
	 * constructor runs.
	 */
	public CameraProperty(ISpatialImagePropertyProxy spatialImagePropertyProxy) {
		super(spatialImagePropertyProxy);
		cameraPropertyProxy = ISpatialImagePropertyProxy.getCameraProperty(spatialImagePropertyProxy);
	}
}
