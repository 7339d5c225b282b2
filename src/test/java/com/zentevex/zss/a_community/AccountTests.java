/*
 * Helpers the account tests build on: they start the AccountServer, launch the app through its
 * welcome screen onto the start screen, click and type, follow the screens a screen starts, and
 * call the service directly through NetService to register or sign in a phone. Everything runs on
 * Robolectric's main looper, so helpers idle it after each action, and await polls it while the io
 * thread answers. The one piece of static state, started, holds the current start screen so the
 * next start() can destroy it first. signedIn builds on register, which must succeed before the
 * phone can sign in through the UI.
 */
package com.zentevex.zss.a_community;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zentevex.zss.a_community.entity.other.MyToken;
import com.zentevex.zss.a_community.entity.other.SignInInfo;
import com.zentevex.zss.a_community.entity.result.BaseEntity;
import com.zentevex.zss.a_community.network.NetService;
import com.zentevex.zss.a_community.network.SecureRetrofitFactory;
import com.zentevex.zss.a_community.ui.a_main.MainFragments;
import com.zentevex.zss.a_community.ui.a_main.StartActivity;
import com.zentevex.zss.a_community.ui.a_start_new.StartDataUtils;
import com.zentevex.zss.a_community.ui.a_start_new.WelcomeActivity;
import com.zentevex.zss.a_community.utils.AccountUtils;
import com.zentevex.zss.a_community.utils.AppConstants;
import com.zentevex.zss.a_community.utils.JsonUtils;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.a_community.utils.StoragePaths;
import com.zentevex.zss.a_community.view.ClickFilter;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import standin.server.AccountServer;

/**
 * Shared steps of the account tests: the stand-in service, the start screen and its Mine tab,
 * waiting for the io thread's answers, and an account that exists on the service.
 */
public class AccountTests {

