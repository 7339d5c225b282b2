/*
 * Chooses how the import pick starts by Android version. Older systems browse a file-system path
 * in FolderChooseActivity; newer ones ask the system picker for a folder first and then browse
 * that grant. The screen's onActivityResult must pass the TREE_REQUEST answer to handleResult
 * before the file list can open.
 */
package com.zentevex.zss.a_community.ui.choose_file;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;

/**
 * Starts the pick of a file to import, from WeChat's received files (source 0), QQ's (1) or any
 * folder (2). Up to Android 9 the folder is browsed directly and the screen gets the File back
 * (request 123); from Android 10 the user first grants a folder (request 456, handed to
 * handleResult) and the screen then gets the picked file's uri string (request 234). Both
 * answers carry the file under "file_path". type is the kind of file the caller wants (1 a point
 * list, 2 a drawing); every file of the folder is listed.
 */
public class FileChooser {
    public static final int FILE_REQUEST = 123;
    public static final int URI_REQUEST = 234;
    public static final int TREE_REQUEST = 456;

    /**
     * Returns a folder relative to primary external storage. From Android 8 the two sources are
     * looked up under their apps' data folders, and any other source gives the empty string, which
     * points at the storage root.
     */
    private static String sourceFolder(int source) {
        boolean appData = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
        if (source == 0) {
            return appData ? "Android/data/com.tencent.mm/MicroMsg/Download" : "tencent/MicroMsg/Download";
        } else if (source == 1) {
            return appData ? "Android/data/com.tencent.mobileqq/Tencent/QQfile_recv" : "tencent/QQfile_recv";
        }
        return "";
    }

    public static void openChooser(int source, int type, Activity activity) {
        String folder = sourceFolder(source);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            // The initial uri only tells the system picker where to open, as the document id
            // primary: plus the folder; the user can still grant another folder.
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI,
                    DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:" + folder));
            activity.startActivityForResult(intent, TREE_REQUEST);
        } else {
            Intent intent = new Intent(activity, FolderChooseActivity.class);
            intent.putExtra("path", Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + folder);
                activity.startActivityForResult(intent, FILE_REQUEST);
        }
    }

    /** Takes the granted folder (the answer to TREE_REQUEST) and lets the user pick a file in it. */
    public static void handleResult(Intent data, int type, Activity activity) {
        // A cancelled pick comes back without data, and then nothing more opens.
        if (data == null || data.getData() == null) {
            return;
        }
        Uri tree = data.getData();
        try {
            // A persisted grant keeps read access to the folder after the app restarts.
            activity.getContentResolver().takePersistableUriPermission(tree, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (SecurityException ignored) {
            // the grant still holds while the app runs
        }
        Intent intent = new Intent(activity, FolderChooseActivity.class);
        intent.putExtra("uri", tree.toString());
        activity.startActivityForResult(intent, URI_REQUEST);
    }
}
