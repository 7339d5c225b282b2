/*
 * Links TPointChangeActivity's annotated fields to views found under a source view and attaches
 * click listeners, following Butter Knife's Unbinder contract. The constructor looks up each
 * required view by id, casts it to the field's type and stores it on the target. The back icon and
 * submit button each get a DebouncingOnClickListener that forwards to myOnClickListener. unbind
 * undoes this once, nulling the target's fields and detaching both listeners.
 */
package com.zentevex.zss.f_line.ui.point_manager;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class TPointChangeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private TPointChangeActivity target;

  /**
   * Kept so unbind can detach the back icon's listener after the target's field has been nulled.
   */
  private View viewBackIV;

  private View viewSubmitOver;

  @UiThread
  public TPointChangeActivity_ViewBinding(final TPointChangeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the quoted field and method, if the id is absent from
    // source, so every id bound here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.t_point_change_back_iv, "field 'tPointChangeBackIV' and method 'myOnClickListener'");
    target.tPointChangeBackIV = Utils.castView(view, R.id.t_point_change_back_iv, "field 'tPointChangeBackIV'", ImageView.class);
    viewBackIV = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling myOnClickListener, which
    // limits repeated submits from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    target.tPointChangeTitle = Utils.findRequiredViewAsType(source, R.id.t_point_change_title, "field 'tPointChangeTitle'", TextView.class);
    target.tPointChangeCoordinateLayout = Utils.findRequiredViewAsType(source, R.id.t_point_change_coordinate_layout, "field 'tPointChangeCoordinateLayout'", LinearLayout.class);
    target.tPointChangeName = Utils.findRequiredViewAsType(source, R.id.t_point_change_name, "field 'tPointChangeName'", EditText.class);
    target.tPointChangeX = Utils.findRequiredViewAsType(source, R.id.t_point_change_x, "field 'tPointChangeX'", EditText.class);
    target.tPointChangeY = Utils.findRequiredViewAsType(source, R.id.t_point_change_y, "field 'tPointChangeY'", EditText.class);
    target.tPointChangeH = Utils.findRequiredViewAsType(source, R.id.t_point_change_h, "field 'tPointChangeH'", EditText.class);
    target.tPointChangeComment = Utils.findRequiredViewAsType(source, R.id.t_point_change_comment, "field 'tPointChangeComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.t_point_change_submit_over, "field 'tPointChangeSubmitOver' and method 'myOnClickListener'");
    target.tPointChangeSubmitOver = Utils.castView(view, R.id.t_point_change_submit_over, "field 'tPointChangeSubmitOver'", Button.class);
    viewSubmitOver = view;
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
    TPointChangeActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
    this.target = null;

    target.tPointChangeBackIV = null;
    target.tPointChangeTitle = null;
    target.tPointChangeCoordinateLayout = null;
    target.tPointChangeName = null;
    target.tPointChangeX = null;
    target.tPointChangeY = null;
    target.tPointChangeH = null;
    target.tPointChangeComment = null;
    target.tPointChangeSubmitOver = null;

    // Listeners are removed through the saved view references, because the target's fields were
    // set to null just above.
    viewBackIV.setOnClickListener(null);
    viewBackIV = null;
    viewSubmitOver.setOnClickListener(null);
    viewSubmitOver = null;
  }
}
