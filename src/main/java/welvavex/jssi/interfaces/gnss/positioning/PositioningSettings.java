package welvavex.jssi.interfaces.gnss.positioning;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A collection of positioning parameters which are part of a PositioningSettings object.
 */
public class PositioningSettings
{
	/////////////////////////////////////////////////////////////////////////////
	///  CONSTRUCTORS
	/////////////////////////////////////////////////////////////////////////////

	/**
	 * Constructs an empty instance of the PositioningSettings class.
	 */
	public PositioningSettings()
	{
	}

	/**
	 * Constructs the PositioningSettings class initialized with elements from the specified collection.
	 */
	public PositioningSettings(Collection<IPositioningParameter> c)
	{
		// Copies the given parameters into the internal list; a null collection throws here.
		list.addAll(c);
	}

	/////////////////////////////////////////////////////////////////////////////
	///		MEMBERS
	/////////////////////////////////////////////////////////////////////////////

	private Collection<IPositioningParameter> list = new ArrayList<IPositioningParameter>();

	/////////////////////////////////////////////////////////////////////////////
	///		METHODS
	/////////////////////////////////////////////////////////////////////////////

	/**
	 * Adds a positioning parameter to the collection.
	 */
	public void add(IPositioningParameter parameter)
	{
		// Duplicates and nulls are not rejected, so two parameters of the same type may both be
		// passed to startPositioning.
		list.add(parameter);
	}


	/////////////////////////////////////////////////////////////////////////////
	///		PROPERTIES
	/////////////////////////////////////////////////////////////////////////////

	/**
	 * Gets IPositioningParameter containers
	 */
	public Collection<IPositioningParameter> getParameters()
	{
		// Returns the internal collection itself, so changes made through it alter these settings.
		return list;
	}
}
