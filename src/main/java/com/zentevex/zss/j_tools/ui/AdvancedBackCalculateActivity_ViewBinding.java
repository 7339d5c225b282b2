/*
 * Connects the back-calculate screen's layout to AdvancedBackCalculateActivity. The constructor
 * looks up each required view in source and stores it in the activity's matching field. Twelve of
 * these views also get a debounced click listener that forwards to activity.setMyListener. Those
 * twelve views are kept in this object's own fields as well, because unbind needs them to remove
 * the listeners after it has nulled the activity's fields. Binding happens once, in the
 * constructor, and unbind may follow at most once; a null target marks the cleared state.
 */
package com.zentevex.zss.j_tools.ui;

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

public class AdvancedBackCalculateActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind, which uses a null value here to refuse a
     * second call.
     */
    private AdvancedBackCalculateActivity target;

    /**
     * Each View field from here down holds one clickable view, kept only so unbind can take its
     * listener off. Views that get no listener are not kept in this object.
     */
    private View backIVView;

    private View stationChoosePointView;

    private View backChoosePointView;

    private View calculateButView;

    private View clearButView;

    private View measureButView;

    private View bluetoothView;

    private View totalPrismTVView;

    private View totalPrismHView;

    private View coordinateControlView;

    private View pasteView;

    private View paste1View;

    @UiThread
    public AdvancedBackCalculateActivity_ViewBinding(final AdvancedBackCalculateActivity activity, View source) {
        this.target = activity;
        // Clickable views are found as a plain View and then cast, so the untyped reference can be
        // kept in backIVView. Views without a listener use findRequiredViewAsType in a single step
        // instead.
        View view = Utils.findRequiredView(source, R.id.advancedBackBackIV, "field 'advancedBackBackIV' and method 'setMyListener'");
        activity.advancedBackBackIV = Utils.castView(view, R.id.advancedBackBackIV, "field 'advancedBackBackIV'", ImageView.class);
        this.backIVView = view;
        // Every clickable view forwards to the same activity.setMyListener, so that method must
        // tell the views apart by id. ButterKnife's DebouncingOnClickListener ignores a click on
        // any debounced view until the main thread has run the re-enable it posts after the
        // previous click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.setMyListener(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.advancedBackStationChoosePoint, "field 'advancedBackStationChoosePoint' and method 'setMyListener'");
        activity.advancedBackStationChoosePoint = Utils.castView(view2, R.id.advancedBackStationChoosePoint, "field 'advancedBackStationChoosePoint'", ImageView.class);
        this.stationChoosePointView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.setMyListener(v);
            }
        });
        // Station coordinate inputs are bound without a listener, so unbind only has to null them
        // on the activity.
        activity.advancedBackStationX = Utils.findRequiredViewAsType(source, R.id.advancedBackStationX, "field 'advancedBackStationX'", EditText.class);
        activity.advancedBackStationY = Utils.findRequiredViewAsType(source, R.id.advancedBackStationY, "field 'advancedBackStationY'", EditText.class);
        activity.advancedBackStationH = Utils.findRequiredViewAsType(source, R.id.advancedBackStationH, "field 'advancedBackStationH'", EditText.class);
        View view3 = Utils.findRequiredView(source, R.id.advancedBackBackChoosePoint, "field 'advancedBackBackChoosePoint' and method 'setMyListener'");
        activity.advancedBackBackChoosePoint = Utils.castView(view3, R.id.advancedBackBackChoosePoint, "field 'advancedBackBackChoosePoint'", ImageView.class);
        this.backChoosePointView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.setMyListener(v);
            }
        });
        activity.advancedBackBackX = Utils.findRequiredViewAsType(source, R.id.advancedBackBackX, "field 'advancedBackBackX'", EditText.class);
        activity.advancedBackBackY = Utils.findRequiredViewAsType(source, R.id.advancedBackBackY, "field 'advancedBackBackY'", EditText.class);
        activity.advancedBackBackH = Utils.findRequiredViewAsType(source, R.id.advancedBackBackH, "field 'advancedBackBackH'", EditText.class);
        // Six read-only result views for the computed values; they take no clicks.
        activity.advancedBackSDTV = Utils.findRequiredViewAsType(source, R.id.advancedBackSDTV, "field 'advancedBackSDTV'", TextView.class);
        activity.advancedBackHDTV = Utils.findRequiredViewAsType(source, R.id.advancedBackHDTV, "field 'advancedBackHDTV'", TextView.class);
        activity.advancedBackAzimuthTV = Utils.findRequiredViewAsType(source, R.id.advancedBackAzimuthTV, "field 'advancedBackAzimuthTV'", TextView.class);
        activity.advancedBackVangleTV = Utils.findRequiredViewAsType(source, R.id.advancedBackVangleTV, "field 'advancedBackVangleTV'", TextView.class);
        activity.advancedBackSlopeRatioTV = Utils.findRequiredViewAsType(source, R.id.advancedBackSlopeRatioTV, "field 'advancedBackSlopeRatioTV'", TextView.class);
        activity.advancedBackCrossSlopeTV = Utils.findRequiredViewAsType(source, R.id.advancedBackCrossSlopeTV, "field 'advancedBackCrossSlopeTV'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.advancedBackCalculateBut, "field 'advancedBackCalculateBut' and method 'setMyListener'");
        activity.advancedBackCalculateBut = Utils.castView(view4, R.id.advancedBackCalculateBut, "field 'advancedBackCalculateBut'", Button.class);
        this.calculateButView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.setMyListener(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.advancedBackClearBut, "field 'advancedBackClearBut' and method 'setMyListener'");
        activity.advancedBackClearBut = Utils.castView(view5, R.id.advancedBackClearBut, "field 'advancedBackClearBut'", Button.class);
        this.clearButView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.setMyListener(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.advancedBackMeasureBut, "field 'advancedBackMeasureBut' and method 'setMyListener'");
        activity.advancedBackMeasureBut = Utils.castView(view6, R.id.advancedBackMeasureBut, "field 'advancedBackMeasureBut'", Button.class);
        this.measureButView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.setMyListener(v);
            }
        });
        // The field BluetoothIV is bound to the view with id addStationMeasureT. Both the id and
        // the field name must match the layout and the activity for findRequiredView and castView
        // to succeed.
        View view7 = Utils.findRequiredView(source, R.id.addStationMeasureT, "field 'BluetoothIV' and method 'setMyListener'");
        activity.BluetoothIV = Utils.castView(view7, R.id.addStationMeasureT, "field 'BluetoothIV'", ImageView.class);
        this.bluetoothView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.setMyListener(v);
            }
        });
        // The prism type and prism height labels are TextViews, yet they take clicks like the
        // buttons, and both go to setMyListener.
        View view8 = Utils.findRequiredView(source, R.id.lofting_prismType, "field 'TotalPrismTV' and method 'setMyListener'");
        activity.TotalPrismTV = Utils.castView(view8, R.id.lofting_prismType, "field 'TotalPrismTV'", TextView.class);
        this.totalPrismTVView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.setMyListener(v);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.lofting_prismHeightName, "field 'TotalPrismH' and method 'setMyListener'");
        activity.TotalPrismH = Utils.castView(view9, R.id.lofting_prismHeightName, "field 'TotalPrismH'", TextView.class);
        this.totalPrismHView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.setMyListener(v);
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.CoordinateControlIV, "field 'CoordinateControlIV' and method 'setMyListener'");
        activity.CoordinateControlIV = Utils.castView(view10, R.id.CoordinateControlIV, "field 'CoordinateControlIV'", ImageView.class);
        this.coordinateControlView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.setMyListener(v);
            }
        });
        View view11 = Utils.findRequiredView(source, R.id.advancedBackPaste, "field 'advancedBackPaste' and method 'setMyListener'");
        activity.advancedBackPaste = Utils.castView(view11, R.id.advancedBackPaste, "field 'advancedBackPaste'", ImageView.class);
        this.pasteView = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.setMyListener(v);
            }
        });
        View view12 = Utils.findRequiredView(source, R.id.advancedBackPaste1, "field 'advancedBackPaste1' and method 'setMyListener'");
        activity.advancedBackPaste1 = Utils.castView(view12, R.id.advancedBackPaste1, "field 'advancedBackPaste1'", ImageView.class);
        this.paste1View = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.setMyListener(v);
            }
        });
        // The last four station inputs are typed EditText fields, found without a listener.
        activity.stationX = Utils.findRequiredViewAsType(source, R.id.stationX, "field 'stationX'", EditText.class);
        activity.stationY = Utils.findRequiredViewAsType(source, R.id.stationY, "field 'stationY'", EditText.class);
        activity.stationH = Utils.findRequiredViewAsType(source, R.id.stationH, "field 'stationH'", EditText.class);
        activity.stationDeviceH = Utils.findRequiredViewAsType(source, R.id.stationDeviceH, "field 'stationDeviceH'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdvancedBackCalculateActivity activity = this.target;
        // A second unbind finds target null and throws IllegalStateException rather than touching
        // the views again.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before any other work means a call that fails partway still counts as
        // unbound.
        this.target = null;
        // From here on, activity code that reads any of these fields gets null, so it must not
        // touch views after unbind.
        activity.advancedBackBackIV = null;
        activity.advancedBackStationChoosePoint = null;
        activity.advancedBackStationX = null;
        activity.advancedBackStationY = null;
        activity.advancedBackStationH = null;
        activity.advancedBackBackChoosePoint = null;
        activity.advancedBackBackX = null;
        activity.advancedBackBackY = null;
        activity.advancedBackBackH = null;
        activity.advancedBackSDTV = null;
        activity.advancedBackHDTV = null;
        activity.advancedBackAzimuthTV = null;
        activity.advancedBackVangleTV = null;
        activity.advancedBackSlopeRatioTV = null;
        activity.advancedBackCrossSlopeTV = null;
        activity.advancedBackCalculateBut = null;
        activity.advancedBackClearBut = null;
        activity.advancedBackMeasureBut = null;
        activity.BluetoothIV = null;
        activity.TotalPrismTV = null;
        activity.TotalPrismH = null;
        activity.CoordinateControlIV = null;
        activity.advancedBackPaste = null;
        activity.advancedBackPaste1 = null;
        activity.stationX = null;
        activity.stationY = null;
        activity.stationH = null;
        activity.stationDeviceH = null;
        // Each anonymous listener holds the activity. Setting the listener to null and then
        // dropping the view reference lets the views and this binding stop holding the activity.
        // The same two steps are repeated for all twelve kept views.
        this.backIVView.setOnClickListener(null);
        this.backIVView = null;
        this.stationChoosePointView.setOnClickListener(null);
        this.stationChoosePointView = null;
        this.backChoosePointView.setOnClickListener(null);
        this.backChoosePointView = null;
        this.calculateButView.setOnClickListener(null);
        this.calculateButView = null;
        this.clearButView.setOnClickListener(null);
        this.clearButView = null;
        this.measureButView.setOnClickListener(null);
        this.measureButView = null;
        this.bluetoothView.setOnClickListener(null);
        this.bluetoothView = null;
        this.totalPrismTVView.setOnClickListener(null);
        this.totalPrismTVView = null;
        this.totalPrismHView.setOnClickListener(null);
        this.totalPrismHView = null;
        this.coordinateControlView.setOnClickListener(null);
        this.coordinateControlView = null;
        this.pasteView.setOnClickListener(null);
        this.pasteView = null;
        this.paste1View.setOnClickListener(null);
        this.paste1View = null;
    }
}
