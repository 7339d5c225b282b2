/*
 * Binds each view of a station list row to the matching field of CpFreeReadyActivity.ViewHolder,
 * and later clears those fields. The constructor finds every view by its resource id in the row
 * view, checks it against the field's type and keeps the holder. unbind drops that holder
 * reference first and then nulls each field it set, so a second call throws instead of clearing
 * twice.
 */
package com.zentevex.zss.f_cp.ui.measure;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class CpFreeReadyActivity$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields were filled. It is null once unbind has run, which is how unbind
     * detects a repeated call.
     */
    private CpFreeReadyActivity.ViewHolder holder;

    @UiThread
    public CpFreeReadyActivity$ViewHolder_ViewBinding(CpFreeReadyActivity.ViewHolder holer, View view) {
        this.holder = holer;
        // findRequiredViewAsType throws, with the quoted field text in its message, when the id is
        // not in the row view or the view is of another type. A layout change that drops or
        // retypes a view therefore fails when the row is bound, not later.
        holer.itemFreeStationLayout = Utils.findRequiredViewAsType(
                view,
                R.id.item_layout,
                "field 'itemFreeStationLayout'",
                LinearLayout.class
        );
        holer.itemFreeStationPointName = Utils.findRequiredViewAsType(
                view,
                R.id.item_free_station_point_name,
                "field 'itemFreeStationPointName'",
                TextView.class
        );
        holer.itemFreeStationPointType = Utils.findRequiredViewAsType(
                view,
                R.id.item_free_station_point_type,
                "field 'itemFreeStationPointType'",
                TextView.class
        );
        holer.itemFreeStationPrismC = Utils.findRequiredViewAsType(
                view,
                R.id.item_free_station_prism_c,
                "field 'itemFreeStationPrismC'",
                TextView.class
        );
        holer.itemFreeStationPrismH = Utils.findRequiredViewAsType(
                view,
                R.id.item_free_station_prism_h,
                "field 'itemFreeStationPrismH'",
                TextView.class
        );
        holer.itemFreeStationHAngle = Utils.findRequiredViewAsType(
                view,
                R.id.item_free_station_h_angle,
                "field 'itemFreeStationHAngle'",
                TextView.class
        );
        // The vertical angle field is looked up by item_cp_find_state, the same id its @BindView
        // names in ViewHolder. The two must be changed together.
        holer.itemFreeStationVAngle = Utils.findRequiredViewAsType(
                view,
                R.id.item_cp_find_state,
                "field 'itemFreeStationVAngle'",
                TextView.class
        );
        holer.itemFreeStationSD = Utils.findRequiredViewAsType(
                view,
                R.id.item_free_station_s_d,
                "field 'itemFreeStationSD'",
                TextView.class
        );
        holer.itemFreeStationHD = Utils.findRequiredViewAsType(
                view,
                R.id.item_free_station_h_d,
                "field 'itemFreeStationHD'",
                TextView.class
        );
        holer.itemFreeStationRemove = Utils.findRequiredViewAsType(
                view,
                R.id.item_free_station_remove,
                "field 'itemFreeStationRemove'",
                TextView.class
        );
        holer.itemFreeStationLearn = Utils.findRequiredViewAsType(
                view,
                R.id.item_free_station_learn,
                "field 'itemFreeStationLearn'",
                TextView.class
        );
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copying the field to a local before the null check lets the method clear this.holder
        // first and still reach every bound field.
        final CpFreeReadyActivity.ViewHolder holer = this.holder;
        if (holer == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            // The fields here match the fields set in the constructor, one for one. A new binding
            // needs its own null line.
            holer.itemFreeStationLayout = null;
            holer.itemFreeStationPointName = null;
            holer.itemFreeStationPointType = null;
            holer.itemFreeStationPrismC = null;
            holer.itemFreeStationPrismH = null;
            holer.itemFreeStationHAngle = null;
            holer.itemFreeStationVAngle = null;
            holer.itemFreeStationSD = null;
            holer.itemFreeStationHD = null;
            holer.itemFreeStationRemove = null;
            holer.itemFreeStationLearn = null;
        }
    }
}
