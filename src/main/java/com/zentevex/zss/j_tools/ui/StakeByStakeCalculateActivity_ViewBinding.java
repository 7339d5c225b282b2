/*
 * Wires the stake-by-stake activity's layout to its fields. The constructor looks up each required
 * view in the source view, casts it to the field's widget type and stores it on the target. Four
 * of those views also get a debounced click listener that forwards to the target's
 * myOnClickListener: the back image, the compute button, the alignment chooser and the submit
 * button. The binding keeps its own references to those four views so that unbind can detach their
 * listeners. The constructor must run before the activity reads its fields, and unbind may succeed
 * only once.
 */
package com.zentevex.zss.j_tools.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zentevex.zss.R;

/**
 * Holds the target and the four clickable views between binding and unbinding; a null target marks
 * the binding as cleared.
 */
public class StakeByStakeCalculateActivity_ViewBinding implements Unbinder {
    private StakeByStakeCalculateActivity target;
    private View backView;
    private View computeView;
    private View chooseAlignmentView;
    private View submitNewView;

    @UiThread
    public StakeByStakeCalculateActivity_ViewBinding(final StakeByStakeCalculateActivity target, View source) {
        this.target = target;
        // The back image field is looked up under the loftPointVisualizationView id. A missing
        // view makes the lookup throw with a message naming both the field and the click method.
        View view = Utils.findRequiredView(source, R.id.loftPointVisualizationView, "field 'stakeByStakeBackIV' and method 'myOnClickListener'");
        // castView checks that the found view really is an ImageView before it is stored on the
        // target.
        target.stakeByStakeBackIV = Utils.castView(view, R.id.loftPointVisualizationView, "field 'stakeByStakeBackIV'", ImageView.class);
        this.backView = view;
        // The debouncing listener lets a quick double tap reach myOnClickListener only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.myOnClickListener(p);
            }
        });
        // Views without a click handler are found and cast in a single call, and the binding keeps
        // no reference to them.
        target.stakeByStakeStart = Utils.findRequiredViewAsType(source, R.id.stakeByStakeStart, "field 'stakeByStakeStart'", EditText.class);
        target.stakeByStakeEnd = Utils.findRequiredViewAsType(source, R.id.stakeByStakeEnd, "field 'stakeByStakeEnd'", EditText.class);
        target.stakeByStakeStartBroken = Utils.findRequiredViewAsType(source, R.id.stakeByStakeStartBroken, "field 'stakeByStakeStartBroken'", CheckBox.class);
        target.stakeByStakeEndBroken = Utils.findRequiredViewAsType(source, R.id.stakeByStakeEndBroken, "field 'stakeByStakeEndBroken'", CheckBox.class);
        target.stakeByStakeInterval = Utils.findRequiredViewAsType(source, R.id.stakeByStakeInterval, "field 'stakeByStakeInterval'", EditText.class);
        View view2 = Utils.findRequiredView(source, R.id.stakeByStakeCompute, "field 'stakeByStakeCompute' and method 'myOnClickListener'");
        target.stakeByStakeCompute = Utils.castView(view2, R.id.stakeByStakeCompute, "field 'stakeByStakeCompute'", Button.class);
        this.computeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.myOnClickListener(p);
            }
        });
        target.stakeByStakeMileageRange = Utils.findRequiredViewAsType(source, R.id.stakeByStakeMileageRange, "field 'stakeByStakeMileageRange'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.stakeByStakeChooseAlignment, "field 'stakeByStakeChooseAlignment' and method 'myOnClickListener'");
        target.stakeByStakeChooseAlignment = Utils.castView(view3, R.id.stakeByStakeChooseAlignment, "field 'stakeByStakeChooseAlignment'", TextView.class);
        this.chooseAlignmentView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.myOnClickListener(p);
            }
        });
        target.stakeByStakePointLV = Utils.findRequiredViewAsType(source, R.id.stakeByStakePointLV, "field 'stakeByStakePointLV'", ListView.class);
        View view4 = Utils.findRequiredView(source, R.id.stakeByStakeSubmitNew, "field 'stakeByStakeSubmitNew' and method 'myOnClickListener'");
        target.stakeByStakeSubmitNew = Utils.castView(view4, R.id.stakeByStakeSubmitNew, "field 'stakeByStakeSubmitNew'", Button.class);
        this.submitNewView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.myOnClickListener(p);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying the target to a local lets the field be cleared first. A second call then sees
        // null and throws instead of touching fields that are already cleared.
        StakeByStakeCalculateActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling every bound field stops the activity from holding on to views after unbinding.
        target.stakeByStakeBackIV = null;
        target.stakeByStakeStart = null;
        target.stakeByStakeEnd = null;
        target.stakeByStakeStartBroken = null;
        target.stakeByStakeEndBroken = null;
        target.stakeByStakeInterval = null;
        target.stakeByStakeCompute = null;
        target.stakeByStakeMileageRange = null;
        target.stakeByStakeChooseAlignment = null;
        target.stakeByStakePointLV = null;
        target.stakeByStakeSubmitNew = null;
        // Each listener is removed before its view reference is dropped, because the anonymous
        // listeners hold the target activity.
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.computeView.setOnClickListener(null);
        this.computeView = null;
        this.chooseAlignmentView.setOnClickListener(null);
        this.chooseAlignmentView = null;
        this.submitNewView.setOnClickListener(null);
        this.submitNewView = null;
    }
}
