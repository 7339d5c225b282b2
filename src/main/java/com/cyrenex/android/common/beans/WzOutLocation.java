/*
 * Carries a location fix together with a positioning-technology id, a SolutionFlag, a string map
 * of extras and an optional second Location, and moves all of it across a Parcel. writeToParcel
 * and readFromParcel share one field order, and writeLocation and readLocation encode each
 * Location in one matching order, so each pair must change together. clone gives the copy its own
 * map and second Location, while compareTo orders fixes by time.
 */
package com.cyrenex.android.common.beans;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class WzOutLocation extends WzLocation {
    /**
     * Parcelable factory; createFromParcel hands all decoding to readFromParcel, so the field
     * order is kept there.
     */
    public static final Creator<WzOutLocation> CREATOR = new Creator() {
        public final WzOutLocation createFromParcel(Parcel source) {
            return WzOutLocation.readFromParcel(source);
        }

        public final WzOutLocation[] newArray(int size) {
            return new WzOutLocation[size];
        }
    };
    /**
     * Each value equals its field name except FIX_QUALITY, whose value is "fixQuality".
     */
    public static String BEIDOU_IN_USE = "BEIDOU_IN_USE";
    public static String CN0_GREAT_THAN_40 = "CN0_GREAT_THAN_40";
    public static String LIVE_COUNT = "LIVE_COUNT";
    public static String HORIZONTAL_DILUTION = "HORIZONTAL_DILUTION";
    public static String ERROR_FLAG = "ERROR_FLAG";
    public static String QUALITY_FLAG = "QUALITY_FLAG";
    public static String SATELLITES_IN_USE = "SATELLITES_IN_USE";
    public static String FIX_QUALITY = "fixQuality";
    public static String DGPS_AGE = "DGPS_AGE";
    public static String GNSS_CPU = "GNSS_CPU";
    public static String INS_CPU = "INS_CPU";
    public static String ACCURACY_RANGE = "ACCURACY_RANGE";
    private Location mOriginalLocation;
    /**
     * Technology id, set to the GNSS id by the constructors shown; it crosses a Parcel as a plain
     * int.
     */
    private int mTech;
    /**
     * Set to NONE by the constructors; only its id crosses a Parcel, and SolutionFlag.valueOf(int)
     * turns it back into a constant.
     */
    private SolutionFlag mSolutionFlag;
    private Map<String, String> mExtraMap;

    public WzOutLocation(String provider) {
        super(provider);
        this.mTech = WzLocationTech.GNSS.getId();
        this.mSolutionFlag = SolutionFlag.NONE;
    }

    /**
     * Reads in writeToParcel's order: provider, the fix itself, tech, flag id, extra map, then a
     * 0/1 marker that says whether a second Location follows.
     */
    private static WzOutLocation readFromParcel(Parcel source) {
        String provider = source.readString();
        WzOutLocation location = new WzOutLocation(provider);
        readLocation(location, source);
        location.setTech(source.readInt());
        location.setSolutionFlag(SolutionFlag.valueOf(source.readInt()));
        location.setExtraMap(source.readHashMap(WzOutLocation.class.getClassLoader()));
        if (source.readInt() == 1) {
            // The second Location's provider is not in the Parcel, so it always comes back as
            // "gps", whatever it was when written.
            location.setOriginalLocation(new Location("gps"));
            readLocation(location.getOriginalLocation(), source);
        }

        return location;
    }

    private static void readLocation(Location location, Parcel source) {
        location.setTime(source.readLong());
        long timeNano;
        try {
            // The elapsed-nanos slot is read only when the runtime Location class has this setter;
            // if the lookup throws, the catch skips the read and the next value is taken as
            // latitude. writeLocation makes the matching check on the getter.
            Method method = location.getClass().getMethod("setElapsedRealtimeNanos", new Class[]{Long.TYPE});
            if (method != null) {
                timeNano = source.readLong();
                location.setElapsedRealtimeNanos(timeNano);
            }
        } catch (Exception e) {
            ;
        }

        location.setLatitude(source.readDouble());
        location.setLongitude(source.readDouble());
        location.setAltitude(source.readDouble());
        location.setSpeed(source.readFloat());
        location.setBearing(source.readFloat());
        location.setAccuracy(source.readFloat());
        location.setExtras(source.readBundle());
    }

    /**
     * Mirror of readLocation: any change to the order or set of fields here must be made there
     * too.
     */
    private void writeLocation(Parcel parcel, Location location) {
        parcel.writeLong(location.getTime());
        try {
            Method method = location.getClass().getMethod("getElapsedRealtimeNanos", new Class[0]);
            if (method != null) {
                parcel.writeLong(location.getElapsedRealtimeNanos());
            }
        } catch (Exception e) {
            ;
        }

        parcel.writeDouble(location.getLatitude());
        parcel.writeDouble(location.getLongitude());
        parcel.writeDouble(location.getAltitude());
        parcel.writeFloat(location.getSpeed());
        parcel.writeFloat(location.getBearing());
        parcel.writeFloat(location.getAccuracy());
        parcel.writeBundle(location.getExtras());
    }

    /**
     * Starts from the copy constructor, then copies tech and flag and gives the copy a new HashMap
     * and a new Location, so later edits to the copy's map or second fix leave this object
     * untouched; a null map or second fix stays null.
     */
    public Object clone() {
        WzOutLocation location = new WzOutLocation(this);
        location.setTech(this.mTech);
        location.setSolutionFlag(this.mSolutionFlag);
        if (this.mExtraMap != null) {
            location.setExtraMap(new HashMap(this.mExtraMap));
        }

        if (this.mOriginalLocation != null) {
            location.setOriginalLocation(new Location(this.mOriginalLocation));
        }

        return location;
    }

    /**
     * Orders by fix time, taken as the difference cast to int, so a fix at 1500 ms against one at
     * 1000 ms gives 500; any object that is not a WzOutLocation gives -1.
     */
    public int compareTo(Object another) {
        if (another instanceof WzOutLocation) {
            WzOutLocation wlocation = (WzOutLocation) another;
            return (int) (this.getTime() - wlocation.getTime());
        } else {
            return -1;
        }
    }

    public Map<String, String> getExtraMap() {
        return this.mExtraMap;
    }

    public Location getOriginalLocation() {
        return this.mOriginalLocation;
    }

    public void setExtraMap(Map<String, String> extras) {
        this.mExtraMap = extras;
    }

    public void setOriginalLocation(Location originalLocation) {
        this.mOriginalLocation = originalLocation;
    }

    public void setSolutionFlag(SolutionFlag solutionFlag) {
        this.mSolutionFlag = solutionFlag;
    }

    public void setTech(int tech) {
        this.mTech = tech;
    }

    /**
     * This order is the wire format that readFromParcel reads back; the marker int is 0 when there
     * is no second fix, and 1 when its fields follow.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.getProvider());
        this.writeLocation(parcel, this);
        parcel.writeInt(this.mTech);
        parcel.writeInt(this.mSolutionFlag.getId());
        parcel.writeMap(this.mExtraMap);
        if (this.mOriginalLocation == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.writeLocation(parcel, this.mOriginalLocation);
        }

    }

    /**
     * Chains through the two-argument constructor to the three-argument one, with no second fix
     * and no extra map.
     */
    public WzOutLocation(Location location) {
        this(location, (Location) null);
    }

    public WzOutLocation(Location original, Location originalLocation) {
        this(original, originalLocation, (Map) null);
    }

    /**
     * Copies the fix through the superclass, then sets tech to GNSS and the flag to NONE; the map
     * and the second Location are stored by reference, not copied.
     */
    public WzOutLocation(Location original, Location originalLocation, Map<String, String> extraMap) {
        super(original);
        this.mTech = WzLocationTech.GNSS.getId();
        this.mSolutionFlag = SolutionFlag.NONE;
        this.mOriginalLocation = originalLocation;
        this.mExtraMap = extraMap;
    }

    /**
     * Solution types keyed by a fixed int id, which is the form that crosses a Parcel.
     */
    public static enum SolutionFlag {
        NONE(0, "NONE"),
        FIX(1, "FIX"),
        FLOAT(2, "FLOAT"),
        SBAS(3, "SBAS"),
        DGPS(4, "DGPS"),
        SINGLE(5, "SINGLE"),
        PPP(6, "PPP"),
        DR(7, "DR"),
        INTERNAL(8, "INTERNAL"),
        WALKINERTIAL(9, "WALKINERTIAL"),
        FORCEINERTIAL(10, "FORCEINERTIAL");

        private final int mId;
        private final String mName;

        private SolutionFlag(int id, String text) {
            this.mId = id;
            this.mName = text;
        }

        /**
         * Linear search by id; an id with no match, such as 11, throws IllegalArgumentException,
         * which also aborts readFromParcel.
         */
        public static WzOutLocation.SolutionFlag valueOf(int id) {
            WzOutLocation.SolutionFlag[] flags = values();
            int length = flags.length;

            for (int i = 0; i < length; ++i) {
                WzOutLocation.SolutionFlag c = flags[i];
                if (c.mId == id) {
                    return c;
                }
            }

            throw new IllegalArgumentException();
        }

        public final int getId() {
            return this.mId;
        }
    }
}
