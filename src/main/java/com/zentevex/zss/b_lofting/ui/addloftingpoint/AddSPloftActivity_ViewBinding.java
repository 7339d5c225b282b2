/*
 * Looks up the back image, five text fields and two buttons inside a source view and stores them
 * in the matching fields of an AddSPloftActivity. Clicks on the back image and on both buttons go
 * to the target's myOnClickListener. unbind reverses this by clearing those fields and removing
 * the listeners. It works only once, because a second call finds the target already null and
 * throws.
 */
package com.zentevex.zss.b_lofting.ui.addloftingpoint;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class AddSPloftActivity_ViewBinding implements Unbinder {
    private AddSPloftActivity target;

    /**
     * The three clickable views are kept here so that unbind can detach their listeners after the
     * target's own fields have been cleared.
     */
    private View backView;
    private View submitNewView;
    private View submitNextView;

    @UiThread
    public AddSPloftActivity_ViewBinding(final AddSPloftActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the source view; the description
        // string names the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.add_spbackIV, "field 'addSPBackIV' and method 'myOnClickListener'");
        target.addSPBackIV = Utils.castView(view, R.id.add_spbackIV, "field 'addSPBackIV'", ImageView.class);
        backView = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so one
        // tap reaches myOnClickListener only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnClickListener(v);
            }
        });
        // The text fields get no listener, so no extra reference to them is kept for unbind.
        target.addSPName = Utils.findRequiredViewAsType(source, R.id.add_spName, "field 'addSPName'", EditText.class);
        target.addSPX = Utils.findRequiredViewAsType(source, R.id.add_spX, "field 'addSPX'", EditText.class);
        target.addSPY = Utils.findRequiredViewAsType(source, R.id.add_spY, "field 'addSPY'", EditText.class);
        target.addSPH = Utils.findRequiredViewAsType(source, R.id.add_spH, "field 'addSPH'", EditText.class);
        target.addSPComment = Utils.findRequiredViewAsType(source, R.id.add_spcomment, "field 'addSPComment'", EditText.class);
        view = Utils.findRequiredView(source, R.id.add_spsubmitNew, "field 'addSPSubmitNew' and method 'myOnClickListener'");
        target.addSPSubmitNew = Utils.castView(view, R.id.add_spsubmitNew, "field 'addSPSubmitNew'", Button.class);
        submitNewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_spsubmitNext, "field 'addSPSubmitNext' and method 'myOnClickListener'");
        target.addSPSubmitNext = Utils.castView(view, R.id.add_spsubmitNext, "field 'addSPSubmitNext'", Button.class);
        submitNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnClickListener(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddSPloftActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is nulled before the fields are cleared, so a repeated unbind throws instead
        // of running again on cleared state.
        this.target = null;

        target.addSPBackIV = null;
        target.addSPName = null;
        target.addSPX = null;
        target.addSPY = null;
        target.addSPH = null;
        target.addSPComment = null;
        target.addSPSubmitNew = null;
        target.addSPSubmitNext = null;

        // Removing the listeners matters because each anonymous listener holds the target, which
        // would otherwise stay reachable through the views.
        backView.setOnClickListener(null);
        backView = null;
        submitNewView.setOnClickListener(null);
        submitNewView = null;
        submitNextView.setOnClickListener(null);
        submitNextView = null;
    }
}
