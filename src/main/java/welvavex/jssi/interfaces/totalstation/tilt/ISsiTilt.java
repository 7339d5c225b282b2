package welvavex.jssi.interfaces.totalstation.tilt;

import java.util.Collection;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;

/**
 * Represents a tilt sensor, which measures the trunnion/sighting tilt of a total station.
 */
public interface ISsiTilt extends ISsiInterface {
    
    /**
     * Get the current tilt. This method Method will block the calling thread!
     * 
     * @return A LevelTilt struct, which contains the trunnion tilt, sighting tilt and the level tilt state.
     */
    LevelTilt getTilt();
    
    /**
     * Get the current tilt. This method will return immediately and call the supplied callback when finished.
     * 
     * @param callback Callback to call when the tilt has been retrieved.
     */
    void beginGetTilt(AsyncCallback<LevelTilt> callback);
    
    /**
     * Start streaming tilt values.
     */
    void startStreamingTiltValues();
    
    /**
     * Start streaming tilt values. This method will return immediately and call the supplied callback when finished.
     * 
     * @param callback Callback to call when tilting values are streaming.
     */
    void beginStartStreamingTiltValues(AsyncCallback<Void> callback);
    
    /**
     * Stop streaming tilt values.
     */
    void stopStreamingTiltValues();
    
    /**
     * Stop streaming tilt values. This method will return immediately and call the supplied callback when finished.
     * 
     * @param callback Callback to call when tilting values have stopped streaming.
     */
    void beginStopStreamingTiltValues(AsyncCallback<Void> callback);
    
    /**
     * Add a tilt changed listener.
     * 
     * @param listener ITiltChangedListener to add.
     */
    void addTiltChangedListener(ITiltChangedListener listener);
    
    /**
     * Remove a tilt changed listener.
     * 
     * @param listener ITiltChangedListener to remove.
     */
    void removeTiltChangedListener(ITiltChangedListener listener);

    /**
     * Add a tilt state changed listener.
     * 
     * @param listener ITiltStateChangedListener to add.
     */
    void addTiltStateChangedListener(ITiltStateChangedListener listener);
    
    /**
     * Remove a tilt state changed listener.
     * 
     * @param listener ITiltStateChangedListener to remove.
     */
    void removeTiltStateChangedListener(ITiltStateChangedListener listener);
    
    /**
     * Check if a tilt state is supported.
     * 
     * @param state The tilt state which needs to be checked.
     * @return True if the tilt state is supported. False otherwise.
     */
    boolean isTiltStateSupported(TiltState state);
    
    /**
     * List the supported tilt states.
     * 
     * @return The supported tilt states.
     */
    Collection<TiltState> listSupportedTiltStates();
}
