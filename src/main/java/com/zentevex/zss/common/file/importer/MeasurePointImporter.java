/*
 * Parses measure points from a file or a content URI, both read as UTF-8 through the same read
 * method. Each line gives one point. Open or read failures are caught here and turned into null,
 * so callers tell "unreadable" (null) apart from "nothing usable" (empty list).
 */
package com.zentevex.zss.common.file.importer;

import android.content.Context;
import android.net.Uri;

import com.zentevex.zss.q_level.entity.MeasurePoint;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads levelling measure points from a text or CSV file: one point a line, "name[,mileage[,comment]]",
 * separated by commas, tabs or spaces. Lines without a name are skipped; a file that cannot be read
 * gives null.
 */
public class MeasurePointImporter {

    public static List<MeasurePoint> readFromFile(File file) {
        try (InputStream in = new FileInputStream(file)) {
            return read(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<MeasurePoint> readFromUri(Uri uri, Context context) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // openInputStream can return null for a provider that has no data; that is reported
            // like an unreadable file.
            return in == null ? null : read(in);
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    static List<MeasurePoint> read(InputStream in) throws IOException {
        List<MeasurePoint> points = new ArrayList<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            // The separator is one comma, tab or space with any whitespace around it. The limit of
            // 3 keeps the comment whole, even with its own commas or spaces. For example, "P1 ,
            // 12.5,left wall, upper" splits into "P1", "12.5", "left wall, upper". A blank line
            // trims to "" and yields one empty field.
            String[] fields = line.trim().split("\\s*[,\\t ]\\s*", 3);
            if (fields[0].isEmpty()) {
                continue;
            }
            MeasurePoint point = new MeasurePoint();
            point.setSpName(fields[0]);
            // A blank mileage counts as 0; one that is not a number, such as a header or a stake
            // written "DK1+200", skips the line rather than store a wrong mileage.
            try {
                point.setSpMileage(fields.length > 1 && !fields[1].isEmpty() ? Double.parseDouble(fields[1]) : 0);
            } catch (NumberFormatException e) {
                continue;
            }
            // A missing comment is stored as "" and never as null.
            point.setSpComment(fields.length > 2 ? fields[2] : "");
            points.add(point);
        }
        return points;
    }
}
