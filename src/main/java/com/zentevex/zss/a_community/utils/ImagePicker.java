/*
 * Launches the gallery picker for images. The caller matches the result by the requestCode it
 * passed in.
 */
package com.zentevex.zss.a_community.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * Opens the system's image picker; the picked image's Uri comes back in onActivityResult.
 */
public class ImagePicker {

    public static void open(Activity activity, int requestCode) {
        // ACTION_PICK on the external images collection, narrowed to image MIME types by setType.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }
}
