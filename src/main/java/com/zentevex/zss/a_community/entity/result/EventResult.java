/*
 * There are two ways to build one. The empty constructor leaves every field unset. The
 * three-argument constructor sets title, url and type but never sets imgURL, which therefore stays
 * null.
 */
package com.zentevex.zss.a_community.entity.result;

import java.io.Serializable;

/**
 * A web page the app opens: an event of the home banner (with its picture) or an agreement/help page.
 */
public class EventResult implements Serializable {
    private String title;
    private String url;
    private int type;
    private String imgURL;  // banner picture

    public EventResult() {
    }

    public EventResult(String title, String url, int type) {
        this.title = title;
        this.url = url;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public String getImgURL() {
        return imgURL;
    }
}
