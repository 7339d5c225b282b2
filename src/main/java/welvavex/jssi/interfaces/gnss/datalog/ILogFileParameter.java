package welvavex.jssi.interfaces.gnss.datalog;

/**
 * Interface exchanged between the ISSIDataLogSurvey server and client programs.<br/>
 * <br/>
 * Class providing specific logging session information for the file name.<br/>
 * <br/>
 * 
 */
public interface ILogFileParameter extends ILogParameter
{

    /**
     * Gets the name of the log file.
     * 
     * @return name of the log file
     */
    String getFileName();

    /**
     * Gets the path to the log file.
     * 
     * @return path to the log file
     */
    String getFilePath();

    /**
     * Sets the new filename. The filename must be unique. The log file is created at the time of calling the startSurvey.<br>
     * <br>
     * If path is not set path to the default directory is used.
     * 
     * @param newValue
     *            Filename
     */
    void setFileName(String newValue);

    /**
     * Sets the path to the log file.
     * 
     * @param newValue
     *            Log file path
     */
    void setFilePath(String newValue);

}
