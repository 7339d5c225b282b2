/*
 * Binds the views of LoftPointListActivity's layout into the activity's fields and wires its seven
 * clickable views to the activity's myOnClickListener. The constructor looks up twelve views in
 * the given root view and stores them on the target. For each clickable view, it also keeps the
 * view in a field of its own. unbind reverses this by clearing the target's fields and detaching
 * every listener, and a second call fails.
 */
package com.zentevex.zss.a_community.ui.c_loft_point;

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

public class LoftPointListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind; the null check there is how a repeated unbind is detected.
   */
  private LoftPointListActivity target;

  /**
   * This field and the six below hold the clickable views only so unbind can remove their
   * listeners; views without handlers are not kept here.
   */
  private View backView;

  private View addView;

  private View inputView;

  private View searchCloseView;

  private View searchOkView;

  private View deleteSubmitView;

  private View deleteBackView;

  @UiThread
  public LoftPointListActivity_ViewBinding(final LoftPointListActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the error message if the lookup fails; the view is
    // kept untyped so the listener can be set and stored after the cast.
    view = Utils.findRequiredView(source, R.id.lPListBackIV, "field 'lPListBackIV' and method 'myOnClickListener'");
    target.lPListBackIV = Utils.castView(view, R.id.lPListBackIV, "field 'lPListBackIV'", ImageView.class);
    backView = view;
    // Every click handler here forwards the clicked view to the same target method, so that method
    // has to tell the seven sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lPListAddIV, "field 'lPListAddIV' and method 'myOnClickListener'");
    // Cast to TextView despite the IV in its name, so the element with this id must be a TextView
    // or a subclass of it.
    target.lPListAddIV = Utils.castView(view, R.id.lPListAddIV, "field 'lPListAddIV'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    // No click handler is attached to this view, so the typed lookup is enough and no View field
    // is kept for unbind.
    target.lPListLV = Utils.findRequiredViewAsType(source, R.id.lPListLV, "field 'lPListLV'", ListView.class);
    view = Utils.findRequiredView(source, R.id.pointManageInputIV, "field 'pointManageInputIV' and method 'myOnClickListener'");
    target.pointManageInputIV = Utils.castView(view, R.id.pointManageInputIV, "field 'pointManageInputIV'", TextView.class);
    inputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    target.lPListSearchLayout = Utils.findRequiredViewAsType(source, R.id.lPListSearchLayout, "field 'lPListSearchLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lPListSearchClose, "field 'lPListSearchClose' and method 'myOnClickListener'");
    target.lPListSearchClose = Utils.castView(view, R.id.lPListSearchClose, "field 'lPListSearchClose'", ImageView.class);
    searchCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    target.lPListSearchED = Utils.findRequiredViewAsType(source, R.id.lPListSearchED, "field 'lPListSearchED'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lPListSearchOK, "field 'lPListSearchOK' and method 'myOnClickListener'");
    target.lPListSearchOK = Utils.castView(view, R.id.lPListSearchOK, "field 'lPListSearchOK'", ImageView.class);
    searchOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    target.lPListDeleteLayout = Utils.findRequiredViewAsType(source, R.id.lPListDeleteLayout, "field 'lPListDeleteLayout'", LinearLayout.class);
    // The delete checkbox is bound without a listener; any reaction to its state must come from
    // code in the activity itself.
    target.lPListDeleteCheck = Utils.findRequiredViewAsType(source, R.id.lPListDeleteCheck, "field 'lPListDeleteCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.lPListDeleteSubmit, "field 'lPListDeleteSubmit' and method 'myOnClickListener'");
    target.lPListDeleteSubmit = Utils.castView(view, R.id.lPListDeleteSubmit, "field 'lPListDeleteSubmit'", TextView.class);
    deleteSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lPListDeleteBack, "field 'lPListDeleteBack' and method 'myOnClickListener'");
    target.lPListDeleteBack = Utils.castView(view, R.id.lPListDeleteBack, "field 'lPListDeleteBack'", TextView.class);
    deleteBackView = view;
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
    // Reads the target into a local and clears the field before any other work, so a second unbind
    // throws instead of nulling an already cleared activity.
    LoftPointListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lPListBackIV = null;
    target.lPListAddIV = null;
    target.lPListLV = null;
    target.pointManageInputIV = null;
    target.lPListSearchLayout = null;
    target.lPListSearchClose = null;
    target.lPListSearchED = null;
    target.lPListSearchOK = null;
    target.lPListDeleteLayout = null;
    target.lPListDeleteCheck = null;
    target.lPListDeleteSubmit = null;
    target.lPListDeleteBack = null;

    // Each anonymous listener captured the target activity, so removing the listeners stops the
    // views from holding the activity after unbind.
    backView.setOnClickListener(null);
    backView = null;
    addView.setOnClickListener(null);
    addView = null;
    inputView.setOnClickListener(null);
    inputView = null;
    searchCloseView.setOnClickListener(null);
    searchCloseView = null;
    searchOkView.setOnClickListener(null);
    searchOkView = null;
    deleteSubmitView.setOnClickListener(null);
    deleteSubmitView = null;
    deleteBackView.setOnClickListener(null);
    deleteBackView = null;
  }
}
