/*
 * Connects the front-calculation layout to the fields of AlignmentFrontCalculateActivity and sends
 * clicks on six of its views to myOnClickListener, in the form of Butterknife binding code. The
 * constructor finds each view by id, checks its type and writes it into the activity's field. For
 * each clickable view it also installs a DebouncingOnClickListener and keeps the view here. unbind
 * nulls the activity's fields and detaches these listeners, and it may run only once per binding.
 */
package com.zentevex.zss.j_tools.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zentevex.zss.R;

public class AlignmentFrontCalculateActivity_ViewBinding
  implements Unbinder
{
  /**
   * Non-null from construction until unbind; a null value marks the binding as already cleared.
   */
  private AlignmentFrontCalculateActivity target;
  /**
   * This and the following fields are kept only so unbind can remove listeners; each is the same
   * object as the matching activity field.
   */
  private View backView;
  private View chooseAlignmentView;
  private View copyView;
  private View computeView;
  private View batchCalculationView;
  private View clearButView;

  /**
   * A missing id or wrong view type throws at bind time with the description string in the
   * message. Renaming a layout id or changing a widget type must therefore be matched here and in
   * the activity's annotations. Every listener calls the same myOnClickListener, whose switch on
   * view.getId() has a case for each of the six ids given listeners here.
   */
  @UiThread
  public AlignmentFrontCalculateActivity_ViewBinding(AlignmentFrontCalculateActivity paramAlignmentFrontCalculateActivity, View paramView)
  {
    this.target = paramAlignmentFrontCalculateActivity;
    View localView = Utils.findRequiredView(paramView, R.id.alignmentFrontBackIV, "field 'alignmentFrontBackIV' and method 'myOnClickListener'");
    paramAlignmentFrontCalculateActivity.alignmentFrontBackIV = Utils.castView(localView, R.id.alignmentFrontBackIV, "field 'alignmentFrontBackIV'", ImageView.class);
    this.backView = localView;
    // The listener captures the activity, so it must be removed in unbind.
    // DebouncingOnClickListener drops a click that arrives before its posted re-enable runs.
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramView)
      {
        paramAlignmentFrontCalculateActivity.myOnClickListener(paramView);
      }
    });
    localView = Utils.findRequiredView(paramView, R.id.alignmentFrontChooseAlignment, "field 'alignmentFrontChooseAlignment' and method 'myOnClickListener'");
    paramAlignmentFrontCalculateActivity.alignmentFrontChooseAlignment = Utils.castView(localView, R.id.alignmentFrontChooseAlignment, "field 'alignmentFrontChooseAlignment'", TextView.class);
    this.chooseAlignmentView = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramView)
      {
        paramAlignmentFrontCalculateActivity.myOnClickListener(paramView);
      }
    });
    // C, DS and DH are bound as EditText inputs, and X, Y and H further down as TextView outputs.
    // This matches calculatePoint, which reads the first three and writes the last three.
    paramAlignmentFrontCalculateActivity.alignmentFrontC = Utils.findRequiredViewAsType(paramView, R.id.alignmentFrontC, "field 'alignmentFrontC'", EditText.class);
    paramAlignmentFrontCalculateActivity.alignmentFrontDS = Utils.findRequiredViewAsType(paramView, R.id.alignmentFrontDS, "field 'alignmentFrontDS'", EditText.class);
    paramAlignmentFrontCalculateActivity.alignmentFrontDH = Utils.findRequiredViewAsType(paramView, R.id.alignmentFrontDH, "field 'alignmentFrontDH'", EditText.class);
    // The range label and the checkbox get fields but no listener. The checkbox is only read, by
    // calculatePoint and the file readers, when a calculation runs.
    paramAlignmentFrontCalculateActivity.alignmentFrontMileageRange = Utils.findRequiredViewAsType(paramView, R.id.alignmentFrontMileageRange, "field 'alignmentFrontMileageRange'", TextView.class);
    paramAlignmentFrontCalculateActivity.alignmentFrontBroken = Utils.findRequiredViewAsType(paramView, R.id.alignmentFrontBroken, "field 'alignmentFrontBroken'", CheckBox.class);
    localView = Utils.findRequiredView(paramView, R.id.alignmentFrontCopy, "field 'alignmentFrontCopy' and method 'myOnClickListener'");
    paramAlignmentFrontCalculateActivity.alignmentFrontCopy = Utils.castView(localView, R.id.alignmentFrontCopy, "field 'alignmentFrontCopy'", ImageView.class);
    this.copyView = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramView)
      {
        paramAlignmentFrontCalculateActivity.myOnClickListener(paramView);
      }
    });
    localView = Utils.findRequiredView(paramView, R.id.alignmentFrontCompute, "field 'alignmentFrontCompute' and method 'myOnClickListener'");
    paramAlignmentFrontCalculateActivity.alignmentFrontCompute = Utils.castView(localView, R.id.alignmentFrontCompute, "field 'alignmentFrontCompute'", Button.class);
    this.computeView = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramView)
      {
        paramAlignmentFrontCalculateActivity.myOnClickListener(paramView);
      }
    });
    localView = Utils.findRequiredView(paramView, R.id.alignmentFrontBatchCalculation, "field 'alignmentFrontBatchCalculation' and method 'myOnClickListener'");
    paramAlignmentFrontCalculateActivity.alignmentFrontBatchCalculation = Utils.castView(localView, R.id.alignmentFrontBatchCalculation, "field 'alignmentFrontBatchCalculation'", Button.class);
    this.batchCalculationView = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramView)
      {
        paramAlignmentFrontCalculateActivity.myOnClickListener(paramView);
      }
    });
    paramAlignmentFrontCalculateActivity.alignmentFrontX = Utils.findRequiredViewAsType(paramView, R.id.alignmentFrontX, "field 'alignmentFrontX'", TextView.class);
    paramAlignmentFrontCalculateActivity.alignmentFrontY = Utils.findRequiredViewAsType(paramView, R.id.alignmentFrontY, "field 'alignmentFrontY'", TextView.class);
    paramAlignmentFrontCalculateActivity.alignmentFrontH = Utils.findRequiredViewAsType(paramView, R.id.alignmentFrontH, "field 'alignmentFrontH'", TextView.class);
    localView = Utils.findRequiredView(paramView, R.id.alignmentFrontClearBut, "field 'alignmentFrontClearBut' and method 'myOnClickListener'");
    paramAlignmentFrontCalculateActivity.alignmentFrontClearBut = Utils.castView(localView, R.id.alignmentFrontClearBut, "field 'alignmentFrontClearBut'", Button.class);
    this.clearButView = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramView)
      {
        paramAlignmentFrontCalculateActivity.myOnClickListener(paramView);
      }
    });
  }

  /**
   * The null check on target makes a second call throw IllegalStateException rather than a
   * NullPointerException from the already-nulled view fields. Activity code that runs after this
   * will find its view fields null.
   */
  @Override
  @CallSuper
  public void unbind()
  {
    AlignmentFrontCalculateActivity localAlignmentFrontCalculateActivity = this.target;
    if (localAlignmentFrontCalculateActivity == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    localAlignmentFrontCalculateActivity.alignmentFrontBackIV = null;
    localAlignmentFrontCalculateActivity.alignmentFrontChooseAlignment = null;
    localAlignmentFrontCalculateActivity.alignmentFrontC = null;
    localAlignmentFrontCalculateActivity.alignmentFrontDS = null;
    localAlignmentFrontCalculateActivity.alignmentFrontDH = null;
    localAlignmentFrontCalculateActivity.alignmentFrontMileageRange = null;
    localAlignmentFrontCalculateActivity.alignmentFrontBroken = null;
    localAlignmentFrontCalculateActivity.alignmentFrontCopy = null;
    localAlignmentFrontCalculateActivity.alignmentFrontCompute = null;
    localAlignmentFrontCalculateActivity.alignmentFrontBatchCalculation = null;
    localAlignmentFrontCalculateActivity.alignmentFrontX = null;
    localAlignmentFrontCalculateActivity.alignmentFrontY = null;
    localAlignmentFrontCalculateActivity.alignmentFrontH = null;
    localAlignmentFrontCalculateActivity.alignmentFrontClearBut = null;
    // Removing each listener releases the anonymous class that holds the activity, and the view
    // reference is dropped right after.
    this.backView.setOnClickListener(null);
    this.backView = null;
    this.chooseAlignmentView.setOnClickListener(null);
    this.chooseAlignmentView = null;
    this.copyView.setOnClickListener(null);
    this.copyView = null;
    this.computeView.setOnClickListener(null);
    this.computeView = null;
    this.batchCalculationView.setOnClickListener(null);
    this.batchCalculationView = null;
    this.clearButView.setOnClickListener(null);
    this.clearButView = null;
  }
}
