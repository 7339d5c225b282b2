package welvavex.jssi.interfaces.vision.captureparameter;

/**
 * Represents all the capture parameters which are relevant when video is streamed.
 * 
 */
public interface IVideoCaptureParameter extends ICaptureParameter {

}
