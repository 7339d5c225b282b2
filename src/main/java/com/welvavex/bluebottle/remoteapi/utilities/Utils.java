/*
 * Static helpers for stream copying, zip extraction into a directory, directory creation, UTC
 * time-stamped file names, looking up an installed package's version name, and turning two enum
 * types into display strings. unzipFile builds on tryToCreateDirectory and copyFile. Other code
 * relies on getAppVersion to report a missing package as Unknown.
 */
package com.welvavex.bluebottle.remoteapi.utilities;

import android.content.Context;
import android.content.pm.PackageManager;

import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Utils {
    private static final TimeZone utcTimeZone = TimeZone.getTimeZone("UTC");

    /**
     * Copies in 1 KB chunks until read returns -1 at end of stream. Neither stream is closed, so
     * callers own both.
     */
    public static void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
    }

    public static void unzipFile(InputStream input, String destinationDirectory) throws IOException {
        tryToCreateDirectory(destinationDirectory);
        // The canonical form resolves .. segments and links, so an entry such as ../x resolves
        // outside this path and is rejected before anything is written.
        String canonicalDestination = new File(destinationDirectory).getCanonicalPath();
        ZipInputStream zin = new ZipInputStream(input);
        ZipEntry entry = null;
        while ((entry = zin.getNextEntry()) != null) {
            // Reject entries whose names point outside the destination directory
            String canonicalTarget = new File(destinationDirectory + File.separator + entry.getName()).getCanonicalPath();
            // Exact equality lets an entry naming the directory itself pass, and the separator
            // suffix stops a sibling such as /data/outx from matching the prefix /data/out.
            if (!canonicalTarget.equals(canonicalDestination)
                    && !canonicalTarget.startsWith(canonicalDestination + File.separator)) {
                zin.close();
                throw new IOException("Zip entry outside target directory: " + entry.getName());
            }
            if (entry.isDirectory()) {
                tryToCreateDirectory(destinationDirectory + File.separator + entry.getName());
            } else {
                File outputFile = new File(destinationDirectory + File.separator + entry.getName());
                tryToCreateDirectory(outputFile.getParent());
                OutputStream fileOutput = new FileOutputStream(outputFile);
                // copyFile reads only up to the end of the current entry, because ZipInputStream
                // signals end of stream at each entry boundary.
                copyFile(zin, fileOutput);
                fileOutput.close();
                zin.closeEntry();
            }
        }
        zin.close();
    }

    public static void tryToCreateDirectory(String directory) throws IOException {
        File directoryHandle = new File(directory);
        // mkdirs returns false when the directory already exists, so that case is accepted; only a
        // failure that leaves no directory in place throws.
        if (!directoryHandle.mkdirs()
                && !(directoryHandle.exists() && directoryHandle.isDirectory())) {
            throw new IOException("Couldn't create " + directory);
        }
    }

    public static String getTimeStampedFileName(String prefix, String extension) {

        Calendar c = Calendar.getInstance(utcTimeZone);

        String devLogFileSuffix;
        if (extension != null) {
            devLogFileSuffix = extension;
        } else {
            devLogFileSuffix = ".dat";
        }

        // Calendar.MONTH counts from 0, hence the +1. The pattern gives the prefix, a four-digit
        // year, then two-digit month, day, hour and minute in UTC, so minute 5 renders as 05. A
        // null extension falls back to .dat.
        String fileName = String.format("%s%d%02d%02d%02d%02d", prefix, c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
        fileName += devLogFileSuffix;

        return fileName;
    }

    /**
     * Returns the package's versionName, or Unknown when the package is not installed; versionName
     * itself may be null.
     */
    public static String getAppVersion(Context context, String appId) {
        String version = "Unknown";
        try {
            version = context.getPackageManager().getPackageInfo(appId, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public static String convertToString(BlueBottleCallBack.BlueBottleSolutionType solutionType) {
        if (solutionType == null) {
            return "Unknown";
        }
        switch (solutionType) {
            case SOLUTION_TYPE_AUTONOMOUS:
                return "Autonomous";
            case SOLUTION_TYPE_SBAS:
                return "SBAS";
            case SOLUTION_TYPE_RTXCODE:
                return "RTX Code";
            case SOLUTION_TYPE_XFILL:
                return "X-Fill";
            case SOLUTION_TYPE_DIFFERENTIAL:
                return "Differential";
            case SOLUTION_TYPE_XFILLRTX:
                return "XFill RTX";
            case SOLUTION_TYPE_RTX:
                return "RTX";
            case SOLUTION_TYPE_RTKFLOAT:
                return "RTK Float";
            case SOLUTION_TYPE_RTKFIXED:
                return "RTK Fixed";
        }
        return "Unkown";
    }

    /**
     * Constants not listed here fall through to No Mode.
     */
    public static String convertToString(BlueBottleCallBack.RTKMode rtkMode) {
        switch (rtkMode) {
            case eSingleBaseRTK:
                return "Single Base RTK";
            case eNetworkRTK:
                return "Network RTK";
            case eRangepointRTX:
                return "Range Point RTX";
            case eCenterpointRTX:
                return "Center Point RTX";
            case eCenterpointRTXRAM:
                return "Center Point RTX RAM";
        }
        return "No Mode";
    }
}
