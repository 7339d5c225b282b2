/*
 * Binds AddSPDXActivity's fields and click handler to its layout in the same way as the
 * AddSPCPActivity binding, with three clickable views: back, compute and submit. Each clickable
 * view gets a debouncing listener that forwards to myOnClickListener and is remembered for unbind.
 * Unbind may run only once; it nulls every bound field and detaches those three listeners.
 */
package com.zentevex.zss.b_lofting.ui.addloftingpoint;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class AddSPDXActivity_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind, which uses that null to reject a second call.
   */
  private AddSPDXActivity target;

  private View backView;

  private View computeView;

  private View submitNewView;

  /**
   * Marked to run on the UI thread, since it reads views and sets their listeners.
   */
  @UiThread
  public AddSPDXActivity_ViewBinding(final AddSPDXActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.addSPDXBackIV, "field 'addSPDXBackIV' and method 'myOnClickListener'");
    target.addSPDXBackIV = Utils.castView(view, R.id.addSPDXBackIV, "field 'addSPDXBackIV'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    // The three input fields, and below them the range label and list view, carry no listener. So
    // they are found and cast in one call and are not kept in this class.
    target.addSPDXStart = Utils.findRequiredViewAsType(source, R.id.addSPDXStart, "field 'addSPDXStart'", EditText.class);
    target.addSPDXEnd = Utils.findRequiredViewAsType(source, R.id.addSPDXEnd, "field 'addSPDXEnd'", EditText.class);
    target.addSPDXInterval = Utils.findRequiredViewAsType(source, R.id.addSPDXInterval, "field 'addSPDXInterval'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addSPDXCompute, "field 'addSPDXCompute' and method 'myOnClickListener'");
    target.addSPDXCompute = Utils.castView(view, R.id.addSPDXCompute, "field 'addSPDXCompute'", Button.class);
    computeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    target.addSPDXMileageRange = Utils.findRequiredViewAsType(source, R.id.addSPDXMileageRange, "field 'addSPDXMileageRange'", TextView.class);
    // The list view must exist in the layout even though the activity sets its adapter later.
    target.addSPDXPointLV = Utils.findRequiredViewAsType(source, R.id.addSPDXPointLV, "field 'addSPDXPointLV'", ListView.class);
    view = Utils.findRequiredView(source, R.id.addSPDXSubmitNew, "field 'addSPDXSubmitNew' and method 'myOnClickListener'");
    target.addSPDXSubmitNew = Utils.castView(view, R.id.addSPDXSubmitNew, "field 'addSPDXSubmitNew'", Button.class);
    submitNewView = view;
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
    AddSPDXActivity target = this.target;
    // Throws on a repeated unbind rather than detaching listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addSPDXBackIV = null;
    target.addSPDXStart = null;
    target.addSPDXEnd = null;
    target.addSPDXInterval = null;
    target.addSPDXCompute = null;
    target.addSPDXMileageRange = null;
    target.addSPDXPointLV = null;
    target.addSPDXSubmitNew = null;

    // Only the three views given listeners in the constructor are detached here.
    backView.setOnClickListener(null);
    backView = null;
    computeView.setOnClickListener(null);
    computeView = null;
    submitNewView.setOnClickListener(null);
    submitNewView = null;
  }
}
