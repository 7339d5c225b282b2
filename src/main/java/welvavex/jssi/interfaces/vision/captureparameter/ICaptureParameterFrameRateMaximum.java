package welvavex.jssi.interfaces.vision.captureparameter;

import java.util.Collection;

import welvavex.jssi.interfaces.vision.video.FrameRateMaximum;

/**
 * Representing the capture parameter to set the maximum frame rate for video streaming.
 * 
 */
public interface ICaptureParameterFrameRateMaximum extends IVideoCaptureParameter {

    /**
     * Sets one of the frame rate listed by the system.
     * @param maximumFrameRate The maximum frame rate.
     */
    void setFrameRateMaximum(FrameRateMaximum maximumFrameRate);
    
    /**
     * Gets the currently set maximum frame rate.
     * @return The currently set maximum frame rate.
     */
    FrameRateMaximum getFrameRateMaximum();
    
    /**
     * Lists the supported maximum frame rates.
     * @return A list of supported maximum frame rates.
     */
    Collection<FrameRateMaximum> listSupportedFrameRates();
    
    /**
     * Flags if the given maximum frame rate is supported.
     * @param maximumFrameRate The maximum frame rate in question.
     * @return True if the given maximum frame rate is supported otherwise False.
     */
    boolean isSupported(FrameRateMaximum maximumFrameRate);
}
