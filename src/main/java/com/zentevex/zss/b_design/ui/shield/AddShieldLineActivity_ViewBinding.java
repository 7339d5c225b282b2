/*
 * Connects the shield line form's views to its fields and wires its four clickable views to the
 * single myClickListener handler, which tells them apart by id. The constructor looks up the views
 * in a fixed order, and each lookup throws if its id is missing under source or the view has a
 * different type. unbind clears the nine view fields, removes the four click listeners and forgets
 * the stored views. It can run only once.
 */
package com.zentevex.zss.b_design.ui.shield;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

public class AddShieldLineActivity_ViewBinding implements Unbinder {
  private AddShieldLineActivity target;

  /**
   * The four clickable views are also held here, apart from the target's fields, so unbind can
   * still reach them to remove their listeners after those fields are set to null.
   */
  private View viewAddSectionLineBack;

  private View viewAddSectionLineChooseType;

  private View viewAddSectionLineSubmitNext;

  private View viewAddSectionLineSubmitOver;

  @UiThread
  public AddShieldLineActivity_ViewBinding(final AddShieldLineActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are looked up with findRequiredView and then castView, so the same reference
    // can receive a listener; plain fields such as the title use findRequiredViewAsType in one
    // step.
    view = Utils.findRequiredView(source, R.id.add_section_line_back_image_view, "field 'addSectionLineBackIV' and method 'myClickListener'");
    target.addSectionLineBackIV = Utils.castView(view, R.id.add_section_line_back_image_view, "field 'addSectionLineBackIV'", ImageView.class);
    viewAddSectionLineBack = view;
    // A debouncing listener ignores a repeated click that arrives before the first has been
    // handled, so a quick double tap on a submit button calls myClickListener only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    target.addSectionLineTitle = Utils.findRequiredViewAsType(source, R.id.add_section_line_title_text_view, "field 'addSectionLineTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_section_line_choose_type_text_view, "field 'addSectionLineChooseType' and method 'myClickListener'");
    target.addSectionLineChooseType = Utils.castView(view, R.id.add_section_line_choose_type_text_view, "field 'addSectionLineChooseType'", TextView.class);
    viewAddSectionLineChooseType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    target.addSectionLineHeightLayout = Utils.findRequiredViewAsType(source, R.id.add_section_line_height_layout, "field 'addSectionLineHeightLayout'", LinearLayout.class);
    target.addSectionLineHeight = Utils.findRequiredViewAsType(source, R.id.add_section_line_height_edit_text, "field 'addSectionLineHeight'", EditText.class);
    target.addSectionLineLeft = Utils.findRequiredViewAsType(source, R.id.add_section_line_left_check_box, "field 'addSectionLineLeft'", CheckBox.class);
    target.addSectionLineRight = Utils.findRequiredViewAsType(source, R.id.add_section_line_right_check_box, "field 'addSectionLineRight'", CheckBox.class);
    // Both submit buttons go to the same handler; myClickListener passes 0 for the next button and
    // 1 for the finish button to submitShieldLine.
    view = Utils.findRequiredView(source, R.id.add_section_line_submit_next, "field 'addSectionLineSubmitNext' and method 'myClickListener'");
    target.addSectionLineSubmitNext = Utils.castView(view, R.id.add_section_line_submit_next, "field 'addSectionLineSubmitNext'", Button.class);
    viewAddSectionLineSubmitNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_section_line_submit_over, "field 'addSectionLineSubmitOver' and method 'myClickListener'");
    target.addSectionLineSubmitOver = Utils.castView(view, R.id.add_section_line_submit_over, "field 'addSectionLineSubmitOver'", Button.class);
    viewAddSectionLineSubmitOver = view;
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
    AddShieldLineActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addSectionLineBackIV = null;
    target.addSectionLineTitle = null;
    target.addSectionLineChooseType = null;
    target.addSectionLineHeightLayout = null;
    target.addSectionLineHeight = null;
    target.addSectionLineLeft = null;
    target.addSectionLineRight = null;
    target.addSectionLineSubmitNext = null;
    target.addSectionLineSubmitOver = null;

    // Listeners are removed so the views no longer call back into the activity after it has been
    // unbound.
    viewAddSectionLineBack.setOnClickListener(null);
    viewAddSectionLineBack = null;
    viewAddSectionLineChooseType.setOnClickListener(null);
    viewAddSectionLineChooseType = null;
    viewAddSectionLineSubmitNext.setOnClickListener(null);
    viewAddSectionLineSubmitNext = null;
    viewAddSectionLineSubmitOver.setOnClickListener(null);
    viewAddSectionLineSubmitOver = null;
  }
}
