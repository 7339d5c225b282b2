/*
 * Binds NbModelListActivity's back button, type selector, add button and template list to views
 * found under a source view. Taps on the first three go through debouncing listeners to the
 * activity's single myClickListener, which branches on view id, and list row taps forward only the
 * row position to onItemClick. The four views are kept so unbind can detach every listener and
 * null the activity's fields; a second unbind call throws.
 */
package com.zentevex.zss.b_design.ui.bridge_new;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class NbModelListActivity_ViewBinding implements Unbinder {


  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private NbModelListActivity target;

  private View backView;

  private View changeTypeView;

  private View addView;

  /**
   * Kept as a plain View and cast back to AdapterView when the item listener is removed.
   */
  private View listView;

  @UiThread
  public NbModelListActivity_ViewBinding(final NbModelListActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view raises an exception naming the field, so a mismatch between
    // layout and activity fails at bind time.
    view = Utils.findRequiredView(source, R.id.bridge_model_list_back_iv, "field 'bridgeModelListBackIV' and method 'myClickListener'");
    target.bridgeModelListBackIV = Utils.castView(view, R.id.bridge_model_list_back_iv, "field 'bridgeModelListBackIV'", ImageView.class);
    backView = view;
    // All three buttons share one handler; the debouncing wrapper drops clicks that arrive while a
    // previous click is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bridge_model_change_type, "field 'bridgeModelChangeType' and method 'myClickListener'");
    target.bridgeModelChangeType = Utils.castView(view, R.id.bridge_model_change_type, "field 'bridgeModelChangeType'", TextView.class);
    changeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bridge_model_list_add_iv, "field 'bridgeModelListAddIV' and method 'myClickListener'");
    target.bridgeModelListAddIV = Utils.castView(view, R.id.bridge_model_list_add_iv, "field 'bridgeModelListAddIV'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bridge_model_list_lv, "field 'bridgeModelListLV' and method 'onItemClick'");
    target.bridgeModelListLV = Utils.castView(view, R.id.bridge_model_list_lv, "field 'bridgeModelListLV'", ListView.class);
    listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(position);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NbModelListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bridgeModelListBackIV = null;
    target.bridgeModelChangeType = null;
    target.bridgeModelListAddIV = null;
    target.bridgeModelListLV = null;

    // Removing each listener breaks the reference from the views back to the activity through the
    // anonymous listeners.
    backView.setOnClickListener(null);
    backView = null;
    changeTypeView.setOnClickListener(null);
    changeTypeView = null;
    addView.setOnClickListener(null);
    addView = null;
    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;
  }
}
