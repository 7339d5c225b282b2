/*
 * Static helpers that parse JSON text into org.json objects and read from them without throwing;
 * each failure path ends in a fallback value, null or an empty string, so callers must check the
 * result rather than catch errors.
 */
package com.zentevex.zss.a_community.web;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {
    /**
     * Returns null both for null or empty text and for text that is not a JSON array.
     */
    public static JSONArray parseJsonArray(String json){
        try {
            if (!TextUtils.isEmpty(json)){
                return new JSONArray(json);
            }
        }catch (Exception ex){
            // for ignore
        }
        return null;
    }
    public static JSONObject parseJsonObject(String json){
        try {
            if (!TextUtils.isEmpty(json)){
                return new JSONObject(json);
            }
        }catch (Exception ex){
            // for ignore
        }
        return null;
    }
    /**
     * Returns null for a null array, an index outside 0..length-1, a JSON null element, or an
     * element that is not an object; only that last case also prints a stack trace.
     */
    public static JSONObject getJsonObjectAt(JSONArray jsonArray,int index){
        JSONObject jsonObject=null;
        try {
           if (jsonArray!=null&&index>=0) {
               if (index<jsonArray.length()&&!jsonArray.isNull(index))
                   jsonObject=jsonArray.getJSONObject(index);
           }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return jsonObject;
    }
    /**
     * A missing key and a JSON null value both give "", because isNull is true for either.
     */
    public static String getStringOrEmpty(JSONObject jsonObject,String key){
        String string="";
        try {
            if (jsonObject!=null&&!TextUtils.isEmpty(key)){
                if(!jsonObject.isNull(key)){
                    string=jsonObject.getString(key);
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }

        return string;
    }
}
