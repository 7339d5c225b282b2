/*
 * Holds a license group (messages, issue and expiry strings, app and user ids, day counters,
 * licenses and field-locking values) and moves it across a Parcel. The two lists travel as JSON
 * array strings: toJson turns each element into a JSONObject with that element's toJSON, and the
 * Parcel constructor rebuilds them through fromJsonMessages and fromJsonInfos, which call the
 * element classes' fromJSON. The Parcel constructor must read values in exactly the order
 * writeToParcel writes them. isAppKnown answers through a replaceable callback set with
 * setIsAppKnownFunc.
 */
package welvavex.tmm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import welvavex.licensing.v2.ILicenseGroup;
import welvavex.licensing.v2.ILicenseInfo;
import welvavex.licensing.v2.Message;

public class LicenseGroupParcelable implements Parcelable, ILicenseGroup {
  private List<Message> messages;

  private String issued;
  private String expires;
  private String appID;
  private String userTID;
  private boolean expired;
  private int daysUntilExpired;
  private int daysSinceLastFetched;

  private List<ILicenseInfo> licenses;

  private Boolean isFieldLockedToDevice;
  private String fieldLockedEndDate;
  private int maxFieldLockingAllowanceInDays;

  /**
   * Callback behind isAppKnown; the no-argument constructor installs one that answers false for
   * every id, while the Parcel constructor does not assign it.
   */
  private IsAppKnownFunc isAppKnownFunc;

    public LicenseGroupParcelable() {
      this.messages = new ArrayList<Message>();
      this.licenses = new ArrayList<ILicenseInfo>();
      // The boxed Boolean gets a value here because writeToParcel unboxes it in its ternary.
      this.isFieldLockedToDevice = false;

      this.isAppKnownFunc = appId -> false;
    }

    ////////////////////////////////////////////////////////////////////
    // Parcelable interface
    ////////////////////////////////////////////////////////////////////
    public LicenseGroupParcelable(Parcel in)
    {
      this.messages = new ArrayList<Message>();
      // The string is the JSON array toJson produced; one that fails to parse gives no messages
      // instead of an exception.
      this.messages.addAll(fromJsonMessages(in.readString()));
      this.issued = in.readString();
      this.expires = in.readString();
      this.appID = in.readString();
      this.userTID = in.readString();
      // expired was written as 1 or 0, and any value other than 1 reads as false.
      this.expired = in.readInt() == 1;
      this.daysUntilExpired = in.readInt();
      this.daysSinceLastFetched = in.readInt();

      this.licenses = new ArrayList<ILicenseInfo>();
      this.licenses.addAll(fromJsonInfos(in.readString()));

      // Each trailing value is read only while the parcel still has data, so a parcel ending after
      // the licenses string yields false, "" and 0; the && short-circuit keeps readInt from
      // running, and moving the position, when nothing is left.
      this.isFieldLockedToDevice = in.dataAvail() > 0 && in.readInt() == 1;
      this.fieldLockedEndDate = in.dataAvail() > 0 ? in.readString() : "";
      this.maxFieldLockingAllowanceInDays = in.dataAvail() > 0 ? in.readInt() : 0;
    }

    private Collection<? extends Message> fromJsonMessages(String jsonString)
    {
      Collection<Message> messages = new ArrayList<Message>();

      // The try wraps the whole loop, so the first element that is not a JSON object ends parsing
      // and keeps only the messages already collected; a null that fromJSON returns for a bad
      // message is added as it is.
      try {
        JSONArray jarray = new JSONArray(jsonString);
        for (int i = 0; i < jarray.length(); i++) {
          JSONObject jobj = jarray.getJSONObject(i);
          messages.add(LicenseV2MessageParcelable.fromJSON(jobj));
        }
      }
      catch (JSONException e) {
      }

      return messages;
    }

    private Collection<? extends ILicenseInfo> fromJsonInfos(String jsonString)
    {
      Collection<ILicenseInfo> infos = new ArrayList<ILicenseInfo>();

      // Same rules as fromJsonMessages: parsing stops at the first non-object element, and a null
      // from LicenseInfoParcelable.fromJSON enters the list.
      try {
        JSONArray jarray = new JSONArray(jsonString);
        for (int i = 0; i < jarray.length(); i++) {
          JSONObject jobj = jarray.getJSONObject(i);
          infos.add(LicenseInfoParcelable.fromJSON(jobj));
        }
      }
      catch (JSONException e) {
      }

      return infos;
    }

