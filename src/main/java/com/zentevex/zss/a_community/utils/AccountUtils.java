/*
 * Session teardown in two levels. clearAccount blanks the current user name on the stored
 * ZmosItem, calls DatabaseManager.clearProject, and resets the isLogin flag and both token
 * preferences. logout runs all of that first and then starts SignInActivity from the given
 * activity.
 */
package com.zentevex.zss.a_community.utils;

import android.app.Activity;
import android.content.Intent;

import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.ui.a_start_new.SignInActivity;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.config.ProjectStore;

/**
 * Ends the signed-in session: on logout, and when the service answers that the token has
 * expired (code 40003), after which the user signs in again.
 */
public class AccountUtils {

    /**
     * Forgets the session as the start screen's logout does: no current user on the project
     * settings, no open project, no login flag and no tokens.
     */
    public static void clearAccount(Activity activity) {
        ProjectStore projectStore = new ProjectStore();
        ZmosItem zmosItem = projectStore.getZmosItem();
        // Without a stored ZmosItem there is no user name to blank; the project and preference
        // steps below still run.
        if (zmosItem != null) {
            zmosItem.setCurrentUserName("");
            projectStore.saveZmosItem(zmosItem);
        }
        DatabaseManager.clearProject();
        SpUtils.put("isLogin", false);
        SpUtils.put("access_token", "");
        SpUtils.put("refresh_token", "");
    }

    /** Clears the session and opens the sign-in screen. */
    public static void logout(Activity activity) {
        // The session is cleared before the sign-in screen starts, so that screen opens with the
        // login flag false and both tokens empty.
        clearAccount(activity);
        activity.startActivity(new Intent(activity, SignInActivity.class));
    }
}
