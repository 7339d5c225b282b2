/*
 * Connects ChoosePointLoftActivity to its layout. The constructor looks up each annotated view by
 * id, casts it to the field's type and assigns it, failing with an error that names the field if a
 * view is missing or of another type. The six clickable views also get a debouncing click listener
 * that forwards to setMyListener. Each of those six views is kept in its own field so unbind can
 * detach its listener later. unbind clears the activity's fields and listeners once; a second call
 * throws.
 */
package com.zentevex.zss.b_lofting.ui.loft_task;

import android.view.View;
import android.widget.Button;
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

public class ChoosePointLoftActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null is how unbind detects a second call.
   */
  private ChoosePointLoftActivity target;

  /**
   * Held only so unbind can remove the click listener; the other five view fields below serve the
   * same purpose.
   */
  private View loftBPBackIVView;

  private View choosePointNewView;

  private View loftPointImportView;

  private View loftChooseBPointView;

  private View loftChooseAllLayoutView;

  private View choosePointSubmitView;

  /**
   * Must run on the UI thread, as the annotation marks; every view is searched for inside source.
   */
  @UiThread
  public ChoosePointLoftActivity_ViewBinding(final ChoosePointLoftActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.loft_BP_back_iv, "field 'loftBPBackIV' and method 'setMyListener'");
    target.loftBPBackIV = Utils.castView(view, R.id.loft_BP_back_iv, "field 'loftBPBackIV'", ImageView.class);
    loftBPBackIVView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the main thread next runs,
    // so a quick double tap does not open two screens or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    // The list, count label, select-all icon and select-all text have no click handler, so each is
    // found and cast in one call and not kept here.
    target.loftPointLV = Utils.findRequiredViewAsType(source, R.id.loft_point_LV, "field 'loftPointLV'", ListView.class);
    view = Utils.findRequiredView(source, R.id.choose_point_new, "field 'choosePointNew' and method 'setMyListener'");
    target.choosePointNew = Utils.castView(view, R.id.choose_point_new, "field 'choosePointNew'", Button.class);
    choosePointNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_point_import, "field 'loftPointImport' and method 'setMyListener'");
    target.loftPointImport = Utils.castView(view, R.id.loft_point_import, "field 'loftPointImport'", Button.class);
    loftPointImportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loft_choose_BPoint, "field 'loftChooseBPoint' and method 'setMyListener'");
    target.loftChooseBPoint = Utils.castView(view, R.id.loft_choose_BPoint, "field 'loftChooseBPoint'", Button.class);
    loftChooseBPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    target.loftChooseNumber = Utils.findRequiredViewAsType(source, R.id.loft_choose_number, "field 'loftChooseNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loft_choose_all_layout, "field 'loftChooseAllLayout' and method 'setMyListener'");
    target.loftChooseAllLayout = Utils.castView(view, R.id.loft_choose_all_layout, "field 'loftChooseAllLayout'", LinearLayout.class);
    loftChooseAllLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    target.loftChooseAllIV = Utils.findRequiredViewAsType(source, R.id.loft_choose_all_iv, "field 'loftChooseAllIV'", ImageView.class);
    target.loftChooseAllTV = Utils.findRequiredViewAsType(source, R.id.loft_choose_all_tv, "field 'loftChooseAllTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_point_submit, "field 'choosePointSubmit' and method 'setMyListener'");
    target.choosePointSubmit = Utils.castView(view, R.id.choose_point_submit, "field 'choosePointSubmit'", Button.class);
    choosePointSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePointLoftActivity target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields means any later call hits the guard above.
    this.target = null;

    target.loftBPBackIV = null;
    target.loftPointLV = null;
    target.choosePointNew = null;
    target.loftPointImport = null;
    target.loftChooseBPoint = null;
    target.loftChooseNumber = null;
    target.loftChooseAllLayout = null;
    target.loftChooseAllIV = null;
    target.loftChooseAllTV = null;
    target.choosePointSubmit = null;

    // Listeners are removed through the saved views, because the activity's fields were just
    // nulled.
    loftBPBackIVView.setOnClickListener(null);
    loftBPBackIVView = null;
    choosePointNewView.setOnClickListener(null);
    choosePointNewView = null;
    loftPointImportView.setOnClickListener(null);
    loftPointImportView = null;
    loftChooseBPointView.setOnClickListener(null);
    loftChooseBPointView = null;
    loftChooseAllLayoutView.setOnClickListener(null);
    loftChooseAllLayoutView = null;
    choosePointSubmitView.setOnClickListener(null);
    choosePointSubmitView = null;
  }
}
