/*
 * Binds TUploadActivity's four views and routes clicks on three of them to myLisener. The
 * constructor looks up each required view by id in source, casts it into the activity's field, and
 * keeps the clickable views so unbind can detach their listeners. unbind clears those fields and
 * listeners and works once only: a second call throws IllegalStateException because target is
 * already null.
 */
package com.zentevex.zss.f_line.ui.upload;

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

public class TUploadActivity_ViewBinding implements Unbinder {
  private TUploadActivity target;

  private View backView;

  private View uploadView;

  private View allChooseView;

  @UiThread
  public TUploadActivity_ViewBinding(final TUploadActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.t_up_back_img, "field 'tUpBackIV' and method 'myLisener'");
    target.tUpBackIV = Utils.castView(view, R.id.t_up_back_img, "field 'tUpBackIV'", ImageView.class);
    backView = view;
    // Butter Knife's debouncing listener drops a repeat click that arrives while one is still
    // pending before calling myLisener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myLisener(v);
      }
    });
    // The list view gets no click listener, so it is not kept for unbind.
    target.tUpLV = Utils.findRequiredViewAsType(source, R.id.t_up_ll, "field 'tUpLV'", ListView.class);
    view = Utils.findRequiredView(source, R.id.t_up_but, "field 'tUpBut' and method 'myLisener'");
    target.tUpBut = Utils.castView(view, R.id.t_up_but, "field 'tUpBut'", Button.class);
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myLisener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.t_up_all_choose, "field 'tUpAllChoose' and method 'myLisener'");
    target.tUpAllChoose = Utils.castView(view, R.id.t_up_all_choose, "field 'tUpAllChoose'", TextView.class);
    allChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myLisener(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TUploadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tUpBackIV = null;
    target.tUpLV = null;
    target.tUpBut = null;
    target.tUpAllChoose = null;

    backView.setOnClickListener(null);
    backView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
    allChooseView.setOnClickListener(null);
    allChooseView = null;
  }
}
