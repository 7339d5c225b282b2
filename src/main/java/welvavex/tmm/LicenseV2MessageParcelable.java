/*
 * A license message converted between a JSONObject and its fields, used when
 * LicenseGroupParcelable sends its messages through a Parcel as a JSON array. fromJSON fills the
 * fields and returns null when a required key is missing, and toJSON writes them back under the
 * same keys.
 */
package welvavex.tmm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import welvavex.licensing.v2.Message;

public class LicenseV2MessageParcelable extends Message {

    private String id;
    private String source;
    private int status;
    private String detail;
    private String error;
    private String name;
    /**
     * Stays null unless fromJSON found a TranslationParams array; toJSON writes it only when it
     * holds at least one entry.
     */
    private List<String> translationParameters;

    private final static String ID                      = "Id";
    private final static String SOURCE                  = "Source";
    private final static String STATUS                  = "Status";
    private final static String DETAIL                  = "Detail";
    private final static String ERROR                   = "Error";
    private final static String NAME                    = "Name";
    private final static String TRANSLATION_PARAMETERS  = "TranslationParams";

    /**
     * @param jsonObject JSON to parse
     * @return LicenseV2MessageParcelable or null (in case of failed to parse).
     */
    public static LicenseV2MessageParcelable fromJSON(JSONObject jsonObject)
    {
        try
        {
            // Id, Source, Status, Detail and Error are required, while Name uses optString, so
            // {"Id":"a","Source":"s","Status":2,"Detail":"d","Error":"e"} parses with name "" and
            // no translation parameters.
            LicenseV2MessageParcelable licenseV2MessageParcelable = new LicenseV2MessageParcelable();
            licenseV2MessageParcelable.setId(jsonObject.getString(ID));
            licenseV2MessageParcelable.setSource(jsonObject.getString(SOURCE));
            licenseV2MessageParcelable.status = jsonObject.getInt(STATUS);
            licenseV2MessageParcelable.detail = jsonObject.getString(DETAIL);
            licenseV2MessageParcelable.error = jsonObject.getString(ERROR);
            licenseV2MessageParcelable.name = jsonObject.optString(NAME);

            JSONArray array = jsonObject.optJSONArray(TRANSLATION_PARAMETERS);
            if (array != null)
            {
                licenseV2MessageParcelable.translationParameters = new ArrayList<>();
                for (int i = 0; i < array.length() ; ++i)
                {
                    // A parameter getString rejects throws out of the loop, so the whole message
                    // becomes null, not just that parameter.
                    licenseV2MessageParcelable.translationParameters.add(array.getString(i));
                }
            }
            return licenseV2MessageParcelable;
        }
        catch (JSONException e)
        {
            return null;
        }
    }

    /**
     * For internal use only
     */
    void setId(String id)
    {
        this.id = id;
    }

    /**
     * For internal use only
     */
    void setSource(String source)
    {
        this.source = source;
    }

    void setName(String name) {
        this.name = name;
    }

    @Override
    public String getId()
    {
        return id;
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public String getSource() { return source; }

    @Override
    public int getStatus()
    {
        return status;
    }

    @Override
    public String getDetail()
    {
        return detail;
    }

    @Override
    public String getError()
    {
        return error;
    }

    public JSONObject toJSON()
    {
        JSONObject jobj = new JSONObject();
        try {
            // Null fields are omitted because put with null removes the key, so a message whose id
            // is null comes back from fromJSON as null.
            jobj.put(ID, id);
            jobj.put(SOURCE, source);
            jobj.put(STATUS, status);
            jobj.put(DETAIL, detail);
            jobj.put(ERROR, error);
            jobj.put(NAME, name);

            if (this.translationParameters != null && this.translationParameters.size() != 0)
            {
                JSONArray jarray = new JSONArray(this.translationParameters);
                jobj.put(TRANSLATION_PARAMETERS, jarray);
            }
        }
        catch (JSONException e) {
        }
        return jobj;
    }
}
