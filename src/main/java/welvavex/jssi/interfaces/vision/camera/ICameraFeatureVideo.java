package welvavex.jssi.interfaces.vision.camera;

import java.util.Collection;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.IStreamingStateChangedListener;
import welvavex.jssi.interfaces.StreamingState;
import welvavex.jssi.interfaces.vision.captureparameter.ICaptureParameter;
import welvavex.jssi.interfaces.vision.property.ImagingPropertyContainer;
import welvavex.jssi.interfaces.vision.video.IVideoStreamingUpdateListener;

/**
 * Represents a camera feature which can provide streaming video.
 * 
 */
public interface ICameraFeatureVideo extends ICameraFeature {
    
    /**
     * Returns the current video streaming state. Default is StreamingState.Stopped.
     * @return Current state of the video streaming.
     */
    StreamingState getVideoStreamingState();
    
    /**
     * Adds a streaming state changed listener.
     * The listener will be notified about changes to the current state of video streaming.
     * @param listener The state changed listener to be added.
     */
    void addStreamingStateChangedListener(IStreamingStateChangedListener listener);
    
    /**
     * Removes a streaming state changed listener.
     * Any removed listener will no longer be notified about changes to the current state of video streaming.
     * @param listener The state changed listener to be removed.
     */
    void removeStreamingStateChangedListener(IStreamingStateChangedListener listener);
    
    /**
     * Adds a video streaming update listener.
     * The listener will be notified for events only once started video streaming.
     * @param listener The update listener to be added.
     */
    void addVideoStreamingUpdateListener(IVideoStreamingUpdateListener listener);
    
    /**
     * Removes a video streaming update listener.
     * Any removed listener will no longer be notified for events.
     * @param listener The update listener to be removed.
     */
    void removeVideoStreamingUpdateListener(IVideoStreamingUpdateListener listener);
    
    /**
     * Initiates video streaming according to the provided capture parameters.
     * Take care to stop the video streaming later on by using stopVideo().
     * @param parameters The desired properties for the video.
     */
    void startVideo(Collection<ICaptureParameter> parameters);
    
    /**
     * Changes the current video streaming according to the provided capture parameters.
     * @param parameters The desired properties for the video.
     */
    void changeVideo(Collection<ICaptureParameter> parameters);
    
    /**
     * Stops video streaming. Invoke this every time you called startVideo().
     */
    void stopVideo();
    
    /**
     * Starts video streaming with the given capture parameter on a calling thread.
     * @param parameters The desired properties for the video.
     * @param callback The callback to get called when video streaming started.
     */
    void beginStartVideo(Collection<ICaptureParameter> parameters, AsyncCallback<Void> callback);
    
    /**
     * Changes video streaming with the given capture parameter on a calling thread.
     * @param parameters The desired properties for the video.
     * @param callback The callback to get called when video streaming changed.
     */
    void beginChangeVideo(Collection<ICaptureParameter> parameters, AsyncCallback<Void> callback);
    
    /**
     * Stops video streaming asynchronously.
     * @param callback The callback to get called when video streaming stopped.
     */
    void beginStopVideo(AsyncCallback<Void> callback);
    
    /**
    * Retreives the image calibration for a specific point of reference (usually telescope).
    * @param zoomStep Zoom step of the telescope.
    * @param iso ISO index of the telescope.
    * @return An ImagingPropertyContainer which contains all offsets to the reference object.
    */
   public ImagingPropertyContainer getImageCalibration(double zoomStep, double iso);
}
