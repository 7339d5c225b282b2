/*
 * Holds one station set up between a back point and a front point, with its staff readings. From
 * those readings it derives the back and front values, distances and times, the height difference
 * and the total sight length. The readings sit in a four-slot list that each constructor creates.
 * The sequence type decides what each slot means: slots 0 and 3 are back in BFFB and front in
 * FBBF, slots 1 and 2 the reverse, and BF and BnF use slot 0 as back and slot 1 as front. Every
 * derived getter switches on the sequence type, so it must be set before any of them is called.
 */
package custom.c_calculation.adjusrment_level;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SurveyStation implements Serializable {
    public int m_id;
    public int m_number;

    /**
     * Either point may be null; the no-argument constructor leaves both unset.
     */
    public MeasurePoint m_frontPoint,m_backPoint;

    public MeasureSequenceType m_measureSequenceType;

    /**
     * The getters read fixed positions, so BFFB and FBBF need at least four entries and BF and BnF
     * need at least two; initMeasureData always supplies four.
     */
    public List<MeasureData> m_measureData;

    /**
     * Returns a one-based count up to the last valid reading, or 0 if none is valid, scanning from
     * the end; for example, if slots 0 and 1 are valid and slots 2 and 3 are not, it returns 2.
     */
    public int getLatestValidMeasureDataPosition()
    {
        for (int i= m_measureData.size()-1; i>=0; i--)
        {
            if (m_measureData.get(i).isValid())
            {
                return i+1;
            }
        }
        return 0;
    }

    public boolean verifyContainPointByName(String name)
    {
        String front_name = m_frontPoint != null ? m_frontPoint.GetName() : "";
        String back_name = m_backPoint != null ? m_backPoint.GetName() : "";
        // A null name throws NullPointerException here.
        if( name.equals(front_name) ||  name.equals(back_name))
            return true;
        else
            return false;
    }

    public void SetMeasureData(MeasureData measureData, int num)
    {
        // Replaces the slot in place; an index outside the list's current size throws
        // IndexOutOfBoundsException.
        m_measureData.set( num, measureData);
    }

    public MeasureData GetMeasureData(int num)
    {
        // Any failure, such as an out-of-range index, gives null instead of an exception.
        try {
            return m_measureData.get(num);
        }catch (Exception ex){
            return null;
        }
    }

    /*
     前后测站点计算数据
     */
    public MeasurePoint GetFrontPoint()
    {
        return m_frontPoint;
    }
    public MeasurePoint GetBackPoint()
    {
        return m_backPoint;
    }

    public double GetFrontPointValue()
    {
        double val = 0.0;
        // A null sequence type throws NullPointerException in this switch; a type with no case
        // here leaves the result at 0.0.
        switch (m_measureSequenceType) {
            case BFFB:
                // In BFFB the front readings are slots 1 and 2, so their values are averaged.
                val = GetAvg(m_measureData.get(1).getValue(), m_measureData.get(2).getValue());
                break;
            case FBBF:
                val = GetAvg(m_measureData.get(0).getValue(), m_measureData.get(3).getValue());
                break;
            case BF:
            case BnF:
                val = m_measureData.get(1).getValue();
                break;
        }
        return val;
    }

    public double GetFrontPointDistance()
    {
        double val = 0.0;
        switch (m_measureSequenceType)
        {
            case BF:
            case BnF:
                val = m_measureData.get(1).getDistance();
                break;
            case BFFB:
                val = GetAvg(m_measureData.get(1).getDistance(),m_measureData.get(2).getDistance());
                break;
            case FBBF:
                val = GetAvg(m_measureData.get(0).getDistance(),m_measureData.get(3).getDistance());
                break;
        }
        return val;
    }

    public double GetBackPointValue()
    {
        double val = 0.0;
        switch (m_measureSequenceType) {
            case BFFB:
                val =  GetAvg(m_measureData.get(0).getValue(),m_measureData.get(3).getValue());
                break;
            case FBBF:
                val = GetAvg(m_measureData.get(1).getValue(),m_measureData.get(2).getValue());
                break;
            case BF:
            case BnF:
                val = m_measureData.get(0).getValue();
                break;
        }
        return val;
    }

    public double GetBackPointDistance()
    {
        double val = 0.0;
        switch (m_measureSequenceType)
        {
            case BF:
            case BnF:
                val = m_measureData.get(0).getDistance();
                break;
            case BFFB:
                val = GetAvg(m_measureData.get(0).getDistance(),m_measureData.get(3).getDistance());
                break;
            case FBBF:
                val = GetAvg(m_measureData.get(1).getDistance(),m_measureData.get(2).getDistance());
                break;
        }
        return val;
    }


    public String GetFrontPointTime()
    {
        // This placeholder is returned only when the sequence type has no case below.
        String val = "0000-00-00 00:00:00";
        switch (m_measureSequenceType) {
            case BFFB:
                // time of the second front reading
                val = m_measureData.get(2).getTime();
                break;
            case FBBF:
                // time of the second front reading
                val = m_measureData.get(3).getTime();
                break;
            case BF:
            case BnF:
                val = m_measureData.get(1).getTime();
                break;
        }
        return val;
    }

    public String GetBackPointTime()
    {
        String val = "0000-00-00 00:00:00";
        switch (m_measureSequenceType) {
            case BFFB:
                // time of the second back reading
                val = m_measureData.get(3).getTime();
                break;
            case FBBF:
                // time of the second back reading
                val = m_measureData.get(2).getTime();
                break;
            case BF:
            case BnF:
                val =m_measureData.get(0).getTime();
                break;
        }
        return val;
    }
    /*
          测量序列方式计算,两种布设线路
         */
    public static MeasureSequenceType getMeasureSequence(int measureNum, boolean isBackFirst, MeasureMethodType measureMethodType)
    {
        // Stays null when the method type has no case below.
        MeasureSequenceType measureSequenceType = null;
        switch (measureMethodType) {
            case GoBack:
                if (isBackFirst) {
                    // With GoBack and the back reading first, station 4 gets BFFB and station 3
                    // gets FBBF; without the back reading first the two are swapped.
                    if (measureNum % 2 == 0) { //偶数站，奇数测
                        measureSequenceType = MeasureSequenceType.BFFB;
                    } else {
                        measureSequenceType = MeasureSequenceType.FBBF;
                    }
                } else {
                    if (measureNum % 2 == 0) {
                        measureSequenceType = MeasureSequenceType.FBBF;
                    } else {
                        measureSequenceType = MeasureSequenceType.BFFB;
                    }
                }
                break;
            case ClosedRing:
                // ClosedRing ignores isBackFirst and alternates as if the back reading came first.
                if (measureNum % 2 == 0) {
                    measureSequenceType = MeasureSequenceType.BFFB;
                } else {
                    measureSequenceType = MeasureSequenceType.FBBF;
                }
                break;
        }
        return measureSequenceType;
    }

    /**
     * The back point comes before the front point in the parameter list; the four empty reading
     * slots are created at the end.
     */
    public SurveyStation(int id, int num, MeasurePoint backPoint, MeasurePoint frontPoint, MeasureSequenceType measureSequenceType)
    {
        m_id = id;
        m_number = num;
        m_frontPoint = frontPoint;
        m_backPoint = backPoint;
        m_measureSequenceType =measureSequenceType;
        initMeasureData();
    }

    public double GetBFLevelDifference()
    {
        double ob = 0.0;
        switch (m_measureSequenceType) {
            case BFFB:
                // average of (back - front) over both halves
                ob = GetAvg(m_measureData.get(0).getValue() - m_measureData.get(1).getValue(),m_measureData.get(3).getValue()-m_measureData.get(2).getValue());
                break;
            case FBBF:
                // average of (back - front) over both halves
                ob = GetAvg(m_measureData.get(1).getValue() - m_measureData.get(0).getValue(),m_measureData.get(2).getValue()-m_measureData.get(3).getValue());
                break;
            case BF:
            case BnF:
                // back - front
                ob = m_measureData.get(0).getValue() - m_measureData.get(1).getValue();
                break;
        }
        return ob;
    }

    public double GetBFDistance()
    {
        double ob = 0.0;
        if (m_measureSequenceType == MeasureSequenceType.BF || m_measureSequenceType == MeasureSequenceType.BnF) {
            //BF =>  B(height)F
            ob = m_measureData.get(0).getDistance() + m_measureData.get(1).getDistance();
        } else {
            // All four distances are summed and then halved, which gives one back-plus-front
            // length; distances of 30, 31, 31 and 30 give 61.
            for (MeasureData it: m_measureData)
                ob += it.getDistance();
            ob = ob / 2.0;
        }
        return ob;
    }
    private double GetAvg(double d1Value,double d2Value)
    {
        // For example, 1.2 and 1.21 give 1.205.
        return (d1Value + d2Value) / 2;
    }

    private void initMeasureData()
    {
        // Each slot gets its own new MeasureData, so later writes to one slot never show up in
        // another.
        m_measureData = new ArrayList<>(4);
        m_measureData.add(new MeasureData());
        m_measureData.add(new MeasureData());
        m_measureData.add(new MeasureData());
        m_measureData.add(new MeasureData());
    }

    public void CleanAllMeasureData(){
        // Slots are replaced with new objects rather than modified; for BF and BnF, slots 2 and 3
        // are left as they are because those types never read them.
        m_measureData.set(0, new MeasureData());
        m_measureData.set(1, new MeasureData());
        //清空最后两个数值
        if (m_measureSequenceType != MeasureSequenceType.BF && m_measureSequenceType != MeasureSequenceType.BnF)
        {
            m_measureData.set(2, new MeasureData());
            m_measureData.set(3, new MeasureData());
        }
    }

    /**
     * Leaves the points and the sequence type null; they must be assigned before any getter that
     * switches on the type is used.
     */
    public SurveyStation() {
        initMeasureData();
    }

}
