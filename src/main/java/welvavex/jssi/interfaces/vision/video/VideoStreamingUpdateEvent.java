package welvavex.jssi.interfaces.vision.video;

import welvavex.jssi.interfaces.vision.image.IImageCapture;

public class VideoStreamingUpdateEvent
{
  private IImageCapture _image;

  public VideoStreamingUpdateEvent( IImageCapture image )
  {
    _image = image;
  }

  /**
   * Get the image capture object containing the streaming data
   * 
   * @return the image capture
   */
  public IImageCapture getImageCapture()
  {
    return _image;
  }
}
