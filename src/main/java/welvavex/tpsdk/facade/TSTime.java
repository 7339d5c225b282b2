package welvavex.tpsdk.facade;

import java.util.Date;

/**
 * Total Station date (UTC)
 */
public class TSTime
{
    /**
     * Get the time value valid
     */
    public boolean Valid;

    /**
     * Get internal tick count
     */
    public long TickCount;

    /**
     * Get the time as a UTC value
     */
    public Date TimeUtc;
}
