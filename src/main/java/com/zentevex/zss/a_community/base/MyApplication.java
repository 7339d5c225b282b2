/*
 * Sets up the app once per process: onCreate initialises xUtils before any screen runs, and
 * analytics waits until a screen calls initUmeng.
 */
package com.zentevex.zss.a_community.base;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;

import org.xutils.x;

/**
 * The application: initialises xUtils (whose x.app() gives the preference, toast and database
 * helpers their context) and, once the user has agreed, the analytics SDK.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // initUmeng takes its context from x.app(), so it belongs after this initialisation.
        x.Ext.init(this);
    }

    /** Starts analytics; called after the user has agreed to the privacy terms. */
    public static void initUmeng() {
        // Static, so a screen can call it without holding the application object.
        UMConfigure.init(x.app(), UMConfigure.DEVICE_TYPE_PHONE, null);
    }
}
