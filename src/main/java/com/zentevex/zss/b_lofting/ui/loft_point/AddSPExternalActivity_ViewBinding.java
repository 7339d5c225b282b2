/*
 * Binds seven views of AddSPExternalActivity into its fields and sends clicks on five of them to
 * myOnClickListener, keeping each clicked view so its listener can be removed later. The list and
 * the search text box are only looked up and get no click listener. unbind nulls the activity's
 * fields, then detaches and drops the five stored views; it must follow the constructor and can
 * run only once.
 */
package com.zentevex.zss.b_lofting.ui.loft_point;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

/**
 * Wires every clickable view to myOnClickListener through a debouncing listener, so rapid double
 * taps count once.
 */
public class AddSPExternalActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the bindings as cleared.
     */
    private AddSPExternalActivity target;

    /**
     * The five clickable views are kept here because unbind nulls the activity's own fields first
     * but still has to remove the listeners afterwards.
     */
    private View backView;
    private View allChooseView;
    private View submitView;
    private View searchCloseView;
    private View searchOkView;

    @UiThread
    public AddSPExternalActivity_ViewBinding(final AddSPExternalActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: found by id, cast into the activity field, stored, then
        // given a listener.
        View view;
        // The view is fetched untyped first, so the same View can be stored and given a listener
        // once castView has checked its type.
        view = Utils.findRequiredView(source, R.id.add_spexterna_backIV, "field 'addSPExternaBackIV' and method 'myOnClickListener'");
        target.addSPExternaBackIV = Utils.castView(view, R.id.add_spexterna_backIV, "field 'addSPExternaBackIV'", ImageView.class);
        backView = view;
        // doClick passes the tapped view itself, so myOnClickListener tells the buttons apart by
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_spexterna_allChoose, "field 'addSPExternaAllChoose' and method 'myOnClickListener'");
        target.addSPExternaAllChoose = Utils.castView(view, R.id.add_spexterna_allChoose, "field 'addSPExternaAllChoose'", TextView.class);
        allChooseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnClickListener(v);
            }
        });
        // The list takes no click listener here, so it is found and cast in one call.
        target.addSPExternaChooseLV = Utils.findRequiredViewAsType(source, R.id.add_spexterna_chooseLV, "field 'addSPExternaChooseLV'", ListView.class);
        view = Utils.findRequiredView(source, R.id.add_spexterna_button, "field 'addSPExternaButton' and method 'myOnClickListener'");
        target.addSPExternaButton = Utils.castView(view, R.id.add_spexterna_button, "field 'addSPExternaButton'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_spex_searchClose, "field 'addSpexSearchClose' and method 'myOnClickListener'");
        target.addSpexSearchClose = Utils.castView(view, R.id.add_spex_searchClose, "field 'addSpexSearchClose'", ImageView.class);
        searchCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnClickListener(v);
            }
        });
        // The search box also gets no click listener; its text changes reach the activity through
        // the activity's own TextWatcher.
        target.addSpexSearchED = Utils.findRequiredViewAsType(source, R.id.add_spex_searchED, "field 'addSpexSearchED'", EditText.class);
        view = Utils.findRequiredView(source, R.id.add_spex_searchOK, "field 'addSpexSearchOK' and method 'myOnClickListener'");
        target.addSpexSearchOK = Utils.castView(view, R.id.add_spex_searchOK, "field 'addSpexSearchOK'", ImageView.class);
        searchOkView = view;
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
        AddSPExternalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are cleared before the stored views, which are still needed
        // below to remove the listeners.
        target.addSPExternaBackIV = null;
        target.addSPExternaAllChoose = null;
        target.addSPExternaChooseLV = null;
        target.addSPExternaButton = null;
        target.addSpexSearchClose = null;
        target.addSpexSearchED = null;
        target.addSpexSearchOK = null;

        // Listeners are removed so the views no longer refer to the activity after unbind.
        backView.setOnClickListener(null);
        // Each stored reference is dropped once its listener is gone.
        backView = null;
        allChooseView.setOnClickListener(null);
        allChooseView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        searchCloseView.setOnClickListener(null);
        searchCloseView = null;
        searchOkView.setOnClickListener(null);
        searchOkView = null;
    }
}
