/*
 * Binds BasePointActivity's views: the constructor finds each required view in `source` by ID,
 * checks its type and assigns it to the matching activity field. The seven clickable views also
 * get a DebouncingOnClickListener that forwards to myOnClickListener, and they are kept in fields
 * so their listeners can be detached later. unbind clears the activity's view fields, drops those
 * listeners and releases the target. It may run only once per binding.
 */
package com.zentevex.zss.a_community.ui.c_point.bp;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class BasePointActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private BasePointActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View backView;

  private View searchCloseView;

  private View searchOkView;

  private View deleteSubmitView;

  private View deleteBackView;

  private View addView;

  private View inputView;

  @UiThread
  public BasePointActivity_ViewBinding(final BasePointActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the description text when the ID is absent; castView then checks
    // the found view is an ImageView before assigning it.
    view = Utils.findRequiredView(source, R.id.basePoint_manager_backIV, "field 'bpManagerBackIV' and method 'myOnClickListener'");
    target.bpManagerBackIV = Utils.castView(view, R.id.basePoint_manager_backIV, "field 'bpManagerBackIV'", ImageView.class);
    backView = view;
    // ButterKnife's debouncing listener drops a click that arrives right after a previous one,
    // then calls doClick, which forwards to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    // Views without click handlers are only looked up, type-checked and assigned.
    target.bpManagerLV = Utils.findRequiredViewAsType(source, R.id.basePoint_manager_LV, "field 'bpManagerLV'", ListView.class);
    target.bpManagerImageBack = Utils.findRequiredViewAsType(source, R.id.basePoint_manager_image_back, "field 'bpManagerImageBack'", ImageView.class);
    target.bpManagerSearchLayout = Utils.findRequiredViewAsType(source, R.id.basePoint_manager_search_layout, "field 'bpManagerSearchLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.basePoint_manager_search_close, "field 'bpManagerSearchClose' and method 'myOnClickListener'");
    target.bpManagerSearchClose = Utils.castView(view, R.id.basePoint_manager_search_close, "field 'bpManagerSearchClose'", ImageView.class);
    searchCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    target.bpManagerSearchED = Utils.findRequiredViewAsType(source, R.id.basePoint_manager_search_ED, "field 'bpManagerSearchED'", EditText.class);
    view = Utils.findRequiredView(source, R.id.basePoint_manager_search_ok, "field 'bpManagerSearchOK' and method 'myOnClickListener'");
    target.bpManagerSearchOK = Utils.castView(view, R.id.basePoint_manager_search_ok, "field 'bpManagerSearchOK'", ImageView.class);
    searchOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    target.bpManagerDeleteLayout = Utils.findRequiredViewAsType(source, R.id.basePoint_manager_delete_layout, "field 'bpManagerDeleteLayout'", LinearLayout.class);
    target.bpManagerDeleteCheck = Utils.findRequiredViewAsType(source, R.id.basePoint_manager_delete_check, "field 'bpManagerDeleteCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.basePoint_manager_delete_submit, "field 'bpManagerDeleteSubmit' and method 'myOnClickListener'");
    target.bpManagerDeleteSubmit = Utils.castView(view, R.id.basePoint_manager_delete_submit, "field 'bpManagerDeleteSubmit'", TextView.class);
    deleteSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.basePoint_manager_delete_back, "field 'bpManagerDeleteBack' and method 'myOnClickListener'");
    target.bpManagerDeleteBack = Utils.castView(view, R.id.basePoint_manager_delete_back, "field 'bpManagerDeleteBack'", TextView.class);
    deleteBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.basePoint_manager_addIV, "field 'bpManagerAddIV' and method 'myOnClickListener'");
    target.bpManagerAddIV = Utils.castView(view, R.id.basePoint_manager_addIV, "field 'bpManagerAddIV'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.basePoint_manager_inputIV, "field 'bpManagerInputIV' and method 'myOnClickListener'");
    target.bpManagerInputIV = Utils.castView(view, R.id.basePoint_manager_inputIV, "field 'bpManagerInputIV'", TextView.class);
    inputView = view;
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
    BasePointActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.bpManagerBackIV = null;
    target.bpManagerLV = null;
    target.bpManagerImageBack = null;
    target.bpManagerSearchLayout = null;
    target.bpManagerSearchClose = null;
    target.bpManagerSearchED = null;
    target.bpManagerSearchOK = null;
    target.bpManagerDeleteLayout = null;
    target.bpManagerDeleteCheck = null;
    target.bpManagerDeleteSubmit = null;
    target.bpManagerDeleteBack = null;
    target.bpManagerAddIV = null;
    target.bpManagerInputIV = null;

    // Each listener captures the activity, so detaching it removes the views' reference to the
    // activity before the field is dropped.
    backView.setOnClickListener(null);
    backView = null;
    searchCloseView.setOnClickListener(null);
    searchCloseView = null;
    searchOkView.setOnClickListener(null);
    searchOkView = null;
    deleteSubmitView.setOnClickListener(null);
    deleteSubmitView = null;
    deleteBackView.setOnClickListener(null);
    deleteBackView = null;
    addView.setOnClickListener(null);
    addView = null;
    inputView.setOnClickListener(null);
    inputView = null;
  }
}
