/*
 * ButterKnife binding for AddFlatNodeActivity. The constructor looks up each view by id in source,
 * casts it, and assigns it to the activity's package-private fields. It also attaches debouncing
 * click listeners to the back icon and the two submit buttons, and each of those listeners
 * forwards to myClickListener. unbind reverses all of this and may run only once.
 */
package com.zentevex.zss.b_design.ui.alignment;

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

public class AddFlatNodeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private AddFlatNodeActivity target;

  /**
   * The three clickable views are held here so that unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View viewBack;

  private View viewSubmitNext;

  private View viewSubmitOver;

  @UiThread
  public AddFlatNodeActivity_ViewBinding(final AddFlatNodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description string when the layout lacks the id, so a
    // missing view shows up at bind time instead of at the first click.
    view = Utils.findRequiredView(source, R.id.addFlatNodeBackIV, "field 'addFlatNodeBackIV' and method 'myClickListener'");
    target.addFlatNodeBackIV = Utils.castView(view, R.id.addFlatNodeBackIV, "field 'addFlatNodeBackIV'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener drops a click that arrives before the reset posted by the previous
    // click has run, which guards the save buttons against rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    // Views with no click handling are looked up and cast in one step.
    target.addFlatNodeTitle = Utils.findRequiredViewAsType(source, R.id.addFlatNodeTitle, "field 'addFlatNodeTitle'", TextView.class);
    target.addFlatNodePointName = Utils.findRequiredViewAsType(source, R.id.addFlatNodePointName, "field 'addFlatNodePointName'", EditText.class);
    target.addFlatNodeX = Utils.findRequiredViewAsType(source, R.id.addFlatNodeX, "field 'addFlatNodeX'", EditText.class);
    target.addFlatNodeY = Utils.findRequiredViewAsType(source, R.id.addFlatNodeY, "field 'addFlatNodeY'", EditText.class);
    target.addFlatNodeLengthLayout = Utils.findRequiredViewAsType(source, R.id.addFlatNodeLengthLayout, "field 'addFlatNodeLengthLayout'", LinearLayout.class);
    target.addFlatNodeFirstLength = Utils.findRequiredViewAsType(source, R.id.addFlatNodeFirstLength, "field 'addFlatNodeFirstLength'", EditText.class);
    target.addFlatNodeRadius = Utils.findRequiredViewAsType(source, R.id.addFlatNodeRadius, "field 'addFlatNodeRadius'", EditText.class);
    target.addFlatNodeSecondLength = Utils.findRequiredViewAsType(source, R.id.addFlatNodeSecondLength, "field 'addFlatNodeSecondLength'", EditText.class);
    target.addFlatNodeFirstRadius = Utils.findRequiredViewAsType(source, R.id.addFlatNodeFirstRadius, "field 'addFlatNodeFirstRadius'", EditText.class);
    target.addFlatNodeSecondRadius = Utils.findRequiredViewAsType(source, R.id.addFlatNodeSecondRadius, "field 'addFlatNodeSecondRadius'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addFlatNodeSubmitNext, "field 'addFlatNodeSubmitNext' and method 'myClickListener'");
    target.addFlatNodeSubmitNext = Utils.castView(view, R.id.addFlatNodeSubmitNext, "field 'addFlatNodeSubmitNext'", Button.class);
    viewSubmitNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addFlatNodeSubmitOver, "field 'addFlatNodeSubmitOver' and method 'myClickListener'");
    target.addFlatNodeSubmitOver = Utils.castView(view, R.id.addFlatNodeSubmitOver, "field 'addFlatNodeSubmitOver'", Button.class);
    viewSubmitOver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFlatNodeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view.
    target.addFlatNodeBackIV = null;
    target.addFlatNodeTitle = null;
    target.addFlatNodePointName = null;
    target.addFlatNodeX = null;
    target.addFlatNodeY = null;
    target.addFlatNodeLengthLayout = null;
    target.addFlatNodeFirstLength = null;
    target.addFlatNodeRadius = null;
    target.addFlatNodeSecondLength = null;
    target.addFlatNodeFirstRadius = null;
    target.addFlatNodeSecondRadius = null;
    target.addFlatNodeSubmitNext = null;
    target.addFlatNodeSubmitOver = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listener.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmitNext.setOnClickListener(null);
    viewSubmitNext = null;
    viewSubmitOver.setOnClickListener(null);
    viewSubmitOver = null;
  }
}
