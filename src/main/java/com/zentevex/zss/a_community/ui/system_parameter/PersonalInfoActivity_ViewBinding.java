/*
 * Connects PersonalInfoActivity to its layout for ButterKnife. The constructor finds each required
 * view in source by id, casts it, and stores it in the activity's field. The four clickable views
 * (back icon, avatar, birthday label, modify label) also get a DebouncingOnClickListener that
 * forwards to setMyListener, and those views are kept in the view fields. unbind clears the
 * activity's fields and those listeners, and may run only once.
 */
package com.zentevex.zss.a_community.ui.system_parameter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.a_community.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  /**
   * Each of these four fields keeps one clickable view so that unbind can remove its listener
   * later.
   */
  private View view2131296280;

  private View view2131296283;

  private View view2131296281;

  private View view2131296284;

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.per_info_back, "field 'PersonalInfoBackIV' and method 'setMyListener'");
    // castView throws if the found view is not an ImageView, so the layout's view types must match
    // the declared field types.
    target.PersonalInfoBackIV = Utils.castView(view, R.id.per_info_back, "field 'PersonalInfoBackIV'", ImageView.class);
    view2131296280 = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before doClick, in addition to
    // the activity's own ClickFilter check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.per_info_image, "field 'PersonalInfoImageIV' and method 'setMyListener'");
    target.PersonalInfoImageIV = Utils.castView(view, R.id.per_info_image, "field 'PersonalInfoImageIV'", ImageView.class);
    view2131296283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call and are not kept for
    // unbind.
    target.PersonalInfoNameTV = Utils.findRequiredViewAsType(source, R.id.per_info_uname_et, "field 'PersonalInfoNameTV'", EditText.class);
    view = Utils.findRequiredView(source, R.id.per_info_birthday_tv, "field 'PersonalInfoBirthdayTV' and method 'setMyListener'");
    target.PersonalInfoBirthdayTV = Utils.castView(view, R.id.per_info_birthday_tv, "field 'PersonalInfoBirthdayTV'", TextView.class);
    view2131296281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    target.PersonalInfoSexRG = Utils.findRequiredViewAsType(source, R.id.per_info_sex_rg, "field 'PersonalInfoSexRG'", RadioGroup.class);
    target.PersonalInfoEmailTV = Utils.findRequiredViewAsType(source, R.id.per_info_uemail_et, "field 'PersonalInfoEmailTV'", EditText.class);
    view = Utils.findRequiredView(source, R.id.per_info_modify_tv, "field 'PersonalInfoModifyTV' and method 'setMyListener'");
    target.PersonalInfoModifyTV = Utils.castView(view, R.id.per_info_modify_tv, "field 'PersonalInfoModifyTV'", TextView.class);
    view2131296284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    target.PersonalInfoSexBT2 = Utils.findRequiredViewAsType(source, R.id.per_info_male, "field 'PersonalInfoSexBT2'", RadioButton.class);
    target.PersonalInfoSexBT1 = Utils.findRequiredViewAsType(source, R.id.per_info_female, "field 'PersonalInfoSexBT1'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // A second call, or a call after the target has been cleared, fails here instead of touching
    // fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call throws at the check above.
    this.target = null;

    target.PersonalInfoBackIV = null;
    target.PersonalInfoImageIV = null;
    target.PersonalInfoNameTV = null;
    target.PersonalInfoBirthdayTV = null;
    target.PersonalInfoSexRG = null;
    target.PersonalInfoEmailTV = null;
    target.PersonalInfoModifyTV = null;
    target.PersonalInfoSexBT2 = null;
    target.PersonalInfoSexBT1 = null;

    // Removing the listeners ensures that a click after unbinding can no longer reach
    // setMyListener on the old activity.
    view2131296280.setOnClickListener(null);
    view2131296280 = null;
    view2131296283.setOnClickListener(null);
    view2131296283 = null;
    view2131296281.setOnClickListener(null);
    view2131296281 = null;
    view2131296284.setOnClickListener(null);
    view2131296284 = null;
  }
}
