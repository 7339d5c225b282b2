/*
 * Besides the presenter hook, it answers two project questions from the database, whether design
 * alignments exist and which station type is set up, and shows a float button sized to the
 * display. On destroy, super closes the instrument link first, then the float window is dismissed
 * and a BasePresenter is detached.
 */
package com.zentevex.zss.a_community.base;

import android.util.DisplayMetrics;

import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.view.floatbutton.FloatWindow;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.bridge.dao.DesignDao;
import com.zentevex.zss.dbquery.LocalDbQuery;

import java.util.List;

/**
 * A total-station screen (BaseStationActivity) whose logic sits in a presenter, with the
 * presenter's life cycle of BaseMvpActivity: initPresenter runs after the views are bound and
 * before initViews, and the presenter lets go of the screen when the screen is destroyed.
 */
public class BaseStationMvpActivity<P> extends BaseStationActivity {
    protected P presenter;
    protected FloatWindow floatWindow;

    @Override
    void onViewsBound() {
        initPresenter();
    }

    public void initPresenter() {
    }

    /** Whether the open project holds the design basis (an alignment) that the designs hang on. */
    public boolean loadDesignBasic() {
        // Read fresh on each call; a null list and an empty one both give false.
        List<Alignment> alignments = new DesignDao().getAlignmentList();
        return alignments != null && !alignments.isEmpty();
    }

    /** The type of the station set up in the open project (free or known-point), -1 with none. */
    public int loadStationModel() {
        Station station = new LocalDbQuery().findStation();
        // -1 stands for no station set up.
        return station == null ? -1 : station.getStationType();
    }

    /** Shows the quick-design float button; the mode picks its buttons (2 tunnel, 3 alignment). */
    public void showDefaultFloatWindow(int mode) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // All three callbacks are empty, so clicks, closing and expanding do nothing on this
        // screen beyond what the window itself does; each call replaces floatWindow with a new
        // window.
        floatWindow = new FloatWindow(this, metrics.widthPixels, metrics.heightPixels, mode, new FloatWindow.IOnItemClicked() {
            @Override
            public void onItemClick(int type, String content) {
            }

            @Override
            public void onClose() {
            }

            @Override
            public void onExpand() {
            }
        });
        floatWindow.show();
    }

    @Override
    protected void onDestroy() {
        // A window that was never shown is skipped by the null check.
        super.onDestroy();
        if (floatWindow != null) {
            floatWindow.dismiss();
        }
        if (presenter instanceof BasePresenter) {
            ((BasePresenter<?>) presenter).detachView();
        }
    }
}
