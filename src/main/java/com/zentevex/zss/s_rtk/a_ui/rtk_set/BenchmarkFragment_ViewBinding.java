/*
 * Binds each view field of BenchmarkFragment to the view with the matching id inside the source
 * view, and on unbind sets those fields back to null. The constructor has to run before fillFields
 * or collectFields touch the fields, and after unbind those methods would hit null views.
 */
package com.zentevex.zss.s_rtk.a_ui.rtk_set;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class BenchmarkFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks bindings that have already been cleared.
   */
  private BenchmarkFragment target;

  @UiThread
  public BenchmarkFragment_ViewBinding(BenchmarkFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from source or the view is
    // not of the given class, and the quoted text names the field in the message.
    target.benchmarkType = Utils.findRequiredViewAsType(source, R.id.benchmarkType, "field 'benchmarkType'", TextView.class);
    target.benchmarkDeltaX = Utils.findRequiredViewAsType(source, R.id.benchmarkDeltaX, "field 'benchmarkDeltaX'", EditText.class);
    target.benchmarkDeltaY = Utils.findRequiredViewAsType(source, R.id.benchmarkDeltaY, "field 'benchmarkDeltaY'", EditText.class);
    target.benchmarkDeltaZ = Utils.findRequiredViewAsType(source, R.id.benchmarkDeltaZ, "field 'benchmarkDeltaZ'", EditText.class);
    target.benchmarkAlfa = Utils.findRequiredViewAsType(source, R.id.benchmarkAlfa, "field 'benchmarkAlfa'", EditText.class);
    target.benchmarkBeta = Utils.findRequiredViewAsType(source, R.id.benchmarkBeta, "field 'benchmarkBeta'", EditText.class);
    target.benchmarkGama = Utils.findRequiredViewAsType(source, R.id.benchmarkGama, "field 'benchmarkGama'", EditText.class);
    target.benchmarkScale = Utils.findRequiredViewAsType(source, R.id.benchmarkScale, "field 'benchmarkScale'", EditText.class);
    target.benchmarkDeltaLayout = Utils.findRequiredViewAsType(source, R.id.benchmarkDeltaLayout, "field 'benchmarkDeltaLayout'", LinearLayout.class);
    // The layout ids must exist in the inflated layout even for types that keep the layout hidden.
    target.benchmarkSitaLayout = Utils.findRequiredViewAsType(source, R.id.benchmarkSitaLayout, "field 'benchmarkSitaLayout'", LinearLayout.class);
    target.fCC_BenchmarkBox = Utils.findRequiredViewAsType(source, R.id.fCC_BenchmarkBox, "field 'fCC_BenchmarkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BenchmarkFragment target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so this binding keeps no reference to
    // the fragment.
    this.target = null;

    // From here on, calling the fragment's fill or collect methods would throw
    // NullPointerException.
    target.benchmarkType = null;
    target.benchmarkDeltaX = null;
    target.benchmarkDeltaY = null;
    target.benchmarkDeltaZ = null;
    target.benchmarkAlfa = null;
    target.benchmarkBeta = null;
    target.benchmarkGama = null;
    target.benchmarkScale = null;
    target.benchmarkDeltaLayout = null;
    target.benchmarkSitaLayout = null;
    target.fCC_BenchmarkBox = null;
  }
}
