/*
 * Callback that hands one boolean, isShp, to its implementer.
 */
package com.zentevex.zss.f_traverse.ui.e_choose_point;

public interface IChoosePointInterface {

    void onReceive(boolean isShp);

}
