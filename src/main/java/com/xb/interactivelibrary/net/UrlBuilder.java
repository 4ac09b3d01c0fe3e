package com.xb.interactivelibrary.net;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request's address and its query parameters, in the order they were added. A null value is not
 * sent.
 */
public class UrlBuilder {
    private final String url;
    /**
     * Insertion order is kept. A key added again takes the new value but keeps its first place.
     */
    private final Map<String, Object> params = new LinkedHashMap<>();

    public UrlBuilder(String url) {
        this.url = url;
    }

    public UrlBuilder addParams(String key, Object value) {
        if (value != null)
            params.put(key, value);
        return this;
    }

    /**
     * The live map, not a copy: changes to it change what is sent.
     */
    public Map<String, Object> getParams() {
        return params;
    }

    /** The address without the parameters. */
    public String getUrl() {
        return url;
    }

    public Map<String, String> getParamsforString() {
        Map<String, String> strings = new LinkedHashMap<>();
        // Values become text through String.valueOf, e.g. "3.0" for a Double of 3.
        for (Map.Entry<String, Object> param : params.entrySet())
            strings.put(param.getKey(), String.valueOf(param.getValue()));
        return strings;
    }
}
