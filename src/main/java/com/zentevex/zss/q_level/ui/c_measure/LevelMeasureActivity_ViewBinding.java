/*
 * Looks up views by id under a root view, stores them in fields of a LevelMeasureActivity, and for
 * thirteen of them installs click listeners that all forward to target.setMyListener. The
 * constructor does every lookup and listener setup in one pass, so the layout must already be in
 * place under source. The binding keeps the target and each clickable view in its own fields,
 * shared between the constructor and unbind. unbind undoes the work: it clears the activity's
 * fields, then detaches each listener and drops the stored view. It must run at most once, because
 * a second call throws.
 */
package com.zentevex.zss.q_level.ui.c_measure;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.zentevex.zss.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements Unbinder so the owner can keep this object and call unbind when the views go away,
 * without knowing which fields were bound.
 */
public class LevelMeasureActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind sets it to null, and that is how a repeated
     * unbind is detected.
     */
    private LevelMeasureActivity target;

    /**
     * Each field of this group holds one view that received a click listener, so unbind can remove
     * exactly those listeners later. Each is assigned once in the constructor and only cleared in
     * unbind.
     */
    private View view2131299774;
    private View view2131299724;
    private View view2131299723;
    private View view2131299753;
    private View view2131299765;
    private View view2131299750;
    private View view2131299721;
    private View view2131299735;
    private View view2131299736;
    private View view2131299763;
    private View view2131299745;
    private View view2131299751;
    private View view2131299766;

    /**
     * Must run on the UI thread, because it reads and modifies views. target receives the bound
     * views, and source is the root searched for every id. A required id that is absent, or a view
     * of the wrong class, ends the constructor with an exception. In that case the fields and
     * listeners set before that point stay as they are.
     */
    @UiThread
    public LevelMeasureActivity_ViewBinding(final LevelMeasureActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only to build the error message when the id cannot be
        // found. It names both the field and the method, because this view feeds both.
        view = Utils.findRequiredView(source, R.id.measure_task_back, "field 'measureTaskBackIV' and method 'setMyListener'");
        // castView checks the found view against ImageView. This reuses the single lookup from the
        // line above instead of searching the tree twice.
        target.measureTaskBackIV = Utils.castView(view, R.id.measure_task_back, "field 'measureTaskBackIV'", ImageView.class);
        view2131299774 = view;
        // The debouncing base class drops clicks that arrive while an earlier debounced click is
        // still being handled. A quick double tap therefore does not reach setMyListener twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view calls this same method with itself as v. setMyListener
                // therefore has to tell them apart by the view it is given, for example by its id.
                target.setMyListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.measure_connect_bluetooth, "field 'measureConnectBluetooth' and method 'setMyListener'");
        target.measureConnectBluetooth = Utils.castView(view, R.id.measure_connect_bluetooth, "field 'measureConnectBluetooth'", ImageView.class);
        view2131299724 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        // Display-only views get lookup and cast in one call. No listener is attached, so no view
        // reference is kept for unbind.
        target.measureATaskName = Utils.findRequiredViewAsType(source, R.id.measure_task_name, "field 'measureATaskName'", TextView.class);
        target.measureAMeasureType = Utils.findRequiredViewAsType(source, R.id.measure_measure_type, "field 'measureAMeasureType'", TextView.class);
        target.measureABasePointTV = Utils.findRequiredViewAsType(source, R.id.measure_b_point, "field 'measureABasePointTV'", TextView.class);
        target.measureABPHeightTV = Utils.findRequiredViewAsType(source, R.id.measure_b_point_height, "field 'measureABPHeightTV'", TextView.class);
        // These two are fetched as LinearLayout, so the layout must declare them as that class or
        // a subclass, or the cast check fails.
        target.measureDataLayoutBTwo = Utils.findRequiredViewAsType(source, R.id.measure_data_layout_b_two, "field 'measureDataLayoutBTwo'", LinearLayout.class);
        target.measureDataLayoutPTwo = Utils.findRequiredViewAsType(source, R.id.measure_data_layout_p_two, "field 'measureDataLayoutPTwo'", LinearLayout.class);
        target.basePointMeasureOne = Utils.findRequiredViewAsType(source, R.id.base_point_measure_one, "field 'basePointMeasureOne'", TextView.class);
        target.basePointMeasureTwo = Utils.findRequiredViewAsType(source, R.id.base_point_measure_two, "field 'basePointMeasureTwo'", TextView.class);
        target.pointMeasureOne = Utils.findRequiredViewAsType(source, R.id.point_measure_one, "field 'pointMeasureOne'", TextView.class);
        target.pointMeasureTwo = Utils.findRequiredViewAsType(source, R.id.point_measure_two, "field 'pointMeasureTwo'", TextView.class);
        target.basePointDistanceOne = Utils.findRequiredViewAsType(source, R.id.base_point_distance_one, "field 'basePointDistanceOne'", TextView.class);
        target.basePointValueOne = Utils.findRequiredViewAsType(source, R.id.base_point_value_one, "field 'basePointValueOne'", TextView.class);
        target.basePointDistanceTwo = Utils.findRequiredViewAsType(source, R.id.base_point_distance_two, "field 'basePointDistanceTwo'", TextView.class);
        target.basePointValueTwo = Utils.findRequiredViewAsType(source, R.id.base_point_value_two, "field 'basePointValueTwo'", TextView.class);
        target.pointDistanceOne = Utils.findRequiredViewAsType(source, R.id.point_distance_one, "field 'pointDistanceOne'", TextView.class);
        target.pointValueOne = Utils.findRequiredViewAsType(source, R.id.point_value_one, "field 'pointValueOne'", TextView.class);
        target.pointDistanceTwo = Utils.findRequiredViewAsType(source, R.id.point_distance_two, "field 'pointDistanceTwo'", TextView.class);
        target.pointValueTwo = Utils.findRequiredViewAsType(source, R.id.point_value_two, "field 'pointValueTwo'", TextView.class);
        // The list is only stored here. Its adapter and item handling are left to the activity.
        target.measurePointListView = Utils.findRequiredViewAsType(source, R.id.measure_point_listview, "field 'measurePointListView'", ListView.class);
        // The id btn_measure is bound to the field measureBPManagement. Renaming either one means
        // updating this pairing and the matching null assignment in unbind.
        view = Utils.findRequiredView(source, R.id.btn_measure, "field 'measureBPManagement' and method 'setMyListener'");
        target.measureBPManagement = Utils.castView(view, R.id.btn_measure, "field 'measureBPManagement'", TextView.class);
        view2131299723 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.measure_btn_point, "field 'measurePointManagement' and method 'setMyListener'");
        target.measurePointManagement = Utils.castView(view, R.id.measure_btn_point, "field 'measurePointManagement'", TextView.class);
        view2131299753 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        // Fetched as Button rather than TextView. Changing the view's class in the layout requires
        // changing the class argument here too.
        view = Utils.findRequiredView(source, R.id.measure_station_type, "field 'measureStationType' and method 'setMyListener'");
        target.measureStationType = Utils.castView(view, R.id.measure_station_type, "field 'measureStationType'", Button.class);
        view2131299765 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.measure_main_branch, "field 'measureMainOrBranch' and method 'setMyListener'");
        target.measureMainOrBranch = Utils.castView(view, R.id.measure_main_branch, "field 'measureMainOrBranch'", Button.class);
        view2131299750 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        // The two station-number views are display-only. The RelativeLayout that contains them is
        // bound further down as a clickable in its own right.
        target.measureStationNumberNow = Utils.findRequiredViewAsType(source, R.id.measure_station_number_now, "field 'measureStationNumberNow'", TextView.class);
        target.measureStationNumberAll = Utils.findRequiredViewAsType(source, R.id.measure_station_number_all, "field 'measureStationNumberAll'", TextView.class);
        view = Utils.findRequiredView(source, R.id.measure_a_once_this, "field 'measureAOnceThis' and method 'setMyListener'");
        target.measureAOnceThis = Utils.castView(view, R.id.measure_a_once_this, "field 'measureAOnceThis'", TextView.class);
        view2131299721 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.measure_delete_point, "field 'measureDeletePoint' and method 'setMyListener'");
        target.measureDeletePoint = Utils.castView(view, R.id.measure_delete_point, "field 'measureDeletePoint'", TextView.class);
        view2131299735 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.measure_delete_section, "field 'measureDeleteSection' and method 'setMyListener'");
        target.measureDeleteSection = Utils.castView(view, R.id.measure_delete_section, "field 'measureDeleteSection'", TextView.class);
        view2131299736 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        // The whole RelativeLayout is clickable. Taps anywhere inside it reach setMyListener with
        // the layout itself as v, not with the text view that was touched.
        view = Utils.findRequiredView(source, R.id.measure_station_number_layout, "field 'measureStationNumberLayout' and method 'setMyListener'");
        target.measureStationNumberLayout = Utils.castView(view, R.id.measure_station_number_layout, "field 'measureStationNumberLayout'", RelativeLayout.class);
        view2131299763 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.measure_last_station, "field 'measureLastStation' and method 'setMyListener'");
        target.measureLastStation = Utils.castView(view, R.id.measure_last_station, "field 'measureLastStation'", TextView.class);
        view2131299745 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.measure_next_station, "field 'measureNextStation' and method 'setMyListener'");
        target.measureNextStation = Utils.castView(view, R.id.measure_next_station, "field 'measureNextStation'", TextView.class);
        view2131299751 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        // The last clickable binding. Each of the thirteen clickable views has a matching stored
        // field above and a matching cleanup pair at the end of unbind.
        view = Utils.findRequiredView(source, R.id.measure_submit, "field 'measureSubmit' and method 'setMyListener'");
        target.measureSubmit = Utils.castView(view, R.id.measure_submit, "field 'measureSubmit'", TextView.class);
        view2131299766 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMyListener(v);
            }
        });
        // The remaining display-only views. They are cleared in unbind but never get listeners.
        target.mDBEDTV = Utils.findRequiredViewAsType(source, R.id.measure_dbed, "field 'mDBEDTV'", TextView.class);
        target.mDDTV = Utils.findRequiredViewAsType(source, R.id.measure_dd, "field 'mDDTV'", TextView.class);
        target.mADDTV = Utils.findRequiredViewAsType(source, R.id.measure_add, "field 'mADDTV'", TextView.class);
        target.mFPETV = Utils.findRequiredViewAsType(source, R.id.measure_fpe, "field 'mFPETV'", TextView.class);
        target.mSSTV = Utils.findRequiredViewAsType(source, R.id.measure_ss, "field 'mSSTV'", TextView.class);
        target.mSSRTV = Utils.findRequiredViewAsType(source, R.id.measure_ssr, "field 'mSSRTV'", TextView.class);
        target.mCETV = Utils.findRequiredViewAsType(source, R.id.measure_ce, "field 'mCETV'", TextView.class);
        target.mMeasureDataTime = Utils.findRequiredViewAsType(source, R.id.measure_data_time, "field 'mMeasureDataTime'", TextView.class);
    }

    /**
     * Subclasses overriding this must call super so the fields and listeners below are still
     * released.
     */
    @Override
    @CallSuper
    public void unbind() {
        // A local copy is needed, because the field is cleared before the target's fields are
        // nulled through this reference.
        LevelMeasureActivity target = this.target;
        // Guards the once-only rule: after one unbind, target is null, so a second call throws
        // instead of running the cleanup again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first means the binding no longer keeps the activity reachable,
        // even while cleanup is still in progress.
        this.target = null;

        // Afterwards every bound field on the activity is null. Activity code that still touches
        // these views after unbind would throw a NullPointerException.
        target.measureTaskBackIV = null;
        target.measureConnectBluetooth = null;
        target.measureATaskName = null;
        target.measureAMeasureType = null;
        target.measureABasePointTV = null;
        target.measureABPHeightTV = null;
        target.measureDataLayoutBTwo = null;
        target.measureDataLayoutPTwo = null;
        target.basePointMeasureOne = null;
        target.basePointMeasureTwo = null;
        target.pointMeasureOne = null;
        target.pointMeasureTwo = null;
        target.basePointDistanceOne = null;
        target.basePointValueOne = null;
        target.basePointDistanceTwo = null;
        target.basePointValueTwo = null;
        target.pointDistanceOne = null;
        target.pointValueOne = null;
        target.pointDistanceTwo = null;
        target.pointValueTwo = null;
        target.measurePointListView = null;
        target.measureBPManagement = null;
        target.measurePointManagement = null;
        target.measureStationType = null;
        target.measureMainOrBranch = null;
        target.measureStationNumberNow = null;
        target.measureStationNumberAll = null;
        target.measureAOnceThis = null;
        target.measureDeletePoint = null;
        target.measureDeleteSection = null;
        target.measureStationNumberLayout = null;
        target.measureLastStation = null;
        target.measureNextStation = null;
        target.measureSubmit = null;
        target.mDBEDTV = null;
        target.mDDTV = null;
        target.mADDTV = null;
        target.mFPETV = null;
        target.mSSTV = null;
        target.mSSRTV = null;
        target.mCETV = null;
        target.mMeasureDataTime = null;

        // Each anonymous listener captured the final parameter target. Until the listener is
        // removed, the view would keep the activity reachable through it and could still call
        // setMyListener. The listener is removed before the field is cleared, because the field is
        // the only reference this object has to that view.
        view2131299774.setOnClickListener(null);
        view2131299774 = null;
        view2131299724.setOnClickListener(null);
        view2131299724 = null;
        view2131299723.setOnClickListener(null);
        view2131299723 = null;
        view2131299753.setOnClickListener(null);
        view2131299753 = null;
        view2131299765.setOnClickListener(null);
        view2131299765 = null;
        view2131299750.setOnClickListener(null);
        view2131299750 = null;
        view2131299721.setOnClickListener(null);
        view2131299721 = null;
        view2131299735.setOnClickListener(null);
        view2131299735 = null;
        view2131299736.setOnClickListener(null);
        view2131299736 = null;
        view2131299763.setOnClickListener(null);
        view2131299763 = null;
        view2131299745.setOnClickListener(null);
        view2131299745 = null;
        view2131299751.setOnClickListener(null);
        view2131299751 = null;
        view2131299766.setOnClickListener(null);
        // Once the last pair runs, this object holds no views and no activity. Only the exception
        // at the top of the method remains reachable, on a repeated call.
        view2131299766 = null;
    }
}
