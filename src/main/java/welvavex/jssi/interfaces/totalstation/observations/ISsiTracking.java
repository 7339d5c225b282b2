package welvavex.jssi.interfaces.totalstation.observations;

import java.util.Collection;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;
import welvavex.jssi.interfaces.totalstation.targets.ITarget;

/**
 * Tracking/continuous measurement.
 */
public interface ISsiTracking extends ISsiInterface
{

  /**
   * Gets the state of the tracking.
   * 
   * @return TrackingState the state of tracking.
   */
  public TrackingState getTrackingState();

  /**
   * Start the tracking. This is an until user or application have called
   * StopTracking().
   */
  public void startTracking();

  /**
   * Start tracking in a specific tracking mode. This is an until user or
   * application have called StopTracking().
   * 
   * @param trackingMode
   *          the mode of tracking.
   */
  public void startTracking(TrackingMode trackingMode);

  /**
   * Stop a tracking.
   */
  public void stopTracking();

  /**
   * start tracking in an asynchrones manner. With the AsyncCallback object
   * client can get result when tracking started.
   * 
   * @param callback
   *          callback used to get start tracking result.
   */

  public void beginStartTracking(AsyncCallback<Void> callback);

  /**
   * start tracking in an asynchrones manner. With the AsyncCallback object
   * client can get result when tracking started.
   * 
   * @param trackingMode
   *          of tracking
   * @param callback
   *          callback used to get start tracking result.
   */
  public void beginStartTracking(TrackingMode trackingMode,
      AsyncCallback<Void> callback);

  /**
   * Begin stop a tracking in an asynchrones manner.
   * 
   * @param callback
   *          callback used to get stop tracking result.
   */
  public void beginStopTracking(AsyncCallback<Void> callback);

  /**
   * Add tracking observations listener.
   * 
   * @param listener
   *          a listener to notify on tracked observations.
   */
  public void addTrackingObservationsListener(
      ITrackingObservationsListener listener);

  /**
   * Remove tracking observations listener.
   * 
   * @param listener
   *          a listener to remove.
   */
  public void removeTrackingObservationsListener(
      ITrackingObservationsListener listener);

  /**
   * Add a listener to track state changes of tracking.
   * 
   * @param listener
   *          a listener receive state changes of tracking.
   */
  public void addTrackingStateChangedListener(
      ITrackingStateChangedListener listener);

  /**
   * Remove a tracking state changes listener.
   * 
   * @param listener
   *          a listener to remove.
   */
  public void removeTrackingStateChangedListener(
      ITrackingStateChangedListener listener);

  /**
   * Checks if a specific target is supported by device.
   * 
   * @param target
   *          of tracking
   * @return true if target is supported otherwise false
   */
  public boolean isTargetSupported(ITarget target);

  /**
   * Checks if a specific target is supported by device for a specifical tracking
   * mode.
   * 
   * @param target
   *          of tracking
   * @param trackingMode
   *          of tracking
   * @return true if target is supported otherwise false
   */
  boolean isTargetSupported(ITarget target, TrackingMode trackingMode);

  /**
   * Checks if tracking supports the tracking mode.
   * 
   * @param trackingMode
   *          mode of tracking
   * @return true if mode is supported otherwise false
   */
  public boolean isTrackingModeSupported(TrackingMode trackingMode);

  /**
   * List all supported tracking modes.
   * 
   * @return a list of supported tracking modes
   */
  public Collection<TrackingMode> listSupportedTrackingModes();
}
