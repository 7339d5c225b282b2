/*
 * Wires AlignmentFragment's ListView field and its item clicks to the inflated layout, and undoes
 * both in unbind. The view is looked up once, cast into the field, kept in alignmentView and given
 * a click listener built from this binding and the fragment.
 */
package com.zentevex.zss.b_design.ui.alignment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class AlignmentFragment_ViewBinding implements Unbinder {
  private AlignmentFragment target;

  /**
   * This is kept apart from the target field so unbind can still reach the view to remove its
   * listener after that field is nulled.
   */
  private View alignmentView;

  @UiThread
  public AlignmentFragment_ViewBinding(final AlignmentFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fragment_alignment_lv, "field 'alignmentLV' and method 'onItemClick'");
    target.alignmentLV = Utils.castView(view, R.id.fragment_alignment_lv, "field 'alignmentLV'", ListView.class);
    alignmentView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AlignmentItemClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AlignmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a repeat call throws. The listener is detached through alignmentView because
    // target.alignmentLV is already null by then.
    this.target = null;

    target.alignmentLV = null;

    ((AdapterView<?>) alignmentView).setOnItemClickListener(null);
    alignmentView = null;
  }
}
