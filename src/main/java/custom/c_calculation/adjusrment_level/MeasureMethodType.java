/*
 * Defines the levelling measurement methods, each with a display label and an integer code. Its
 * parsing, naming and position helpers recognise only ClosedRing, which takes position 0 in a
 * selection list.
 */
package custom.c_calculation.adjusrment_level;

import java.util.ArrayList;
import java.util.List;

public enum MeasureMethodType
{
	GoBack("往返测", 0),
	ClosedRing("闭合环", 1);
	
	private String mName;
	private int mCode;
	private MeasureMethodType(String name, int code)
	{
	    mName = name;
	    mCode = code;
	}
	
	/**
	 * Only code 1 resolves; every other code, including GoBack's 0, returns null.
	 */
	public static MeasureMethodType parse(int code)
	{
		switch (code)
		{
		    case 1:
		        return ClosedRing;
		    default:
		    	return null;
		}
	}
	
	/**
	 * The list holds just ClosedRing's label, so position 0 there agrees with getPosition and
	 * parseByPosition.
	 */
	public static List<String> getNames()
	{
		List<String> names = new ArrayList<String>();
		
		names.add(ClosedRing.getName());
		return names;
	}

	/**
	 * A null type and any type other than ClosedRing both give -1.
	 */
	public static int getPosition(MeasureMethodType type)
	{
		if (type==null)
		{
		    return -1;
		}
		switch (type)
		{
		    case ClosedRing:
		        return 0;
		    default:
		    	return -1;
		}
	}
	
	public static MeasureMethodType parseByPosition(int position)
	{
		switch (position)
		{
		    case 0:
		        return ClosedRing;
		    default:
		    	return null;
		}
	}

	public int getCode()
	{
	    return mCode;
	}
	/**
	 * Returns the same fixed string for every constant.
	 */
	public String getMorMethodType()
	{
	    return "aBFFB";
	}
	public String getName()
	{
	    return mName;
	}
}
