/*
 * Carries one named license feature whose payload is a JSON string across a Parcel, and reads that
 * payload on demand. The Parcel constructor and writeToParcel handle name and then data in the
 * same order, so CREATOR rebuilds exactly what was written. getDataField and getDataItems parse
 * data again on every call and swallow JSON errors, giving empty or partial results instead of
 * exceptions.
 */
package welvavex.tmm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import welvavex.licensing.v2.ILicenseFeatureInfo;

public class LicenseFeatureInfoParcelable implements Parcelable, ILicenseFeatureInfo {
  private String name;
  private String data;

  /**
   * Reads in the order writeToParcel writes; swapping the two reads would exchange name and data.
   */
  public LicenseFeatureInfoParcelable(Parcel in) {
    this.name = in.readString();
    this.data = in.readString();
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeString(this.name);
    dest.writeString(this.data);
  }

  public static final Creator<LicenseFeatureInfoParcelable> CREATOR = new Creator<LicenseFeatureInfoParcelable>() {
    @Override
    public LicenseFeatureInfoParcelable createFromParcel(Parcel source) {
      return new LicenseFeatureInfoParcelable(source);
    }

    @Override
    public LicenseFeatureInfoParcelable[] newArray(int size) {
      return new LicenseFeatureInfoParcelable[size];
    }
  };

  public String getData() {
    return data;
  }

  /**
   * Convert JSON object to map
   */
  static private Map<String, String> parseJsonObjectToDictionary(JSONObject obj)  {
    // A key whose getString throws is skipped while the other keys are still copied, so one bad
    // entry never empties the whole map.
    JSONArray names = obj.names();
    Map<String, String> map = new HashMap<String, String>();
    // an empty object has no names
    if (names == null) {
      return map;
    }
    for (int i=0;i<names.length();i++) {
      try {
        String key = names.getString(i);
        String value = obj.getString(key);
        map.put(key, value);
      } catch (JSONException e) {
      }
    }
    return map;
  }

  @Override
  public String getDataField(String key)
  {
    // A missing key and data that is not a JSON object both give "", so callers cannot tell an
    // absent field from an empty one.
    String val = "";
    try {
      JSONObject jdata = new JSONObject(data);
      val = jdata.has(key) ? jdata.getString(key) : "";
    } catch(JSONException e) {
    }
    return val;
  }

  @Override
  public List<Map<String, String>> getDataItems()
  {
    List<Map<String, String>> _return = new ArrayList<Map<String, String>>();

    try {
      // Each element that is a JSON object becomes one map, and other elements are skipped, so
      // [{"a":"1"}, 5] gives a single map holding a=1; data that does not parse as a JSON array
      // lands in the outer catch and returns an empty list.
      JSONArray jdata = new JSONArray(data);
      if (jdata.length() != 0) {
        for(int i=0; i < jdata.length(); i++)
        {
          // try to get data field as array of JSON objects
          try {
            JSONObject item = jdata.getJSONObject(i);
            Map<String, String> mapData = parseJsonObjectToDictionary(item);
            _return.add(mapData);
          } catch (JSONException e) {
          }
        }
      } else {
        try {
          JSONObject item = new JSONObject(data);
          Map<String, String> mapData = parseJsonObjectToDictionary(item);
          _return.add(mapData);
        } catch (JSONException e) {
        }
      }
    } catch (JSONException e) {
    }

    return _return;
  }

  @Override
  public String getName()
  {
    return this.name;
  }
}
