/*
 * Defines the three roles a levelling point can have, each with a display label and an integer
 * code 0 to 2, and parses a code back to its role.
 */
package custom.c_calculation.adjusrment_level;

public enum PointType
{
    Survey("观测点", 0),
    Base("控制点", 1),
    Turning("转点", 2);
    
    private String m_name;
    private int m_code;
    private PointType(String name, int code)
    {
        m_name = name;
        m_code = code;
    }
    public static PointType Parse(int code)
    {
    	switch (code)
		{
		    case 0:
		        return Survey;
		    case 1:
		        return Base;
		    case 2:
		        return Turning;
		    default:
		    	return null;
		}
    }
    public int GetCode()
    {
        return m_code;
    }
    public String GetName()
    {
        return m_name;
    }
    
    /**
     * Returns the display label rather than the constant name, so MeasurePoint.GetTypeName shows
     * the label and code that needs the identifier must use name().
     */
    @Override
    public String toString()
    {
        return m_name;
    }
}