    /**
     * Starts the account server from its setting and turns any failure into an unchecked
     * exception, so callers need not declare it. start and register call it first; register calls
     * it again to reach service.sentCode.
     */
    public static AccountServer server() {
        try {
            return AccountServer.startFromSetting();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (the io thread answers asynchronously). */
    public static void await(BooleanSupplier condition) {
        // The deadline is 15 seconds of wall-clock time. The looper is idled before each check so
        // that results already posted are delivered first.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked after the condition, so a condition that holds on the last
            // pass still succeeds.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // A short real sleep gives the background thread time to post its answer before
                // the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * A click as the user gives it: a while after the last one, and after a tap elsewhere. Both
     * click filters keep static state that outlives a test: the app's ClickFilter remembers the
     * last id while each test's clock starts again, and ButterKnife's debouncer waits for a
     * main-looper post that Robolectric drops when an earlier test ends right after a click.
     */
    public static void click(View view) {
        // Advances the main looper's clock by a second and runs whatever falls due, so this click
        // lands well after any previous one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Records a click on NO_ID, so the view's own id no longer matches the last id ClickFilter
        // remembers.
        ClickFilter.isFastClick(View.NO_ID);
        try {
            // Sets ButterKnife's static enabled flag back to true directly instead of waiting for
            // the post that would reset it.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
        // Runs whatever the click posted, so the caller sees its effects at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The view with that id must be a TextView: a missing view gives a NullPointerException, and
     * another kind of view gives a ClassCastException.
     */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Holds the start screen created by the last start call, across tests, so the next call can
     * destroy it. It is null until the first call.
     */
    private static ActivityController<StartActivity> started;

    /**
     * The program as launched: WelcomeActivity, then the start screen it opens, with the privacy
     * terms already agreed to. The previous test's start screen is closed first: the tabs are
     * single fragments (MainFragments) that one screen holds at a time.
     */
    public static StartActivity start() {
        server();
        if (started != null) {
            // Goes through pause, stop and destroy in that order, the lifecycle of an activity
            // that leaves the screen.
            started.pause().stop().destroy();
        }
        // The device's shared storage, where the app keeps its databases.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // mkdirs returns false without an error when the directory already exists.
        new File(StoragePaths.getDbDir()).mkdirs();
        // Both preferences are set before WelcomeActivity is built, so they are in place while it
        // sets up.
        SpUtils.put(AppConstants.firstOpenKey, true);
        SpUtils.put(AppConstants.umAgreeKey, true);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The welcome screen starts the next screen asynchronously. peek leaves the intent queued
        // for getNextStartedActivity below.
        await(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        // Nobody is signed in: the app's databases are on shared storage, which outlives a test.
        AccountUtils.clearAccount(welcome);
        // StartActivity is built from the very intent the welcome screen started, so any extras it
        // carries reach the start screen.
        started = Robolectric.buildActivity(StartActivity.class, shadowOf(welcome).getNextStartedActivity()).setup();
        return started.get();
    }

    /** Clicks a view of the Mine tab and returns the screen it opens, created. */
    public static <T extends Activity> T openFromMine(StartActivity start, int id, Class<T> screen) {
        // The tab is selected through its radio button, and the idle lets the switch finish before
        // the Mine fragment's view is looked up.
        start.findViewById(com.zentevex.zss.R.id.start_mine_RB).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Uses click rather than performClick, so the click filters let the tap through.
        click(MainFragments.getMineFragment().getView().findViewById(id));
        Intent intent = shadowOf(start).getNextStartedActivity();
        // Fails, showing the intent actually started (or null), when nothing or a different screen
        // was opened.
        if (intent == null || !screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("opened " + intent);
        }
        // Builds the opened screen from that intent; setup takes it through create, start and
        // resume.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Makes the same check as openFromMine for a screen that from started on its own, with no
     * click. It consumes the next started intent.
     */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("opened " + intent);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static NetService api() {
        // Builds a new NetService on each call through the app's SecureRetrofitFactory, so test
        // calls take the app's own client path.
        return SecureRetrofitFactory.createRetrofit().create(NetService.class);
    }

    private static RequestBody json(String json) {
        // The JSON string is sent as given, with no escaping, so values built into it must hold no
        // quotes.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    /** Signs the phone up on the service with a password (SMS code and password); returns its tokens. */
    public static MyToken register(String phone, String password) {
        server();
        // Asks for a registration code for the phone. blockingFirst waits for the reply on this
        // thread.
        api().getPhoneVerification(json("{\"category\":\"user_registration\",\"phone\":\"" + phone + "\"}")).blockingFirst();
        SignInInfo info = new SignInInfo();
        info.setPhone(phone);
        info.setCheckType(1);
        // The code is read back from the server's record of what it sent to this phone, not from a
        // message.
        info.setCode(server().service.sentCode(phone));
        info.setPassword(password);
        info.setRePassword(password);
        BaseEntity<MyToken> token = api().postSignInSubmit(json(JsonUtils.toJson(info))).blockingFirst();
        // Any non-zero code counts as a refusal, and the service's message becomes the failure.
        if (token.code != 0) {
            throw new AssertionError(token.msg);
        }
        return token.data;
    }

    /** A signed-up phone whose session the app holds, stored as sign-in stores it. */
    public static void signedIn(String phone) {
        // Uses the same password that SignedOutMineTest types when it signs in.
        MyToken token = register(phone, "secret123");
        SpUtils.put("access_token", token.getAccessToken());
        SpUtils.put("refresh_token", token.getRefreshToken());
        // User settings and member info are fetched and saved only after the tokens are stored.
        StartDataUtils.saveUserSettings(api().postGetUserInfo().blockingFirst().getData());
        StartDataUtils.saveMemberInfo(api().postGetVIPInfo(json("{\"productionID\":\"ZZW_ZSS\"}")).blockingFirst().getData());
        // isLogin is set last, once everything else the signed-in state needs has been saved.
        SpUtils.put("isLogin", true);
    }
}
