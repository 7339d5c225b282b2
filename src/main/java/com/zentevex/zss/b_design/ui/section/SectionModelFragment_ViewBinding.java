/*
 * Binds SectionModelFragment's ListView and routes its item clicks, then reverses both in unbind.
 * The one view lookup serves the field, the sectionView reference and the click listener built
 * from this binding and the fragment.
 */
package com.zentevex.zss.b_design.ui.section;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class SectionModelFragment_ViewBinding implements Unbinder {
  private SectionModelFragment target;

  /**
   * Holds the list view separately so unbind can still remove the click listener once the
   * fragment's field is cleared.
   */
  private View sectionView;

  @UiThread
  public SectionModelFragment_ViewBinding(final SectionModelFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fragment_section_model_lv, "field 'sectionModelLV' and method 'onItemClick'");
    target.sectionModelLV = Utils.castView(view, R.id.fragment_section_model_lv, "field 'sectionModelLV'", ListView.class);
    sectionView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new SectionModelItemClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionModelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws from here on. The listener is removed through sectionView because
    // sectionModelLV is nulled first.
    this.target = null;

    target.sectionModelLV = null;

    ((AdapterView<?>) sectionView).setOnItemClickListener(null);
    sectionView = null;
  }
}
