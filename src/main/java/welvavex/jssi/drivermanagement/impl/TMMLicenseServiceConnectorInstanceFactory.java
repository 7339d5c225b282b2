/*
 * Lazily creates and caches one TMMServiceConnector from the first Context given; Contexts passed
 * to later calls are ignored.
 */
package welvavex.jssi.drivermanagement.impl;

import android.content.Context;

public class TMMLicenseServiceConnectorInstanceFactory {
    private static TMMServiceConnector instance;

    public static ITMMLicenseServiceConnector getInstance(final Context context) {
        if (instance == null)
            instance = new TMMServiceConnector(context);

        return instance;
    }
}
