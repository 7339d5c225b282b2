/*
 * Connects the list screen's three views to its fields and routes their events to its handlers,
 * then undoes all of it in unbind. The back and add views share one click handler,
 * myClickListener. List taps go to onItemClick with only the position passed on.
 */
package com.zentevex.zss.b_design.ui.section;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class SectionModelListActivity_ViewBinding implements Unbinder {
  private SectionModelListActivity target;

  /**
   * The three view references are kept so unbind can remove the listeners set on them after the
   * target's fields are cleared.
   */
  private View viewSectionModelBack;

  private View viewSectionModelAdd;

  private View viewSectionModelList;

  @UiThread
  public SectionModelListActivity_ViewBinding(final SectionModelListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing and castView throws when the view has another
    // type; the quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.section_model_back_image_view, "field 'sectionModelBackIV' and method 'myClickListener'");
    target.sectionModelBackIV = Utils.castView(view, R.id.section_model_back_image_view, "field 'sectionModelBackIV'", ImageView.class);
    viewSectionModelBack = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a rapid double tap reaches myClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_model_add_text_view, "field 'sectionModelAddIV' and method 'myClickListener'");
    target.sectionModelAddIV = Utils.castView(view, R.id.section_model_add_text_view, "field 'sectionModelAddIV'", TextView.class);
    viewSectionModelAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_model_list_view, "field 'sectionModelLV' and method 'onItemClick'");
    target.sectionModelLV = Utils.castView(view, R.id.section_model_list_view, "field 'sectionModelLV'", ListView.class);
    viewSectionModelList = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(position);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionModelListActivity target = this.target;
    // Calling unbind twice throws, because target is already null the second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionModelBackIV = null;
    target.sectionModelAddIV = null;
    target.sectionModelLV = null;

    viewSectionModelBack.setOnClickListener(null);
    viewSectionModelBack = null;
    viewSectionModelAdd.setOnClickListener(null);
    viewSectionModelAdd = null;
    ((AdapterView<?>) viewSectionModelList).setOnItemClickListener(null);
    viewSectionModelList = null;
  }
}
