/*
 * Lists the kinds of construction being surveyed, each with a display label, an integer code from
 * 0 to 5 and a string code holding the same digits. Two Parse overloads turn either form back into
 * a constant.
 */
package custom.c_calculation.adjusrment_level;

/**
 * 路基工程，桥梁，隧道，涵洞，地铁基坑
 */
public enum BuildingType {
	
	/**
	 * For each constant the string code is the decimal text of the int code, so Parse(3) and
	 * Parse("3") both return Culvert.
	 */
	Subgrade("路基", 0, "0"),//路基
	Bridge("桥梁", 1, "1"),
	Tunnel("隧道", 2, "2"),
	Culvert("涵洞", 3, "3"),
	Plant("梁场", 4, "4"),
	Metro("地铁基坑", 5, "5");
	
	private String m_name;
	private int m_code;
	private String m_morCode;
	private BuildingType(String name, int code, String morCode)
	{
		m_name = name;
		m_code = code;
		m_morCode = morCode;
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
	 * The morCode must not be null, because equals is called on it. Any unknown code returns null.
	 */
	public static BuildingType Parse(String morCode)
	{
		{
			// Blocks are checked in declaration order; the string codes are all distinct, so at
			// most one matches, e.g. "4" falls through four blocks and returns Plant.
			BuildingType type = Subgrade;
			if(morCode.equals(type.GetMorCode()))return type;
		}
		
		{
			BuildingType type = Bridge;
			if(morCode.equals(type.GetMorCode()))return type;
		}
		
		{
			BuildingType type = Tunnel;
			if(morCode.equals(type.GetMorCode()))return type;
		}
		
		{
			BuildingType type = Culvert;
			if(morCode.equals(type.GetMorCode()))return type;
		}
		
		{
			BuildingType type = Plant;
			if(morCode.equals(type.GetMorCode()))return type;
		}
		
		{
			BuildingType type = Metro;
			if(morCode.equals(type.GetMorCode()))return type;
		}
		
		return null;
	}
	
	/**
	 * Any unlisted code returns null.
	 */
	public static BuildingType Parse(int code)
	{
		// Covers 0 to 5 exactly; 6 or -1 reaches the final return null.
		switch(code)
		{
		case 0:
			return Subgrade;
		case 1:
			return Bridge;
		case 2:
			return Tunnel;
		case 3:
			return Culvert;
		case 4:
			return Plant;
		case 5:
			return Metro;
		}
		return null;
	}
}
