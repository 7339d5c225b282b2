/*
 * Connects AddSPCPActivity's annotated fields and its click handler to the views of its layout,
 * and undoes that link on unbind. The constructor looks up each view by id in the source view and
 * casts it into the matching field of the target. For the four clickable views it also sets a
 * listener that forwards to myOnClickListener, and it keeps each of those views so unbind can
 * remove the listener. Unbind may run only once: it drops the target, nulls every bound field and
 * detaches the listeners.
 */
package com.zentevex.zss.b_lofting.ui.addloftingpoint;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class AddSPCPActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value here marks the bindings as already released.
   */
  private AddSPCPActivity target;

  /**
   * The four View fields hold only the clickable views, kept so that unbind can remove their
   * listeners.
   */
  private View backView;

  private View computeView;

  private View submitNewView;

  private View submitNextView;

  @UiThread
  public AddSPCPActivity_ViewBinding(final AddSPCPActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks the id. The raw view
    // is kept here because a listener is attached to it, while plain fields use
    // findRequiredViewAsType, which finds and casts in one step.
    view = Utils.findRequiredView(source, R.id.addSPCPBackIV, "field 'addSPCPBackIV' and method 'myOnClickListener'");
    target.addSPCPBackIV = Utils.castView(view, R.id.addSPCPBackIV, "field 'addSPCPBackIV'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, then passes the view to
    // myOnClickListener, which chooses the action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    target.addSPCPName = Utils.findRequiredViewAsType(source, R.id.addSPCPName, "field 'addSPCPName'", EditText.class);
    target.addSPCPC = Utils.findRequiredViewAsType(source, R.id.addSPCPC, "field 'addSPCPC'", EditText.class);
    target.addSPCPDS = Utils.findRequiredViewAsType(source, R.id.addSPCPDS, "field 'addSPCPDS'", EditText.class);
    target.addSPCPDH = Utils.findRequiredViewAsType(source, R.id.addSPCPDH, "field 'addSPCPDH'", EditText.class);
    target.addSPCPMileageRange = Utils.findRequiredViewAsType(source, R.id.addSPCPMileageRange, "field 'addSPCPMileageRange'", TextView.class);
    target.addSPCPBroken = Utils.findRequiredViewAsType(source, R.id.addSPCPBroken, "field 'addSPCPBroken'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.addSPCPCompute, "field 'addSPCPCompute' and method 'myOnClickListener'");
    target.addSPCPCompute = Utils.castView(view, R.id.addSPCPCompute, "field 'addSPCPCompute'", Button.class);
    computeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    target.addSPCPX = Utils.findRequiredViewAsType(source, R.id.addSPCPX, "field 'addSPCPX'", TextView.class);
    target.addSPCPY = Utils.findRequiredViewAsType(source, R.id.addSPCPY, "field 'addSPCPY'", TextView.class);
    target.addSPCPH = Utils.findRequiredViewAsType(source, R.id.addSPCPH, "field 'addSPCPH'", TextView.class);
    target.addSPCPComment = Utils.findRequiredViewAsType(source, R.id.addSPCPComment, "field 'addSPCPComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addSPCPSubmitNew, "field 'addSPCPSubmitNew' and method 'myOnClickListener'");
    target.addSPCPSubmitNew = Utils.castView(view, R.id.addSPCPSubmitNew, "field 'addSPCPSubmitNew'", Button.class);
    submitNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addSPCPSubmitNext, "field 'addSPCPSubmitNext' and method 'myOnClickListener'");
    target.addSPCPSubmitNext = Utils.castView(view, R.id.addSPCPSubmitNext, "field 'addSPCPSubmitNext'", Button.class);
    submitNextView = view;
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
    AddSPCPActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset to null, so any use after unbind fails at once rather than
    // touching a stale view.
    target.addSPCPBackIV = null;
    target.addSPCPName = null;
    target.addSPCPC = null;
    target.addSPCPDS = null;
    target.addSPCPDH = null;
    target.addSPCPMileageRange = null;
    target.addSPCPBroken = null;
    target.addSPCPCompute = null;
    target.addSPCPX = null;
    target.addSPCPY = null;
    target.addSPCPH = null;
    target.addSPCPComment = null;
    target.addSPCPSubmitNew = null;
    target.addSPCPSubmitNext = null;

    // Listeners are removed before the stored view references are dropped, because those
    // references are needed to reach the views.
    backView.setOnClickListener(null);
    backView = null;
    computeView.setOnClickListener(null);
    computeView = null;
    submitNewView.setOnClickListener(null);
    submitNewView = null;
    submitNextView.setOnClickListener(null);
    submitNextView = null;
  }
}
