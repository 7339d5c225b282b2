/*
 * Defines status values for a survey point, each with a display label, an integer code and the
 * same code as a string. The code-based lookups cover only NullState through NoMeasure, and the
 * name-based lookup and name list cover the four labels from Normal to NoMeasure.
 */
package custom.c_calculation.adjusrment_level;

import java.util.ArrayList;
import java.util.List;

public enum SurveyPointStatusType
{
	NullState("nullState", -1, "-1"),
    Normal("正常计算累计", 0, "0"),
    NewFirstValue("重新采集初值", 1, "1"),
    IgnoreChangeValue("本期变化归零", 2, "2"),
    NoMeasure("不可测量", 3, "3"),
    
    /**
     * These four reuse codes 1 to 4, so codes 1, 2 and 3 overlap with the first group, and
     * PipeConnection and ModifyBasePoint share one label.
     */
    New("破坏重埋", 1, "1"),
    PipeConnection("控制点修正", 2, "2"),
    Transfer("测点转移", 3, "3"),
    ModifyBasePoint("控制点修正", 4, "4");
    
    private String m_name;
	private int m_code;
	private String m_morCode;
	private SurveyPointStatusType(String name, int code, String morCode)
	{
	    m_name = name;
	    m_code = code;
	    m_morCode = morCode;
	}
	/**
	 * Maps -1 to 3 onto the first group only, so Parse(1) returns NewFirstValue and never New; any
	 * other code returns null.
	 */
	public static SurveyPointStatusType Parse(int code)
	{
		switch (code)
		{
		case -1:
	        return NullState;
		case 0:
	        return Normal;
	    case 1:
	        return NewFirstValue;
	    case 2:
	        return IgnoreChangeValue;
	    case 3:
	        return NoMeasure;
	    default:
	    	return null;
		}
	}
	public int GetCode()
	{
	    return m_code;
	}
	public String GetMorCode()
	{
	    return m_morCode;
	}
	public String GetName()
	{
	    return m_name;
	}
	
	/**
	 * name must not be null because equals is called on it; an empty name gives NullState, and a
	 * label matching none of the four gives null.
	 */
	public static SurveyPointStatusType Parse(String name)
	{
		{
			SurveyPointStatusType type = Normal;
			if(name.equals(type.GetName()))return type;
		}
		{
			SurveyPointStatusType type = NewFirstValue;
			if(name.equals(type.GetName()))return type;
		}
		{
			SurveyPointStatusType type = IgnoreChangeValue;
			if(name.equals(type.GetName()))return type;
		}
		{
			SurveyPointStatusType type = NoMeasure;
			if(name.equals(type.GetName()))return type;
		}
		if(name.equals(""))
		{
			return NullState;
		}
		
		return null;
	}
	
	/**
	 * Gives the same mapping as Parse(int), including null for codes outside -1 to 3.
	 */
	public static SurveyPointStatusType GetType(int code)
	{
		switch (code)
		{
		case -1:
	        return NullState;
		case 0:
	        return Normal;
	    case 1:
	        return NewFirstValue;
	    case 2:
	        return IgnoreChangeValue;
	    case 3:
	        return NoMeasure;
	    default:
	    	return null;
		}
	}
	
	/**
	 * Labels come in code order 0 to 3, so list position equals code for the four selectable
	 * states.
	 */
	public static List<String> GetNames()
	{
		List<String> names = new ArrayList<String>();
		names.add(Normal.m_name);
		names.add(NewFirstValue.m_name);
		names.add(IgnoreChangeValue.m_name);
		names.add(NoMeasure.m_name);
		return names;
	}
}
