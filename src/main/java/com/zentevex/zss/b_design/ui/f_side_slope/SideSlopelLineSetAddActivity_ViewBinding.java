/*
 * Connects views in the layout to SideSlopelLineSetAddActivity's fields, hooks four of them to
 * myClickListener, and undoes all of this in unbind. The constructor finds each id in source, and
 * the lookup fails with the given description when a view is missing or has the wrong type. The
 * clickable views are kept in fields so that unbind can detach their listeners. unbind works once,
 * and a second call throws because target is cleared first.
 */
package com.zentevex.zss.b_design.ui.f_side_slope;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class SideSlopelLineSetAddActivity_ViewBinding implements Unbinder {
  /**
   * Nulled at the start of unbind and used as the marker that bindings are already cleared.
   */
  private SideSlopelLineSetAddActivity target;

  /**
   * These four fields hold the back, start-template, end-template and submit views only so that
   * unbind can remove their click listeners.
   */
  private View view2131296645;

  private View view2131296656;

  private View view2131296648;

  private View view2131296658;

  @UiThread
  public SideSlopelLineSetAddActivity_ViewBinding(final SideSlopelLineSetAddActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are found and cast in two steps. The description names both the field and
    // the method, so a failed lookup reports what depends on the view.
    view = Utils.findRequiredView(source, R.id.add_s_s_line_set_back_iv, "field 'addSSLineSetBackIV' and method 'myClickListener'");
    target.addSSLineSetBackIV = Utils.castView(view, R.id.add_s_s_line_set_back_iv, "field 'addSSLineSetBackIV'", ImageView.class);
    view2131296645 = view;
    // Forwards the click to the activity's single handler, and ButterKnife's debouncing ignores a
    // repeat click that comes before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myClickListener(clickedView);
      }
    });
    // Views with no click handler are found and cast in one call.
    target.addSSLineSetTitle = Utils.findRequiredViewAsType(source, R.id.add_s_s_line_set_title, "field 'addSSLineSetTitle'", TextView.class);
    target.addSSLineSetMileageRange = Utils.findRequiredViewAsType(source, R.id.add_s_s_line_set_mileage_range, "field 'addSSLineSetMileageRange'", TextView.class);
    target.addSSLineSetStartMileage = Utils.findRequiredViewAsType(source, R.id.add_s_s_line_set_start_mileage, "field 'addSSLineSetStartMileage'", EditText.class);
    target.addSSLineSetStartBroken = Utils.findRequiredViewAsType(source, R.id.add_s_s_line_set_start_broken, "field 'addSSLineSetStartBroken'", CheckBox.class);
    target.addSSLineSetEndMileage = Utils.findRequiredViewAsType(source, R.id.add_s_s_line_set_end_mileage, "field 'addSSLineSetEndMileage'", EditText.class);
    target.addSSLineSetEndBroken = Utils.findRequiredViewAsType(source, R.id.add_s_s_line_set_end_broken, "field 'addSSLineSetEndBroken'", CheckBox.class);
    target.addSSLineSetRG = Utils.findRequiredViewAsType(source, R.id.add_s_s_line_set_rg, "field 'addSSLineSetRG'", RadioGroup.class);
    target.addSSLineSetStartModelTV = Utils.findRequiredViewAsType(source, R.id.add_s_s_line_set_start_model_tv, "field 'addSSLineSetStartModelTV'", TextView.class);
    // The start-template field opens the picker through the same handler.
    view = Utils.findRequiredView(source, R.id.add_s_s_line_set_start_model, "field 'addSSLineSetStartModel' and method 'myClickListener'");
    target.addSSLineSetStartModel = Utils.castView(view, R.id.add_s_s_line_set_start_model, "field 'addSSLineSetStartModel'", TextView.class);
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myClickListener(clickedView);
      }
    });
    target.addSSLineSetEndModelTV = Utils.findRequiredViewAsType(source, R.id.add_s_s_line_set_end_model_tv, "field 'addSSLineSetEndModelTV'", TextView.class);
    // The end-template field is bound even while hidden, so its listener is in place when gradient
    // mode shows it.
    view = Utils.findRequiredView(source, R.id.add_s_s_line_set_end_model, "field 'addSSLineSetEndModel' and method 'myClickListener'");
    target.addSSLineSetEndModel = Utils.castView(view, R.id.add_s_s_line_set_end_model, "field 'addSSLineSetEndModel'", TextView.class);
    view2131296648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myClickListener(clickedView);
      }
    });
    // The submit button also goes through myClickListener, which calls submitSlopeLineSet.
    view = Utils.findRequiredView(source, R.id.add_s_s_line_set_submit, "field 'addSSLineSetSubmit' and method 'myClickListener'");
    target.addSSLineSetSubmit = Utils.castView(view, R.id.add_s_s_line_set_submit, "field 'addSSLineSetSubmit'", Button.class);
    view2131296658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myClickListener(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SideSlopelLineSetAddActivity target = this.target;
    // Calling unbind twice fails here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields means any use of them after unbind finds null.
    target.addSSLineSetBackIV = null;
    target.addSSLineSetTitle = null;
    target.addSSLineSetMileageRange = null;
    target.addSSLineSetStartMileage = null;
    target.addSSLineSetStartBroken = null;
    target.addSSLineSetEndMileage = null;
    target.addSSLineSetEndBroken = null;
    target.addSSLineSetRG = null;
    target.addSSLineSetStartModelTV = null;
    target.addSSLineSetStartModel = null;
    target.addSSLineSetEndModelTV = null;
    target.addSSLineSetEndModel = null;
    target.addSSLineSetSubmit = null;

    // Listeners are removed so the detached views no longer call back into the activity.
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296648.setOnClickListener(null);
    view2131296648 = null;
    view2131296658.setOnClickListener(null);
    view2131296658 = null;
  }
}
