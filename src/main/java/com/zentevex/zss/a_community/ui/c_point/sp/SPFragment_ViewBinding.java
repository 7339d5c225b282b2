/*
 * Assigns each @BindView field of SPFragment the matching view from the inflated layout, and
 * routes clicks on the close, OK, submit and back views to myOnClickListener. unbind reverses both
 * steps. The constructor runs on the UI thread with the fragment's root view, and unbind may be
 * called only once.
 */
package com.zentevex.zss.a_community.ui.c_point.sp;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class SPFragment_ViewBinding implements Unbinder {
  private SPFragment target;

  /**
   * The four clickable views are kept here so unbind can still remove their listeners after the
   * fragment's fields are cleared.
   */
  private View closeSearchView;

  private View okSearchView;

  private View submitDeleteView;

  private View backDeleteView;

  /**
   * Each lookup throws an exception naming the field when the id is missing or has another view
   * type, so a layout mismatch fails at bind time rather than later.
   */
  @UiThread
  public SPFragment_ViewBinding(final SPFragment target, View source) {
    this.target = target;

    View view;
    target.SurveyPointLV = Utils.findRequiredViewAsType(source, R.id.SurveyPointLV, "field 'SurveyPointLV'", ListView.class);
    target.pointSearchLayout = Utils.findRequiredViewAsType(source, R.id.point_search_layout, "field 'pointSearchLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.point_search_close, "field 'pointSearchClose' and method 'myOnClickListener'");
    target.pointSearchClose = Utils.castView(view, R.id.point_search_close, "field 'pointSearchClose'", ImageView.class);
    closeSearchView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding the view to the
    // fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    target.pointSearchED = Utils.findRequiredViewAsType(source, R.id.point_search_ED, "field 'pointSearchED'", EditText.class);
    view = Utils.findRequiredView(source, R.id.point_search_OK, "field 'pointSearchOK' and method 'myOnClickListener'");
    target.pointSearchOK = Utils.castView(view, R.id.point_search_OK, "field 'pointSearchOK'", ImageView.class);
    okSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    target.pointDeleteLayout = Utils.findRequiredViewAsType(source, R.id.point_delete_layout, "field 'pointDeleteLayout'", LinearLayout.class);
    target.pointDeleteCheck = Utils.findRequiredViewAsType(source, R.id.point_delete_check, "field 'pointDeleteCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.point_delete_submit, "field 'pointDeleteSubmit' and method 'myOnClickListener'");
    target.pointDeleteSubmit = Utils.castView(view, R.id.point_delete_submit, "field 'pointDeleteSubmit'", TextView.class);
    submitDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_delete_back, "field 'pointDeleteBack' and method 'myOnClickListener'");
    target.pointDeleteBack = Utils.castView(view, R.id.point_delete_back, "field 'pointDeleteBack'", TextView.class);
    backDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SPFragment target = this.target;
    // Clearing target first makes a second call fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled so it stops holding views, and listeners are removed from
    // the stored views.
    target.SurveyPointLV = null;
    target.pointSearchLayout = null;
    target.pointSearchClose = null;
    target.pointSearchED = null;
    target.pointSearchOK = null;
    target.pointDeleteLayout = null;
    target.pointDeleteCheck = null;
    target.pointDeleteSubmit = null;
    target.pointDeleteBack = null;

    closeSearchView.setOnClickListener(null);
    closeSearchView = null;
    okSearchView.setOnClickListener(null);
    okSearchView = null;
    submitDeleteView.setOnClickListener(null);
    submitDeleteView = null;
    backDeleteView.setOnClickListener(null);
    backDeleteView = null;
  }
}
