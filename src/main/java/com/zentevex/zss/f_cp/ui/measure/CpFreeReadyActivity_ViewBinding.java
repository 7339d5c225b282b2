/*
 * Binds the views of the layout shown before a free CP measurement to fields of a
 * CpFreeReadyActivity. As in the measurement screen's binding, the constructor finds each view by
 * id, checks its type, stores it on the activity and, for ten of them, adds a debouncing listener
 * that calls the activity's myOnClickListener. The title, the station point EditText and the
 * drag-sortable list are only bound and get no listener. unbind runs once, clearing the fields and
 * listeners and then its own references.
 */
package com.zentevex.zss.f_cp.ui.measure;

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
import com.zentevex.zss.a_community.view.drag_sort_list.DragSortListView;

public class CpFreeReadyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind; unbind uses that null to detect a
     * repeated call.
     */
    private CpFreeReadyActivity target;

    /**
     * One reference per clickable view, used only by unbind to remove listeners after the activity
     * fields have been set to null.
     */
    private View viewBackIV;
    private View viewCrosscutControl;
    private View viewMachine;
    private View viewChoosePointBut;
    private View viewPrismC;
    private View viewPrismH;
    private View viewChangeOpenFineLock;
    private View viewChooseStationHeight;
    private View viewClearPointBut;
    private View viewNextBut;

    /**
     * Runs on the UI thread and fails on the first view that is missing or of the wrong type, so
     * the activity never gets a mix of bound and unbound fields.
     */
    @UiThread
    public CpFreeReadyActivity_ViewBinding(final CpFreeReadyActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.free_ready_m_back_iv, "field 'freeReadyMBackIV' and method 'myOnClickListener'");
        target.freeReadyMBackIV = Utils.castView(view, R.id.free_ready_m_back_iv, "field 'freeReadyMBackIV'", ImageView.class);
        viewBackIV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnClickListener(v);
            }
        });
        // Unlike the measurement screen, this title is bound without a click listener and keeps no
        // second reference.
        target.freeReadyTitle = Utils.findRequiredViewAsType(source, R.id.free_ready_title, "field 'freeReadyTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.free_ready_crosscut_control, "field 'freeReadyCrosscutControl' and method 'myOnClickListener'");
        target.freeReadyCrosscutControl = Utils.castView(view, R.id.free_ready_crosscut_control, "field 'freeReadyCrosscutControl'", ImageView.class);
        viewCrosscutControl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.free_ready_machine, "field 'freeReadyMachine' and method 'myOnClickListener'");
        target.freeReadyMachine = Utils.castView(view, R.id.free_ready_machine, "field 'freeReadyMachine'", ImageView.class);
        viewMachine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.free_ready_choose_point_but, "field 'freeReadyChoosePointBut' and method 'myOnClickListener'");
        target.freeReadyChoosePointBut = Utils.castView(view, R.id.free_ready_choose_point_but, "field 'freeReadyChoosePointBut'", Button.class);
        viewChoosePointBut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnClickListener(v);
            }
        });
        // The two prism fields are TextViews that act as clickable options; both route to the same
        // handler, which must tell them apart by view id.
        view = Utils.findRequiredView(source, R.id.free_ready_prism_c, "field 'freeReadyPrismC' and method 'myOnClickListener'");
        target.freeReadyPrismC = Utils.castView(view, R.id.free_ready_prism_c, "field 'freeReadyPrismC'", TextView.class);
        viewPrismC = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.free_ready_prism_h, "field 'freeReadyPrismH' and method 'myOnClickListener'");
        target.freeReadyPrismH = Utils.castView(view, R.id.free_ready_prism_h, "field 'freeReadyPrismH'", TextView.class);
        viewPrismH = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.change_open_fine_lock, "field 'changeOpenFineLock' and method 'myOnClickListener'");
        target.changeOpenFineLock = Utils.castView(view, R.id.change_open_fine_lock, "field 'changeOpenFineLock'", TextView.class);
        viewChangeOpenFineLock = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnClickListener(v);
            }
        });
        // The station point EditText is bound without a listener, so input there does not reach
        // myOnClickListener.
        target.freeReadyChooseStationPoint = Utils.findRequiredViewAsType(source, R.id.free_ready_choose_station_point, "field 'freeReadyChooseStationPoint'", EditText.class);
        view = Utils.findRequiredView(source, R.id.free_ready_choose_station_height, "field 'freeReadyChooseStationHeight' and method 'myOnClickListener'");
        target.freeReadyChooseStationHeight = Utils.castView(view, R.id.free_ready_choose_station_height, "field 'freeReadyChooseStationHeight'", TextView.class);
        viewChooseStationHeight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnClickListener(v);
            }
        });
        // The list is cast to the project's DragSortListView, so the layout must use that class
        // for this id or castView throws.
        target.freeReadyListView = Utils.findRequiredViewAsType(source, R.id.free_ready_list_view, "field 'freeReadyListView'", DragSortListView.class);
        view = Utils.findRequiredView(source, R.id.free_ready_clear_point_but, "field 'freeReadyClearPointBut' and method 'myOnClickListener'");
        target.freeReadyClearPointBut = Utils.castView(view, R.id.free_ready_clear_point_but, "field 'freeReadyClearPointBut'", Button.class);
        viewClearPointBut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.free_ready_next_but, "field 'freeReadyNextBut' and method 'myOnClickListener'");
        target.freeReadyNextBut = Utils.castView(view, R.id.free_ready_next_but, "field 'freeReadyNextBut'", Button.class);
        viewNextBut = view;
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
        CpFreeReadyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the field before any other step turns every later call into the "Bindings
        // already cleared" failure.
        this.target = null;

        target.freeReadyMBackIV = null;
        target.freeReadyTitle = null;
        target.freeReadyCrosscutControl = null;
        target.freeReadyMachine = null;
        target.freeReadyChoosePointBut = null;
        target.freeReadyPrismC = null;
        target.freeReadyPrismH = null;
        target.changeOpenFineLock = null;
        target.freeReadyChooseStationPoint = null;
        target.freeReadyChooseStationHeight = null;
        target.freeReadyListView = null;
        target.freeReadyClearPointBut = null;
        target.freeReadyNextBut = null;

        // Each listener holds the activity, so it is removed from its view before the stored
        // reference is dropped; otherwise a view that outlives the activity could keep it alive
        // and call into it.
        viewBackIV.setOnClickListener(null);
        viewBackIV = null;
        viewCrosscutControl.setOnClickListener(null);
        viewCrosscutControl = null;
        viewMachine.setOnClickListener(null);
        viewMachine = null;
        viewChoosePointBut.setOnClickListener(null);
        viewChoosePointBut = null;
        viewPrismC.setOnClickListener(null);
        viewPrismC = null;
        viewPrismH.setOnClickListener(null);
        viewPrismH = null;
        viewChangeOpenFineLock.setOnClickListener(null);
        viewChangeOpenFineLock = null;
        viewChooseStationHeight.setOnClickListener(null);
        viewChooseStationHeight = null;
        viewClearPointBut.setOnClickListener(null);
        viewClearPointBut = null;
        viewNextBut.setOnClickListener(null);
        viewNextBut = null;
    }
}
