/*
 * Decodes an image file, re-encodes it as JPEG into a memory buffer at falling quality, and writes
 * the last buffer to a file. It falls back to the input path when the image cannot be decoded or
 * the file cannot be written.
 */
package com.zentevex.zss.a_community.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Re-encodes an image as JPEG, lowering the quality until it fits the size limit.
 */
public class ImageCompressor {

    /**
     * Writes the compressed copy of the image at path to dir/name and returns its path; the
     * original path when the image cannot be read or written.
     */
    public static String compress(String path, int maxKb, String dir, String name) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return path;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality falls by 10 from 100 and stops at 10. With maxKb 200, a 350 KB result at 100
        // followed by 180 KB at 90 stops at 90. Sizes are whole kilobytes, so 200.9 KB counts as
        // 200 and passes. If even quality 10 is too large, that buffer is written anyway.
        while (out.size() / 1024 > maxKb && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        File target = new File(dir, name);
        // The result of mkdirs is not checked. A folder that could not be made shows up as the
        // IOException below, which returns the original path.
        target.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(target)) {
            out.writeTo(fos);
            return target.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return path;
        }
    }
}
