// Stand-in for the NewbieGuide library (com.app.hubert.guide, v2.4 API), which no registry serves:
// only the members the app calls. It shows each guide page as an overlay over the activity.
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

public class NewbieGuide {
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
