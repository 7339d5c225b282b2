package welvavex.jssi.interfaces.gnss.files;

import java.util.Date;

/**
*
* Holds basic information about a single import file on the receiver
*
*/
public interface IReceiverFileInfo {
	/**
	 * get the name of the file
	 */
	String getFileName();

	/**
	 * get the size of the file in bytes
	 */
	long getSize();

	/**
	 *  get the creation date of the file
	 */
	Date getCreated();
}
