/*
 * Binds FirstGuideActivity's two mode buttons. The constructor finds each by id, casts it to
 * Button, stores it in the activity's field and installs a debouncing listener that calls
 * setMyListener with the tapped view. unbind clears the target first, so a second call throws; it
 * then nulls both fields and removes both listeners.
 */
package com.zentevex.zss.a_community.ui.a_main;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class FirstGuideActivity_ViewBinding implements Unbinder {
  private FirstGuideActivity target;

  /**
   * Kept so unbind can still remove the listeners after the activity's fields have been nulled.
   */
  private View viewAppModelInternet;

  private View viewAppModelAlone;

  @UiThread
  public FirstGuideActivity_ViewBinding(final FirstGuideActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a non-Button view throws here with the field name in the message, leaving
    // the second button unbound.
    view = Utils.findRequiredView(source, R.id.app_model_internet, "field 'appModelInternet' and method 'setMyListener'");
    target.appModelInternet = Utils.castView(view, R.id.app_model_internet, "field 'appModelInternet'", Button.class);
    viewAppModelInternet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_model_alone, "field 'appModelAlone' and method 'setMyListener'");
    target.appModelAlone = Utils.castView(view, R.id.app_model_alone, "field 'appModelAlone'", Button.class);
    viewAppModelAlone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstGuideActivity target = this.target;
    // Calling unbind twice throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appModelInternet = null;
    target.appModelAlone = null;

    viewAppModelInternet.setOnClickListener(null);
    viewAppModelInternet = null;
    viewAppModelAlone.setOnClickListener(null);
    viewAppModelAlone = null;
  }
}
