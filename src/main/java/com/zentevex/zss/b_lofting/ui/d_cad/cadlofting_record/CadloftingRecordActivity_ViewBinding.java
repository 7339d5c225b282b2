/*
 * Binds the record screen's back icon, title text and list to the activity's fields and routes
 * back-icon clicks to myListener. unbind releases those fields and the click listener, and can run
 * only once per binding.
 */
package com.zentevex.zss.b_lofting.ui.d_cad.cadlofting_record;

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

public class CadloftingRecordActivity_ViewBinding implements Unbinder {

  private CadloftingRecordActivity activity;

  /**
   * Kept so unbind can still detach the click listener after the activity's own field is cleared.
   */
  private View recordBackView;

  @UiThread
  public CadloftingRecordActivity_ViewBinding(final CadloftingRecordActivity activity,
      View source) {
    this.activity = activity;

    // One lookup serves both the field and the click handler, so the message names both; castView
    // then checks that the view is an ImageView.
    View view = Utils.findRequiredView(source, R.id.record_back_iv, "field 'recordBackIV' and method 'myListener'");
    activity.recordBackIV = Utils.castView(view, R.id.record_back_iv, "field 'recordBackIV'", ImageView.class);
    recordBackView = view;
    // Clicks pass through ButterKnife's debouncing listener before reaching myListener, ahead of
    // the activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.myListener(p0);
      }
    });
    activity.loftTaskName = Utils.findRequiredViewAsType(source, R.id.lofttask_name, "field 'loftTaskName'", TextView.class);
    activity.recordLV = Utils.findRequiredViewAsType(source, R.id.record_lv, "field 'recordLV'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CadloftingRecordActivity activity = this.activity;
    // A second call fails here since the first one set activity to null.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.recordBackIV = null;
    activity.loftTaskName = null;
    activity.recordLV = null;

    recordBackView.setOnClickListener(null);
    recordBackView = null;
  }
}
