/*
 * Represents one license entry parsed from a JSON object, with getters and setters for its fields.
 * fromJSON requires all nine keys named by the constants and returns null if any is missing or
 * mistyped, keeping the source JSONObject so getValue can reach keys beyond those nine. toJSON
 * writes the same nine keys back, and LicenseGroupParcelable uses it to put licenses into a
 * Parcel. Feature lookups go through a replaceable callback that answers null by default.
 */
package welvavex.tmm;

import org.json.JSONException;
import org.json.JSONObject;

import welvavex.licensing.v2.ILicenseFeatureInfo;
import welvavex.licensing.v2.ILicenseInfo;

public class LicenseInfoParcelable implements ILicenseInfo {

    /**
     * Key names shared by fromJSON and toJSON; changing one changes both the accepted input and
     * the written output.
     */
    private static final String SOURCE = "Source";
    public static final String ProductId = "ProductId";
    public static final String Name = "Name";
    public static final String ShortName = "ShortName";
    private static final String HAS_EXPIRED = "HasExpired";
    private static final String UTC_EXPIRY_DATE_TIME = "UTCExpiryDateTime";
    public static final String Expires = "Expires";
    public static final String Type = "Type";
    public static final String DaysUntilExpired = "DaysUntilExpired";

    private String source;
    private String productId;
    private String name;
    private String shortName;
    private String utcExpiryDateTime;
    private String expires;
    private String type;
    private int daysUntilExpired;
    private boolean expired;
    /**
     * Set only by the private constructor and not written by toJSON, so after fromJSON(toJSON())
     * only the nine known keys remain.
     */
    private JSONObject jsonObject;

    @FunctionalInterface
    public interface LicenseFeatureInfoFunc<E extends Exception> {
      ILicenseFeatureInfo apply(String aName);
    }

    /**
     * Defaults to a callback returning null for every key; setFeatureInfoFunction and
     * setLicenseFeatureInfoFunc both replace it.
     */
    private LicenseFeatureInfoFunc featureInfoFunction;

    public String getSource() {
        return source;
    }

    @Override
    public int daysUntilExpired()
    {
        return daysUntilExpired;
    }

    public String getProductId()
    {
        return productId;
    }

    public String getName()
    {
        return name;
    }

    public LicenseInfoParcelable() {
      this.featureInfoFunction = key -> null;
    }

    /**
     * Private constructor, used from a static method for construction from JSON.
     * This is to ensure successfully parsed JSON ONLY. - Null can be used as an error return
     */
    private LicenseInfoParcelable(String source, String productId, String name, String shortName, boolean expired,
                                  String utcExpiryDateTime, String expires, String type, int daysUntilExpired, JSONObject jsonObject)
    {
        this.featureInfoFunction = key -> null;
        this.source = source;
        this.productId = productId;
        this.name = name;
        this.shortName = shortName;
        this.expired = expired;
        this.utcExpiryDateTime = utcExpiryDateTime;
        this.expires = expires;
        this.type = type;
        this.daysUntilExpired = daysUntilExpired;
        this.jsonObject = jsonObject;
    }

    @Override
    public String getShortName()
    {
        return shortName;
    }

    @Override
    public String getUTCExpiryDateTime()
    {
        return utcExpiryDateTime;
    }

    public void setUtcExpiryDateTime(String utcExpiryDateTime) {
      this.utcExpiryDateTime = utcExpiryDateTime;
    }

    @Override
    public String getExpires()
    {
        return expires;
    }

    public void setExpires(String expires) {
      this.expires = expires;
    }

    @Override
    public boolean hasExpired()
    {
        return expired;
    }

    public void setExpired(boolean expired) {
      this.expired = expired;
    }

    public void setDaysUntilExpired(int daysUntilExpired) {
      this.daysUntilExpired = daysUntilExpired;
    }

    public void setSource(String source) {
      this.source = source;
    }

    public void setProductId(String productId) {
      this.productId = productId;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setShortName(String shortName) {
      this.shortName = shortName;
    }

    public void setType(String type) {
      this.type = type;
    }

    @Override
    public String getType() {
        return type;
    }

    public void setFeatureInfoFunction(LicenseFeatureInfoFunc featureInfoFunction) {
      this.featureInfoFunction = featureInfoFunction;
    }

    @Override
    public ILicenseFeatureInfo getLicenseFeature(String key) {
        // The result comes entirely from the callback, so until one is set every feature lookup
        // returns null.
        return this.featureInfoFunction.apply(key);
    }

    public void setLicenseFeatureInfoFunc(LicenseFeatureInfoFunc infoFunction) {
      this.featureInfoFunction = infoFunction;
    }

    /**
     * @param jsonObject - Not null
     * @return - Successfully constructed Parcelable OR null.
     */
    public static LicenseInfoParcelable fromJSON(JSONObject jsonObject)
    {
        // A missing key, or a value getBoolean or getInt cannot convert, throws JSONException,
        // turned into null here; callers such as fromJsonInfos receive that null.
        try{
            return new LicenseInfoParcelable(
                jsonObject.getString(SOURCE),
                jsonObject.getString(ProductId),
                jsonObject.getString(Name),
                jsonObject.getString(ShortName),
                jsonObject.getBoolean(HAS_EXPIRED),
                jsonObject.getString(UTC_EXPIRY_DATE_TIME),
                jsonObject.getString(Expires),
                jsonObject.getString(Type),
                jsonObject.getInt(DaysUntilExpired),
                jsonObject);
        }
        catch (JSONException e)
        {
          return null;
        }
    }

    public JSONObject toJSON()
    {
        try {
            // org.json's put with a null value removes the key, so a field still null is left out,
            // and fromJSON would then reject the result for lacking one of its nine keys.
            JSONObject jobj = new JSONObject();
            jobj.put(SOURCE, source);
            jobj.put(ProductId, productId);
            jobj.put(Name, name);
            jobj.put(ShortName, shortName);
            jobj.put(HAS_EXPIRED, expired);
            jobj.put(UTC_EXPIRY_DATE_TIME, utcExpiryDateTime);
            jobj.put(Expires, expires);
            jobj.put(Type, type);
            jobj.put(DaysUntilExpired, daysUntilExpired);
            return jobj;
        }
        catch (JSONException e)
        {
            return null;
        }
    }

    @Override
    public String getValue(String name) throws JSONException {
        // Reads the parsed source object, so setters never change what it returns; a missing key
        // throws JSONException.
        return this.jsonObject.getString(name);
    }
}
