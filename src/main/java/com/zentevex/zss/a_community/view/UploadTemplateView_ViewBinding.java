/*
 * Connects an UploadTemplateView to the views inside its inflated layout by looking up each
 * annotated field by id and casting it. Clicks on the title row and on the choose text are
 * forwarded to setMyListener, and list item clicks go to onItemClick. The three views that carry
 * listeners are kept so unbind can detach them. unbind is single-use: it nulls the target's fields
 * and listeners, and a second call throws.
 */
package com.zentevex.zss.a_community.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.a_community.R;

public class UploadTemplateView_ViewBinding implements Unbinder {
    private UploadTemplateView target;
    /**
     * Held only so that unbind can remove the listener attached in the constructor.
     */
    private View titleLayoutView;

    private View listView;
    private View chooseView;

    @UiThread
    public UploadTemplateView_ViewBinding(final UploadTemplateView target, View source) {
        this.target = target;

        // The lookup throws if source has no view with this id, and the description naming the
        // field and method is used in that error message.
        View view = Utils.findRequiredView(source, R.id.tp_upTitle_layout, "field 'tp_upTitleLayout' and method 'setMyListener'");
        target.tp_upTitleLayout = Utils.castView(view, R.id.tp_upTitle_layout, "field 'tp_upTitleLayout'", LinearLayout.class);
        titleLayoutView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled, so a fast double tap reaches setMyListener once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setMyListener(clicked);
            }
        });
        target.tp_upChooseLayout = Utils.findRequiredViewAsType(source, R.id.tp_upChooseLayout, "field 'tp_upChooseLayout'", LinearLayout.class);
        target.tp_upTitleIv = Utils.findRequiredViewAsType(source, R.id.tp_upTitle_iv, "field 'tp_upTitleIv'", ImageView.class);
        target.tp_upTitleTv = Utils.findRequiredViewAsType(source, R.id.tp_upTitle_tv, "field 'tp_upTitleTv'", TextView.class);

        target.tp_upTitleArrow = Utils.findRequiredViewAsType(source, R.id.tp_upTitle_arrow, "field 'tp_upTitleArrow'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.tp_upChoose, "field 'tp_upChoose' and method 'setMyListener'");
        target.tp_upChoose = Utils.castView(view, R.id.tp_upChoose, "field 'tp_upChoose'", TextView.class);
        chooseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setMyListener(clicked);
            }
        });
        target.tp_upAlldata = Utils.findRequiredViewAsType(source, R.id.tp_upAlldata, "field 'tp_upAlldata'", TextView.class);
        target.tp_upChoosedata = Utils.findRequiredViewAsType(source, R.id.tp_upChoosedata, "field 'tp_upChoosedata'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tp_upLv, "field 'tp_upLv' and method 'onItemClick'");
        target.tp_upLv = Utils.castView(view, R.id.tp_upLv, "field 'tp_upLv'", NoScrollListview.class);
        // Stored as a plain View so that unbind can cast it back to AdapterView and clear the item
        // listener; only the click position is passed on to the target.
        listView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onItemClick(position);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UploadTemplateView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind fail fast with the exception
        // above.
        this.target = null;

        target.tp_upTitleLayout = null;
        target.tp_upChooseLayout = null;
        target.tp_upTitleIv = null;
        target.tp_upTitleTv = null;
        target.tp_upTitleArrow = null;
        target.tp_upChoose = null;
        target.tp_upAlldata = null;
        target.tp_upChoosedata = null;
        target.tp_upLv = null;

        titleLayoutView.setOnClickListener(null);
        titleLayoutView = null;

        chooseView.setOnClickListener(null);
        chooseView = null;

        ((AdapterView<?>) listView).setOnItemClickListener(null);
        listView = null;

    }
}