    private <T> String toJson(List<T> list) {
      List<Object> objectList = new ArrayList<Object>();

      // Only elements of the two parcelable types are serialized; any other Message or
      // ILicenseInfo is dropped and will not come back out of a Parcel.
      for(T item : list)
      {
        if (item instanceof LicenseV2MessageParcelable)
        {
          objectList.add(((LicenseV2MessageParcelable)item).toJSON());
        }
        else if (item instanceof LicenseInfoParcelable)
        {
          objectList.add(((LicenseInfoParcelable)item).toJSON());
        }
      }

      JSONArray jarray = new JSONArray(objectList);
      return jarray.toString();
    }

    /**
     * Writes all fields, including the three trailing ones the Parcel constructor reads
     * conditionally; a new field has to go at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
      dest.writeString(toJson(this.messages));
      dest.writeString(this.issued);
      dest.writeString(this.expires);
      dest.writeString(this.appID);
      dest.writeString(this.userTID);
      dest.writeInt(this.expired ? 1 : 0);
      dest.writeInt(this.daysUntilExpired);
      dest.writeInt(this.daysSinceLastFetched);

      dest.writeString(toJson(this.licenses));

      dest.writeInt(this.isFieldLockedToDevice ? 1 : 0);
      dest.writeString(this.fieldLockedEndDate);
      dest.writeInt(this.maxFieldLockingAllowanceInDays);
    }

    @Override
    public int describeContents()
    {
      return 0;
    }

    public static final Creator<LicenseGroupParcelable> CREATOR = new Creator<LicenseGroupParcelable>()
    {
      @Override
      public LicenseGroupParcelable createFromParcel(Parcel source) { return new LicenseGroupParcelable(source);  }

      @Override
      public LicenseGroupParcelable[] newArray(int size) {
        return new LicenseGroupParcelable[size];
      }
    };
    ////////////////////////////////////////////////////////////////////

    @Override
    public int daysSinceLastFetched()
    {
        return daysSinceLastFetched;
    }

    @Override
    public int daysUntilExpired()
    {
        return this.daysUntilExpired;
    }

    public int getDaysUntilExpired() {
      return this.daysUntilExpired;
    }

    public void setDaysUntilExpired(int daysUntilExpired) {
      this.daysUntilExpired = daysUntilExpired;
    }

    public int getDaysSinceLastFetched() {
      return this.daysSinceLastFetched;
    }

    public void setDaysSinceLastFetched(int daysSinceLastFetched) {
      this.daysSinceLastFetched = daysSinceLastFetched;
    }

    public String getExpires() {
      return this.expires;
    }

    public void setExpires(String expires) {
      this.expires = expires;
    }

    public boolean getIsFieldLockedToDevice() {
      return this.isFieldLockedToDevice;
    }

    public String getFieldLockedEndDate() {
      return this.fieldLockedEndDate;
    }

    public int getMaxFieldLockingAllowanceInDays() {
      return this.maxFieldLockingAllowanceInDays;
    }

    @Override
    public String getAppID()
    {
        return this.appID;
    }

    public void setAppID(String appID) {
      this.appID = appID;
    }

    @FunctionalInterface
    public interface IsAppKnownFunc<E extends Exception> {
      Boolean apply(String aAppID);
    }

    /**
     * Runs whichever callback was set last; with the no-argument constructor's default every id is
     * reported unknown.
     */
    @Override public boolean isAppKnown(String appID){ return this.isAppKnownFunc.apply(appID); }

    public void setIsAppKnownFunc(IsAppKnownFunc isAppKnownFunc) {
      this.isAppKnownFunc = isAppKnownFunc;
    }

    /**
     * Returns the live list, so adding or removing licenses changes this group and what a later
     * writeToParcel writes.
     */
    @Override
    public List<ILicenseInfo> getLicenses()
    {
        return licenses;
    }

    @Override
    public List<Message> getMessages()
    {
        return this.messages;
    }

    @Override
    public String getIssued()
    {
        return this.issued;
    }

    public void setIssued(String issued) {
      this.issued = issued;
    }

    @Override
    public boolean hasExpired()
    {
        return expired;
    }

    public void setExpired(boolean expired) {
      this.expired = expired;
    }

    @Override
    public String getUserTID()
    {
        return this.userTID;
    }

    public void setUserTID(String userTID) {
      this.userTID = userTID;
    }
}
