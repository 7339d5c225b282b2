/*
 * Sets out what the line stakeout presenter may ask of its screen: entry reading, point tables,
 * fix display, alignment plot and dialogs. The presenter drives every call; the screen only reads
 * input and draws.
 */
package com.zentevex.zss.s_rtk.a_ui.b_loft_line;

import com.zentevex.zss.a_community.base.BaseView;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.entity.LoftPointInput;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;

import custom.e_root.b_entity.DeviceGnssInfo;

import java.util.List;

/**
 * RTK line stakeout: the screen shows an alignment, the stake/offset the surveyor types and the
 * receiver's position against it; the presenter turns stakes into design points and fixes into
 * staked points.
 */
public interface RtkLoftLineContract {
    /**
     * The presenter also calls onError and hideLoading, which are not declared here and so come
     * from BaseView.
     */
    interface View extends BaseView {
        /** Steps the stake field on by the stake increment (a new point after the last one). */
        void addStake();

        /** Fills the design/actual/deviation table for the point (null: an empty table). */
        void changePoint(MeasurePointResult point);

        /** The typed stake, offset and height difference; null after telling the surveyor. */
        LoftPointInput getInputPoint();

        /** The typed stake and offset when they are numbers, else null, without a message. */
        LoftPointInput peekInputPoint();

        /**
         * The pole height text; the presenter uses it only when it is numeric and treats anything
         * else as 0.
         */
        String getRtkTopPrismH();

        void showLoading(String message);

        void onDialogError(String title, String message);

        void onSuccess(String message);

        void onBackOut(String message);

        /**
         * Receives the plotted plan points for the alignment being shown, delivered through the
         * alignment callback.
         */
        void showAlignmentXY(List<PointValue> plan, Alignment alignment);

        /** The fix (its X/Y/H set to the template's plane coordinates) and the point aimed at. */
        void showGNSSInfo(DeviceGnssInfo fix, MeasurePointResult target);

        void showNowMeasurePoint(MeasurePointResult point);

        /**
         * Called with the whole list every time the current point changes, not with a delta.
         */
        void setPointResultList(List<MeasurePointResult> points);

        /**
         * The presenter calls this only with code 1, after a successful connection.
         */
        void onConnectSuccess(int code, String message);
    }
}
