/*
 * Connects the back-calculation screen's layout to the fields of AlignmentBackCalculateActivity
 * and sends its clicks to that activity's myOnClickListener, in the form of Butterknife binding
 * code. The constructor looks up each view by id and casts it to the field's declared type, then
 * writes it into the activity. For each clickable view it also installs a
 * DebouncingOnClickListener and keeps the view in a field of this class. unbind reverses that
 * work: it nulls the activity's view fields and detaches every listener installed here. A binding
 * can be cleared only once.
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

public class AlignmentBackCalculateActivity_ViewBinding
  implements Unbinder
{
  /**
   * Activity being bound; it stays non-null from construction until unbind, and a null value is
   * how a second unbind is detected.
   */
  private AlignmentBackCalculateActivity target;
  /**
   * View for R.id.alignment_back_read_file, which gets a click handler but no activity field, so
   * this reference is the only one unbind can use to detach it.
   */
  private View listenerOnlyView;
  /**
   * This and the fields below hold the clickable views only so that unbind can remove their
   * listeners; each is the same object as the matching activity field.
   */
  private View backView;
  private View chooseAlignmentView;
  private View choosePointView;
  private View computeView;
  private View copyView;
  private View pasteView;
  private View clearButView;

  /**
   * If an id is missing from the layout, the lookups throw at bind time with the description
   * string in the message, and castView does the same when the type doesn't match. A changed
   * layout therefore fails here rather than later inside a click handler. Eight views get
   * listeners, and all of them call the same myOnClickListener, which tells them apart by view id.
   */
  @UiThread
  public AlignmentBackCalculateActivity_ViewBinding(AlignmentBackCalculateActivity paramAlignmentBackCalculateActivity, View paramView)
  {
    this.target = paramAlignmentBackCalculateActivity;
    View localView = Utils.findRequiredView(paramView, R.id.alignmentBackBackIV, "field 'alignmentBackBackIV' and method 'myOnClickListener'");
    paramAlignmentBackCalculateActivity.alignmentBackBackIV = Utils.castView(localView, R.id.alignmentBackBackIV, "field 'alignmentBackBackIV'", ImageView.class);
    this.backView = localView;
    // The anonymous listener captures the activity, which is why unbind must remove it.
    // DebouncingOnClickListener drops a click that arrives before its posted re-enable runs, so a
    // fast double tap reaches myOnClickListener once.
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramView)
      {
        paramAlignmentBackCalculateActivity.myOnClickListener(paramView);
      }
    });
    localView = Utils.findRequiredView(paramView, R.id.alignmentBackChooseAlignment, "field 'alignmentBackChooseAlignment' and method 'myOnClickListener'");
    paramAlignmentBackCalculateActivity.alignmentBackChooseAlignment = Utils.castView(localView, R.id.alignmentBackChooseAlignment, "field 'alignmentBackChooseAlignment'", TextView.class);
    this.chooseAlignmentView = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramView)
      {
        paramAlignmentBackCalculateActivity.myOnClickListener(paramView);
      }
    });
    localView = Utils.findRequiredView(paramView, R.id.alignmentBackChoosePoint, "field 'alignmentBackChoosePoint' and method 'myOnClickListener'");
    paramAlignmentBackCalculateActivity.alignmentBackChoosePoint = Utils.castView(localView, R.id.alignmentBackChoosePoint, "field 'alignmentBackChoosePoint'", ImageView.class);
    this.choosePointView = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramView)
      {
        paramAlignmentBackCalculateActivity.myOnClickListener(paramView);
      }
    });
    // C, DS and DH are bound as TextView with no listener, while X, Y and H below are bound as
    // EditText, so on this screen the coordinates are the editable fields.
    paramAlignmentBackCalculateActivity.alignmentBackC = Utils.findRequiredViewAsType(paramView, R.id.alignmentBackC, "field 'alignmentBackC'", TextView.class);
    paramAlignmentBackCalculateActivity.alignmentBackDS = Utils.findRequiredViewAsType(paramView, R.id.alignmentBackDS, "field 'alignmentBackDS'", TextView.class);
    paramAlignmentBackCalculateActivity.alignmentBackDH = Utils.findRequiredViewAsType(paramView, R.id.alignmentBackDH, "field 'alignmentBackDH'", TextView.class);
    localView = Utils.findRequiredView(paramView, R.id.alignmentBackCompute, "field 'alignmentBackCompute' and method 'myOnClickListener'");
    paramAlignmentBackCalculateActivity.alignmentBackCompute = Utils.castView(localView, R.id.alignmentBackCompute, "field 'alignmentBackCompute'", Button.class);
    this.computeView = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramView)
      {
        paramAlignmentBackCalculateActivity.myOnClickListener(paramView);
      }
    });
    localView = Utils.findRequiredView(paramView, R.id.alignmentBackCopy, "field 'alignmentBackCopy' and method 'myOnClickListener'");
    paramAlignmentBackCalculateActivity.alignmentBackCopy = Utils.castView(localView, R.id.alignmentBackCopy, "field 'alignmentBackCopy'", ImageView.class);
    this.copyView = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramView)
      {
        paramAlignmentBackCalculateActivity.myOnClickListener(paramView);
      }
    });
    paramAlignmentBackCalculateActivity.alignmentBackX = Utils.findRequiredViewAsType(paramView, R.id.alignmentBackX, "field 'alignmentBackX'", EditText.class);
    paramAlignmentBackCalculateActivity.alignmentBackY = Utils.findRequiredViewAsType(paramView, R.id.alignmentBackY, "field 'alignmentBackY'", EditText.class);
    paramAlignmentBackCalculateActivity.alignmentBackH = Utils.findRequiredViewAsType(paramView, R.id.alignmentBackH, "field 'alignmentBackH'", EditText.class);
    localView = Utils.findRequiredView(paramView, R.id.alignmentBackPaste, "field 'alignmentBackPaste' and method 'myOnClickListener'");
    paramAlignmentBackCalculateActivity.alignmentBackPaste = Utils.castView(localView, R.id.alignmentBackPaste, "field 'alignmentBackPaste'", ImageView.class);
    this.pasteView = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramView)
      {
        paramAlignmentBackCalculateActivity.myOnClickListener(paramView);
      }
    });
    localView = Utils.findRequiredView(paramView, R.id.alignmentBackClearBut, "field 'alignmentBackClearBut' and method 'myOnClickListener'");
    paramAlignmentBackCalculateActivity.alignmentBackClearBut = Utils.castView(localView, R.id.alignmentBackClearBut, "field 'alignmentBackClearBut'", Button.class);
    this.clearButView = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramView)
      {
        paramAlignmentBackCalculateActivity.myOnClickListener(paramView);
      }
    });
    // Only a listener is attached here; the description names a method but no field, and no cast
    // is needed because the activity keeps no reference to this view.
    localView = Utils.findRequiredView(paramView, R.id.alignment_back_read_file, "method 'myOnClickListener'");
    this.listenerOnlyView = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramView)
      {
        paramAlignmentBackCalculateActivity.myOnClickListener(paramView);
      }
    });
  }

  /**
   * target is read and nulled before anything else, so a repeat call throws the clear
   * IllegalStateException rather than a NullPointerException from the view fields that were nulled
   * on the first call.
   */
  @Override
  @CallSuper
  public void unbind()
  {
    AlignmentBackCalculateActivity localAlignmentBackCalculateActivity = this.target;
    if (localAlignmentBackCalculateActivity == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    localAlignmentBackCalculateActivity.alignmentBackBackIV = null;
    localAlignmentBackCalculateActivity.alignmentBackChooseAlignment = null;
    localAlignmentBackCalculateActivity.alignmentBackChoosePoint = null;
    localAlignmentBackCalculateActivity.alignmentBackC = null;
    localAlignmentBackCalculateActivity.alignmentBackDS = null;
    localAlignmentBackCalculateActivity.alignmentBackDH = null;
    localAlignmentBackCalculateActivity.alignmentBackCompute = null;
    localAlignmentBackCalculateActivity.alignmentBackCopy = null;
    localAlignmentBackCalculateActivity.alignmentBackX = null;
    localAlignmentBackCalculateActivity.alignmentBackY = null;
    localAlignmentBackCalculateActivity.alignmentBackH = null;
    localAlignmentBackCalculateActivity.alignmentBackPaste = null;
    localAlignmentBackCalculateActivity.alignmentBackClearBut = null;
    // Detaching each listener releases the anonymous classes that hold the activity, so views that
    // outlive the binding no longer reach it; the view reference is dropped right after.
    this.backView.setOnClickListener(null);
    this.backView = null;
    this.chooseAlignmentView.setOnClickListener(null);
    this.chooseAlignmentView = null;
    this.choosePointView.setOnClickListener(null);
    this.choosePointView = null;
    this.computeView.setOnClickListener(null);
    this.computeView = null;
    this.copyView.setOnClickListener(null);
    this.copyView = null;
    this.pasteView.setOnClickListener(null);
    this.pasteView = null;
    this.clearButView.setOnClickListener(null);
    this.clearButView = null;
    this.listenerOnlyView.setOnClickListener(null);
    this.listenerOnlyView = null;
  }
}
