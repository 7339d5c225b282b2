/*
 * Binds the views of an AddSPloftActivity layout into the activity's fields and routes clicks on
 * the back image and both submit buttons to the activity's myOnClickListener. The constructor does
 * all lookups at once, with each required view resolved by id and cast to its field type. The
 * three clickable views are also kept in this object so that unbind can detach their listeners
 * later. unbind must run only once per binding, after which the activity's view fields are null.
 */
package com.zentevex.zss.b_lofting.ui.loft_point;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zentevex.zss.R;

public class AddSPloftActivity_ViewBinding implements Unbinder {
  private AddSPloftActivity target;

  /**
   * Each of the three held views is referenced only so unbind can remove its click listener.
   */
  private View backView;

  private View submitNewView;

  private View submitNextView;

  @UiThread
  public AddSPloftActivity_ViewBinding(final AddSPloftActivity target, View source) {
    this.target = target;

        View view;
        // The description string is used in the error ButterKnife raises when the id is absent
        // from the layout, so a missing view fails here rather than later as a null field.
        view = Utils.findRequiredView(source, R.id.addSPBackIV, "field 'addSPBackIV' and method 'myOnClickListener'");
    target.addSPBackIV = Utils.castView(view, R.id.addSPBackIV, "field 'addSPBackIV'", ImageView.class);
    backView = view;
    // A debouncing listener drops a second tap that arrives before the first has been handled, so
    // one quick double tap causes only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    target.addSPName = Utils.findRequiredViewAsType(source, R.id.addSPName, "field 'addSPName'", EditText.class);
    target.addSPX = Utils.findRequiredViewAsType(source, R.id.addSPX, "field 'addSPX'", EditText.class);
    target.addSPY = Utils.findRequiredViewAsType(source, R.id.addSPY, "field 'addSPY'", EditText.class);
    target.addSPH = Utils.findRequiredViewAsType(source, R.id.addSPH, "field 'addSPH'", EditText.class);
    target.addSPComment = Utils.findRequiredViewAsType(source, R.id.advanced_front_back_iv, "field 'addSPComment'", EditText.class);
        view = Utils.findRequiredView(source, R.id.addSPSubmitNew, "field 'addSPSubmitNew' and method 'myOnClickListener'");
    target.addSPSubmitNew = Utils.castView(view, R.id.addSPSubmitNew, "field 'addSPSubmitNew'", Button.class);
    submitNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
        view = Utils.findRequiredView(source, R.id.addSPSubmitNext, "field 'addSPSubmitNext' and method 'myOnClickListener'");
    target.addSPSubmitNext = Utils.castView(view, R.id.addSPSubmitNext, "field 'addSPSubmitNext'", Button.class);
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
    AddSPloftActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addSPBackIV = null;
    target.addSPName = null;
    target.addSPX = null;
    target.addSPY = null;
    target.addSPH = null;
    target.addSPComment = null;
    target.addSPSubmitNew = null;
    target.addSPSubmitNext = null;

    // Clearing the listeners stops the views from holding the anonymous listeners, which in turn
    // hold the activity.
    backView.setOnClickListener(null);
    backView = null;
    submitNewView.setOnClickListener(null);
    submitNewView = null;
    submitNextView.setOnClickListener(null);
    submitNextView = null;
  }
}
