package com.zentevex.zss.s_rtk.station_config;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;

/**
 * Binds every row view of a ViewHolder by resource id and clears the fields again on unbind.
 */
public class RTKStationConfigListActivity$ViewHolder_ViewBinding implements Unbinder
{
  private RTKStationConfigListActivity.ViewHolder target;

  @UiThread
  public RTKStationConfigListActivity$ViewHolder_ViewBinding(RTKStationConfigListActivity.ViewHolder paramViewHolder, View paramView) {
    target = paramViewHolder;
    // Each lookup throws if the id is absent from the inflated row or has the wrong view type, so
    // the row layout must contain all thirteen views.
    paramViewHolder.itemStationConfigListName = Utils.findRequiredViewAsType(paramView, R.id.item_station_config_list_name, "field 'itemStationConfigListName'", TextView.class);
    paramViewHolder.itemStationConfigListDefault = Utils.findRequiredViewAsType(paramView, R.id.item_station_config_list_default, "field 'itemStationConfigListDefault'", TextView.class);
    paramViewHolder.itemStationConfigListChoose = Utils.findRequiredViewAsType(paramView, R.id.item_station_config_list_choose, "field 'itemStationConfigListChoose'", IMspinnerListView.class);
    paramViewHolder.itemStationConfigListDatalinkType = Utils.findRequiredViewAsType(paramView, R.id.item_station_config_list_datalink_type, "field 'itemStationConfigListDatalinkType'", TextView.class);
    paramViewHolder.itemStationConfigListAgreementT = Utils.findRequiredViewAsType(paramView, R.id.item_station_config_list_agreement_t, "field 'itemStationConfigListAgreementT'", TextView.class);
    paramViewHolder.itemStationConfigListAgreement = Utils.findRequiredViewAsType(paramView, R.id.item_station_config_list_agreement, "field 'itemStationConfigListAgreement'", TextView.class);
    paramViewHolder.itemStationConfigListOneT = Utils.findRequiredViewAsType(paramView, R.id.item_station_config_list_one_t, "field 'itemStationConfigListOneT'", TextView.class);
    paramViewHolder.itemStationConfigListOne = Utils.findRequiredViewAsType(paramView, R.id.item_station_config_list_one, "field 'itemStationConfigListOne'", TextView.class);
    paramViewHolder.itemStationConfigListTwoT = Utils.findRequiredViewAsType(paramView, R.id.item_station_config_list_two_t, "field 'itemStationConfigListTwoT'", TextView.class);
    paramViewHolder.itemStationConfigListTwo = Utils.findRequiredViewAsType(paramView, R.id.item_station_config_list_two, "field 'itemStationConfigListTwo'", TextView.class);
    paramViewHolder.itemStationConfigListLayoutJZ = Utils.findRequiredViewAsType(paramView, R.id.item_station_config_list_layout_JZ, "field 'itemStationConfigListLayoutJZ'", LinearLayout.class);
    paramViewHolder.itemStationConfigListDiffFormat = Utils.findRequiredViewAsType(paramView, R.id.item_station_config_list_diff_format, "field 'itemStationConfigListDiffFormat'", TextView.class);
    paramViewHolder.itemStationConfigListPower = Utils.findRequiredViewAsType(paramView, R.id.item_station_config_list_power, "field 'itemStationConfigListPower'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    RTKStationConfigListActivity.ViewHolder localViewHolder = target;
    // Unbinding twice throws instead of silently doing nothing, since target is nulled on the
    // first call.
    if (localViewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields so a failure later in unbind still marks the binding as
    // used.
    target = null;

    localViewHolder.itemStationConfigListName = null;
    localViewHolder.itemStationConfigListDefault = null;
    localViewHolder.itemStationConfigListChoose = null;
    localViewHolder.itemStationConfigListDatalinkType = null;
    localViewHolder.itemStationConfigListAgreementT = null;
    localViewHolder.itemStationConfigListAgreement = null;
    localViewHolder.itemStationConfigListOneT = null;
    localViewHolder.itemStationConfigListOne = null;
    localViewHolder.itemStationConfigListTwoT = null;
    localViewHolder.itemStationConfigListTwo = null;
    localViewHolder.itemStationConfigListLayoutJZ = null;
    localViewHolder.itemStationConfigListDiffFormat = null;
    localViewHolder.itemStationConfigListPower = null;
  }
}
