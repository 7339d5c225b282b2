/*
 * Wraps one point on a levelling route that may be a survey point, a base point or a turning
 * point. Its methods switch on m_type to read the name, text form or adjustment view from
 * whichever of the three fields is set.
 */
package custom.c_calculation.adjusrment_level;

import java.io.Serializable;

public class MeasurePoint implements Serializable{

	/**
	 * m_type decides which of the three point fields is filled; the other two stay null, so
	 * reading the wrong one gives null.
	 */
	public PointType m_type;
	public TurningPoint m_turningPoint;
	public AdjustmentPoint m_adjustmentPoint;
	public WorkBasePoint m_workBasePoint;
	
	public MeasurePoint()
	{
	}
	
	/**
	 * Only the argument matching type is stored and the rest are ignored; a null type makes the
	 * enum switch throw NullPointerException.
	 */
	public MeasurePoint(PointType type, AdjustmentPoint adjustmentPoint, WorkBasePoint workBasePoint, TurningPoint turningPoint)
	{
	    m_type = type;
	    switch (type)
		{
		case Base:
		    m_workBasePoint = workBasePoint;
		    break;
		case Survey:
		    m_adjustmentPoint = adjustmentPoint;
		    break;
		case Turning:
		    m_turningPoint = turningPoint;
		    break;
		}
	}
	
	/**
	 * The name comes from the populated field: getName() for base and survey points, the name
	 * field for turning points.
	 */
	public String GetName()
	{
		switch (m_type)
		{
			case Base:
			    return m_workBasePoint.getName();
			case Survey:
			    return m_adjustmentPoint.getName();
			case Turning:
			    return m_turningPoint.name;
		default:
		    break;
		}
		return null;
	}
	
    public String GetTypeName()
    {
        return m_type.toString();
    }

    /**
     * For survey points updateName() runs first, so the shown name is rebuilt on every call, and
     * this changes the stored pointInfo.
     */
    public String getShowName()
    {
        if (m_type == PointType.Survey)
        {
            m_adjustmentPoint.pointInfo.updateName();
            return m_adjustmentPoint.pointInfo.showName;
        }
        else
        {
            return GetName();
        }
    }

    public PointType getType()
    {
        return m_type;
    }
    
	@Override
	public String toString()
	{
		// The text is the type's code, a semicolon, then the payload's own text; a base point
		// gives "1;" followed by m_workBasePoint.toString().
		switch (m_type)
		{
		case Base:
		    return m_type.GetCode() + ";" + m_workBasePoint.toString();
		case Survey:
		    return m_type.GetCode() + ";" + m_adjustmentPoint.toString();
		case Turning:
		    return m_type.GetCode() + ";" + m_turningPoint.toString();
		}
	    return "-1;0";
	}
	
	/**
	 * A survey point returns its stored object itself, so changes made through it affect this
	 * point; turning and base points produce a new AdjustmentPoint that carries only their name.
	 */
	public AdjustmentPoint turnToAdjustmentPoint()
	{
	    if (m_type == PointType.Survey)
	    {
	        return m_adjustmentPoint;
	    }
	    else if (m_type== PointType.Turning)
	    {
	        PointInfo info = new PointInfo();
	        info.name = m_turningPoint.name;
	        return new AdjustmentPoint(info);
	    }
	    else if (m_type== PointType.Base)
	    {
	        PointInfo info = new PointInfo();
	        info.name = m_workBasePoint.getName();
	        return new AdjustmentPoint(info);
	    }
	    return null;
	}
}
