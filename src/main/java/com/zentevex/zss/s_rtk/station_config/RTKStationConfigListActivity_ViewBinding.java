package com.zentevex.zss.s_rtk.station_config;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zentevex.zss.R;

/**
 * Binds the activity's header views and list, wiring the three clickable views to myListener.
 */
public class RTKStationConfigListActivity_ViewBinding implements Unbinder
{
  private RTKStationConfigListActivity target;
  /**
   * The clickable views are kept so unbind can remove their listeners; the list view needs none.
   */
  private View view2131300205;
  private View view2131300203;
  private View view2131300204;

  @UiThread
  public RTKStationConfigListActivity_ViewBinding(final RTKStationConfigListActivity paramRTKStationConfigListActivity, View paramView)
  {
    target = paramRTKStationConfigListActivity;
    View localView = Utils.findRequiredView(paramView, R.id.rtk_station_config_list_back_iv, "field 'rtkStationConfigListBackIV' and method 'myListener'");
    paramRTKStationConfigListActivity.rtkStationConfigListBackIV = Utils.castView(localView, R.id.rtk_station_config_list_back_iv, "field 'rtkStationConfigListBackIV'", ImageView.class);
    view2131300205 = localView;
    // Debouncing drops repeat taps that land before the previous click has been handled, which
    // keeps the apply button from sending the command twice.
    localView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View paramView) {
        paramRTKStationConfigListActivity.myListener(paramView);
      }
    });
    localView = Utils.findRequiredView(paramView, R.id.rtk_station_config_list_add_tv, "field 'rtkStationConfigListAddTV' and method 'myListener'");
    paramRTKStationConfigListActivity.rtkStationConfigListAddTV = Utils.castView(localView, R.id.rtk_station_config_list_add_tv, "field 'rtkStationConfigListAddTV'", TextView.class);
    view2131300203 = localView;
    localView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View paramView) {
        paramRTKStationConfigListActivity.myListener(paramView);
      }
    });
    localView = Utils.findRequiredView(paramView, R.id.rtk_station_config_list_application_tv, "field 'rtkStationConfigListApplicationTV' and method 'myListener'");
    paramRTKStationConfigListActivity.rtkStationConfigListApplicationTV = Utils.castView(localView, R.id.rtk_station_config_list_application_tv, "field 'rtkStationConfigListApplicationTV'", TextView.class);
    view2131300204 = localView;
    localView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View paramView) {
        paramRTKStationConfigListActivity.myListener(paramView);
      }
    });
    // The list is looked up last and has no listener, since row clicks are set by the adapter.
    paramRTKStationConfigListActivity.rtkStationConfigListLV = Utils.findRequiredViewAsType(paramView, R.id.rtk_station_config_list_lv, "field 'rtkStationConfigListLV'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RTKStationConfigListActivity localRTKStationConfigListActivity = target;
    if (localRTKStationConfigListActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    localRTKStationConfigListActivity.rtkStationConfigListBackIV = null;
    localRTKStationConfigListActivity.rtkStationConfigListAddTV = null;
    localRTKStationConfigListActivity.rtkStationConfigListApplicationTV = null;
    localRTKStationConfigListActivity.rtkStationConfigListLV = null;
    // Listeners are removed so the views stop holding the activity after unbind.
    view2131300205.setOnClickListener(null);
    view2131300205 = null;
    view2131300203.setOnClickListener(null);
    view2131300203 = null;
    view2131300204.setOnClickListener(null);
    view2131300204 = null;
  }
}
