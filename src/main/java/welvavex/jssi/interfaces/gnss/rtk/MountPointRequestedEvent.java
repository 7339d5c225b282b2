/*
 * Event that offers candidate mount points, each given as a string array, and has a slot where the
 * handler records the chosen mount point. The constructor copies the candidates into a private
 * list. getMountPointList raises the stored exception instead of returning the list whenever one
 * is set.
 */
package welvavex.jssi.interfaces.gnss.rtk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EventObject;
import java.util.List;

import welvavex.jssi.interfaces.SsiException;

public class MountPointRequestedEvent extends EventObject {

	private static final long serialVersionUID = 1;
	private List<String[]> mountPointList;
	private SsiException exception;
	private String mountPoint;

	public MountPointRequestedEvent(Object source, Collection<String[]> mountPoints) {

		super(source);
		// Copies only the references, so adding to or removing from the caller's collection later
		// does not affect this list, but the string arrays themselves are still shared with the
		// caller.
		this.mountPointList = new ArrayList<>();
		this.mountPointList.addAll(mountPoints);
	}

	public String getMountPoint() {

		return this.mountPoint;
	}

	public Collection<String[]> getMountPointList() {

		// A stored exception takes priority over the list, so callers must be ready for an
		// SsiException here.
		if (this.exception != null)
			throw this.exception;

		return this.mountPointList;
	}

	/**
	 * The mount point stays null until a handler sets it.
	 */
	public void setMountPoint(String value) {

		this.mountPoint = value;
	}
}
