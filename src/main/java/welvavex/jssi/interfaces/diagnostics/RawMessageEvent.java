package welvavex.jssi.interfaces.diagnostics;

/**
 * Class contains data needed to fire an event on receiving raw data.
 */
public class RawMessageEvent {

	/**
	 * Constructor with command code only.
	 * @param command
	 *          command code
	 */
	public RawMessageEvent(int command) {
		// Only the type is set; getData returns null for an event built this way.
		_type = command;
	}
	
	/**
	 * Constructor with raw message data.
	 * @param data
	 * 		raw message data 
	 */
	public RawMessageEvent(byte[] data) {
		// Only the data is set; getType returns 0. The array is stored as given, not copied.
		_data = data;
	}
	
	/**
	 * gets raw message data
	 * 
	 * @return the raw message data
	 */
	public byte[] getData() {
		return _data;
	}
	
	/**
	 * gets command code
	 * 
	 * @return
	 * 		command code
	 */
	public int getType() {
		return _type;
	}
	
	/**
	 * Raw message data
	 */
	private byte[] _data;
	
	/**
	 * command code 
	 */
	private int _type;
}
