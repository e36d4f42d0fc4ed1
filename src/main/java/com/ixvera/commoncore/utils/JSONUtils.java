package com.ixvera.commoncore.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/** JSON text to beans and back; the beans' field names are the JSON keys. */
public class JSONUtils {

    private static final Gson GSON = new Gson();

    public static <T> T jsonString2Bean(String json, Class<T> cls) {
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        return GSON.fromJson(json, cls);
    }

    /** A JSON array as a list of beans; empty text gives an empty list. */
    public static <T> List<T> jsonString2Beans(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        if (StringUtils.isEmpty(json)) {
            return list;
        }
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            list.add(GSON.fromJson(e, cls));
        }
        return list;
    }

    /** The array under key of a JSON object (a page's "records") as a list of beans. */
    public static <T> List<T> parserArray(String json, String key, Class<T> cls) {
        if (StringUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        JsonElement array = JsonParser.parseString(json).getAsJsonObject().get(key);
        return array == null || array.isJsonNull() ? new ArrayList<>() : jsonString2Beans(array.toString(), cls);
    }

    public static String toJsonString(Object object) {
        return GSON.toJson(object);
    }
}
