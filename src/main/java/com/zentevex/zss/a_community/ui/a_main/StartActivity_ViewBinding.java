/*
 * Binds StartActivity's top bar, pager, bottom radio buttons and guide views from its layout
 * through ButterKnife's Unbinder. Three views (the project title, the add-project icon and the
 * run-guide text) get a DebouncingOnClickListener that forwards to StartActivity.setMyListener,
 * and their View objects are kept for unbind. unbind runs once: it nulls every field the
 * constructor set and detaches those three listeners.
 */
package com.zentevex.zss.a_community.ui.a_main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  /**
   * Kept so that unbind can detach the listener on the project title; the next two fields do the
   * same for the add-project icon and the run-guide text.
   */
  private View projectView;

  private View addProjectView;

  private View runGuideView;

  @UiThread
  public StartActivity_ViewBinding(StartActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType and findRequiredView throw when an id is absent or has another type,
    // so a mismatched layout fails at binding rather than on first use.
    target.startTopLayout = Utils.findRequiredViewAsType(source, R.id.start_top_layout, "field 'startTopLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.start_project_TV, "field 'startProjectTV' and method 'setMyListener'");
    target.startProjectTV = Utils.castView(view, R.id.start_project_TV, "field 'startProjectTV'", TextView.class);
    projectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_add_project_IV, "field 'startAddProjectIV' and method 'setMyListener'");
    target.startAddProjectIV = Utils.castView(view, R.id.start_add_project_IV, "field 'startAddProjectIV'", ImageView.class);
    addProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    target.startQuestionMarkGuide = Utils.findRequiredViewAsType(source, R.id.start_question_mark_guide, "field 'startQuestionMarkGuide'", LinearLayout.class);
    target.startViewPager = Utils.findRequiredViewAsType(source, R.id.start_viewPager, "field 'startViewPager'", ViewPager.class);
    target.startRadioGroup = Utils.findRequiredViewAsType(source, R.id.start_radioGroup, "field 'startRadioGroup'", RadioGroup.class);
    target.startBasicRB = Utils.findRequiredViewAsType(source, R.id.start_basic_RB, "field 'startBasicRB'", RadioButton.class);
    target.startAdvancedRB = Utils.findRequiredViewAsType(source, R.id.start_advanced_RB, "field 'startAdvancedRB'", RadioButton.class);
    target.startToolRB = Utils.findRequiredViewAsType(source, R.id.start_tool_RB, "field 'startToolRB'", RadioButton.class);
    // start_mine_RB, start_tool_RB and start_project_TV are the ids that MineFragment and
    // ToolFragment also look up with findViewById to highlight in their guides.
    target.startMineRB = Utils.findRequiredViewAsType(source, R.id.start_mine_RB, "field 'startMineRB'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.start_run_guide, "field 'startRunGuide' and method 'setMyListener'");
    target.startRunGuide = Utils.castView(view, R.id.start_run_guide, "field 'startRunGuide'", TextView.class);
    runGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMyListener(v);
      }
    });
    target.startQuestionMark = Utils.findRequiredViewAsType(source, R.id.start_question_mark, "field 'startQuestionMark'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startTopLayout = null;
    target.startProjectTV = null;
    target.startAddProjectIV = null;
    target.startQuestionMarkGuide = null;
    target.startViewPager = null;
    target.startRadioGroup = null;
    target.startBasicRB = null;
    target.startAdvancedRB = null;
    target.startToolRB = null;
    target.startMineRB = null;
    target.startRunGuide = null;
    target.startQuestionMark = null;

    // Detaching the listeners releases the activity that each of them captured.
    projectView.setOnClickListener(null);
    projectView = null;
    addProjectView.setOnClickListener(null);
    addProjectView = null;
    runGuideView.setOnClickListener(null);
    runGuideView = null;
  }
}
