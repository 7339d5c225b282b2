/*
 * Holds one row of a selectable list. The image and title are fixed by the constructor and only
 * choose can change afterwards, so selecting or clearing a row updates this one flag in place.
 */
package com.zentevex.zss.a_community.entity.other;

import java.io.Serializable;

/**
 * One kind of data in the download and share lists: icon, title and whether it is chosen.
 */
public class DownloadEntity implements Serializable {
    private int image;
    private String title;
    private boolean choose;

    public DownloadEntity(int image, String title, boolean choose) {
        this.image = image;
        this.title = title;
        this.choose = choose;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
