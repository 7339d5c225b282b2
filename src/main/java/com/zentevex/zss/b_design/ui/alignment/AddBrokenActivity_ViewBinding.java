/*
 * Connects AddBrokenActivity's annotated fields to its layout views, and routes clicks on the back
 * icon and the two submit buttons to myClickListener. The constructor finds each view by id as a
 * required view and casts it to the field type. The three clickable views are also kept here, so
 * that unbind can detach their listeners. unbind clears every activity field and listener, and it
 * may be called only once.
 */
package com.zentevex.zss.b_design.ui.alignment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class AddBrokenActivity_ViewBinding implements Unbinder {
  private AddBrokenActivity target;

  private View backIVView;

  /**
   * Kept so unbind can remove its listener; the activity hides this button in edit mode, but it is
   * still bound.
   */
  private View submitNextView;

  private View submitOverView;

  @UiThread
  public AddBrokenActivity_ViewBinding(final AddBrokenActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and it appears in the error raised
    // when the view is missing or has the wrong type.
    view =  Utils.findRequiredView(source,R.id.add_broken_back_iv,"field 'addBrokenBackIV' and method 'myClickListener'");
    target.addBrokenBackIV =  Utils.castView(view,R.id.add_broken_back_iv,"field 'addBrokenBackIV'",ImageView.class);
    backIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClickListener(p0);
      }
    });
    // The title and the four input fields take no clicks, so each is found and cast in one call
    // and is not stored here.
    target.addBrokenTitle =  Utils.findRequiredViewAsType(source,R.id.add_broken_title,"field 'addBrokenTitle'",TextView.class);
    target.addBrokenFountPrefix =  Utils.findRequiredViewAsType(source,R.id.add_broken_fount_prefix,"field 'addBrokenFountPrefix'",EditText.class);
    target.addBrokenFountMileage =  Utils.findRequiredViewAsType(source,R.id.add_broken_fount_mileage,"field 'addBrokenFountMileage'",EditText.class);
    target.addBrokenBackPrefix =  Utils.findRequiredViewAsType(source,R.id.add_broken_back_prefix,"field 'addBrokenBackPrefix'",EditText.class);
    target.addBrokenBackMileage =  Utils.findRequiredViewAsType(source,R.id.add_broken_back_mileage,"field 'addBrokenBackMileage'",EditText.class);
    view =  Utils.findRequiredView(source,R.id.add_broken_submit_next,"field 'addBrokenSubmitNext' and method 'myClickListener'");
    target.addBrokenSubmitNext =  Utils.castView(view,R.id.add_broken_submit_next,"field 'addBrokenSubmitNext'",Button.class);
    submitNextView = view;
    // Both submit buttons go to the same myClickListener, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClickListener(p0);
      }
    });
    view =  Utils.findRequiredView(source,R.id.add_broken_submit_over,"field 'addBrokenSubmitOver' and method 'myClickListener'");
    target.addBrokenSubmitOver =  Utils.castView(view,R.id.add_broken_submit_over,"field 'addBrokenSubmitOver'",Button.class);
    submitOverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClickListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBrokenActivity target = this.target;
    // Guards against a second unbind, since target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addBrokenBackIV = null;
    target.addBrokenTitle = null;
    target.addBrokenFountPrefix = null;
    target.addBrokenFountMileage = null;
    target.addBrokenBackPrefix = null;
    target.addBrokenBackMileage = null;
    target.addBrokenSubmitNext = null;
    target.addBrokenSubmitOver = null;

    // Listeners are detached before the references are dropped, so the views stop calling into the
    // activity after unbinding.
    backIVView.setOnClickListener(null);
    backIVView = null;
    submitNextView.setOnClickListener(null);
    submitNextView = null;
    submitOverView.setOnClickListener(null);
    submitOverView = null;
  }
}
