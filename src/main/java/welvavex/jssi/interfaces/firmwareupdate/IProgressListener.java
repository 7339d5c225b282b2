package welvavex.jssi.interfaces.firmwareupdate;

/**
 * Progress Listener is needed for retrieving the progress of the upload of the software package to the
 * instrument.
 */
public interface IProgressListener {

    /**
     * This method is called back to report the progress of the firmware update.
     *
     * @param progress
     *            Progress in per cent.
     */
    void onProgress(int progress);
}
