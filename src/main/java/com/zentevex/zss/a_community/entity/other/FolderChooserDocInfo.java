/*
 * Holds one entry for a folder-chooser list. Each entry has a display name, an int image value, a
 * directory flag and the DocumentFile it stands for, and each is set and read through plain
 * accessors with no checks.
 */
package com.zentevex.zss.a_community.entity.other;

import androidx.documentfile.provider.DocumentFile;

import java.io.Serializable;

public class FolderChooserDocInfo implements Serializable {

    private int image;
    private String name;
    private boolean isDirectory;
    /**
     * Stored by reference exactly as passed to setFile, and null until it is set.
     */
    private DocumentFile file;

    public DocumentFile getFile() {
        return this.file;
    }

    public int getImage() {
        return this.image;
    }

    public String getName() {
        return this.name;
    }

    public boolean isDirectory() {
        return this.isDirectory;
    }

    public void setDirectory(boolean isDirectory) {
        this.isDirectory = isDirectory;
    }

    public void setFile(DocumentFile file) {
        this.file = file;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }
}
