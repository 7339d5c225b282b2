/*
 * Binds the five widgets of one coordinate-config list row onto the fields of
 * CoordConfigListActivity.ViewHolder, and unbind clears them again. The constructor runs when the
 * holder is built. After that, the adapter reads the fields directly every time it fills the row.
 */
package com.zentevex.zss.s_rtk.a_ui.rtk_set;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;

public class CoordConfigListActivity$ViewHolder_ViewBinding implements Unbinder {
    private CoordConfigListActivity.ViewHolder target;

    @UiThread
    public CoordConfigListActivity$ViewHolder_ViewBinding(CoordConfigListActivity.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the row layout lacks this id or the view has another
        // type. The quoted field name appears in that error message.
        target.itemCoordConfigListName = Utils.findRequiredViewAsType(source, R.id.item_coord_config_list_name, "field 'itemCoordConfigListName'", TextView.class);
        target.itemCoordConfigListDefault = Utils.findRequiredViewAsType(source, R.id.item_coord_config_list_default, "field 'itemCoordConfigListDefault'", TextView.class);
        target.itemCoordConfigListChoose = Utils.findRequiredViewAsType(source, R.id.item_coord_config_list_choose, "field 'itemCoordConfigListChoose'", IMspinnerListView.class);
        target.itemCoordConfigListProjection = Utils.findRequiredViewAsType(source, R.id.item_coord_config_list_projection, "field 'itemCoordConfigListProjection'", TextView.class);
        target.itemCoordConfigListEllipsoid = Utils.findRequiredViewAsType(source, R.id.item_coord_config_list_ellipsoid, "field 'itemCoordConfigListEllipsoid'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CoordConfigListActivity.ViewHolder target = this.target;
        // A second unbind call finds target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so even a partly finished unbind counts as done.
        this.target = null;

        target.itemCoordConfigListName = null;
        target.itemCoordConfigListDefault = null;
        target.itemCoordConfigListChoose = null;
        target.itemCoordConfigListProjection = null;
        target.itemCoordConfigListEllipsoid = null;
    }
}
