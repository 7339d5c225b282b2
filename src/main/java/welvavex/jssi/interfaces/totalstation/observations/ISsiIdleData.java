/*
 * Controls streaming of idle data from a total station: streaming is started and stopped either by
 * blocking calls or by begin variants that report through an AsyncCallback. The current
 * StreamingState can be polled or observed through streaming-state listeners, while the data
 * itself reaches IIdleDataChangedListener instances as IdleDataChangedEvent objects.
 */
package welvavex.jssi.interfaces.totalstation.observations;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;
import welvavex.jssi.interfaces.IStreamingStateChangedListener;
import welvavex.jssi.interfaces.StreamingState;

public abstract interface ISsiIdleData
extends ISsiInterface
{
    /**
     * The callback is typed Void, so it signals only completion or failure, not a result.
     */
    public abstract void beginStartStreamingIdleData(AsyncCallback<Void> asyncCallback);

    public abstract void beginStopStreamingIdleData(AsyncCallback<Void> asyncCallback);

    public abstract void startStreamingIdleData();

    public abstract StreamingState getStreamingState();

    public abstract void stopStreamingIdleData();

    public abstract void addStreamingStateChangedListener(IStreamingStateChangedListener iStreamingStateChangedListener);

    public abstract void removeStreamingStateChangedListener(IStreamingStateChangedListener iStreamingStateChangedListener);

    public abstract void addIdleDataChangedListener(IIdleDataChangedListener iIdleDataChangedListener);

    public abstract void removeIdleDataChangedListener(IIdleDataChangedListener iIdleDataChangedListener);
}
