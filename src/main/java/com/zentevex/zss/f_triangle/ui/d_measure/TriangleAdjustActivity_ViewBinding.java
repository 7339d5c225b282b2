/*
 * Binds the activity's five views by id, wires the back image and the submit text to myListener,
 * and undoes all of it on unbind. The two clickable views are kept in backView and submitView so
 * that unbind can remove their listeners. unbind can run only once, and throws if target is
 * already null.
 */
package com.zentevex.zss.f_triangle.ui.d_measure;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zentevex.zss.R;

public class TriangleAdjustActivity_ViewBinding implements Unbinder {
  private TriangleAdjustActivity target;

  private View backView;

  private View submitView;

  @UiThread
  public TriangleAdjustActivity_ViewBinding(final TriangleAdjustActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; castView then checks the type separately, so
    // the field and the listener share one lookup.
    view = Utils.findRequiredView(source, R.id.topFragment, "field 'triangleAdjustBackIV' and method 'myListener'");
    target.triangleAdjustBackIV = Utils.castView(view, R.id.topFragment, "field 'triangleAdjustBackIV'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable post from the
    // previous click has run. It then passes the view to myListener, which switches on the view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    target.triangleAdjustTitle = Utils.findRequiredViewAsType(source, R.id.midFragment, "field 'triangleAdjustTitle'", TextView.class);
    target.triangleAdjustTabLayout = Utils.findRequiredViewAsType(source, R.id.triangleAdjustTabLayout, "field 'triangleAdjustTabLayout'", TabLayout.class);
    target.triangleAdjustLV = Utils.findRequiredViewAsType(source, R.id.triangleAdjustLV, "field 'triangleAdjustLV'", ListView.class);
    view = Utils.findRequiredView(source, R.id.triangleAdjustSubmit, "field 'triangleAdjustSubmit' and method 'myListener'");
    target.triangleAdjustSubmit = Utils.castView(view, R.id.triangleAdjustSubmit, "field 'triangleAdjustSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TriangleAdjustActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.triangleAdjustBackIV = null;
    target.triangleAdjustTitle = null;
    target.triangleAdjustTabLayout = null;
    target.triangleAdjustLV = null;
    target.triangleAdjustSubmit = null;

    // Listeners are removed through the saved views, not through target's fields, because those
    // were nulled just above.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
