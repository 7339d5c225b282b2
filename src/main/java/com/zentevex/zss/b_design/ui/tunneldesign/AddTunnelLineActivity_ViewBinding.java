/*
 * Binds AddTunnelLineActivity's annotated fields and its click handler to the views of the
 * inflated layout. The constructor looks up each id in source, casts the view to the field's type
 * and assigns it on the activity. The five clickable views also get a DebouncingOnClickListener
 * that forwards to myClickListener, which switches on the view id. References to those five views
 * are kept so unbind can detach their listeners before clearing every bound field.
 */
package com.zentevex.zss.b_design.ui.tunneldesign;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class AddTunnelLineActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks that the bindings were already released.
   */
  private AddTunnelLineActivity target;

  /**
   * This and the four view fields below are kept only so unbind can remove the click listener set
   * on each clickable view.
   */
  private View backView;

  private View sectionView;

  private View gradeView;

  private View submitNextView;

  private View submitOverView;

  @UiThread
  public AddTunnelLineActivity_ViewBinding(final AddTunnelLineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the description string when the id is missing from the layout,
    // and castView fails when the view is not of the requested class, so a layout mismatch shows
    // up here rather than later.
    view = Utils.findRequiredView(source, R.id.add_tunnel_line_back_iv, "field 'addTunnelLineBackIV' and method 'myClickListener'");
    target.addTunnelLineBackIV = Utils.castView(view, R.id.add_tunnel_line_back_iv, "field 'addTunnelLineBackIV'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores further taps until the main thread has processed the first
    // one, so a quick double tap does not dispatch the same click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    // Views without click handling are looked up and cast in one step.
    target.addTunnelLineTitle = Utils.findRequiredViewAsType(source, R.id.add_tunnel_line_title, "field 'addTunnelLineTitle'", TextView.class);
    target.addTunnelLineSectionTitle = Utils.findRequiredViewAsType(source, R.id.add_tunnel_line_section_title, "field 'addTunnelLineSectionTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_tunnel_line_section, "field 'addTunnelLineSection' and method 'myClickListener'");
    target.addTunnelLineSection = Utils.castView(view, R.id.add_tunnel_line_section, "field 'addTunnelLineSection'", TextView.class);
    sectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    target.addTunnelLineStartMileage = Utils.findRequiredViewAsType(source, R.id.add_tunnel_line_start_mileage, "field 'addTunnelLineStartMileage'", EditText.class);
    target.addTunnelLineEndMileage = Utils.findRequiredViewAsType(source, R.id.add_tunnel_line_end_mileage, "field 'addTunnelLineEndMileage'", EditText.class);
    target.addTunnelLineStartBroken = Utils.findRequiredViewAsType(source, R.id.add_tunnel_line_start_broken, "field 'addTunnelLineStartBroken'", CheckBox.class);
    target.addTunnelLineEndBroken = Utils.findRequiredViewAsType(source, R.id.add_tunnel_line_end_broken, "field 'addTunnelLineEndBroken'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.add_tunnel_line_grade, "field 'addTunnelLineGrade' and method 'myClickListener'");
    target.addTunnelLineGrade = Utils.castView(view, R.id.add_tunnel_line_grade, "field 'addTunnelLineGrade'", TextView.class);
    gradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_tunnel_line_submit_next, "field 'addTunnelLineSubmitNext' and method 'myClickListener'");
    target.addTunnelLineSubmitNext = Utils.castView(view, R.id.add_tunnel_line_submit_next, "field 'addTunnelLineSubmitNext'", Button.class);
    submitNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_tunnel_line_submit_over, "field 'addTunnelLineSubmitOver' and method 'myClickListener'");
    target.addTunnelLineSubmitOver = Utils.castView(view, R.id.add_tunnel_line_submit_over, "field 'addTunnelLineSubmitOver'", Button.class);
    submitOverView = view;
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
    AddTunnelLineActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no view references, and any later use of these fields in the
    // activity would meet null.
    target.addTunnelLineBackIV = null;
    target.addTunnelLineTitle = null;
    target.addTunnelLineSectionTitle = null;
    target.addTunnelLineSection = null;
    target.addTunnelLineStartMileage = null;
    target.addTunnelLineEndMileage = null;
    target.addTunnelLineStartBroken = null;
    target.addTunnelLineEndBroken = null;
    target.addTunnelLineGrade = null;
    target.addTunnelLineSubmitNext = null;
    target.addTunnelLineSubmitOver = null;

    // Listeners are removed before the views are dropped, so the views no longer reach the
    // activity through the forwarding listeners.
    backView.setOnClickListener(null);
    backView = null;
    sectionView.setOnClickListener(null);
    sectionView = null;
    gradeView.setOnClickListener(null);
    gradeView = null;
    submitNextView.setOnClickListener(null);
    submitNextView = null;
    submitOverView.setOnClickListener(null);
    submitOverView = null;
  }
}
