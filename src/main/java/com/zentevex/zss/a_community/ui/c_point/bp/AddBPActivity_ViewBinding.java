/*
 * Connects AddBPActivity to its layout through ButterKnife. The constructor finds each view by id
 * and stores it in the matching field of the target. It also routes clicks on the back image and
 * the two buttons to myOnClickListener through DebouncingOnClickListener. unbind reverses this by
 * clearing the fields and the click listeners, and a second call throws IllegalStateException.
 */
package com.zentevex.zss.a_community.ui.c_point.bp;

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

public class AddBPActivity_ViewBinding implements Unbinder {
    private AddBPActivity target;

    /**
     * The three clickable views are kept so that unbind can remove their listeners after the
     * target's fields are cleared.
     */
    private View view2131296384;
    private View view2131296387;
    private View view2131296392;

    @UiThread
    public AddBPActivity_ViewBinding(final AddBPActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is not in the layout, and the description string
        // names the field and the method in that error.
        view = Utils.findRequiredView(source, R.id.add_bp_back_iv, "field 'addBPBackIV' and method 'myOnClickListener'");
        target.addBPBackIV = Utils.castView(view, R.id.add_bp_back_iv, "field 'addBPBackIV'", ImageView.class);
        view2131296384 = view;
        // DebouncingOnClickListener ignores clicks that come in rapid succession, so one tap
        // reaches myOnClickListener once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myOnClickListener(p0);
            }
        });
        // Views with no click handler are only looked up and cast to their field type.
        target.addBPoperateType = Utils.findRequiredViewAsType(source, R.id.add_bp_operate_type, "field 'addBPoperateType'", TextView.class);
        target.addBPName = Utils.findRequiredViewAsType(source, R.id.add_bp_name, "field 'addBPName'", EditText.class);
        target.addBPX = Utils.findRequiredViewAsType(source, R.id.add_bp_x, "field 'addBPX'", EditText.class);
        target.addBPY = Utils.findRequiredViewAsType(source, R.id.add_bp_y, "field 'addBPY'", EditText.class);
        target.addBPH = Utils.findRequiredViewAsType(source, R.id.add_bp_h, "field 'addBPH'", EditText.class);
        target.addBPComment = Utils.findRequiredViewAsType(source, R.id.add_bp_comment, "field 'addBPComment'", EditText.class);
        view = Utils.findRequiredView(source, R.id.add_bp_copy_point, "field 'addBPCopyPoint' and method 'myOnClickListener'");
        target.addBPCopyPoint = Utils.castView(view, R.id.add_bp_copy_point, "field 'addBPCopyPoint'", Button.class);
        view2131296387 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myOnClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_bp_submit_new, "field 'addBPSubmitNew' and method 'myOnClickListener'");
        target.addBPSubmitNew = Utils.castView(view, R.id.add_bp_submit_new, "field 'addBPSubmitNew'", Button.class);
        view2131296392 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myOnClickListener(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddBPActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the views, so any later call to unbind fails the check above.
        this.target = null;

        target.addBPBackIV = null;
        target.addBPoperateType = null;
        target.addBPName = null;
        target.addBPX = null;
        target.addBPY = null;
        target.addBPH = null;
        target.addBPComment = null;
        target.addBPCopyPoint = null;
        target.addBPSubmitNew = null;

        // The listeners are removed so the views no longer hold the anonymous classes that refer
        // back to the activity.
        view2131296384.setOnClickListener(null);
        view2131296384 = null;
        view2131296387.setOnClickListener(null);
        view2131296387 = null;
        view2131296392.setOnClickListener(null);
        view2131296392 = null;
    }
}
