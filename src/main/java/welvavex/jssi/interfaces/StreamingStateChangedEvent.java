package welvavex.jssi.interfaces;

/** Contains the current state of a streaming operation. */
public class StreamingStateChangedEvent
{
    private StreamingState _streamingState;

    /** Creates an instance of this class.
     * @param streamingState Current state of a streaming operation.
     */
    public StreamingStateChangedEvent(StreamingState streamingState)
    {
        this._streamingState = streamingState;
    }

    /** Gets the current state of the streaming operation.
     * @return Current state of the streaming operation.
     */
    public StreamingState getStreamingState()
    {
        return _streamingState;
    }
}
