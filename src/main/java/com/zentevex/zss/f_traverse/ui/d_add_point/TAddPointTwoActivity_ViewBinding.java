/*
 * Wires TAddPointTwoActivity to its layout. The constructor looks up each view by id, assigns it
 * to the activity's field, and routes the back and submit clicks to myOnClickListener. The two
 * clickable views are kept in fields so that unbind can detach their listeners. unbind then clears
 * every reference and can run only once per binding.
 */
package com.zentevex.zss.f_traverse.ui.d_add_point;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class TAddPointTwoActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null marks the binding as cleared.
     */
    private TAddPointTwoActivity target;

    /**
     * Kept only so that unbind can remove the click listeners set here.
     */
    private View backView;
    private View submitView;

    /**
     * 绑定
     */
    @UiThread
    public TAddPointTwoActivity_ViewBinding(TAddPointTwoActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the id is absent from the layout; its message names the
        // field and method that need the view.
        View v1 = Utils.findRequiredView(source, R.id.add_two_point_back, "field 'addTwoPointBackIV' and method 'myOnClickListener'");
        target.addTwoPointBackIV = Utils.castView(v1, R.id.add_two_point_back, "field 'addTwoPointBackIV'", ImageView.class);
        backView = v1;
        // DebouncingOnClickListener drops a click that follows another before the main thread runs
        // again, so a quick double tap calls myOnClickListener once.
        v1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnClickListener(v);
            }
        });

        // findRequiredViewAsType finds the view and casts it, and fails if the view has a
        // different type.
        target.addTwoPointTitle = Utils.findRequiredViewAsType(source, R.id.add_two_point_title, "field 'addTwoPointTitle'", TextView.class);
        // 点名称输入框
        target.addTwoPointName = Utils.findRequiredViewAsType(source, R.id.add_two_point_name, "field 'addTwoPointName'", EditText.class);

        target.addTwoPointCoordinateLayout = Utils.findRequiredViewAsType(source, R.id.add_two_point_coordinateLayout, "field 'addTwoPointCoordinateLayout'", LinearLayout.class);
        // 已知点X输入框
        target.addTwoPointX = Utils.findRequiredViewAsType(source, R.id.add_two_point_x, "field 'addTwoPointX'", EditText.class);
        // 已知点Y输入框
        target.addTwoPointY = Utils.findRequiredViewAsType(source, R.id.add_two_point_y, "field 'addTwoPointY'", EditText.class);
        // 已知点H输入框
        target.addTwoPointH = Utils.findRequiredViewAsType(source, R.id.add_two_point_h, "field 'addTwoPointH'", EditText.class);
        // 备注输入框
        target.addTwoPointComment = Utils.findRequiredViewAsType(source, R.id.add_two_point_comment, "field 'addTwoPointComment'", EditText.class);
        // 点位类型RadioGroup
        target.addTwoPointRadioGroup =
                Utils.findRequiredViewAsType(source, R.id.add_two_point_radioGroup, "field 'addTwoPointRadioGroup'", RadioGroup.class);
        // 保存按钮
        View v2 = Utils.findRequiredView(source, R.id.add_two_point_submit, "field 'addTwoPointSubmit' and method 'myOnClickListener'");
        // The same view object backs both the field and the click listener.
        target.addTwoPointSubmit = Utils.castView(v2, R.id.add_two_point_submit, "field 'addTwoPointSubmit'", Button.class);
        submitView = v2;
        v2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnClickListener(v);
            }
        });

    }

    /**
     * 解绑
     */
    @CallSuper
    @Override
    public void unbind() {
        TAddPointTwoActivity target = this.target;
        // A second unbind throws, because target was already set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling each field drops the activity's references to its views.
        target.addTwoPointBackIV = null;
        target.addTwoPointTitle = null;
        target.addTwoPointName = null;
        target.addTwoPointCoordinateLayout = null;
        target.addTwoPointX = null;
        target.addTwoPointY = null;
        target.addTwoPointH = null;
        target.addTwoPointComment = null;
        target.addTwoPointRadioGroup = null;
        target.addTwoPointSubmit = null;

        // Detaching the listeners stops later clicks from reaching the released activity.
        backView.setOnClickListener(null);
        backView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
