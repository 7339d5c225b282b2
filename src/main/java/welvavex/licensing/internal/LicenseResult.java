/*
 * Carries one LicenseStatus across a Binder call as a Parcelable. writeToParcel encodes the status
 * as a fixed code string followed by the enum constant's name. The parcel constructor maps the
 * code string back; the name is written but never read, and it is the last item in an ITimService
 * reply, so nothing follows it. A LicenseResult built with no arguments holds
 * S_LICENSINGXML_VALID.
 */
package welvavex.licensing.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class for communicating data between license service and TIMLicensing
 */
public final class LicenseResult implements Parcelable {
    /**
     * ITimService's Proxy uses CREATOR to rebuild a result from the reply parcel.
     */
    public static final Creator<LicenseResult> CREATOR = new Creator() {
        public final Object createFromParcel(Parcel in) {
            return new LicenseResult(in, (byte) 0);
        }

        public final Object[] newArray(int size) {
            return new LicenseResult[size];
        }
    };
    /**
     * Null only when a parcel carried an unrecognised code.
     */
    private LicenseStatus status;

    /**
     * Package-private entry point used by CREATOR. The byte is ignored, and the call goes to the
     * private parcel constructor.
     */
    LicenseResult(Parcel in, byte ignored) {
        this(in);
    }

    public final void writeToParcel(Parcel dest, int i) {
        // Each constant has its own code string. The constructor below must map every code back to
        // the same constant for round trips to hold.
        switch (status) {
            case S_LICENSINGXML_VALID:
                dest.writeString("0x00040004");
                break;
            case S_LICENSINGXML_DEMO_ONLY:
                dest.writeString("0x00040001");
                break;
            case E_LICENSINGXML_PENDING:
                dest.writeString("0x80040401");
                break;
            case E_LICENSINGXML_EXPIRED:
                dest.writeString("0x80040404");
                break;
            case E_LICENSINGXML_MISSING:
                dest.writeString("0x80040408");
                break;
            case S_LICENSINGXML_BADTIME:
                dest.writeString("0x80040410");
                break;
        }
        // The constant name goes second. Renaming a constant changes this string, while reordering
        // constants changes neither string.
        dest.writeString(status.toString());
    }

    public final int describeContents() {
        // Returns 0 to declare that no file descriptors are written.
        return 0;
    }

    public LicenseResult() {
        status = LicenseStatus.S_LICENSINGXML_VALID;
    }

    private LicenseResult(Parcel in) {
        // Reads only the code string and leaves the name after it unread. An unknown code leaves
        // status null, and a null string here would throw from the string switch.
        switch (in.readString()) {
            case "0x00040001":
                status = LicenseStatus.S_LICENSINGXML_DEMO_ONLY;
                return;
            case "0x00040004":
                status = LicenseStatus.S_LICENSINGXML_VALID;
                return;
            case "0x80040401":
                status = LicenseStatus.E_LICENSINGXML_PENDING;
                return;
            case "0x80040404":
                status = LicenseStatus.E_LICENSINGXML_EXPIRED;
                return;
            case "0x80040408":
                status = LicenseStatus.E_LICENSINGXML_MISSING;
                return;
            case "0x80040410":
                status = LicenseStatus.S_LICENSINGXML_BADTIME;
                return;
            default:
                return;
        }
    }
}
