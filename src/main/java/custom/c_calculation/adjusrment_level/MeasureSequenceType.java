/*
 * Defines the reading orders of backsight (B) and foresight (F) at a levelling station, each with
 * an integer code from 0 to 3. It converts a code to a constant and gives per-reading short names
 * or a list of display labels.
 */
package custom.c_calculation.adjusrment_level;

import java.util.ArrayList;
import java.util.List;

public enum MeasureSequenceType
{
	BFFB(0),
	FBBF(1),
	BF(2),
	BnF(3);
	
	private int mCode;
	private MeasureSequenceType(int code)
	{
	    mCode = code;
	}
	
	/**
	 * Each code 0 to 3 maps to the constant declared with it; anything else returns null.
	 */
	public static MeasureSequenceType parse(int code)
	{
		switch (code)
		{
		    case 1:
		        return FBBF;
		    case 0:
		        return BFFB;
		    case 2:
		        return BF;
		    case 3:
		        return BnF;
		    default:
		    	return null;
		}
	}

	public int getCode()
	{
	    return mCode;
	}
	/**
	 * Switches on the code, not the constant; FBBF with index 2 gives "B2", BF with index 1 gives
	 * "F", and an index outside the sequence gives null.
	 */
	public String getSequenceName(int index)
	{
	    // BnF (code 3) has no case here, so it always yields null.
	    switch (mCode)
		{
		    case 0:
		        if (index == 0)
		        {
		            return "B1";
		        }
		        else if (index == 1)
		        {
		            return "F1";
		        }
		        else if (index == 2)
		        {
		            return "F2";
		        }
		        else if (index == 3)
		        {
		            return "B2";
		        }
		        break;
		    case 1:
		        if (index == 0)
		        {
		            return "F1";
		        }
		        else if (index == 1)
		        {
		            return "B1";
		        }
		        else if (index == 2)
		        {
		            return "B2";
		        }
		        else if (index == 3)
		        {
		            return "F2";
		        }
		        break;
		    case 2:
		        if (index == 0)
		        {
		            return "B";
		        }
		        else if (index == 1)
		        {
		            return "F";
		        }
		        break;
		}
	    return null;
	}
	
	/**
	 * Labels follow the same order as getSequenceName for codes 0 to 2; for BnF the list is empty
	 * rather than null.
	 */
	public List<String> getSequenceNames()
	{
	    List<String> names = new ArrayList<String>();
	    switch (mCode)
		{
	    	//后前前后
		    case 0:
		        names.add("后1");
		        names.add("前1");
		        names.add("前2");
		        names.add("后2");
		        break;
		    //前后后前
		    case 1:
		        names.add("前1");
		        names.add("后1");
		        names.add("后2");
		        names.add("前2");
		        break;
		    //后前
		    case 2:
		        names.add("后");
		        names.add("前");
		        break;
		}
	    return names;
	}
}
