package com.zentevex.zss.h_flatness_bridge.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.h_flatness_bridge.view.FlatnessDetectionView;

/**
 * Binds the views of FbMeasureActivity to its fields and routes clicks on ten of them to
 * myOnClickListener. Each instance serves one target and can be unbound only once.
 */
public class FbMeasureActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, which sets it to null so that a second unbind call fails.
   */
  private FbMeasureActivity target;

  /**
   * Each clickable view is kept in its own field so that unbind can remove the listener even after
   * the activity's fields have been cleared.
   */
  private View backView;

  private View bluetoothView;

  private View chooseModelView;

  private View managerModelView;

  private View goReadyView;

  private View startView;

  private View suspendView;

  private View stopView;

  private View clearDataView;

  private View showDataView;

  /**
   * Must run on the UI thread. Every lookup is required, so an id missing from the layout throws
   * at once and names the field in the message, rather than leaving a null field behind.
   */
  @UiThread
  public FbMeasureActivity_ViewBinding(FbMeasureActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message. The same view is both stored in a field
    // and wired to a listener, so the id is fetched once and then cast.
    view = Utils.findRequiredView(source, 2131298411, "field 'fbMeasureBackIV' and method 'myOnClickListener'");
    // castView throws if the view is not an ImageView, which catches a layout and field type
    // mismatch at bind time.
    target.fbMeasureBackIV = Utils.castView(view, 2131298411, "field 'fbMeasureBackIV'", ImageView.class);
    backView = view;
    // A debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap does not run myOnClickListener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten clickable views share this one handler, so it has to tell them apart by the view
        // it is passed.
        target.myOnClickListener(v);
      }
    });
    target.fbMeasureTitle = Utils.findRequiredViewAsType(source, 2131298434, "field 'fbMeasureTitle'", TextView.class);
    view = Utils.findRequiredView(source, 2131298412, "field 'fbMeasureBluetooth' and method 'myOnClickListener'");
    target.fbMeasureBluetooth = Utils.castView(view, 2131298412, "field 'fbMeasureBluetooth'", ImageView.class);
    bluetoothView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298414, "field 'fbMeasureChooseModel' and method 'myOnClickListener'");
    target.fbMeasureChooseModel = Utils.castView(view, 2131298414, "field 'fbMeasureChooseModel'", TextView.class);
    chooseModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298418, "field 'fbMeasureManagerModel' and method 'myOnClickListener'");
    target.fbMeasureManagerModel = Utils.castView(view, 2131298418, "field 'fbMeasureManagerModel'", TextView.class);
    managerModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    // The chart must be a FlatnessDetectionView or this lookup throws. It gets no click listener.
    target.fbMeasureChart = Utils.findRequiredViewAsType(source, 2131298413, "field 'fbMeasureChart'", FlatnessDetectionView.class);
    target.fbMeasureModelH = Utils.findRequiredViewAsType(source, 2131298426, "field 'fbMeasureModelH'", TextView.class);
    target.fbMeasureModelV = Utils.findRequiredViewAsType(source, 2131298427, "field 'fbMeasureModelV'", TextView.class);
    target.fbMeasureModelA = Utils.findRequiredViewAsType(source, 2131298425, "field 'fbMeasureModelA'", TextView.class);
    target.fbMeasureMeasureH = Utils.findRequiredViewAsType(source, 2131298423, "field 'fbMeasureMeasureH'", TextView.class);
    target.fbMeasureMeasureV = Utils.findRequiredViewAsType(source, 2131298424, "field 'fbMeasureMeasureV'", TextView.class);
    target.fbMeasureMeasureA = Utils.findRequiredViewAsType(source, 2131298422, "field 'fbMeasureMeasureA'", TextView.class);
    target.fbMeasureMatchH = Utils.findRequiredViewAsType(source, 2131298420, "field 'fbMeasureMatchH'", TextView.class);
    target.fbMeasureMatchV = Utils.findRequiredViewAsType(source, 2131298421, "field 'fbMeasureMatchV'", TextView.class);
    target.fbMeasureMatchA = Utils.findRequiredViewAsType(source, 2131298419, "field 'fbMeasureMatchA'", TextView.class);
    // The buttons below follow the same find, cast, store and listen order. The view has to be
    // stored before unbind can clear its listener.
    view = Utils.findRequiredView(source, 2131298417, "field 'fbMeasureGoReady' and method 'myOnClickListener'");
    target.fbMeasureGoReady = Utils.castView(view, 2131298417, "field 'fbMeasureGoReady'", TextView.class);
    goReadyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    target.fbMeasureStartLayout = Utils.findRequiredViewAsType(source, 2131298431, "field 'fbMeasureStartLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131298430, "field 'fbMeasureStart' and method 'myOnClickListener'");
    target.fbMeasureStart = Utils.castView(view, 2131298430, "field 'fbMeasureStart'", TextView.class);
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    target.fbMeasureEndLayout = Utils.findRequiredViewAsType(source, 2131298416, "field 'fbMeasureEndLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131298433, "field 'fbMeasureSuspend' and method 'myOnClickListener'");
    target.fbMeasureSuspend = Utils.castView(view, 2131298433, "field 'fbMeasureSuspend'", TextView.class);
    suspendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298432, "field 'fbMeasureStop' and method 'myOnClickListener'");
    target.fbMeasureStop = Utils.castView(view, 2131298432, "field 'fbMeasureStop'", TextView.class);
    stopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    target.fbMeasureResultLayout = Utils.findRequiredViewAsType(source, 2131298428, "field 'fbMeasureResultLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131298415, "field 'fbMeasureClearData' and method 'myOnClickListener'");
    target.fbMeasureClearData = Utils.castView(view, 2131298415, "field 'fbMeasureClearData'", TextView.class);
    clearDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298429, "field 'fbMeasureShowData' and method 'myOnClickListener'");
    target.fbMeasureShowData = Utils.castView(view, 2131298429, "field 'fbMeasureShowData'", TextView.class);
    showDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnClickListener(v);
      }
    });
  }

  /**
   * Clears every bound field and detaches the listeners so that the views no longer point back to
   * the activity. Subclasses that override this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    FbMeasureActivity target = this.target;
    // A second call throws instead of running silently, so a double unbind shows up as a lifecycle
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so even if a later step throws, the binding already counts as
    // unbound.
    this.target = null;

    target.fbMeasureBackIV = null;
    target.fbMeasureTitle = null;
    target.fbMeasureBluetooth = null;
    target.fbMeasureChooseModel = null;
    target.fbMeasureManagerModel = null;
    target.fbMeasureChart = null;
    target.fbMeasureModelH = null;
    target.fbMeasureModelV = null;
    target.fbMeasureModelA = null;
    target.fbMeasureMeasureH = null;
    target.fbMeasureMeasureV = null;
    target.fbMeasureMeasureA = null;
    target.fbMeasureMatchH = null;
    target.fbMeasureMatchV = null;
    target.fbMeasureMatchA = null;
    target.fbMeasureGoReady = null;
    target.fbMeasureStartLayout = null;
    target.fbMeasureStart = null;
    target.fbMeasureEndLayout = null;
    target.fbMeasureSuspend = null;
    target.fbMeasureStop = null;
    target.fbMeasureResultLayout = null;
    target.fbMeasureClearData = null;
    target.fbMeasureShowData = null;

    // The listeners are removed after the fields are nulled. This uses the binding's own view
    // references, which stay valid at this point.
    backView.setOnClickListener(null);
    backView = null;
    bluetoothView.setOnClickListener(null);
    bluetoothView = null;
    chooseModelView.setOnClickListener(null);
    chooseModelView = null;
    managerModelView.setOnClickListener(null);
    managerModelView = null;
    goReadyView.setOnClickListener(null);
    goReadyView = null;
    startView.setOnClickListener(null);
    startView = null;
    suspendView.setOnClickListener(null);
    suspendView = null;
    stopView.setOnClickListener(null);
    stopView = null;
    clearDataView.setOnClickListener(null);
    clearDataView = null;
    showDataView.setOnClickListener(null);
    showDataView = null;
  }
}
