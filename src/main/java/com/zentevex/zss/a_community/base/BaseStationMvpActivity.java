package com.zentevex.zss.a_community.base;

/**
 * A total-station screen (BaseStationActivity) whose logic sits in a presenter, with the
 * presenter's life cycle of BaseMvpActivity: initPresenter runs after the views are bound and
 * before initViews, and the presenter lets go of the screen when the screen is destroyed.
 */
public class BaseStationMvpActivity<P> extends BaseStationActivity {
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
        if (presenter instanceof BasePresenter) {
            ((BasePresenter<?>) presenter).detachView();
        }
    }
}
