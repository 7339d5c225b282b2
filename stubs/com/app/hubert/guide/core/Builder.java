// Stand-in for NewbieGuide's core.Builder (no registry serves the library): collects the pages of
// one guide and shows them, at most showCounts times per label.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.SharedPreferences;

import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class Builder {
    private final Activity activity;
    private final List<GuidePage> pages = new ArrayList<>();
    private String label;
    private int showCounts = 1;
    private boolean alwaysShow;
    private OnGuideChangedListener listener;

    public Builder(Activity activity) {
        this.activity = activity;
    }

    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    public Builder setShowCounts(int showCounts) {
        this.showCounts = showCounts;
        return this;
    }

    /** Shows the guide every time, whatever the count of its label. */
    public Builder alwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    /** Told when the guide comes on screen and when it goes (its last page passed, or removed). */
    public Builder setOnGuideChangedListener(OnGuideChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    /** Shows the first page; returns null when the label has already been shown showCounts times. */
    public Controller show() {
        // In this stub a null label skips the count and shows the guide every time, and show
        // returns null once the count is reached. NewbieGuide itself throws when no label is set
        // and always returns its Controller, doing the count inside it.
        if (label != null && !alwaysShow) {
            SharedPreferences sp = activity.getSharedPreferences("NewbieGuide", Activity.MODE_PRIVATE);
            int shown = sp.getInt(label, 0);
            if (shown >= showCounts) {
                return null;
            }
            sp.edit().putInt(label, shown + 1).apply();
        }
        Controller controller = new Controller(activity, pages, listener);
        controller.showPage(0);
        if (listener != null) {
            listener.onShowed(controller);
        }
        return controller;
    }
}
