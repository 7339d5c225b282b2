package welvavex.jssi.interfaces.gnss.sessioninfo;

import java.util.Collection;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;
import welvavex.jssi.interfaces.gnss.datalog.ILogSessionName;
import welvavex.jssi.interfaces.gnss.datalog.LogInfoContainer;

/**
 * The Session Info interface.
 */
public interface ISsiSessionInfo extends ISsiInterface {

	/**
	 * Reads the information about each logging session that was requested with {@code beginReadSessionList} and completed successfully.
	 * @return The collection of session info.
	 */
	public Collection<LogInfoContainer> readSessionList();

	/**
	 * Requests reading the information about each logging session.
	 * Uses the user callback when the operation completes (successfully or otherwise).
	 * The information is collected on the callback's {@code SsiTaskResult} object when it is received in {@code onCompleted()}.
	 * @param aCallback The asynchronous callback instance.
	 */
	public void beginReadSessionList(AsyncCallback<Collection<LogInfoContainer>> aCallback);

	/**
	 * Deletes the logging session for the specified log session name.
	 * @param aSessionName The session name.
	 */
	public void deleteSession(ILogSessionName aSessionName);

	/**
	 * Starts an asynchronous request to delete the logging session using the specified log session name.
	 * Uses the user callback when the operation completes (successfully or otherwise).
	 * @param aSessionName The session name.
	 * @param aCallback The asynchronous callback instance.
	 */
	public void beginDeleteSession(ILogSessionName aSessionName, AsyncCallback<Void> aCallback);
}
