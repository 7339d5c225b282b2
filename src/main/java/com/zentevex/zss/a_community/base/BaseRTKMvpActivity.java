/*
 * Adds presenter release to the RTK base: the subclass stores its presenter, and after the
 * receiver listener is removed a BasePresenter is detached from the screen.
 */
package com.zentevex.zss.a_community.base;

/**
 * Base of the RTK screens whose logic sits in a presenter; the presenter lets go of the screen
 * when the screen is destroyed.
 */
public class BaseRTKMvpActivity<P> extends BaseRTKActivity {
    protected P presenter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter instanceof BasePresenter) {
            ((BasePresenter<?>) presenter).detachView();
        }
    }
}
