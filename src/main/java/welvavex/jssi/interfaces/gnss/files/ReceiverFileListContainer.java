/*
 * Holds a receiver file list and its available memory count, both set once in the constructor and
 * returned unchanged.
 */
package welvavex.jssi.interfaces.gnss.files;

import java.util.List;

public class ReceiverFileListContainer {
	
	private long availableMemory;
	private List<IReceiverFileInfo> receiverFiles;
	
	
	public ReceiverFileListContainer(List<IReceiverFileInfo> receiverFiles, long availableMemory)
	{
		this.availableMemory = availableMemory;
		this.receiverFiles = receiverFiles;
	}
	
	public long getAvailableMemory() {
		return availableMemory;
	}
	
	/**
	 * Returns the same list reference passed to the constructor, not a copy.
	 */
	public List<IReceiverFileInfo> getReceiverFiles() {
		return receiverFiles;
	}

}
