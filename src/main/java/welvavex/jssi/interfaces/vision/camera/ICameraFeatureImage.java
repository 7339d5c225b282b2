package welvavex.jssi.interfaces.vision.camera;

import java.util.Collection;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.vision.captureparameter.ICaptureParameter;
import welvavex.jssi.interfaces.vision.image.ICapture;

/**
 * Represents the feature to capture images.
 * 
 */
public interface ICameraFeatureImage extends ICameraFeature {

    /**
     * Once this method is called, your client code can assume that the system is ready to begin capturing an image according to the given capture parameters.
     * @param parameters The desired properties for the image.
     * @return A reference to the image.
     */
    ICapture captureImage(Collection<ICaptureParameter> parameters);
    
    /**
     * Once this method is called, your client code can assume that the system is ready to begin capturing an image according to the last given capture parameters.
     * @return A reference to the image.
     */
    ICapture captureImage();
    
    /**
     * Captures an image with the given parameters without blocking the calling thread.
     * @param parameters The desired properties for the image.
     * @param callback The callback to get called when the image is captured.
     */
    void beginCaptureImage(Collection<ICaptureParameter> parameters, AsyncCallback<ICapture> callback);
    
    /**
     * Captures an image with the last given capture parameters without blocking the calling thread.
     * @param callback The callback to get called when the image is captured.
     */
    void beginCaptureImage(AsyncCallback<ICapture> callback);
}
