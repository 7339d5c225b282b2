/*
 * Connects LevelPointActivity's annotated view fields and its single click method to the views of
 * a given root. Each field is looked up by id and cast to its declared type. The seven clickable
 * views also get a listener that forwards the tapped view to myOnClickListener, which tells them
 * apart by id. The constructor keeps those seven views so that unbind can later detach their
 * listeners. unbind then clears every bound field, and calling it a second time throws.
 */
package com.zentevex.zss.q_level.ui.d_point;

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

public class LevelPointActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind call is detected.
   */
  private LevelPointActivity target;

  /**
   * The views that carry a click listener are kept separately from the activity's fields, so
   * unbind can still remove the listeners.
   */
  private View backView;

  private View searchCloseView;

  private View searchOkView;

  private View deleteSubmitView;

  private View deleteBackView;

  private View addView;

  private View inputView;

  @UiThread
  public LevelPointActivity_ViewBinding(final LevelPointActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, so a missing id fails with a message
    // saying what needed it.
    view = Utils.findRequiredView(source, R.id.point_list_manage_back_iv, "field 'pointListManageBackIV' and method 'myOnClickListener'");
    target.pointListManageBackIV = Utils.castView(view, R.id.point_list_manage_back_iv, "field 'pointListManageBackIV'", ImageView.class);
    backView = view;
    // Each listener is a DebouncingOnClickListener, which drops extra clicks that arrive before
    // the first one has been handled, then calls the activity's shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    // Views without a click listener are found and cast in one call.
    target.levelPointLV = Utils.findRequiredViewAsType(source, R.id.level_point_lv, "field 'levelPointLV'", ListView.class);
    target.levelPointSearchLayout = Utils.findRequiredViewAsType(source, R.id.level_point_search_layout, "field 'levelPointSearchLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.level_point_search_close, "field 'levelPointSearchClose' and method 'myOnClickListener'");
    target.levelPointSearchClose = Utils.castView(view, R.id.level_point_search_close, "field 'levelPointSearchClose'", ImageView.class);
    searchCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    target.levelPointSearchED = Utils.findRequiredViewAsType(source, R.id.level_point_search_ED, "field 'levelPointSearchED'", EditText.class);
    view = Utils.findRequiredView(source, R.id.level_point_search_OK, "field 'levelPointSearchOK' and method 'myOnClickListener'");
    target.levelPointSearchOK = Utils.castView(view, R.id.level_point_search_OK, "field 'levelPointSearchOK'", ImageView.class);
    searchOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    target.levelPointDeleteLayout = Utils.findRequiredViewAsType(source, R.id.level_point_delete_layout, "field 'levelPointDeleteLayout'", LinearLayout.class);
    target.levelPointDeleteCheck = Utils.findRequiredViewAsType(source, R.id.level_point_delete_check, "field 'levelPointDeleteCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.level_point_delete_submit, "field 'levelPointDeleteSubmit' and method 'myOnClickListener'");
    target.levelPointDeleteSubmit = Utils.castView(view, R.id.level_point_delete_submit, "field 'levelPointDeleteSubmit'", TextView.class);
    deleteSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.level_point_delete_back, "field 'levelPointDeleteBack' and method 'myOnClickListener'");
    target.levelPointDeleteBack = Utils.castView(view, R.id.level_point_delete_back, "field 'levelPointDeleteBack'", TextView.class);
    deleteBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.level_point_add_iv, "field 'levelPointAddIV' and method 'myOnClickListener'");
    target.levelPointAddIV = Utils.castView(view, R.id.level_point_add_iv, "field 'levelPointAddIV'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.level_point_input_iv, "field 'levelPointInputIV' and method 'myOnClickListener'");
    target.levelPointInputIV = Utils.castView(view, R.id.level_point_input_iv, "field 'levelPointInputIV'", TextView.class);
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
    LevelPointActivity target = this.target;
    // A second unbind, or one after the target was released, fails here instead of writing to a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding its views after unbinding.
    target.pointListManageBackIV = null;
    target.levelPointLV = null;
    target.levelPointSearchLayout = null;
    target.levelPointSearchClose = null;
    target.levelPointSearchED = null;
    target.levelPointSearchOK = null;
    target.levelPointDeleteLayout = null;
    target.levelPointDeleteCheck = null;
    target.levelPointDeleteSubmit = null;
    target.levelPointDeleteBack = null;
    target.levelPointAddIV = null;
    target.levelPointInputIV = null;

    // Each stored view has its listener removed before the reference is dropped, so no click can
    // reach the activity afterwards.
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
