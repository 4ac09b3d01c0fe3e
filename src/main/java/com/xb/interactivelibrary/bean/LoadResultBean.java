/*
 * Response wrapper pairing an integer status code with one InteractiveAdBean as its data.
 */
package com.xb.interactivelibrary.bean;

public class LoadResultBean {
    private int code;
    private InteractiveAdBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public InteractiveAdBean getData() {
        return data;
    }

    public void setData(InteractiveAdBean data) {
        this.data = data;
    }
}
