/*
 * Holds the directory and file-name settings shared by report exporters and lets callers check
 * whether an exporter's output already exists. Subclasses implement export and fill the protected
 * fields. hasOutput resolves the base directory the same way AdjustReportExporter.export does: the
 * external root with basePath appended.
 */
package com.zentevex.zss.export;

import android.text.TextUtils;

import com.zentevex.zss.a_community.utils.StoragePaths;

import java.io.File;
import java.io.IOException;

public abstract class ReportExportBase {
    protected String basePath;
    protected String subDir;
    protected String fileName;
    protected String primaryFileName;
    protected String secondaryFileName;
    protected String sucFileNames;

    public abstract void export() throws IOException;

    /**
     * type 1 checks for either the primary or the secondary file, type 2 checks for any listed
     * .suc file in subDir, and any other value checks fileName. Missing directories are created as
     * a side effect.
     */
    public boolean hasOutput(int type) {
        String baseDir = StoragePaths.getExternalRoot() + basePath;
        File base = new File(baseDir);
        if (!base.exists()) {
            base.mkdirs();
        }
        if (type == 1) {
            File primaryFile = new File(baseDir, primaryFileName);
            File secondaryFile = new File(baseDir, secondaryFileName);
            return primaryFile.exists() || secondaryFile.exists();
        } else if (type == 2) {
            String subDirStr = baseDir + File.separator + subDir;
            File subDir = new File(subDirStr);
            if (!subDir.exists()) {
                subDir.mkdirs();
            }
            if (TextUtils.isEmpty(sucFileNames)) {
                return false;
            }
            // sucFileNames is a comma-separated list of base names; for example, "a,b" checks
            // a.suc and then b.suc, returning true at the first one found.
            String[] sucFileNameArray = sucFileNames.split(",");
            if (sucFileNameArray != null && sucFileNameArray.length != 0) {
                for (String sucFileName : sucFileNameArray) {
                    File sucFile = new File(subDirStr, sucFileName + ".suc");
                    if (sucFile.exists()) {
                        return true;
                    }
                }
            } else {
                return false;
            }
        } else {
            File file = new File(baseDir, fileName);
            return file.exists();
        }
        return false;
    }
}
