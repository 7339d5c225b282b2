/*
 * Ties a presenter to a screen's life: the base's binding step calls initPresenter, and onDestroy
 * detaches whatever presenter the subclass stored.
 */
package com.zentevex.zss.a_community.base;

/**
 * Base of the screens whose logic sits in a presenter: initPresenter, where the subclass creates
 * the presenter and gives it the screen, runs after the views are bound and before initViews;
 * the presenter lets go of the screen when the screen is destroyed.
 */
public class BaseMvpActivity<P> extends BaseActivity {
    protected P presenter;

    @Override
    void onViewsBound() {
        initPresenter();
    }

    public void initPresenter() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // P is unbounded, so a presenter that is not a BasePresenter, or a null one, is left
        // alone; detaching comes after super.onDestroy.
        if (presenter instanceof BasePresenter) {
            ((BasePresenter<?>) presenter).detachView();
        }
    }
}
