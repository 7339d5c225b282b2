/*
 * Subclasses set fileName and directory before calling fileExists or export; fileExists joins the
 * storage root and directory as plain text, adding no separator.
 */
package com.zentevex.zss.g_error_test.export;

import com.zentevex.zss.a_community.utils.StoragePaths;

import java.io.File;

/**
 * Base of the report exporters: the file name and the folder (under the app's storage root) that
 * export writes to; fileExists lets the caller ask before overwriting.
 */
public abstract class ExportTask {
    protected String fileName;
    protected String directory;

    public abstract void export() throws Exception;

    public boolean fileExists() {
        return new File(StoragePaths.getExternalRoot() + directory, fileName).exists();
    }
}
