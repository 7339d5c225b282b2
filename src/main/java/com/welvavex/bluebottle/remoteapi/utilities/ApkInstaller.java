/*
 * Fetches a service package, launches its installation, and decides whether the installed version
 * needs replacing. downloadFileFromHttpServer streams an HTTP GET body into a caller-supplied
 * stream. installApk2 uses it to write a local file and then opens the package installer on that
 * file. installApk and installBluebottleService just hand a URI to whatever activity views it.
 * shouldInstallNewBBService compares the installed package's version name against
 * compatibleVersion.
 */
package com.welvavex.bluebottle.remoteapi.utilities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ApkInstaller {

    private static final String TAG = ApkInstaller.class.getSimpleName();
    /**
     * shouldInstallNewBBService compares the installed version against this value; it must have at
     * least three dot-separated numeric parts.
     */
    private static final String compatibleVersion = "0.5.0";
    private Context context;

    public ApkInstaller(Context context) {
        this.context = context;
    }

    /**
     * Returns true only when the whole response body was copied without an exception; any failure
     * is printed and yields false. The destination stream is left open for the caller to close.
     */
    public boolean downloadFileFromHttpServer(String targetPath, OutputStream destinationStream) {
        Log.i(TAG, "downloadFileFromHttpServer");
        InputStream httpStream = null;
        boolean success = false;
        try {
            HttpURLConnection connection = (HttpURLConnection) (new URL(targetPath).openConnection());
            connection.setRequestMethod("GET");
            connection.connect();
            httpStream = connection.getInputStream();
            Utils.copyFile(httpStream, destinationStream);
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (httpStream != null) {
                try {
                    httpStream.close();
                } catch (Exception ignored) {
                }
            }
        }
        return success;
    }

    public void installApk(String targetPath) {
        Log.i(TAG, "installApk");
        Intent downloadIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(targetPath));
        // FLAG_ACTIVITY_NEW_TASK is required when context is not an Activity, since Android
        // otherwise refuses to start an activity from such a context.
        downloadIntent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        Log.d(TAG, "Launching intent for download");
        context.startActivity(downloadIntent);
    }

    public boolean installApk2(String targetPath, String destinationDirectory) {
        Log.i(TAG, "installApk2");
        File destinationPath = new File(destinationDirectory + File.separator + "bluebottleservice.apk");
        boolean success = false;
        OutputStream binaryStream = null;
        try {
            binaryStream = new FileOutputStream(destinationPath);
            success = downloadFileFromHttpServer(targetPath, binaryStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed before the success check, so it is released on both the success
            // and the failure path.
            if (binaryStream != null) {
                try {
                    binaryStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (!success) {
            Log.e(TAG, "Download failed");
            return false;
        }
        Intent downloadIntent = new Intent(Intent.ACTION_VIEW);
        downloadIntent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        downloadIntent.setDataAndType(Uri.fromFile(destinationPath), "application/vnd.android.package-archive");
        context.startActivity(downloadIntent);
        return true;
    }

    public boolean installBluebottleService() {
        Log.i(TAG, "installBluebottleService");
        String url = getBluebottleServiceUrl();
        if (url != null) {
            installApk(url);
            return true;
        }
        return false;
    }

    /**
     * Returns true when the service is absent, when its major or minor number differs from
     * compatibleVersion, or when its build number is lower. Returns false for an equal or higher
     * build and for a version with fewer than three parts. Against 0.5.0, both 0.4.9 and 0.6.0
     * give true by minor mismatch, 0.5.1 gives false, and 1.2 gives false. A non-numeric part such
     * as 0-beta makes Integer.parseInt throw NumberFormatException out of this method.
     */
    public boolean shouldInstallNewBBService() {
        Log.i(TAG, "VersionCompare ");
        String installedVersion = Utils.getAppVersion(context, "com.welvavex.bluebottle");
        // getAppVersion reports a missing package as "Unknown"
        if (installedVersion == null || "Unknown".equals(installedVersion)) {
            Log.e(TAG, "App not installed");
            return true;
        }
        Log.i(TAG, "installedVersion " + installedVersion
                + ", compatibleVersion " + compatibleVersion);
        String[] installedVersionParsed = installedVersion.split("\\.");
        String[] bbserviceParsed = compatibleVersion.split("\\.");
        if (!(installedVersionParsed.length >= 3
                && bbserviceParsed.length >= 3)) {
            Log.e(TAG, "Error in version string length");
            return false;
        }
        if (Integer.parseInt(installedVersionParsed[0]) != Integer.parseInt(bbserviceParsed[0])) {
            Log.d(TAG, "Major version code mismatch");
            return true;
        }
        if (Integer.parseInt(installedVersionParsed[1]) != Integer.parseInt(bbserviceParsed[1])) {
            Log.d(TAG, "Minor verison mismatch");
            return true;
        }
        int installedVersionBuildNo = Integer.parseInt(installedVersionParsed[2]);
        int BuildNo = Integer.parseInt(bbserviceParsed[2]);
        if ((installedVersionBuildNo < BuildNo)) {
            Log.d(TAG, "installedVersionBuildNo < BuildNo");
            return true;
        }
        // A newer build is only logged; the method still returns false below.
        if ((installedVersionBuildNo > BuildNo)) {
            Log.d(TAG, "installedVersionBuildNor > BuildNo");
        }
        return false;
    }

    private String getBluebottleServiceUrl() {
        return "BlueBottleService0.5.0.apk";
    }
}
