/*
 * Creates licensing implementations by taking a Class returned by helper calls and invoking its
 * constructor reflectively, passing the app's external files directory and, on Android 10 or
 * newer, the ANDROID_ID. The V2 path first needs a native library, which is loaded on the main
 * thread and coordinated through the static semaphore and flag. Each factory method unwraps the
 * cause of a failed construction and rethrows it unchecked, so callers see the constructor's own
 * exception.
 */
package welvavex.licensing;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.concurrent.Semaphore;

import welvavex.licensing.internal.ILicenseFeatureInfo;
import welvavex.licensing.internal.OnlineLicensingException;
import welvavex.licensing.v1.ILicensing;
import welvavex.licensing.v1.ITIMLicenseServiceConnector;

public final class LicensingFactory {
    
    /**
     * Starts with one permit, but the off-main-thread path drains it, so its acquire returns only
     * after the posted load task releases.
     */
    private static Semaphore initSemaphore = new Semaphore(1);
    /**
     * Set only after a successful load; while it is false, each V2 call tries loading again.
     */
    private static boolean nativeLoaded = false;

    public static ILicensing createV1Licensing(Context context) {
        try {
            // The id is ANDROID_ID only on API 29 or newer with a non-null context, and empty
            // otherwise; a null context also makes the path below empty.
            String userDeviceId = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && context != null ? Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) : "";
            String productInfoPath = context != null ? context.getApplicationContext().getExternalFilesDir(null).getAbsolutePath() : "";

            try {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                return (ILicensing)((Class)OnlineLicensingException.createV1TIMLicensing((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 35, (char)View.MeasureSpec.makeMeasureSpec(0, 0), 38 - (ViewConfiguration.getPressedStateDuration() >> 16))).getDeclaredConstructor(String.class, String.class).newInstance(productInfoPath, userDeviceId);
            } catch(Throwable e) {
                // Reflective construction wraps exceptions thrown by the constructor, so the cause
                // is thrown when present and the original throwable otherwise.
                Throwable t = e.getCause();

                if(null != t) {
                    throw t;
                }
                else {
                    throw e;
                }
            }
        } catch(Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static ITIMLicenseServiceConnector createV1TIMLicensing(Context context) {
        try {
            try {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // Here the Class's one-argument constructor takes the Context itself, so no path
                // or device id is read and a null context is passed on as is.
                return (ITIMLicenseServiceConnector)((Class)OnlineLicensingException.createV1TIMLicensing(TextUtils.getOffsetAfter("", 0) + 262, (char)(android.os.Process.getGidForName("") + 58627), (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 37)).getDeclaredConstructor(Context.class).newInstance(context);
            } catch(Throwable e) {
                Throwable t = e.getCause();

                if(null != t) {
                    throw t;
                }
                else {
                    throw e;
                }
            }
        } catch(Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Loads the native `Welvavex.Licensing.CSWrapped` library on the main thread if needed
     * and creates the V2 licensing instance.
     *
     * @param context used for the external files path and the device id; may be null
     * @return the instance, or null if the native library could not be loaded
     */
    public static welvavex.licensing.v2.ILicensing createV2Licensing(final Context context) {
        try {
            if(!nativeLoaded) {
                // On the main thread the load runs directly, because waiting on the semaphore
                // there would block the looper that must run the posted task.
                if(Looper.getMainLooper().getThread() == Thread.currentThread()) {
                    loadNativeLib();
                }
                else {
                    // Draining to zero keeps a leftover permit from satisfying the acquire early.
                    // The main looper must be free to run the posted task, or this caller stays
                    // blocked.
                    initSemaphore.drainPermits();

                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            loadNativeLib();
                            initSemaphore.release();
                        }
                    });

                    try {
                        // An interrupt ends the wait silently, and the nativeLoaded check below
                        // then decides the result, so an interrupted caller can get null while the
                        // load is still pending.
                        initSemaphore.acquire();
                    } catch(InterruptedException ie) {
                    }
                }
            }

            if(!nativeLoaded)
                return null;
            
            String userDeviceId = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && context != null ? Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) : "";
            String productInfoPath = context != null ? context.getApplicationContext().getExternalFilesDir(null).getAbsolutePath() : "";

            try {
                return (welvavex.licensing.v2.ILicensing)((Class)ILicenseFeatureInfo.valueOf(1288 - Color.argb(0, 0, 0, 0), 37 - ExpandableListView.getPackedPositionGroup(0L), (char)(ViewConfiguration.getKeyRepeatTimeout() >> 16))).getDeclaredConstructor(String.class, String.class).newInstance(productInfoPath, userDeviceId);
            } catch(Throwable e) {
                Throwable t = e.getCause();

                if(null != t) {
                    throw t;
                }
                else {
                    throw e;
                }
            }
        } catch(Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static void loadNativeLib() {
        try {
            System.loadLibrary("Welvavex.Licensing.CSWrapped");
            nativeLoaded = true;
        } catch(UnsatisfiedLinkError ule) {
        }
    }

    public static String getVersion() {
        return "v3.00";
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw rethrow(e), so the compiler treats
        // that path as ending.
        throw (T) thrown;
    }
}
