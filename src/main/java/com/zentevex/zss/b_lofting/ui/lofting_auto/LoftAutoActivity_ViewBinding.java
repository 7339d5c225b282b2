/*
 * Puts the views of a layout into the fields of a LoftAutoActivity and sends clicks on nine of
 * those views to the activity's myListener method. unbind later reverses this. The constructor
 * finds each view under source by its R.id and casts it to the field's type. For each clickable
 * view it also keeps its own reference, so that its listener can still be removed after the
 * activity's fields are cleared. unbind can run once after construction and throws if it is called
 * again.
 */
package com.zentevex.zss.b_lofting.ui.lofting_auto;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.a_community.view.SpinnImage.SpinnerListView;
import com.zentevex.zss.a_community.view.SwitchButton;
import com.zentevex.zss.b_lofting.charts.LineChartView;

public class LoftAutoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, so a null value means the
   * bindings are already cleared.
   */
  private LoftAutoActivity target;

  /**
   * Holds the back image view apart from the activity's field. After unbind has nulled that field,
   * this reference is still there, so the listener can be detached.
   */
  private View view2131296825;

  private View view2131296832;

  private View view2131296829;

  private View view2131296842;

  private View view2131296833;

  private View view2131296828;

  private View view2131296830;

  private View view2131296834;

  private View view2131297638;

  @UiThread
  public LoftAutoActivity_ViewBinding(final LoftAutoActivity target, View source) {
    this.target = target;

    // One local variable is reused for each clickable view in turn. It is kept just long enough to
    // store the view and attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.auto_loft_back_ImageView, "field 'autoLoftBackIV' and method 'myListener'");
    target.autoLoftBackIV = Utils.castView(view, R.id.auto_loft_back_ImageView, "field 'autoLoftBackIV'", ImageView.class);
    view2131296825 = view;
    // The Butter Knife debouncing listener ignores a click that comes right after another one. A
    // quick double tap therefore triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine clickable views call the same myListener with the tapped view. The activity has
        // to tell them apart by the view itself, for example by its id.
        target.myListener(v);
      }
    });
    // Views without a click handler are found and cast in a single call. No extra reference is
    // kept for them, because unbind has no listener to remove.
    target.autoLoftTaskName = Utils.findRequiredViewAsType(source, R.id.auto_loft_task_name, "field 'autoLoftTaskName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.auto_loft_connect_machine_imageView, "field 'autoLoftMachine' and method 'myListener'");
    target.autoLoftMachine = Utils.castView(view, R.id.auto_loft_connect_machine_imageView, "field 'autoLoftMachine'", ImageView.class);
    view2131296832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    // These fields use project view classes, not platform widgets. The cast fails if the layout
    // declares some other class under this id.
    target.autoLoftSetLaser = Utils.findRequiredViewAsType(source, R.id.auto_loft_set_laser, "field 'autoLoftSetLaser'", SwitchButton.class);
    target.autoLoftPointName = Utils.findRequiredViewAsType(source, R.id.auto_loft_auto_loft_point_name, "field 'autoLoftPointName'", SpinnerListView.class);
    target.autoLoftAllPointNum = Utils.findRequiredViewAsType(source, R.id.auto_loft_all_point_num_TextView, "field 'autoLoftAllPointNum'", TextView.class);
    target.autoLoftNowPointNum = Utils.findRequiredViewAsType(source, R.id.auto_loft_now_point_num_TextView, "field 'autoLoftNowPointNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.auto_loft_delete_point_TextView, "field 'autoLoftDeletePointTV' and method 'myListener'");
    target.autoLoftDeletePointTV = Utils.castView(view, R.id.auto_loft_delete_point_TextView, "field 'autoLoftDeletePointTV'", TextView.class);
    view2131296829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    target.autoLoftCQWTV = Utils.findRequiredViewAsType(source, R.id.auto_loft_CQW_TextView, "field 'autoLoftCQWTV'", TextView.class);
    target.autoLoftPointLocRG = Utils.findRequiredViewAsType(source, R.id.auto_loft_point_loc_RadioGroup, "field 'autoLoftPointLocRG'", RadioGroup.class);
    target.autoLoftLineChartView = Utils.findRequiredViewAsType(source, R.id.auto_loft_line_chart_view, "field 'autoLoftLineChartView'", LineChartView.class);
    target.autoLoftPointResultLV = Utils.findRequiredViewAsType(source, R.id.auto_loft_auto_loft_point_result, "field 'autoLoftPointResultLV'", ListView.class);
    // This is a clickable view like the earlier ones: it gets a field, a reference in a holder
    // field, and a debounced listener.
    view = Utils.findRequiredView(source, R.id.auto_loft_turn_to, "field 'autoLoftTurnToBT' and method 'myListener'");
    target.autoLoftTurnToBT = Utils.castView(view, R.id.auto_loft_turn_to, "field 'autoLoftTurnToBT'", Button.class);
    view2131296842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_loft_measure_button, "field 'autoLoftMeasureBut' and method 'myListener'");
    target.autoLoftMeasureBut = Utils.castView(view, R.id.auto_loft_measure_button, "field 'autoLoftMeasureBut'", RightDrawableButton.class);
    view2131296833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_loft_choose_point_Button, "field 'autoLoftChoosePoint' and method 'myListener'");
    target.autoLoftChoosePoint = Utils.castView(view, R.id.auto_loft_choose_point_Button, "field 'autoLoftChoosePoint'", Button.class);
    view2131296828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_loft_last_point_TextView, "field 'autoLoftLastPointTV' and method 'myListener'");
    target.autoLoftLastPointTV = Utils.castView(view, R.id.auto_loft_last_point_TextView, "field 'autoLoftLastPointTV'", TextView.class);
    view2131296830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_loft_next_point_TextView, "field 'autoLoftNextPointTV' and method 'myListener'");
    target.autoLoftNextPointTV = Utils.castView(view, R.id.auto_loft_next_point_TextView, "field 'autoLoftNextPointTV'", TextView.class);
    view2131296834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    // The checkbox gets no click listener here, so any handling of its state must be set up
    // elsewhere in the activity.
    target.autoLoftChooseNoAuto = Utils.findRequiredViewAsType(source, R.id.auto_loft_choose_no_auto, "field 'autoLoftChooseNoAuto'", CheckBox.class);
    // This is the last clickable binding. Its holder field is the last one released in unbind.
    view = Utils.findRequiredView(source, R.id.fragment_loft_auto_control, "field 'loftAutoControl' and method 'myListener'");
    target.loftAutoControl = Utils.castView(view, R.id.fragment_loft_auto_control, "field 'loftAutoControl'", ImageView.class);
    view2131297638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local first. After this.target is cleared, the remaining lines can
    // still null the activity's fields through the local.
    LoftAutoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a second call hit the exception check above.
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views. Every field the
    // constructor set is cleared here.
    target.autoLoftBackIV = null;
    target.autoLoftTaskName = null;
    target.autoLoftMachine = null;
    target.autoLoftSetLaser = null;
    target.autoLoftPointName = null;
    target.autoLoftAllPointNum = null;
    target.autoLoftNowPointNum = null;
    target.autoLoftDeletePointTV = null;
    target.autoLoftCQWTV = null;
    target.autoLoftPointLocRG = null;
    target.autoLoftLineChartView = null;
    target.autoLoftPointResultLV = null;
    target.autoLoftTurnToBT = null;
    target.autoLoftMeasureBut = null;
    target.autoLoftChoosePoint = null;
    target.autoLoftLastPointTV = null;
    target.autoLoftNextPointTV = null;
    target.autoLoftChooseNoAuto = null;
    target.loftAutoControl = null;

    // Each anonymous listener captures target. Removing it cuts the path from the view back to the
    // activity, and then the holder field is released as well.
    view2131296825.setOnClickListener(null);
    view2131296825 = null;
    view2131296832.setOnClickListener(null);
    view2131296832 = null;
    view2131296829.setOnClickListener(null);
    view2131296829 = null;
    view2131296842.setOnClickListener(null);
    view2131296842 = null;
    view2131296833.setOnClickListener(null);
    view2131296833 = null;
    view2131296828.setOnClickListener(null);
    view2131296828 = null;
    view2131296830.setOnClickListener(null);
    view2131296830 = null;
    view2131296834.setOnClickListener(null);
    view2131296834 = null;
    view2131297638.setOnClickListener(null);
    view2131297638 = null;
  }
}
