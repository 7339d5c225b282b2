package welvavex.jssi.interfaces.diagnostics;

/**
 * The IRawMessageListener interface sends an event with specific
 * raw message parameters depending on the kind of the received message.
 */
public interface IRawMessageListener {

    /**
     * Event is triggered to indicate that a new message has been received. Depending on the type of the message the
     * data parameter has different format and lengths.
     *
     * @param type
     * 	          Type of received message.
     *
     * @param data
     *            Data of received message.
     *
     */
    void onRawMessageUpdate(int type, byte[] data);
}
