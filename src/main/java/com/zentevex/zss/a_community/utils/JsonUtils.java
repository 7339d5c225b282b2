/*
 * Wraps one shared Gson instance that turns objects into JSON and parses JSON back into a given
 * class.
 */
package com.zentevex.zss.a_community.utils;

import com.google.gson.Gson;

/**
 * JSON of request bodies and stored objects (default machine, copied point), through Gson.
 */
public class JsonUtils {
    /**
     * One instance serves every call; Gson instances are thread-safe.
     */
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
