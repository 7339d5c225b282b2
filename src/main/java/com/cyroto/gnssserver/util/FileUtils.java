package com.cyroto.gnssserver.util;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * File helpers of the record folders.
 */
public class FileUtils {

    /**
     * Makes the folder and its parents; true when it exists afterwards.
     */
    public static boolean createDirectory(String path) {
        if (path == null) return false;
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * The files of a folder that pass the filter; IOException when the folder cannot be listed.
     */
    public static List<File> findFiles(String folderPath, FileFilter filter) throws IOException {
        File[] files = new File(folderPath).listFiles(filter);
        if (files == null) throw new IOException("cannot list " + folderPath);
        return new ArrayList<>(Arrays.asList(files));
    }

    /**
     * Accepts the files whose name ends with the suffix.
     */
    public static class SuffixFilter implements FileFilter {
        private final String mSuffix;

        public SuffixFilter(String suffix) {
            mSuffix = suffix;
        }

        @Override
        public boolean accept(File file) {
            return file.isFile() && file.getName().endsWith(mSuffix);
        }
    }
}
