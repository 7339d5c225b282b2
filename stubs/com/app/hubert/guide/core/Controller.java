// Stand-in for NewbieGuide's core.Controller (no registry serves the library): puts one page at a
// time over the activity's window and takes the guide away.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;

import java.util.List;

public class Controller {
    private final Activity activity;
    private final List<GuidePage> pages;
    private final OnGuideChangedListener listener;
    private GuideLayout current;

    Controller(Activity activity, List<GuidePage> pages, OnGuideChangedListener listener) {
        this.activity = activity;
        this.pages = pages;
        this.listener = listener;
    }

    void showPage(int index) {
        if (index >= pages.size()) {
            remove();
            return;
        }
        removeCurrent();
        GuidePage page = pages.get(index);
        GuideLayout layout = new GuideLayout(activity, page);
        View.OnClickListener next = v -> showPage(index + 1);
        if (page.isEverywhereCancelable()) {
            layout.setOnClickListener(next);
        } else {
            layout.setClickable(true); // the page swallows touches meant for the screen below
        }
        if (page.getLayoutRes() != 0) {
            View view = LayoutInflater.from(activity).inflate(page.getLayoutRes(), layout, false);
            layout.addView(view);
            for (int id : page.getClickToDismissIds()) {
                View target = view.findViewById(id);
                if (target != null) {
                    target.setOnClickListener(next);
                }
            }
            if (page.getOnLayoutInflatedListener() != null) {
                page.getOnLayoutInflatedListener().onLayoutInflated(view, this);
            }
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(layout,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        current = layout;
    }

    /** Takes the whole guide off the screen. */
    public void remove() {
        boolean showing = current != null;
        removeCurrent();
        if (showing && listener != null) {
            listener.onRemoved(this);
        }
    }

    private void removeCurrent() {
        if (current != null && current.getParent() != null) {
            ((ViewGroup) current.getParent()).removeView(current);
        }
        current = null;
    }
}
