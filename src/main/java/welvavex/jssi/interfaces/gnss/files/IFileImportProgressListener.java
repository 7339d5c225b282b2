package welvavex.jssi.interfaces.gnss.files;

/**
*
* Listener that is informed of an import progress
*/
public interface IFileImportProgressListener {
	/*
	 * Is fired when file import progress is updated notification
	 *
	 * @param fileImportProgressEvent the event's args
	 */
	void onFileImportProgress(FileImportProgressEvent fileImportProgressEvent);
}
