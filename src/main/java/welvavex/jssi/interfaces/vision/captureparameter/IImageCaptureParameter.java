package welvavex.jssi.interfaces.vision.captureparameter;

/**
 * Represents all the capture parameters which are only relevant when the image is captured.
 * 
 */
public interface IImageCaptureParameter extends ICaptureParameter {

}
