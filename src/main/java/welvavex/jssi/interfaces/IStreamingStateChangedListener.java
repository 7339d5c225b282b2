package welvavex.jssi.interfaces;

/**
 * Interface for the state change listener.
 * 
 *
 */
public interface IStreamingStateChangedListener
{
    /**
     * Object which is triggered on raising the StreamingStateChangedEvent for the listener that is subscribed.
     * @param streamingStateChangedEvent The StreamingStateChangedEvent instance
     */
    public abstract void streamingStateChanged(StreamingStateChangedEvent streamingStateChangedEvent);
}
