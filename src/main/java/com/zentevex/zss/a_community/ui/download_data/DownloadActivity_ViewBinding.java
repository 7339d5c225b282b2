/*
 * Connects DownloadActivity's Butterknife-annotated fields and click method to the views in the
 * activity's layout. The constructor looks up each required view, which fails when an id is
 * missing, and assigns it to the activity. The back, select-all and download-all views each get a
 * debouncing click listener that forwards to myLisener. The views that got listeners are kept so
 * that unbind can detach those listeners and clear every field.
 */
package com.zentevex.zss.a_community.ui.download_data;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zentevex.zss.R;

public class DownloadActivity_ViewBinding implements Unbinder {
  private DownloadActivity target;

  private View viewDownloadBackIV;

  private View viewDownloadAllChoose;

  private View viewDownloadAllDataButton;

  /**
   * The list view is assigned but gets no listener, so it is not kept in a field; the other three
   * views are kept for unbind.
   */
  @UiThread
  public DownloadActivity_ViewBinding(final DownloadActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.download_back_iv, "field 'downloadBackIV' and method 'myLisener'");
    target.downloadBackIV = Utils.castView(view, R.id.download_back_iv, "field 'downloadBackIV'", ImageView.class);
    viewDownloadBackIV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myLisener(v);
      }
    });
    target.downloadChooseLV = Utils.findRequiredViewAsType(source, R.id.download_choose_lv, "field 'downloadChooseLV'", ListView.class);
    view = Utils.findRequiredView(source, R.id.download_all_choose, "field 'downloadAllChoose' and method 'myLisener'");
    target.downloadAllChoose = Utils.castView(view, R.id.download_all_choose, "field 'downloadAllChoose'", TextView.class);
    viewDownloadAllChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myLisener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_all_data_button, "field 'downloadAllDataButton' and method 'myLisener'");
    target.downloadAllDataButton = Utils.castView(view, R.id.download_all_data_button, "field 'downloadAllDataButton'", Button.class);
    viewDownloadAllDataButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myLisener(v);
      }
    });
  }

  /**
   * Can only be called once: a second call throws because target has already been cleared.
   * Clearing the fields and listeners drops the references between the views and the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    DownloadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downloadBackIV = null;
    target.downloadChooseLV = null;
    target.downloadAllChoose = null;
    target.downloadAllDataButton = null;

    viewDownloadBackIV.setOnClickListener(null);
    viewDownloadBackIV = null;
    viewDownloadAllChoose.setOnClickListener(null);
    viewDownloadAllChoose = null;
    viewDownloadAllDataButton.setOnClickListener(null);
    viewDownloadAllDataButton = null;
  }
}
