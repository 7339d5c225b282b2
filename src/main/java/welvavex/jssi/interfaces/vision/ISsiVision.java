package welvavex.jssi.interfaces.vision;

import java.util.Collection;

import welvavex.jssi.interfaces.ISsiInterface;
import welvavex.jssi.interfaces.vision.camera.CameraInformation;
import welvavex.jssi.interfaces.vision.camera.ICamera;
import welvavex.jssi.interfaces.vision.decoder.FrameDecoderType;
import welvavex.jssi.interfaces.vision.decoder.IFrameDecoder;

/**
 * Interface providing access to one or more cameras.
 * 
 */
public interface ISsiVision extends ISsiInterface {

    /**
     * Lists the available cameras connected to the system.
     * @return A collection of the information about available cameras.
     */
    Collection<CameraInformation> listAvailableCameras();
    
    /**
     * Flags if a camera with the provided information is currently available.
     * @param cameraInfo Information about the camera in question.
     * @return True when it is currently available, otherwise false.
     */
    boolean hasCamera(CameraInformation cameraInfo);
    
    /**
     * Retrieves the camera object described by the supplied information.
     * @param cameraInfo Information about the camera.
     * @return A reference to a camera object.
     */
    ICamera getCamera(CameraInformation cameraInfo);

    /**
     * Creates a frame decoder which supports the given type.
     * @param decoderType The type of decoder to be created.
     * @return A frame decoder implementation or null, for instance, if the decoder implementation is not available.
     */
    IFrameDecoder createFrameDecoder(FrameDecoderType decoderType);
}
