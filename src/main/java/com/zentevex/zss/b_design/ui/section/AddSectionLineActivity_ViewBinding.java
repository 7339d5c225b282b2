/*
 * Connects AddSectionLineActivity to its inflated layout. The constructor looks up each required
 * view by id, casts it and writes it into the activity's package-visible fields. It also gives the
 * six clickable views a DebouncingOnClickListener that forwards to myClickListener. Those six
 * views are kept here so that unbind can detach their listeners. unbind clears every activity
 * field and stored view, and a second call throws IllegalStateException.
 */
package com.zentevex.zss.b_design.ui.section;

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

public class AddSectionLineActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private AddSectionLineActivity target;

  /**
   * This and the other stored views are kept only so that unbind can remove the click listeners
   * attached to them.
   */
  private View viewBack;

  private View viewDeviation;

  private View viewCircle;

  private View viewInputType;

  private View viewSubmitNext;

  private View viewSubmitOver;

  /**
   * findRequiredView fails with an error naming the described field and method when an id is
   * missing from source, and castView fails when the view has a different type.
   */
  @UiThread
  public AddSectionLineActivity_ViewBinding(final AddSectionLineActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.add_section_line_iv_back, "field 'addSectionLineBackIV' and method 'myClickListener'");
    target.addSectionLineBackIV = Utils.castView(view, R.id.add_section_line_iv_back, "field 'addSectionLineBackIV'", ImageView.class);
    viewBack = view;
    // The debouncing listener drops further clicks until the current one has been handled on the
    // main thread, so a quick double tap reaches myClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClickListener(p0);
      }
    });
    // Views without click handling are fetched and type-checked in one step, with no listener to
    // remove later.
    target.addSectionLineTitle = Utils.findRequiredViewAsType(source, R.id.add_section_line_title, "field 'addSectionLineTitle'", TextView.class);
    target.addSectionLineRadius = Utils.findRequiredViewAsType(source, R.id.add_section_line_et_radius, "field 'addSectionLineRadius'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_section_line_tv_deviation, "field 'addSectionLineDeviation' and method 'myClickListener'");
    target.addSectionLineDeviation = Utils.castView(view, R.id.add_section_line_tv_deviation, "field 'addSectionLineDeviation'", TextView.class);
    viewDeviation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_section_line_tv_circle, "field 'addSectionLineCircle' and method 'myClickListener'");
    target.addSectionLineCircle = Utils.castView(view, R.id.add_section_line_tv_circle, "field 'addSectionLineCircle'", TextView.class);
    viewCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_section_line_tv_input_type, "field 'addSectionLineInputType' and method 'myClickListener'");
    target.addSectionLineInputType = Utils.castView(view, R.id.add_section_line_tv_input_type, "field 'addSectionLineInputType'", TextView.class);
    viewInputType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClickListener(p0);
      }
    });
    target.addSectionLineRadiusLayout = Utils.findRequiredViewAsType(source, R.id.add_section_line_radius_layout, "field 'addSectionLineRadiusLayout'", LinearLayout.class);
    target.addSectionLineInputTypeLayout = Utils.findRequiredViewAsType(source, R.id.add_section_line_input_type_layout, "field 'addSectionLineInputTypeLayout'", LinearLayout.class);
    target.addSectionLineRadLayout = Utils.findRequiredViewAsType(source, R.id.add_section_line_rad_layout, "field 'addSectionLineRadLayout'", LinearLayout.class);
    target.addSectionLineDegree = Utils.findRequiredViewAsType(source, R.id.add_section_line_et_degree, "field 'addSectionLineDegree'", EditText.class);
    target.addSectionLineMinute = Utils.findRequiredViewAsType(source, R.id.add_section_line_et_minute, "field 'addSectionLineMinute'", EditText.class);
    target.addSectionLineSecond = Utils.findRequiredViewAsType(source, R.id.add_section_line_et_second, "field 'addSectionLineSecond'", EditText.class);
    target.addSectionLineEndOffsetLayout = Utils.findRequiredViewAsType(source, R.id.add_section_line_end_offset_layout, "field 'addSectionLineEndOffsetLayout'", LinearLayout.class);
    target.addSectionLineEndOffset = Utils.findRequiredViewAsType(source, R.id.add_section_line_et_end_offset, "field 'addSectionLineEndOffset'", EditText.class);
    target.addSectionLineEndHeightLayout = Utils.findRequiredViewAsType(source, R.id.add_section_line_end_height_layout, "field 'addSectionLineEndHeightLayout'", LinearLayout.class);
    target.addSectionLineEndHeight = Utils.findRequiredViewAsType(source, R.id.add_section_line_et_end_height, "field 'addSectionLineEndHeight'", EditText.class);
    // The submit-next button is bound and listened to in every mode; edit mode hides it
    // afterwards, which does not affect this binding.
    view = Utils.findRequiredView(source, R.id.add_section_line_btn_submit_next, "field 'addSectionLineSubmitNext' and method 'myClickListener'");
    target.addSectionLineSubmitNext = Utils.castView(view, R.id.add_section_line_btn_submit_next, "field 'addSectionLineSubmitNext'", Button.class);
    viewSubmitNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_section_line_btn_submit_over, "field 'addSectionLineSubmitOver' and method 'myClickListener'");
    target.addSectionLineSubmitOver = Utils.castView(view, R.id.add_section_line_btn_submit_over, "field 'addSectionLineSubmitOver'", Button.class);
    viewSubmitOver = view;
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
    AddSectionLineActivity target = this.target;
    // Guards against a second unbind. target is cleared before any field, so a later call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree once the bindings are
    // released.
    target.addSectionLineBackIV = null;
    target.addSectionLineTitle = null;
    target.addSectionLineRadius = null;
    target.addSectionLineDeviation = null;
    target.addSectionLineCircle = null;
    target.addSectionLineInputType = null;
    target.addSectionLineRadiusLayout = null;
    target.addSectionLineInputTypeLayout = null;
    target.addSectionLineRadLayout = null;
    target.addSectionLineDegree = null;
    target.addSectionLineMinute = null;
    target.addSectionLineSecond = null;
    target.addSectionLineEndOffsetLayout = null;
    target.addSectionLineEndOffset = null;
    target.addSectionLineEndHeightLayout = null;
    target.addSectionLineEndHeight = null;
    target.addSectionLineSubmitNext = null;
    target.addSectionLineSubmitOver = null;

    // Each anonymous listener captures the target activity, so it is removed from its view before
    // the stored reference is dropped.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDeviation.setOnClickListener(null);
    viewDeviation = null;
    viewCircle.setOnClickListener(null);
    viewCircle = null;
    viewInputType.setOnClickListener(null);
    viewInputType = null;
    viewSubmitNext.setOnClickListener(null);
    viewSubmitNext = null;
    viewSubmitOver.setOnClickListener(null);
    viewSubmitOver = null;
  }
}
