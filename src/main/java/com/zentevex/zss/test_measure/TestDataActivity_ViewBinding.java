/*
 * Connects TestDataActivity to its layout. The constructor finds each required view by id, casts
 * it to the expected widget type and stores it in the activity's field. It also attaches a
 * debounced click listener that forwards clicks on six of these views to the activity's
 * myOnClickListener, and keeps those six views so unbind can detach them. unbind clears the
 * activity's fields and the listeners and may run only once; a second call throws.
 */
package com.zentevex.zss.test_measure;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import com.zentevex.zss.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TestDataActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private TestDataActivity target;

  /**
   * Each clickable view is kept so that unbind can remove its listener after the activity's fields
   * are cleared.
   */
  private View testDataBackIVView;

  private View testDataCrosscutControlView;

  private View testDataMachineView;

  private View testDataGetPointView;

  private View testDataAutoButView;

  private View testDataManualButView;

  @UiThread
  public TestDataActivity_ViewBinding(TestDataActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.test_data_back_iv, "field 'testDataBackIV' and method 'myOnClickListener'");
    target.testDataBackIV = Utils.castView(view, R.id.test_data_back_iv, "field 'testDataBackIV'", ImageView.class);
    testDataBackIVView = view;
    // DebouncingOnClickListener drops a click that follows another too closely and passes the rest
    // to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myOnClickListener(clickedView);
      }
    });

    view = Utils.findRequiredView(source, R.id.test_data_crosscut_control, "field 'testDataCrosscutControl' and method 'myOnClickListener'");
    target.testDataCrosscutControl = Utils.castView(view, R.id.test_data_crosscut_control, "field 'testDataCrosscutControl'", ImageView.class);
    testDataCrosscutControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myOnClickListener(clickedView);
      }
    });

    view = Utils.findRequiredView(source, R.id.test_data_machine, "field 'testDataMachine' and method 'myOnClickListener'");
    target.testDataMachine = Utils.castView(view, R.id.test_data_machine, "field 'testDataMachine'", ImageView.class);
    testDataMachineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myOnClickListener(clickedView);
      }
    });

    // These five views get no click listener, so each is looked up and cast in one call and needs
    // no stored reference here.
    target.testDataMeasureTimes = Utils.findRequiredViewAsType(source, R.id.test_data_measure_times, "field 'testDataMeasureTimes'", EditText.class);
    target.testDataListView = Utils.findRequiredViewAsType(source, R.id.test_data_list_view, "field 'testDataListView'", ListView.class);
    target.testDataAllLeftHAngle = Utils.findRequiredViewAsType(source, R.id.test_data_all_left_h_angle, "field 'testDataAllLeftHAngle'", TextView.class);
    target.testDataAllRightHAngle = Utils.findRequiredViewAsType(source, R.id.test_data_all_right_h_angle, "field 'testDataAllRightHAngle'", TextView.class);
    target.testDataAll2C = Utils.findRequiredViewAsType(source, R.id.test_data_all_2C, "field 'testDataAll2C'", TextView.class);
    view = Utils.findRequiredView(source, R.id.test_data_get_point, "field 'testDataGetPoint' and method 'myOnClickListener'");
    target.testDataGetPoint = Utils.castView(view, R.id.test_data_get_point, "field 'testDataGetPoint'", TextView.class);
    testDataGetPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myOnClickListener(clickedView);
      }
    });

    view = Utils.findRequiredView(source, R.id.test_data_auto_but, "field 'testDataAutoBut' and method 'myOnClickListener'");
    target.testDataAutoBut = Utils.castView(view, R.id.test_data_auto_but, "field 'testDataAutoBut'", Button.class);
    testDataAutoButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myOnClickListener(clickedView);
      }
    });

    view = Utils.findRequiredView(source, R.id.test_data_manual_but, "field 'testDataManualBut' and method 'myOnClickListener'");
    target.testDataManualBut = Utils.castView(view, R.id.test_data_manual_but, "field 'testDataManualBut'", Button.class);
    testDataManualButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myOnClickListener(clickedView);
      }
    });
  }

  /**
   * Clears the activity's view fields first, then detaches each stored listener and drops the
   * reference, so this binder holds no views afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is nulled so that the clearing below can still reach the
    // activity.
    TestDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.testDataBackIV = null;
    target.testDataCrosscutControl = null;
    target.testDataMachine = null;
    target.testDataMeasureTimes = null;
    target.testDataListView = null;
    target.testDataAllLeftHAngle = null;
    target.testDataAllRightHAngle = null;
    target.testDataAll2C = null;
    target.testDataGetPoint = null;
    target.testDataAutoBut = null;
    target.testDataManualBut = null;

    testDataBackIVView.setOnClickListener(null);
    testDataBackIVView = null;
    testDataCrosscutControlView.setOnClickListener(null);
    testDataCrosscutControlView = null;
    testDataMachineView.setOnClickListener(null);
    testDataMachineView = null;
    testDataGetPointView.setOnClickListener(null);
    testDataGetPointView = null;
    testDataAutoButView.setOnClickListener(null);
    testDataAutoButView = null;
    testDataManualButView.setOnClickListener(null);
    testDataManualButView = null;
  }
}
