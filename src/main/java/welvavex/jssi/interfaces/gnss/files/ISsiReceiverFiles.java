package welvavex.jssi.interfaces.gnss.files;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;

/**
 * Provides access to files on the receiver.
 */
public interface ISsiReceiverFiles extends ISsiInterface {
	
	/**
	 * Getter that provides information about the read files and the available memory in bytes
	 */
	ReceiverFileListContainer readFileList();

	/**
	 * Getter that provides information about the read files and the available memory in bytes
	 *
	 * @param callback callback to fire when finished
	 */
	void beginReadFileList(AsyncCallback<ReceiverFileListContainer> callback);

	/**
	 * Initializes the copying of the selected file to a local folder
	 *
	 * @param receiverFileInfo the file info with the file to import
	 * @param directory the directory to store the file in
	 */
	void importFile(IReceiverFileInfo receiverFileInfo, String directory);
	
	/**
	 * Initializes the copying of the selected file to a local folder
	 *
	 * @param receiverFileInfo the file info with the file to import
	 * @param directory the directory to store the file in
	 * @param callback callback to fire when finished
	 */
	void beginImportFile(IReceiverFileInfo receiverFileInfo, String directory, AsyncCallback<Void> callback);

	/**
	 * Deletes a file from the receiver's internal memory
	 *
	 * @param receiverFileInfo the file info with the file to delete
	 */
	void deleteFile(IReceiverFileInfo receiverFileInfo);
	
	/**
	 * Deletes a file from the receiver's internal memory
	 *
	 * @param receiverFileInfo the file info with the file to delete
	 * @param callback callback to fire when finished
	 */
	void beginDeleteFile(IReceiverFileInfo receiverFileInfo, AsyncCallback<Void> callback);

	/**
	 * Cancels the current import operation
	 */
	void cancelImport();
	
	/**
	 * Cancels the current import operation
	 * @param callback callback to fire when finished
	 */
	void beginCancelImport(AsyncCallback<Void> callback);
			
	/**
	 * Adds a listener to receive notifications when file progress is updated
	 *
	 * @param listener the listener
	 */
	void addFileImportProgressListener(IFileImportProgressListener listener);

	/**
	 * Removes a listener from receiving file progress information
	 *
	 * @param listener the listener
	 */
	void removeFileImportProgressListener(IFileImportProgressListener listener);
}
