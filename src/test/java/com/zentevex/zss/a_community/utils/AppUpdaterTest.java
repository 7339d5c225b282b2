/*
 * Drives the version check from the Mine tab against a test release feed. The first test publishes
 * a higher version and fakes the package manager: the installed app and the downloaded archive
 * share a signature, and an installer resolves the install intent. It accepts the offer and
 * expects a view intent for the FileProvider uri, with a non-empty file on disk. The second test
 * keeps the current release and expects the up-to-date toast. The after-hook republishes version 1
 * so that later tests see no update.
 */
package com.zentevex.zss.a_community.utils;

import static com.zentevex.zss.a_community.AccountTests.await;
import static com.zentevex.zss.a_community.AccountTests.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.AccountTests;
import com.zentevex.zss.a_community.ui.a_main.MainFragments;
import com.zentevex.zss.a_community.ui.a_main.StartActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AppUpdaterTest {

    @After
    public void publishCurrentVersionAgain() {
        AccountTests.server().service.publishRelease(1, "1.0", "");
    }

    /**
     * Idling the main looper after the tab switch lets pending work run. The Mine fragment's view
     * then exists before its version row is clicked.
     */
    private static void checkVersion(StartActivity start) {
        start.findViewById(R.id.start_mine_RB).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(MainFragments.getMineFragment().getView().findViewById(R.id.mine_set_version_layout));
    }

    /** A newer release is offered, downloaded and handed to the installer through the FileProvider. */
    @Test
    public void newerReleaseIsDownloadedAndInstalled() {
        AccountTests.server().service.publishRelease(2, "1.1", "新版本");
        StartActivity start = AccountTests.start();
        String packageName = start.getPackageName();
        // This is the path the download is expected to land in: the app's external cache folder,
        // with the package name as the file name. The archive info and the FileProvider uri are
        // both built from it.
        File apk = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + packageName + "/cache", packageName);
        // the installed app and the downloaded package carry the same signature
        Signature[] signatures = {new Signature("30820120")};
        shadowOf(start.getPackageManager()).getInternalMutablePackageInfo(packageName).signatures = signatures;
        PackageInfo archive = new PackageInfo();
        archive.packageName = packageName;
        archive.signatures = signatures;
        shadowOf(start.getPackageManager()).setPackageArchiveInfo(apk.getAbsolutePath(), archive);
        // The uri and the intent are built as the updater is expected to build them. That way the
        // resolve info registered below matches its install intent, and the started intent's data
        // can be compared with uri.
        Uri uri = FileProvider.getUriForFile(start, packageName + ".FileProvider", apk);
        Intent install = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive");
        ResolveInfo installer = new ResolveInfo();
        installer.activityInfo = new ActivityInfo();
        installer.activityInfo.packageName = "com.android.packageinstaller";
        installer.activityInfo.name = "InstallStart";
        shadowOf(start.getPackageManager()).addResolveInfoForIntent(install, installer);

        checkVersion(start);
        // A dialog counts as the offer only once it has an ok button, so an earlier dialog without
        // one does not end the wait.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok) != null);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, offer.findViewById(R.id.bt_cancel).getVisibility());
        click(offer.findViewById(R.id.bt_ok));
        // the installer is started from the app (a new task), so the application records it
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        await(() -> app.peekNextStartedActivity() != null);

        Intent started = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(uri, started.getData());
        // A positive length shows that the download actually wrote the file at the expected path.
        assertTrue(apk.length() > 0);
    }

    @Test
    public void currentReleaseIsReportedAsLatest() {
        StartActivity start = AccountTests.start();
        // Clearing earlier toasts means the wait below ends only on a toast raised by this check.
        ShadowToast.reset();
        checkVersion(start);
        await(() -> ShadowToast.getLatestToast() != null);

        assertEquals("当前已是最新版本。", ShadowToast.getTextOfLatestToast());
    }
}
