/*
 * Connects AddTActivity's annotated fields to the views in its layout, and routes clicks on the
 * back icon, the alignment label and the submit button to myClickListener. The constructor looks
 * up each view by id as a required view and casts it to the field's type. It also stores the three
 * clickable views, so that unbind can later detach their listeners and clear every field.
 */
package com.zentevex.zss.b_design.ui.add_design;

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

public class AddTActivity_ViewBinding implements Unbinder {
  private AddTActivity target;

  private View backIVView;

  private View alignmentView;

  private View submitView;

  @UiThread
  public AddTActivity_ViewBinding(final AddTActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into the activity field and
    // also kept in its own field for unbind.
    View view;
    view =  Utils.findRequiredView(source,R.id.add_design_t_back_iv,"field 'addDesignTBackIV' and method 'myClickListener'");
    target.addDesignTBackIV =  Utils.castView(view,R.id.add_design_t_back_iv,"field 'addDesignTBackIV'",ImageView.class);
    backIVView = view;
    // ButterKnife's debouncing listener forwards the click to myClickListener, which still applies
    // its own ClickFilter check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClickListener(p0);
      }
    });
    // The title and name fields take no clicks, so each is looked up and cast in one call and is
    // not kept here.
    target.addDesignTTitle =  Utils.findRequiredViewAsType(source,R.id.add_design_t_title,"field 'addDesignTTitle'",TextView.class);
    target.addDesignTName =  Utils.findRequiredViewAsType(source,R.id.add_design_t_name,"field 'addDesignTName'",EditText.class);
    view =  Utils.findRequiredView(source,R.id.add_design_t_alignment,"field 'addDesignTAlignment' and method 'myClickListener'");
    target.addDesignTAlignment =  Utils.castView(view,R.id.add_design_t_alignment,"field 'addDesignTAlignment'",TextView.class);
    alignmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClickListener(p0);
      }
    });
    view =  Utils.findRequiredView(source,R.id.add_design_t_submit,"field 'addDesignTSubmit' and method 'myClickListener'");
    target.addDesignTSubmit =  Utils.castView(view,R.id.add_design_t_submit,"field 'addDesignTSubmit'",Button.class);
    submitView = view;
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
    AddTActivity target = this.target;
    // A second call to unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addDesignTBackIV = null;
    target.addDesignTTitle = null;
    target.addDesignTName = null;
    target.addDesignTAlignment = null;
    target.addDesignTSubmit = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    backIVView.setOnClickListener(null);
    backIVView = null;
    alignmentView.setOnClickListener(null);
    alignmentView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
