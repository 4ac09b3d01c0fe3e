/*
 * Holds one ad's four string fields, image, landing, impl and click, with plain getters and
 * setters; Gson can fill it as the data part of LoadResultBean.
 */
package com.xb.interactivelibrary.bean;

public class InteractiveAdBean {
    private String image;
    private String landing;
    private String impl;
    private String click;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLanding() {
        return landing;
    }

    public void setLanding(String landing) {
        this.landing = landing;
    }

    public String getImpl() {
        return impl;
    }

    public void setImpl(String impl) {
        this.impl = impl;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }
}
