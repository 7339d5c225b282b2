/*
 * Attaches the activity's views from a layout root to its fields and routes their events back to
 * the activity. The constructor looks up each required view by id, casts it to the field's type
 * and installs listeners. The back, add and error views all call myListener with the clicked view,
 * and list item clicks call onItemClick with only the row position. unbind reverses all of this
 * and may run once per binding.
 */
package com.zentevex.zss.h_flatness_bridge.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zentevex.zss.R;

public class TaskFlatnessBridgeActivity_ViewBinding implements Unbinder {
  private TaskFlatnessBridgeActivity target;

  /**
   * Each view that gets a listener is kept here so that unbind can detach it after the activity's
   * fields are nulled.
   */
  private View backView;

  private View addView;

  private View listView;

  private View errorView;

  @UiThread
  public TaskFlatnessBridgeActivity_ViewBinding(TaskFlatnessBridgeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string is
    // what appears in that error.
    view = Utils.findRequiredView(source, R.id.fbTaskBackIV, "field 'fbTaskBackIV' and method 'myListener'");
    target.fbTaskBackIV = Utils.castView(view, R.id.fbTaskBackIV, "field 'fbTaskBackIV'", ImageView.class);
    backView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the reset posted by the
    // previous click has run, so a fast double tap reaches myListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fbTaskAddTV, "field 'fbTaskAddTV' and method 'myListener'");
    target.fbTaskAddTV = Utils.castView(view, R.id.fbTaskAddTV, "field 'fbTaskAddTV'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fbTaskLV, "field 'fbTaskLV' and method 'onItemClick'");
    target.fbTaskLV = Utils.castView(view, R.id.fbTaskLV, "field 'fbTaskLV'", ListView.class);
    listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p2);
      }
    });
    // This image gets no listener, so no view reference is kept for unbind.
    target.fbTaskImageBack = Utils.findRequiredViewAsType(source, R.id.fbTaskImageBack, "field 'fbTaskImageBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fbTaskError, "field 'fbTaskError' and method 'myListener'");
    target.fbTaskError = Utils.castView(view, R.id.fbTaskError, "field 'fbTaskError'", Button.class);
    errorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskFlatnessBridgeActivity target = this.target;
    // A second call to unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fbTaskBackIV = null;
    target.fbTaskAddTV = null;
    target.fbTaskLV = null;
    target.fbTaskImageBack = null;
    target.fbTaskError = null;

    // Listeners are removed so the views no longer hold callbacks into the cleared activity.
    backView.setOnClickListener(null);
    backView = null;
    addView.setOnClickListener(null);
    addView = null;
    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;
    errorView.setOnClickListener(null);
    errorView = null;
  }
}
