/*
 * Reads display measurements from an activity: the default display's size and the status bar's
 * height taken from the platform's own dimension resource.
 */
package com.zentevex.zss.b_lofting.view.cad_view;

import android.app.Activity;
import android.graphics.Point;

/** The screen's size and the status bar's height, in pixels. */
class ScreenUtils {
    static Point getScreenSize(Activity activity) {
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        return size;
    }

    static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists, and the height is then reported as
        // 0.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
