package com.xb.interactivelibrary.bean;

/**
 * A response that carries only its status code; 0 means success.
 */
public class EmptyResult {
    /**
     * Filled by Gson from the JSON "code"; a missing field leaves 0, which reads as success.
     */
    private int code;

    public int getCode() {
        return code;
    }
}
