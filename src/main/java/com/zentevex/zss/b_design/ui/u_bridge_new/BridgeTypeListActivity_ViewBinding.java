/*
 * Wires BridgeTypeListActivity's fields to its layout. Clicks on the back and add views go to
 * myClickListener, and taps on list rows go to onItemClick with the row position. The three views
 * that get listeners are remembered so unbind can detach them, and unbind may run only once.
 */
package com.zentevex.zss.b_design.ui.u_bridge_new;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.R;

public class BridgeTypeListActivity_ViewBinding implements Unbinder {
    private BridgeTypeListActivity target;

    private View backView;
    private View addView;
    private View listView;

    @UiThread
    public BridgeTypeListActivity_ViewBinding(BridgeTypeListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.bridge_type_list_back_iv, "field 'bridgeTypeListBackIV' and method 'myClickListener'");
        target.bridgeTypeListBackIV = Utils.castView(view, R.id.bridge_type_list_back_iv, "field 'bridgeTypeListBackIV'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myClickListener(view);
            }
        });
        // The back and add views share one handler, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.bridge_type_list_add_iv, "field 'bridgeTypeListAddIV' and method 'myClickListener'");
        target.bridgeTypeListAddIV = Utils.castView(view, R.id.bridge_type_list_add_iv, "field 'bridgeTypeListAddIV'", TextView.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myClickListener(view);
            }
        });
        // The title view takes no listener, so it is only looked up and cast.
        target.bridgeTypeListTitle = Utils.findRequiredViewAsType(source, R.id.bridge_type_list_title, "field 'bridgeTypeListTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bridge_type_list_lv, "field 'bridgeTypeListLV' and method 'onItemClick'");
        target.bridgeTypeListLV = Utils.castView(view, R.id.bridge_type_list_lv, "field 'bridgeTypeListLV'", ListView.class);
        listView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Only the position is forwarded; the parent, the row view and the row id are
                // dropped.
                target.onItemClick(position);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BridgeTypeListActivity target = this.target;
        // Calling unbind a second time throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.bridgeTypeListBackIV = null;
        target.bridgeTypeListAddIV = null;
        target.bridgeTypeListTitle = null;
        target.bridgeTypeListLV = null;

        backView.setOnClickListener(null);
        backView = null;
        addView.setOnClickListener(null);
        addView = null;
        ((AdapterView<?>) listView).setOnItemClickListener(null);
        listView = null;
    }
}
