/*
 * The three calls any BasePresenter may make on its view, whichever screen implements it.
 */
package com.zentevex.zss.a_community.base;

/**
 * What every presenter may ask of its screen: a wait indicator and an error message.
 */
public interface BaseView {
    void showLoading();

    void hideLoading();

    void onError(String msg);
}
