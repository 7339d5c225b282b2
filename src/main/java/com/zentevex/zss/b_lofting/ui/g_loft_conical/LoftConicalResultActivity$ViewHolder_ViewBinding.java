/*
 * Looks up every row view of a LoftConicalResultActivity.ViewHolder by id in the inflated row and
 * stores it in the holder field of the same name, and unbind later clears those fields again.
 * ViewHolder's constructor reaches this class through ButterKnife.bind, so it runs once for each
 * row inflated, not for each recycled bind. Each lookup goes through the Utils helper, which
 * throws an exception naming the field when the id is missing from the row or the view has another
 * type. A layout change therefore fails when the row is first inflated, instead of leaving a null
 * behind.
 */
package com.zentevex.zss.b_lofting.ui.g_loft_conical;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;

public class LoftConicalResultActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in. unbind sets this to null, so a second unbind call can be detected.
   */
  private LoftConicalResultActivity.ViewHolder target;

  @UiThread
  public LoftConicalResultActivity$ViewHolder_ViewBinding(LoftConicalResultActivity.ViewHolder target, View source) {
    this.target = target;

    // Each id must exist in the row layout. The quoted text is used only in the exception message
    // when a lookup fails.
    target.itemAResultLayout = Utils.findRequiredViewAsType(source, R.id.item_a_result_layout, "field 'itemAResultLayout'", LinearLayout.class);
    target.itemAResultChooseCheck = Utils.findRequiredViewAsType(source, R.id.item_a_result_chooseCheck, "field 'itemAResultChooseCheck'", CheckBox.class);
    target.itemAResultTitleC = Utils.findRequiredViewAsType(source, R.id.item_a_result_titleC, "field 'itemAResultTitleC'", TextView.class);
    target.itemAResultC = Utils.findRequiredViewAsType(source, R.id.item_a_result_C, "field 'itemAResultC'", TextView.class);
    target.itemAResultTime = Utils.findRequiredViewAsType(source, R.id.item_a_result_time, "field 'itemAResultTime'", TextView.class);
    target.itemAResultTypeTitle = Utils.findRequiredViewAsType(source, R.id.item_a_result_typeTitle, "field 'itemAResultTypeTitle'", TextView.class);
    target.itemAResultType = Utils.findRequiredViewAsType(source, R.id.item_a_result_type, "field 'itemAResultType'", TextView.class);
    target.itemAResultCqw = Utils.findRequiredViewAsType(source, R.id.item_a_result_cqw, "field 'itemAResultCqw'", TextView.class);
    target.itemAResultX = Utils.findRequiredViewAsType(source, R.id.item_a_result_X, "field 'itemAResultX'", TextView.class);
    target.itemAResultY = Utils.findRequiredViewAsType(source, R.id.item_a_result_Y, "field 'itemAResultY'", TextView.class);
    target.itemAResultH = Utils.findRequiredViewAsType(source, R.id.item_a_result_H, "field 'itemAResultH'", TextView.class);
    target.itemAResultStake = Utils.findRequiredViewAsType(source, R.id.item_a_result_stake, "field 'itemAResultStake'", TextView.class);
    target.itemAResultDS = Utils.findRequiredViewAsType(source, R.id.item_a_result_DS, "field 'itemAResultDS'", TextView.class);
    target.itemAResultDH = Utils.findRequiredViewAsType(source, R.id.item_a_result_DH, "field 'itemAResultDH'", TextView.class);
    // This view is cast to the project's IMspinnerListView, so the row layout must declare that
    // type for this id.
    target.itemAResultMoreWork = Utils.findRequiredViewAsType(source, R.id.item_a_result_moreWork, "field 'itemAResultMoreWork'", IMspinnerListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so its views can still be
    // nulled below. A repeated call finds null and throws.
    LoftConicalResultActivity.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the view fields drops the holder's references to this row's views.
    target.itemAResultLayout = null;
    target.itemAResultChooseCheck = null;
    target.itemAResultTitleC = null;
    target.itemAResultC = null;
    target.itemAResultTime = null;
    target.itemAResultTypeTitle = null;
    target.itemAResultType = null;
    target.itemAResultCqw = null;
    target.itemAResultX = null;
    target.itemAResultY = null;
    target.itemAResultH = null;
    target.itemAResultStake = null;
    target.itemAResultDS = null;
    target.itemAResultDH = null;
    target.itemAResultMoreWork = null;
  }
}
