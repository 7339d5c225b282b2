/*
 * Callback contract: implementers receive each video streaming update as a
 * VideoStreamingUpdateEvent.
 */
package welvavex.jssi.interfaces.vision.video;

public interface IVideoStreamingUpdateListener
{
  void videoStreamingUpdate( VideoStreamingUpdateEvent event );
}
