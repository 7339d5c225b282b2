package core;

import android.content.Context;

/**
 * The context of the receiver SDK; its user gives it before the first scan.
 */
public class AppContext {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context get() {
        return sContext;
    }
}
