/*
 * Binds the result screen's seven view fields from the activity's view and sends taps on four of
 * them (back, select-all, delete, export) to the activity's setMyListener, which switches on the
 * tapped view's id. The four clickable views are also kept in this object, so unbind can detach
 * their listeners after nulling the activity's fields. A view that is both a field and a click
 * target is looked up once with findRequiredView and then cast, instead of being found twice.
 */
package com.zentevex.zss.b_lofting.ui.g_loft_conical;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class LoftConicalResultActivity_ViewBinding implements Unbinder {
  private LoftConicalResultActivity target;

  /**
   * Kept only so that unbind can remove the click listeners. The activity's own fields are nulled
   * separately.
   */
  private View viewBackIv;
  private View viewAllChoose;
  private View viewDelete;
  private View viewExport;

  @UiThread
  public LoftConicalResultActivity_ViewBinding(LoftConicalResultActivity target, View source) {
    this.target = target;

    // The description names both the field and the method, so a missing id reports both places
    // that use it.
    View viewBackIv = Utils.findRequiredView(source, R.id.loft_a_result_back_IV, "field 'loftAResultBackIV' and method 'setMyListener'");
    target.loftAResultBackIV = Utils.castView(viewBackIv, R.id.loft_a_result_back_IV, "field 'loftAResultBackIV'", ImageView.class);
    this.viewBackIv = viewBackIv;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click's
    // re-enable has run on the main thread. Otherwise it only forwards to setMyListener.
    viewBackIv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    // These three views are fields only, with no listener, so they use the single typed lookup.
    target.loftAResultImageBack = Utils.findRequiredViewAsType(source, R.id.loft_a_result_image_back, "field 'loftAResultImageBack'", ImageView.class);
    target.loftAResultTitle = Utils.findRequiredViewAsType(source, R.id.loft_a_result_title, "field 'loftAResultTitle'", TextView.class);
    target.loftAResultLV = Utils.findRequiredViewAsType(source, R.id.loft_a_result_LV, "field 'loftAResultLV'", ListView.class);
    View viewAllChoose = Utils.findRequiredView(source, R.id.loft_a_result_allChoose, "field 'loftAResultAllChoose' and method 'setMyListener'");
    target.loftAResultAllChoose = Utils.castView(viewAllChoose, R.id.loft_a_result_allChoose, "field 'loftAResultAllChoose'", TextView.class);
    this.viewAllChoose = viewAllChoose;
    viewAllChoose.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    View viewDelete = Utils.findRequiredView(source, R.id.loft_a_result_deleteTV, "field 'loftAResultDeleteTV' and method 'setMyListener'");
    target.loftAResultDeleteTV = Utils.castView(viewDelete, R.id.loft_a_result_deleteTV, "field 'loftAResultDeleteTV'", Button.class);
    this.viewDelete = viewDelete;
    viewDelete.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    View viewExport = Utils.findRequiredView(source, R.id.loft_a_result_exportTV, "field 'loftAResultExportTV' and method 'setMyListener'");
    target.loftAResultExportTV = Utils.castView(viewExport, R.id.loft_a_result_exportTV, "field 'loftAResultExportTV'", TextView.class);
    this.viewExport = viewExport;
    viewExport.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Same guard as in the holder binding: a second unbind call finds null and throws.
    LoftConicalResultActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing the fields leaves the activity holding no references to these views.
    target.loftAResultBackIV = null;
    target.loftAResultImageBack = null;
    target.loftAResultTitle = null;
    target.loftAResultLV = null;
    target.loftAResultAllChoose = null;
    target.loftAResultDeleteTV = null;
    target.loftAResultExportTV = null;

    // Each anonymous listener holds the activity it was created with. Removing them lets the views
    // stop referring to the activity.
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
    viewAllChoose.setOnClickListener(null);
    viewAllChoose = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewExport.setOnClickListener(null);
    viewExport = null;
  }
}
