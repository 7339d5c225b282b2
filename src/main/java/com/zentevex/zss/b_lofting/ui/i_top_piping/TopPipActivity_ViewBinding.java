/*
 * Binds the widgets of the top piping screen's layout into fields of a TopPipActivity and sends
 * clicks from thirteen of them to the activity's single myListener method. The constructor must
 * receive the activity and the root view that holds every listed id; it fills each activity field
 * and keeps its own reference to each clickable view. unbind undoes all of that exactly once: it
 * empties the activity's fields, removes the click listeners through the kept references, and
 * throws if it is called again.
 */
package com.zentevex.zss.b_lofting.ui.i_top_piping;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.b_lofting.charts.LineChartView;

import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.a_community.view.SwitchButton;

/**
 * Holds the bound activity plus one View reference per clickable widget. unbind needs these
 * references because it nulls the activity's typed fields before it removes the listeners.
 */
public class TopPipActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set back to null by unbind. It doubles as the flag that rejects a
   * second unbind call.
   */
  private TopPipActivity target;

  /**
   * Each View field here stores the same object as the matching typed activity field. Keeping it
   * separately lets unbind reach the view after the activity field has been cleared.
   */
  private View topPrismCView;

  private View topPrismHView;

  private View topBluetoothView;

  private View topControlView;

  private View topPipChooseAlignmentView;

  private View topPipChooseModelView;

  private View topPipShowImageView;

  private View topPipChooseMeasureTagView;

  private View topPipManagerMeasureTagView;

  private View inputAllOneLayoutView;

  private View inputAllTwoLayoutView;

  private View topPipMeasureButView;

  private View topPipSaveButView;

  /**
   * Each lookup must succeed. If an id is missing from source, or its view is not the requested
   * class, the ButterKnife Utils call throws, and the quoted description string names the field in
   * that error. So the layout must declare every id below with a matching widget type.
   */
  @UiThread
  public TopPipActivity_ViewBinding(final TopPipActivity target, View source) {
    this.target = target;

    // The field name and the layout id differ here (topTitleTV against change_station). A rename
    // on either side has to be matched by hand.
    target.topTitleTV = Utils.findRequiredViewAsType(source, R.id.change_station, "field 'topTitleTV'", TextView.class);
    // Reused for every clickable widget. Each one is found untyped, cast into the activity field,
    // stored in this class, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.top_prism_c, "field 'topPrismC' and method 'myListener'");
    target.topPrismC = Utils.castView(view, R.id.top_prism_c, "field 'topPrismC'", TextView.class);
    topPrismCView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has processed
    // the current one. That guard is shared by all such listeners, so a fast double tap on one or
    // two buttons reaches myListener only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable widget routes to this same method with the clicked view as its argument.
        // myListener can tell the sources apart only from that view, for example by its id.
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.topPrismH, "field 'topPrismH' and method 'myListener'");
    target.topPrismH = Utils.castView(view, R.id.topPrismH, "field 'topPrismH'", TextView.class);
    topPrismHView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_bluetooth, "field 'topBluetoothIV' and method 'myListener'");
    target.topBluetoothIV = Utils.castView(view, R.id.top_bluetooth, "field 'topBluetoothIV'", ImageView.class);
    topBluetoothView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_control, "field 'topControlIV' and method 'myListener'");
    target.topControlIV = Utils.castView(view, R.id.top_control, "field 'topControlIV'", ImageView.class);
    topControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    // Views that take no click are found and cast in one call. This class keeps no reference to
    // them, so unbind only nulls the activity field.
    target.topMoreWork = Utils.findRequiredViewAsType(source, R.id.topMoreWork, "field 'topMoreWork'", IMspinnerListView.class);
    target.topPipName = Utils.findRequiredViewAsType(source, R.id.top_name, "field 'topPipName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.top_chooseAlignment, "field 'topPipChooseAlignment' and method 'myListener'");
    target.topPipChooseAlignment = Utils.castView(view, R.id.top_chooseAlignment, "field 'topPipChooseAlignment'", TextView.class);
    topPipChooseAlignmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    // The switch is bound without any listener here. Its state changes are not wired by this
    // class.
    target.topPipChangeType = Utils.findRequiredViewAsType(source, R.id.top_input_type, "field 'topPipChangeType'", SwitchButton.class);
    target.topPipModelLayout = Utils.findRequiredViewAsType(source, R.id.top_change_model, "field 'topPipModelLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.top_choose_model, "field 'topPipChooseModel' and method 'myListener'");
    target.topPipChooseModel = Utils.castView(view, R.id.top_choose_model, "field 'topPipChooseModel'", TextView.class);
    topPipChooseModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    target.topPipDhModel = Utils.findRequiredViewAsType(source, R.id.top_ds_model, "field 'topPipDhModel'", EditText.class);
    // The input row uses id surver_layout_input, while the save button below uses the similar id
    // surver_layout. Keep the two apart when editing the layout.
    target.topPipInputLayout = Utils.findRequiredViewAsType(source, R.id.surver_layout_input, "field 'topPipInputLayout'", LinearLayout.class);
    target.topPipDs = Utils.findRequiredViewAsType(source, R.id.top_ds, "field 'topPipDs'", EditText.class);
    target.topPipDh = Utils.findRequiredViewAsType(source, R.id.top_dh, "field 'topPipDh'", EditText.class);
    // This ImageView is clickable as well as bound. A tap on the section image goes through
    // myListener like the buttons do.
    view = Utils.findRequiredView(source, R.id.image_show_section, "field 'topPipShowImage' and method 'myListener'");
    target.topPipShowImage = Utils.castView(view, R.id.image_show_section, "field 'topPipShowImage'", ImageView.class);
    topPipShowImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_chooseMeasureTag, "field 'topPipChooseMeasureTag' and method 'myListener'");
    target.topPipChooseMeasureTag = Utils.castView(view, R.id.top_chooseMeasureTag, "field 'topPipChooseMeasureTag'", TextView.class);
    topPipChooseMeasureTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_manager_chooseMeasureTag, "field 'topPipManagerMeasureTag' and method 'myListener'");
    target.topPipManagerMeasureTag = Utils.castView(view, R.id.top_manager_chooseMeasureTag, "field 'topPipManagerMeasureTag'", TextView.class);
    topPipManagerMeasureTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    // A custom chart view. The layout element with id top_image must be a LineChartView, or the
    // cast throws.
    target.topPipChartView = Utils.findRequiredViewAsType(source, R.id.top_image, "field 'topPipChartView'", LineChartView.class);
    target.topPipShowCenterChange = Utils.findRequiredViewAsType(source, R.id.top_sectionHL, "field 'topPipShowCenterChange'", TextView.class);
    target.topPipLeftRightTitle = Utils.findRequiredViewAsType(source, R.id.top_left_right_title, "field 'topPipLeftRightTitle'", ImageView.class);
    target.topPipLeftRight = Utils.findRequiredViewAsType(source, R.id.top_left_right, "field 'topPipLeftRight'", TextView.class);
    target.topPipUpDownTitle = Utils.findRequiredViewAsType(source, R.id.top_up_down_title, "field 'topPipUpDownTitle'", ImageView.class);
    target.topPipUpDown = Utils.findRequiredViewAsType(source, R.id.top_up_down, "field 'topPipUpDown'", TextView.class);
    // castView checks the real class of the view. The element with id l_p_manager_add_IV must
    // therefore be a LinearLayout, even though the id ends in IV, and a tap anywhere on it reaches
    // myListener.
    view = Utils.findRequiredView(source, R.id.l_p_manager_add_IV, "field 'inputAllOneLayout' and method 'myListener'");
    target.inputAllOneLayout = Utils.castView(view, R.id.l_p_manager_add_IV, "field 'inputAllOneLayout'", LinearLayout.class);
    inputAllOneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    target.measureXTV = Utils.findRequiredViewAsType(source, R.id.top_measure_x, "field 'measureXTV'", TextView.class);
    target.measureYTV = Utils.findRequiredViewAsType(source, R.id.top_measure_y, "field 'measureYTV'", TextView.class);
    target.measureHTV = Utils.findRequiredViewAsType(source, R.id.top_measure_h, "field 'measureHTV'", TextView.class);
    // Same rule as the add row: l_p_manager_back_IV must be a LinearLayout for this cast to pass.
    view = Utils.findRequiredView(source, R.id.l_p_manager_back_IV, "field 'inputAllTwoLayout' and method 'myListener'");
    target.inputAllTwoLayout = Utils.castView(view, R.id.l_p_manager_back_IV, "field 'inputAllTwoLayout'", LinearLayout.class);
    inputAllTwoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    target.measureStakeTV = Utils.findRequiredViewAsType(source, R.id.top_measure_stake, "field 'measureStakeTV'", TextView.class);
    target.measureDsTV = Utils.findRequiredViewAsType(source, R.id.top_measure_ds, "field 'measureDsTV'", TextView.class);
    target.measureDhTV = Utils.findRequiredViewAsType(source, R.id.top_measure_dh, "field 'measureDhTV'", TextView.class);
    // The design, measure and change groups each bind five TextViews in the order X, Y, H, Ds, Dh,
    // so each group repeats one set of ids with its own prefix.
    target.designX = Utils.findRequiredViewAsType(source, R.id.designX, "field 'designX'", TextView.class);
    target.designY = Utils.findRequiredViewAsType(source, R.id.designY, "field 'designY'", TextView.class);
    target.designH = Utils.findRequiredViewAsType(source, R.id.designH, "field 'designH'", TextView.class);
    target.designDs = Utils.findRequiredViewAsType(source, R.id.designDs, "field 'designDs'", TextView.class);
    target.designDh = Utils.findRequiredViewAsType(source, R.id.designDh, "field 'designDh'", TextView.class);
    target.measureX = Utils.findRequiredViewAsType(source, R.id.measureX, "field 'measureX'", TextView.class);
    target.measureY = Utils.findRequiredViewAsType(source, R.id.measureY, "field 'measureY'", TextView.class);
    target.measureH = Utils.findRequiredViewAsType(source, R.id.measureH, "field 'measureH'", TextView.class);
    target.measureDs = Utils.findRequiredViewAsType(source, R.id.measureDs, "field 'measureDs'", TextView.class);
    target.measureDh = Utils.findRequiredViewAsType(source, R.id.measureDh, "field 'measureDh'", TextView.class);
    target.changeLayout = Utils.findRequiredViewAsType(source, R.id.changeLayout, "field 'changeLayout'", TextView.class);
    target.changeX = Utils.findRequiredViewAsType(source, R.id.changeX, "field 'changeX'", TextView.class);
    target.changeY = Utils.findRequiredViewAsType(source, R.id.changeY, "field 'changeY'", TextView.class);
    target.changeH = Utils.findRequiredViewAsType(source, R.id.changeH, "field 'changeH'", TextView.class);
    target.changeDs = Utils.findRequiredViewAsType(source, R.id.changeDs, "field 'changeDs'", TextView.class);
    target.changeDh = Utils.findRequiredViewAsType(source, R.id.changeDh, "field 'changeDh'", TextView.class);
    // The manual measure control must be a Button in the layout. A plain TextView at this id would
    // fail the cast.
    view = Utils.findRequiredView(source, R.id.top_manual_measure, "field 'topPipMeasureBut' and method 'myListener'");
    target.topPipMeasureBut = Utils.castView(view, R.id.top_manual_measure, "field 'topPipMeasureBut'", Button.class);
    topPipMeasureButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myListener(v);
      }
    });
    // The last clickable binding. The save button must sit at id surver_layout as a Button.
    view = Utils.findRequiredView(source, R.id.surver_layout, "field 'topPipSaveBT' and method 'myListener'");
    target.topPipSaveBT = Utils.castView(view, R.id.surver_layout, "field 'topPipSaveBT'", Button.class);
    topPipSaveButView = view;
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
    // The target is copied to a local and the field is nulled before any clearing happens. A
    // second call then finds null and throws instead of clearing twice.
    TopPipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity no longer points at views from
    // the released layout.
    target.topTitleTV = null;
    target.topPrismC = null;
    target.topPrismH = null;
    target.topBluetoothIV = null;
    target.topControlIV = null;
    target.topMoreWork = null;
    target.topPipName = null;
    target.topPipChooseAlignment = null;
    target.topPipChangeType = null;
    target.topPipModelLayout = null;
    target.topPipChooseModel = null;
    target.topPipDhModel = null;
    target.topPipInputLayout = null;
    target.topPipDs = null;
    target.topPipDh = null;
    target.topPipShowImage = null;
    target.topPipChooseMeasureTag = null;
    target.topPipManagerMeasureTag = null;
    target.topPipChartView = null;
    target.topPipShowCenterChange = null;
    target.topPipLeftRightTitle = null;
    target.topPipLeftRight = null;
    target.topPipUpDownTitle = null;
    target.topPipUpDown = null;
    target.inputAllOneLayout = null;
    target.measureXTV = null;
    target.measureYTV = null;
    target.measureHTV = null;
    target.inputAllTwoLayout = null;
    target.measureStakeTV = null;
    target.measureDsTV = null;
    target.measureDhTV = null;
    target.designX = null;
    target.designY = null;
    target.designH = null;
    target.designDs = null;
    target.designDh = null;
    target.measureX = null;
    target.measureY = null;
    target.measureH = null;
    target.measureDs = null;
    target.measureDh = null;
    target.changeLayout = null;
    target.changeX = null;
    target.changeY = null;
    target.changeH = null;
    target.changeDs = null;
    target.changeDh = null;
    target.topPipMeasureBut = null;
    target.topPipSaveBT = null;

    // Each listener is an anonymous class that captured the activity. Removing it before dropping
    // the view reference stops later clicks from calling myListener on an activity that has been
    // unbound.
    topPrismCView.setOnClickListener(null);
    topPrismCView = null;
    topPrismHView.setOnClickListener(null);
    topPrismHView = null;
    topBluetoothView.setOnClickListener(null);
    topBluetoothView = null;
    topControlView.setOnClickListener(null);
    topControlView = null;
    topPipChooseAlignmentView.setOnClickListener(null);
    topPipChooseAlignmentView = null;
    topPipChooseModelView.setOnClickListener(null);
    topPipChooseModelView = null;
    topPipShowImageView.setOnClickListener(null);
    topPipShowImageView = null;
    topPipChooseMeasureTagView.setOnClickListener(null);
    topPipChooseMeasureTagView = null;
    topPipManagerMeasureTagView.setOnClickListener(null);
    topPipManagerMeasureTagView = null;
    inputAllOneLayoutView.setOnClickListener(null);
    inputAllOneLayoutView = null;
    inputAllTwoLayoutView.setOnClickListener(null);
    inputAllTwoLayoutView = null;
    topPipMeasureButView.setOnClickListener(null);
    topPipMeasureButView = null;
    topPipSaveButView.setOnClickListener(null);
    topPipSaveButView = null;
  }
}
