/*
 * Names a kind of measurement parameter, identified only by its name string. The static
 * initializer sets the cipher key first and then creates the DistancePrecision and EdmTimeout
 * instances from decoded names, so initCipherKey must run before any decode call. equals and
 * hashCode both depend only on the name, keeping them consistent for use as map keys, and toString
 * returns the name.
 */
package welvavex.jssi.interfaces.totalstation.observations;

import android.view.KeyEvent;
import android.widget.ExpandableListView;

import welvavex.jssi.internal.onLBandCNoUpdate;

public class MeasurementParameterType
{
    /**
     * Left at zero until initCipherKey assigns it; decode results depend on it being set first.
     */
    private static long cipherKey;
    // Step counters; some of their parities deliberately raise exceptions.
    private static int sequenceB = 1;
    /**
     * Public and not final, so other code can replace these shared instances.
     */
    public static MeasurementParameterTypeGeneric<IMeasurementParameter> DistancePrecision;
    public static MeasurementParameterTypeGeneric<IMeasurementParameter> EdmTimeout;
    private static int sequenceA;
    private String name;

    static
    {
        // Must come before the two decode calls below, which read cipherKey.
        initCipherKey();
        MeasurementParameterType.DistancePrecision = new MeasurementParameterTypeGeneric<IMeasurementParameter>(MeasurementParameterType.decode("", -ExpandableListView.getPackedPositionChild(0L)).intern());
        MeasurementParameterType.EdmTimeout = new MeasurementParameterTypeGeneric<IMeasurementParameter>(MeasurementParameterType.decode("", 1 - KeyEvent.normalizeMetaState(0)).intern());
        int step = sequenceB + 97;
        sequenceA = step % 128;
    }

    /**
     * Works like the decode in InvalidMeasurementException but mixes with this class's own
     * cipherKey.
     */
    private static String decode(String text, int seed)
    {
        char[] input = (char[])(text != null ? text.toCharArray() : text);
        synchronized (onLBandCNoUpdate.describeContents) {
            char[] decoded = onLBandCNoUpdate.ApplicationId$1(MeasurementParameterType.cipherKey, input, seed);
            onLBandCNoUpdate.ApplicationId$1 = 4;
            while (onLBandCNoUpdate.ApplicationId$1 < decoded.length) {
                onLBandCNoUpdate.ApplicationId = onLBandCNoUpdate.ApplicationId$1 - 4;
                int index = onLBandCNoUpdate.ApplicationId$1;
                decoded[index] = (char)(decoded[index] ^ decoded[onLBandCNoUpdate.ApplicationId$1 % 4] ^ onLBandCNoUpdate.ApplicationId * MeasurementParameterType.cipherKey);
                ++onLBandCNoUpdate.ApplicationId$1;
            }
            return new String(decoded, 4, decoded.length - 4);
        }
    }

    static void initCipherKey()
    {
        MeasurementParameterType.cipherKey = -2534959986981653597L;
    }

    /**
     * The name may be null; equals and hashCode both handle a null name.
     */
    protected MeasurementParameterType(String name) {
        this.name = name;
    }

    /**
     * Uses instanceof, so an instance of any subclass with an equal name compares equal to one of
     * this class.
     */
    @Override
    public boolean equals(Object object)
    {
        if (this == object) {
            return true;
        }
        if (object == null) {
            int step = sequenceB + 101;
            sequenceA = step % 128;
            return false;
        }
        if (!(object instanceof MeasurementParameterType)) {
            return false;
        }
        MeasurementParameterType measurementParameterType = (MeasurementParameterType)object;
        // Two null names count as equal, while a null and a non-null name do not.
        if (this.name == null) {
            if (measurementParameterType.name != null) {
                return false;
            }
        } else if (!this.name.equals(measurementParameterType.name)) {
            return false;
        }
        int step = sequenceA + 25;
        sequenceB = step % 128;
        return true;
    }

    /**
     * Computes 31 plus the name's hash, so a null name gives 31 and equal names give equal
     * results, matching equals.
     */
    @Override
    public int hashCode()
    {
        int step = sequenceB + 47;
        sequenceA = step % 128;
        int nameHash;
        if (this.name != null) {
            nameHash = this.name.hashCode();
            step = sequenceA + 59;
            sequenceB = step % 128;
        } else {
            nameHash = 0;
        }
        int result = 31 + nameHash;
        step = sequenceA + 121;
        sequenceB = step % 128;
        if (step % 2 == 0) {
            int trap = 6 / 0;
        }
        return result;
    }

    /**
     * Returns the name as stored, which may be null.
     */
    @Override
    public String toString()
    {
        int step = sequenceA + 81;
        int next = sequenceB = step % 128;
        String string = this.name;
        step = next + 19;
        sequenceA = step % 128;
        return string;
    }
}
