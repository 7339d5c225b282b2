/*
 * Connects a DiagonallyOppositeActivity to the views of its inflated layout and later undoes that
 * connection. The constructor finds each required view under source by id and stores it in a field
 * of the activity. Nine of those views also get a debounced click listener that forwards to the
 * activity's one setMyListener method, so that method has to tell clicks apart by the view it is
 * passed. The nine clickable views are kept here as well, so that unbind can detach their
 * listeners. unbind may run only once, and afterwards every activity field set here is null.
 */
package com.zentevex.zss.j_tools.ui;

import android.view.View;
import android.widget.Button;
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
 * One instance serves one activity and layout pair; implementing Unbinder lets the holder release
 * all of these bindings with a single unbind call.
 */
public class DiagonallyOppositeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which treats null as the sign that the bindings
   * were already cleared.
   */
  private DiagonallyOppositeActivity target;

  /**
   * References to the clickable views, held apart from the activity's fields because unbind nulls
   * those fields first and still has to reach each view to remove its listener.
   */
  private View addSPBackView;

  private View addSPMachineView;

  private View totalPrismHView;

  private View totalPrismTVView;

  private View coordinateControlView;

  private View rearMeasureView;

  private View frontMeasureView;

  private View calculationView;

  private View clearButtonView;

  /**
   * Must run on the main thread, since it reads views and sets listeners. A missing id or a view
   * of the wrong class throws, with a message built from the description string that names the
   * field and method; fields assigned before that point stay set.
   */
  @UiThread
  public DiagonallyOppositeActivity_ViewBinding(final DiagonallyOppositeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null, so the lines after it use view without a
    // check. This one id feeds both the addSPBackIV field and the click handler.
    view = Utils.findRequiredView(source, R.id.add_sp_back, "field 'addSPBackIV' and method 'setMyListener'");
    // castView checks that the view is an ImageView before assigning it, so a layout that puts
    // another widget at this id fails here rather than at some later use.
    target.addSPBackIV = Utils.castView(view, R.id.add_sp_back, "field 'addSPBackIV'", ImageView.class);
    addSPBackView = view;
    // Each listener is a new debouncing wrapper, so a tap that lands while an earlier click is
    // still being handled is ignored and a quick double tap runs setMyListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, the same object stored in the activity field, so setMyListener
        // can branch on its id.
        target.setMyListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_machine, "field 'addSPMachine' and method 'setMyListener'");
    target.addSPMachine = Utils.castView(view, R.id.iv_machine, "field 'addSPMachine'", ImageView.class);
    addSPMachineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    // The two prism totals are TextViews yet are still clickable, routed to setMyListener just
    // like the image views.
    view = Utils.findRequiredView(source, R.id.tv_total_prism_h, "field 'totalPrismH' and method 'setMyListener'");
    target.totalPrismH = Utils.castView(view, R.id.tv_total_prism_h, "field 'totalPrismH'", TextView.class);
    totalPrismHView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_total_prism_t, "field 'totalPrismTV' and method 'setMyListener'");
    target.totalPrismTV = Utils.castView(view, R.id.tv_total_prism_t, "field 'totalPrismTV'", TextView.class);
    totalPrismTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    // The title is display-only: it is stored in a field but gets no listener and no kept
    // reference, so unbind only nulls the activity field.
    target.titleNameTV = Utils.findRequiredViewAsType(source, R.id.add_sp_title, "field 'titleNameTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_coordinate_control, "field 'coordinateControlIV' and method 'setMyListener'");
    target.coordinateControlIV = Utils.castView(view, R.id.iv_coordinate_control, "field 'coordinateControlIV'", ImageView.class);
    coordinateControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    // Eight EditText inputs for the rear side follow, with each of the two angles split over D, M
    // and S fields; none of them gets a listener.
    target.diagonallyOpposite_rearTargetH = Utils.findRequiredViewAsType(source, R.id.diagonallyOpposite_rearTargetH, "field 'diagonallyOpposite_rearTargetH'", EditText.class);
    target.diagonallyOpposite_rearSD = Utils.findRequiredViewAsType(source, R.id.diagonallyOpposite_rearSD, "field 'diagonallyOpposite_rearSD'", EditText.class);
    target.diagonallyOpposite_rearHAngleD = Utils.findRequiredViewAsType(source, R.id.diagonallyOpposite_rearHAngleD, "field 'diagonallyOpposite_rearHAngleD'", EditText.class);
    target.diagonallyOpposite_rearHAngleM = Utils.findRequiredViewAsType(source, R.id.diagonallyOpposite_rearHAngleM, "field 'diagonallyOpposite_rearHAngleM'", EditText.class);
    target.diagonallyOpposite_rearHAngleS = Utils.findRequiredViewAsType(source, R.id.diagonallyOpposite_rearHAngleS, "field 'diagonallyOpposite_rearHAngleS'", EditText.class);
    target.diagonallyOpposite_rearVAngleD = Utils.findRequiredViewAsType(source, R.id.diagonallyOpposite_rearVAngleD, "field 'diagonallyOpposite_rearVAngleD'", EditText.class);
    target.diagonallyOpposite_rearVAngleM = Utils.findRequiredViewAsType(source, R.id.diagonallyOpposite_rearVAngleM, "field 'diagonallyOpposite_rearVAngleM'", EditText.class);
    target.diagonallyOpposite_rearVAngleS = Utils.findRequiredViewAsType(source, R.id.diagonallyOpposite_rearVAngleS, "field 'diagonallyOpposite_rearVAngleS'", EditText.class);
    // The measure, calculation and clear buttons all go to the same setMyListener, so any new
    // button must be told apart there by its view.
    view = Utils.findRequiredView(source, R.id.diagonallyOpposite_rearMeasure, "field 'diagonallyOpposite_rearMeasure' and method 'setMyListener'");
    target.diagonallyOpposite_rearMeasure = Utils.castView(view, R.id.diagonallyOpposite_rearMeasure, "field 'diagonallyOpposite_rearMeasure'", Button.class);
    rearMeasureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    // The front-side inputs repeat the rear block field for field, under front ids.
    target.diagonallyOpposite_frontTargetH = Utils.findRequiredViewAsType(source, R.id.diagonallyOpposite_frontTargetH, "field 'diagonallyOpposite_frontTargetH'", EditText.class);
    target.diagonallyOpposite_frontSD = Utils.findRequiredViewAsType(source, R.id.diagonallyOpposite_frontSD, "field 'diagonallyOpposite_frontSD'", EditText.class);
    target.diagonallyOpposite_frontHAngleD = Utils.findRequiredViewAsType(source, R.id.diagonallyOpposite_frontHAngleD, "field 'diagonallyOpposite_frontHAngleD'", EditText.class);
    target.diagonallyOpposite_frontHAngleM = Utils.findRequiredViewAsType(source, R.id.diagonallyOpposite_frontHAngleM, "field 'diagonallyOpposite_frontHAngleM'", EditText.class);
    target.diagonallyOpposite_frontHAngleS = Utils.findRequiredViewAsType(source, R.id.diagonallyOpposite_frontHAngleS, "field 'diagonallyOpposite_frontHAngleS'", EditText.class);
    target.diagonallyOpposite_frontVAngleD = Utils.findRequiredViewAsType(source, R.id.diagonallyOpposite_frontVAngleD, "field 'diagonallyOpposite_frontVAngleD'", EditText.class);
    target.diagonallyOpposite_frontVAngleM = Utils.findRequiredViewAsType(source, R.id.diagonallyOpposite_frontVAngleM, "field 'diagonallyOpposite_frontVAngleM'", EditText.class);
    target.diagonallyOpposite_frontVAngleS = Utils.findRequiredViewAsType(source, R.id.diagonallyOpposite_frontVAngleS, "field 'diagonallyOpposite_frontVAngleS'", EditText.class);
    view = Utils.findRequiredView(source, R.id.diagonallyOpposite_frontMeasure, "field 'diagonallyOpposite_frontMeasure' and method 'setMyListener'");
    target.diagonallyOpposite_frontMeasure = Utils.castView(view, R.id.diagonallyOpposite_frontMeasure, "field 'diagonallyOpposite_frontMeasure'", Button.class);
    frontMeasureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.diagonallyOpposite_calculation, "field 'diagonallyOpposite_calculation' and method 'setMyListener'");
    target.diagonallyOpposite_calculation = Utils.castView(view, R.id.diagonallyOpposite_calculation, "field 'diagonallyOpposite_calculation'", Button.class);
    calculationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.diagonallyOpposite_ClearButton, "field 'diagonallyOpposite_ClearButton' and method 'setMyListener'");
    target.diagonallyOpposite_ClearButton = Utils.castView(view, R.id.diagonallyOpposite_ClearButton, "field 'diagonallyOpposite_ClearButton'", Button.class);
    clearButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMyListener(p0);
      }
    });
    // Four result TextViews are bound without listeners; like the title, they have no kept
    // reference and are only nulled in unbind.
    target.diagonallyOpposite_HD = Utils.findRequiredViewAsType(source, R.id.diagonallyOpposite_HD, "field 'diagonallyOpposite_HD'", TextView.class);
    target.diagonallyOpposite_SD = Utils.findRequiredViewAsType(source, R.id.diagonallyOpposite_SD, "field 'diagonallyOpposite_SD'", TextView.class);
    target.diagonallyOpposite_H = Utils.findRequiredViewAsType(source, R.id.diagonallyOpposite_H, "field 'diagonallyOpposite_H'", TextView.class);
    target.diagonallyOpposite_HAngle = Utils.findRequiredViewAsType(source, R.id.diagonallyOpposite_HAngle, "field 'diagonallyOpposite_HAngle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target is nulled
    // below.
    DiagonallyOppositeActivity target = this.target;
    // A second call finds null here and throws, so each binding must be unbound exactly once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the activity's fields drops its hold on the layout's views, so code that reads them
    // after unbind gets null rather than a detached view.
    target.addSPBackIV = null;
    target.addSPMachine = null;
    target.totalPrismH = null;
    target.totalPrismTV = null;
    target.titleNameTV = null;
    target.coordinateControlIV = null;
    target.diagonallyOpposite_rearTargetH = null;
    target.diagonallyOpposite_rearSD = null;
    target.diagonallyOpposite_rearHAngleD = null;
    target.diagonallyOpposite_rearHAngleM = null;
    target.diagonallyOpposite_rearHAngleS = null;
    target.diagonallyOpposite_rearVAngleD = null;
    target.diagonallyOpposite_rearVAngleM = null;
    target.diagonallyOpposite_rearVAngleS = null;
    target.diagonallyOpposite_rearMeasure = null;
    target.diagonallyOpposite_frontTargetH = null;
    target.diagonallyOpposite_frontSD = null;
    target.diagonallyOpposite_frontHAngleD = null;
    target.diagonallyOpposite_frontHAngleM = null;
    target.diagonallyOpposite_frontHAngleS = null;
    target.diagonallyOpposite_frontVAngleD = null;
    target.diagonallyOpposite_frontVAngleM = null;
    target.diagonallyOpposite_frontVAngleS = null;
    target.diagonallyOpposite_frontMeasure = null;
    target.diagonallyOpposite_calculation = null;
    target.diagonallyOpposite_ClearButton = null;
    target.diagonallyOpposite_HD = null;
    target.diagonallyOpposite_SD = null;
    target.diagonallyOpposite_H = null;
    target.diagonallyOpposite_HAngle = null;

    // Listeners come off through the kept references, since the activity fields were just nulled.
    // Each reference is then dropped, so this binding no longer holds any views either.
    addSPBackView.setOnClickListener(null);
    addSPBackView = null;
    addSPMachineView.setOnClickListener(null);
    addSPMachineView = null;
    totalPrismHView.setOnClickListener(null);
    totalPrismHView = null;
    totalPrismTVView.setOnClickListener(null);
    totalPrismTVView = null;
    coordinateControlView.setOnClickListener(null);
    coordinateControlView = null;
    rearMeasureView.setOnClickListener(null);
    rearMeasureView = null;
    frontMeasureView.setOnClickListener(null);
    frontMeasureView = null;
    calculationView.setOnClickListener(null);
    calculationView = null;
    clearButtonView.setOnClickListener(null);
    clearButtonView = null;
  }
}
