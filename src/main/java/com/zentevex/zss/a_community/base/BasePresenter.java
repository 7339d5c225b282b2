/*
 * Keeps one screen reference that presenters use through view; it is the only state, and it is
 * null before attaching and after detaching.
 */
package com.zentevex.zss.a_community.base;

/**
 * Base of the screens' presenters: holds the screen (view) from setView/attachView until the
 * screen is destroyed and calls detachView.
 */
public class BasePresenter<V extends BaseView> {
    protected V view;

    public void setView(V view) {
        this.view = view;
    }

    public void attachView(V view) {
        setView(view);
    }

    /**
     * After this isViewAttached is false, so work that finishes after the screen is gone must
     * check it before touching view.
     */
    public void detachView() {
        view = null;
    }

    public boolean isViewAttached() {
        return view != null;
    }
}
