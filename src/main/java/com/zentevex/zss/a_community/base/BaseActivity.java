/*
 * Gives every screen one start-up path and one teardown. The layout is set and bound before any
 * init hook runs, so the hooks can use bound views.
 */
package com.zentevex.zss.a_community.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's screens. onCreate sets the layout that getLayoutId names, binds the
 * ButterKnife fields and click handlers of the subclass, then runs the init hooks the subclass
 * overrides (initViews, then initView, then initWidget); the subclass's own onCreate code runs
 * after all of them. The binding is released in onDestroy. close and its other names leave the
 * screen.
 */
public class BaseActivity extends AppCompatActivity {
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        // A zero id skips both setContentView and binding and leaves unbinder null, which
        // onDestroy checks for.
        if (layoutId != 0) {
            setContentView(layoutId);
            unbinder = ButterKnife.bind(this);
        }
        onViewsBound();
        initViews();
        initView();
        initWidget();
    }

    /** The screen's layout resource; 0 leaves the content to the subclass. */
    public int getLayoutId() {
        // A subclass may override either getLayoutId or getLayoutResId; overriding getLayoutId
        // bypasses getLayoutResId.
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return 0;
    }

    /** Runs between binding and the init hooks (the MVP screens create their presenter here). */
    void onViewsBound() {
    }

    public void initViews() {
    }

    public void initView() {
    }

    public void initWidget() {
    }

    /**
     * goBack, closeActivity, closePage and exit all end here, so overriding close changes every
     * one of them.
     */
    public void close() {
        finish();
    }

    public void goBack() {
        close();
    }

    public void closeActivity() {
        close();
    }

    public void closePage() {
        close();
    }

    public void exit() {
        close();
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so that a later call finds nothing to unbind.
            unbinder = null;
        }
        super.onDestroy();
    }
}
