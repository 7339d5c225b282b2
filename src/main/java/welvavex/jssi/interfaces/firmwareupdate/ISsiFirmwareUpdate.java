package welvavex.jssi.interfaces.firmwareupdate;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;

/**
 * 
 * Interface is used for update instrument software. The instrument firmware is
 * differentiated between the boot-loader application, machine control appl-
 * cation, gnss module application, and optional other applications running in
 * the future.
 */
public interface ISsiFirmwareUpdate extends ISsiInterface {

    /**
     * Updates the instrument software by using the information from the file.
     * 
     * @param filePath
     *            Full path and name to the folder in which the software files 
     *            are stored.
     */
    void firmwareUpdate(String filePath);

    /**
     * Cancels the firmware-update and resets the target application to the appli-
     * cation in use before the update except the status information parameter 
     * setUpdatePrerequisite was previously toggled to false.
     */
    void cancelFirmwareUpdate();

    /**
     * Add a callback for receiving information about the firmware update
     * progress.
     * @param progressListener
     *            An instance of the IProgressListener class.
     **/
    void addProgressListener(final IProgressListener progressListener);

    /**
     * Removes a callback for receiving information about the firmware update
     * progress.
     * 
     * @param progressListener
     *            An instance of the IProgressListener class.
     **/
    void removeProgressListener(final IProgressListener progressListener);

   /**
    * Begins an asynchronous updating of the instrument software by using the
    * information from the file.
    * 
    * @param pathAndName
    *           Full path and name to the folder in which the software files 
    *           are stored.
    * @param callback
    *           Callback for asynchronous call
    */
   void beginFirmwareUpdate(String pathAndName, AsyncCallback<Void> callback);

   /**
    * Begins an asynchronous cancelation of the firmware-update and resets
    * the target application to the application in use before the update except
    * the status information parameter setUpdatePrerequisite was previously
    * toggled to false.
    * 
    * @param callback
    *           Callback for asynchronous call
    */
   void beginCancelFirmwareUpdate(AsyncCallback<Void> callback);
}
