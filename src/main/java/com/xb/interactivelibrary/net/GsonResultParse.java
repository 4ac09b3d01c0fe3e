package com.xb.interactivelibrary.net;

import com.google.gson.Gson;

/**
 * Turns a response body into T: the body itself for String, else Gson's reading of it.
 */
public class GsonResultParse<T> {
    private final Class<T> type;

    public GsonResultParse(Class<T> type) {
        this.type = type;
    }

    public T parse(String body) {
        // Only exactly String.class returns the raw body. Gson gives null for an empty body.
        if (type == String.class)
            return type.cast(body);
        return new Gson().fromJson(body, type);
    }
}
