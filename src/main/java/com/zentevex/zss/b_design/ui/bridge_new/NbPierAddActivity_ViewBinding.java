/*
 * Looks up the views of NbPierAddActivity's pier form under a given root view, stores them in the
 * activity's fields, and clears them again in unbind. The constructor runs on the UI thread before
 * the activity uses any of those fields. Each lookup throws if its view is missing or has another
 * type, and the message names the field. Eleven views get a debounced click listener that forwards
 * to target.myClickListener: the back icon, the type and input-type views, the seven ...Model
 * views and the submit view. Each of these is also kept in a private View field so unbind can
 * detach its listener. After unbind the binding holds no references and cannot be used again.
 */
package com.zentevex.zss.b_design.ui.bridge_new;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

/**
 * Implements Unbinder so the holder can release every view reference set here with a single unbind
 * call.
 */
public class NbPierAddActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set in the constructor and nulled first in unbind, which is how a
   * second unbind call is detected.
   */
  private NbPierAddActivity target;

  /**
   * Used only by unbind: keeping the clicked view here lets its listener be removed after the
   * activity's own field for it has already been nulled. The other View fields below follow the
   * same rule.
   */
  private View addPierBackIVView2131296723;

  private View addPierTypeView2131296753;

  private View addPierInputTypeView2131296740;

  private View addPierCtModelView2131296727;

  private View addPierZjModelView2131296755;

  private View addPierDdModelView2131296730;

  private View addPierDmModelView2131296733;

  private View addPierDsModelView2131296735;

  private View addPierLtModelView2131296741;

  private View addPierLtRightModelView2131296743;

  private View addPierSubmitOverView2131296750;

  /**
   * Binding runs in form order; if a lookup throws, the fields bound before it stay set on target.
   */
  @UiThread
  public NbPierAddActivity_ViewBinding(NbPierAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView does not check the type; castView on the next line does, so a wrong type
    // fails with the field name taken from the description string.
    view = Utils.findRequiredView(source, R.id.add_pier_back_iv, "field 'addPierBackIV' and method 'myClickListener'");
    target.addPierBackIV = Utils.castView(view, R.id.add_pier_back_iv, "field 'addPierBackIV'", ImageView.class);
    addPierBackIVView2131296723 = view;
    // The debouncing listener drops further clicks until the main thread has run its reset, so a
    // fast double tap calls myClickListener only once. All clickable views share this one handler,
    // which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClickListener(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step with findRequiredViewAsType,
    // so no View copy is kept for them.
    target.addPierTitle = Utils.findRequiredViewAsType(source, R.id.add_pier_title_tv, "field 'addPierTitle'", TextView.class);
    target.addPierName = Utils.findRequiredViewAsType(source, R.id.add_pier_name, "field 'addPierName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_pier_type, "field 'addPierType' and method 'myClickListener'");
    target.addPierType = Utils.castView(view, R.id.add_pier_type, "field 'addPierType'", TextView.class);
    addPierTypeView2131296753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClickListener(p0);
      }
    });
    target.addPierStake = Utils.findRequiredViewAsType(source, R.id.add_pier_stake, "field 'addPierStake'", EditText.class);
    // addPierBroken is the only CheckBox in the form; the other plain inputs are EditText fields.
    target.addPierBroken = Utils.findRequiredViewAsType(source, R.id.add_pier_broken, "field 'addPierBroken'", CheckBox.class);
    target.addPierDegree = Utils.findRequiredViewAsType(source, R.id.add_pier_degree, "field 'addPierDegree'", EditText.class);
    target.addPierMinute = Utils.findRequiredViewAsType(source, R.id.add_pier_minute, "field 'addPierMinute'", EditText.class);
    target.addPierSecond = Utils.findRequiredViewAsType(source, R.id.add_pier_second, "field 'addPierSecond'", EditText.class);
    target.addPierOffset = Utils.findRequiredViewAsType(source, R.id.add_pier_offset, "field 'addPierOffset'", EditText.class);
    target.addPierE = Utils.findRequiredViewAsType(source, R.id.add_pier_e, "field 'addPierE'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_pier_input_type, "field 'addPierInputType' and method 'myClickListener'");
    target.addPierInputType = Utils.castView(view, R.id.add_pier_input_type, "field 'addPierInputType'", TextView.class);
    addPierInputTypeView2131296740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClickListener(p0);
      }
    });
    target.addPierHEcc = Utils.findRequiredViewAsType(source, R.id.add_pier_h_ecc, "field 'addPierHEcc'", EditText.class);
    target.addPierVEcc = Utils.findRequiredViewAsType(source, R.id.add_pier_v_ecc, "field 'addPierVEcc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_pier_ct_model, "field 'addPierCtModel' and method 'myClickListener'");
    target.addPierCtModel = Utils.castView(view, R.id.add_pier_ct_model, "field 'addPierCtModel'", TextView.class);
    addPierCtModelView2131296727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClickListener(p0);
      }
    });
    target.addPierCtH = Utils.findRequiredViewAsType(source, R.id.add_pier_ct_h, "field 'addPierCtH'", EditText.class);
    target.addPierCtOneThick = Utils.findRequiredViewAsType(source, R.id.add_pier_ct_one_thick, "field 'addPierCtOneThick'", EditText.class);
    target.addPierCtTwoThick = Utils.findRequiredViewAsType(source, R.id.add_pier_ct_two_thick, "field 'addPierCtTwoThick'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_pier_zj_model, "field 'addPierZjModel' and method 'myClickListener'");
    target.addPierZjModel = Utils.castView(view, R.id.add_pier_zj_model, "field 'addPierZjModel'", TextView.class);
    addPierZjModelView2131296755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClickListener(p0);
      }
    });
    target.addPierCTH = Utils.findRequiredViewAsType(source, R.id.add_pier_c_t_h, "field 'addPierCTH'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_pier_dd_model, "field 'addPierDdModel' and method 'myClickListener'");
    target.addPierDdModel = Utils.castView(view, R.id.add_pier_dd_model, "field 'addPierDdModel'", TextView.class);
    addPierDdModelView2131296730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClickListener(p0);
      }
    });
    target.addPierDdThick = Utils.findRequiredViewAsType(source, R.id.add_pier_dd_thick, "field 'addPierDdThick'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_pier_dm_model, "field 'addPierDmModel' and method 'myClickListener'");
    target.addPierDmModel = Utils.castView(view, R.id.add_pier_dm_model, "field 'addPierDmModel'", TextView.class);
    addPierDmModelView2131296733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClickListener(p0);
      }
    });
    target.addPierDmThick = Utils.findRequiredViewAsType(source, R.id.add_pier_dm_thick, "field 'addPierDmThick'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_pier_ds_model, "field 'addPierDsModel' and method 'myClickListener'");
    target.addPierDsModel = Utils.castView(view, R.id.add_pier_ds_model, "field 'addPierDsModel'", TextView.class);
    addPierDsModelView2131296735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClickListener(p0);
      }
    });
    target.addPierDsOneH = Utils.findRequiredViewAsType(source, R.id.add_pier_ds_one_h, "field 'addPierDsOneH'", EditText.class);
    target.addPierDsTwoH = Utils.findRequiredViewAsType(source, R.id.add_pier_ds_two_h, "field 'addPierDsTwoH'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_pier_lt_model, "field 'addPierLtModel' and method 'myClickListener'");
    target.addPierLtModel = Utils.castView(view, R.id.add_pier_lt_model, "field 'addPierLtModel'", TextView.class);
    addPierLtModelView2131296741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClickListener(p0);
      }
    });
    // addPierLtRightModel goes to the same handler as addPierLtModel, so myClickListener has to
    // tell the two apart by view id.
    view = Utils.findRequiredView(source, R.id.add_pier_lt_right_model, "field 'addPierLtRightModel' and method 'myClickListener'");
    target.addPierLtRightModel = Utils.castView(view, R.id.add_pier_lt_right_model, "field 'addPierLtRightModel'", TextView.class);
    addPierLtRightModelView2131296743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClickListener(p0);
      }
    });
    target.addPierLtOneF = Utils.findRequiredViewAsType(source, R.id.add_pier_lt_one_f, "field 'addPierLtOneF'", EditText.class);
    target.addPierLtTwoF = Utils.findRequiredViewAsType(source, R.id.add_pier_lt_two_f, "field 'addPierLtTwoF'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_pier_submit_over, "field 'addPierSubmitOver' and method 'myClickListener'");
    target.addPierSubmitOver = Utils.castView(view, R.id.add_pier_submit_over, "field 'addPierSubmitOver'", TextView.class);
    addPierSubmitOverView2131296750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClickListener(p0);
      }
    });
  }

  /**
   * Can be called only once; the check below throws IllegalStateException on a second call.
   */
  @Override
  @CallSuper
  public void unbind() {
    NbPierAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets, so a repeated call fails at the check instead of
    // nulling the fields again.
    this.target = null;

    // Only the fields this binding set are reset; nothing else in the activity changes.
    target.addPierBackIV = null;
    target.addPierTitle = null;
    target.addPierName = null;
    target.addPierType = null;
    target.addPierStake = null;
    target.addPierBroken = null;
    target.addPierDegree = null;
    target.addPierMinute = null;
    target.addPierSecond = null;
    target.addPierOffset = null;
    target.addPierE = null;
    target.addPierInputType = null;
    target.addPierHEcc = null;
    target.addPierVEcc = null;
    target.addPierCtModel = null;
    target.addPierCtH = null;
    target.addPierCtOneThick = null;
    target.addPierCtTwoThick = null;
    target.addPierZjModel = null;
    target.addPierCTH = null;
    target.addPierDdModel = null;
    target.addPierDdThick = null;
    target.addPierDmModel = null;
    target.addPierDmThick = null;
    target.addPierDsModel = null;
    target.addPierDsOneH = null;
    target.addPierDsTwoH = null;
    target.addPierLtModel = null;
    target.addPierLtRightModel = null;
    target.addPierLtOneF = null;
    target.addPierLtTwoF = null;
    target.addPierSubmitOver = null;

    // Listeners are removed through the kept View references because the activity's fields were
    // nulled above. This releases the anonymous listeners, each of which holds target.
    addPierBackIVView2131296723.setOnClickListener(null);
    addPierBackIVView2131296723 = null;
    addPierTypeView2131296753.setOnClickListener(null);
    addPierTypeView2131296753 = null;
    addPierInputTypeView2131296740.setOnClickListener(null);
    addPierInputTypeView2131296740 = null;
    addPierCtModelView2131296727.setOnClickListener(null);
    addPierCtModelView2131296727 = null;
    addPierZjModelView2131296755.setOnClickListener(null);
    addPierZjModelView2131296755 = null;
    addPierDdModelView2131296730.setOnClickListener(null);
    addPierDdModelView2131296730 = null;
    addPierDmModelView2131296733.setOnClickListener(null);
    addPierDmModelView2131296733 = null;
    addPierDsModelView2131296735.setOnClickListener(null);
    addPierDsModelView2131296735 = null;
    addPierLtModelView2131296741.setOnClickListener(null);
    addPierLtModelView2131296741 = null;
    addPierLtRightModelView2131296743.setOnClickListener(null);
    addPierLtRightModelView2131296743 = null;
    addPierSubmitOverView2131296750.setOnClickListener(null);
    addPierSubmitOverView2131296750 = null;
  }
}
