/*
 * Binds TChangePointActivity's fields to the views in its layout and sends clicks from back,
 * cancel and submit to myListener. Those three views are kept in fields so that unbind can take
 * their listeners off. unbind also nulls every bound field and refuses a second call.
 */
package com.zentevex.zss.f_traverse.ui.e_choose_point;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class TChangePointActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    private TChangePointActivity target;

    /**
     * One field per clickable view, held only for unbind.
     */
    private View backView;
    private View cancelView;
    private View submitView;

    /**
     * 绑定
     */
    @UiThread
    public TChangePointActivity_ViewBinding(TChangePointActivity target, View source) {
        this.target = target;

        // Throws if the layout lacks this id; the message names the field and method that require
        // the view.
        View v1 = Utils.findRequiredView(source, R.id.t_change_point_back, "field 'tChangePointBackIV' and method 'myListener'");
        target.tChangePointBackIV = Utils.castView(v1, R.id.t_change_point_back, "field 'tChangePointBackIV'", ImageView.class);
        backView = v1;
        // Debouncing ignores a click that comes before the main thread has handled the last one,
        // so a double tap on submit saves once.
        v1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });

        // These five inputs have no listener, so only a typed lookup is needed.
        target.tChangePointName = Utils.findRequiredViewAsType(source, R.id.t_change_point_name, "field 'tChangePointName'", EditText.class);
        target.tChangePointX = Utils.findRequiredViewAsType(source, R.id.t_change_point_x, "field 'tChangePointX'", EditText.class);
        target.tChangePointY = Utils.findRequiredViewAsType(source, R.id.t_change_point_y, "field 'tChangePointY'", EditText.class);
        target.tChangePointH = Utils.findRequiredViewAsType(source, R.id.t_change_point_h, "field 'tChangePointH'", EditText.class);
        target.tChangePointComment = Utils.findRequiredViewAsType(source, R.id.t_change_point_comment, "field 'tChangePointComment'", EditText.class);

        View v2 = Utils.findRequiredView(source, R.id.t_change_point_cancel, "field 'tChangePointCancel' and method 'myListener'");
        target.tChangePointCancel = Utils.castView(v2, R.id.t_change_point_cancel, "field 'tChangePointCancel'", Button.class);
        cancelView = v2;
        v2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });

        View v3 = Utils.findRequiredView(source, R.id.t_change_point_submit, "field 'tChangePointSubmit' and method 'myListener'");
        target.tChangePointSubmit = Utils.castView(v3, R.id.t_change_point_submit, "field 'tChangePointSubmit'", Button.class);
        submitView = v3;
        v3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myListener(v);
            }
        });

    }

    /**
     * 解绑
     */
    @CallSuper
    @Override
    public void unbind() {
        TChangePointActivity target = this.target;
        // Calling unbind twice throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tChangePointBackIV = null;
        target.tChangePointName = null;
        target.tChangePointX = null;
        target.tChangePointY = null;
        target.tChangePointH = null;
        target.tChangePointComment = null;
        target.tChangePointCancel = null;
        target.tChangePointSubmit = null;

        // Removing the listeners keeps a late click from reaching the released activity.
        backView.setOnClickListener(null);
        backView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
