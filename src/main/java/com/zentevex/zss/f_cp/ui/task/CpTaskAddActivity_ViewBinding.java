/*
 * Connects CpTaskAddActivity's layout views to its fields and sends clicks on the back, template
 * and submit views to myOnClickListener. The constructor finds each view by id and casts it to the
 * field's type. It keeps the three clickable views so that unbind can later clear their listeners
 * along with every field. unbind may run only once.
 */
package com.zentevex.zss.f_cp.ui.task;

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

public class CpTaskAddActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings are already gone.
   */
  private CpTaskAddActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View backView;

  private View modelView;

  private View submitView;

  @UiThread
  public CpTaskAddActivity_ViewBinding(final CpTaskAddActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used in the exception raised when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.cpAddTTBackIV, "field 'cpAddTTBackIV' and method 'myOnClickListener'");
    target.cpAddTTBackIV = Utils.castView(view, R.id.cpAddTTBackIV, "field 'cpAddTTBackIV'", ImageView.class);
    backView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, which prevents double saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    // Views with no click handler are looked up and cast in one call.
    target.cpAddTTitle = Utils.findRequiredViewAsType(source, R.id.cpAddTTitle, "field 'cpAddTTitle'", TextView.class);
    target.cpAddTName = Utils.findRequiredViewAsType(source, R.id.cpAddTName, "field 'cpAddTName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cpAddTModel, "field 'cpAddTModel' and method 'myOnClickListener'");
    target.cpAddTModel = Utils.castView(view, R.id.cpAddTModel, "field 'cpAddTModel'", TextView.class);
    modelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    target.cpAddTDistanceLimit = Utils.findRequiredViewAsType(source, R.id.cpAddTDistanceLimit, "field 'cpAddTDistanceLimit'", EditText.class);
    target.cpAddTHeat = Utils.findRequiredViewAsType(source, R.id.cpAddTHeat, "field 'cpAddTHeat'", EditText.class);
    target.cpAddTPre = Utils.findRequiredViewAsType(source, R.id.cpAddTPre, "field 'cpAddTPre'", EditText.class);
    target.cpAddTRemark = Utils.findRequiredViewAsType(source, R.id.cpAddTRemark, "field 'cpAddTRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cpAddTSubmit, "field 'cpAddTSubmit' and method 'myOnClickListener'");
    target.cpAddTSubmit = Utils.castView(view, R.id.cpAddTSubmit, "field 'cpAddTSubmit'", Button.class);
    submitView = view;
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
    CpTaskAddActivity target = this.target;
    // A second unbind call fails here instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cpAddTTBackIV = null;
    target.cpAddTTitle = null;
    target.cpAddTName = null;
    target.cpAddTModel = null;
    target.cpAddTDistanceLimit = null;
    target.cpAddTHeat = null;
    target.cpAddTPre = null;
    target.cpAddTRemark = null;
    target.cpAddTSubmit = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    backView.setOnClickListener(null);
    backView = null;
    modelView.setOnClickListener(null);
    modelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
