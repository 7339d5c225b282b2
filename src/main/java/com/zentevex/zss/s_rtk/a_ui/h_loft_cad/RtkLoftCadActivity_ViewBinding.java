/*
 * Wires the views of RtkLoftCadActivity's layout into the activity's fields and sends their clicks
 * to activity.myListener, then undoes both in unbind. The constructor looks up each id in the
 * given source view, checks and casts it to the widget type the activity expects, and stores it on
 * the activity. Views that also take clicks are kept in private fields here so that unbind can
 * detach their listeners later. Lookups go through ButterKnife's Utils, which throws when an id is
 * missing or has another view type, so the layout must contain every id used below. unbind may run
 * only once; a second call throws.
 */
package com.zentevex.zss.s_rtk.a_ui.h_loft_cad;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.b_lofting.charts.LineChartView;

import com.zentevex.zss.R;
import com.zentevex.zss.s_rtk.view.MiCompass;

/**
 * Holds the activity only between construction and unbind; the activity field also serves as the
 * "still bound" flag that unbind checks.
 */
public class RtkLoftCadActivity_ViewBinding implements Unbinder {
	private RtkLoftCadActivity activity;

	/**
	 * Clickable views are kept apart from the activity's typed fields because unbind must reach
	 * them to clear listeners. rtkLoftCADRecordResultView and clickTargetView have no activity
	 * field at all and exist only here.
	 */
	private View rtkTopBackIVView;
	private View rtkTopPrismHView;
	private View rtkTopBluetoothView;
	private View rtkLoftCADCloseLayerView;
	private View rtkLoftCADRecordView;
	private View rtkLoftCADRecordResultView;
	private View rtkLoftCADBackViewportView;
	private View clickTargetView;

	/**
	 * Must run on the UI thread because it attaches click listeners. If a lookup fails partway,
	 * the exception leaves the fields assigned so far set on the activity and the rest unset.
	 */
	@UiThread
	public RtkLoftCadActivity_ViewBinding(final RtkLoftCadActivity activity, View source) {
		this.activity = activity;

		View view;
        // Each local listener class only forwards the clicked view to myListener, so myListener
        // has to tell the sources apart from that view. Because they extend
        // DebouncingOnClickListener, ButterKnife's debounce flag, which all its listeners share,
        // drops a click that comes before the previous click's frame has passed, even on a
        // different view.
        class BackClickListener extends DebouncingOnClickListener {
            BackClickListener() {
            }

            @Override
            public void doClick(View clickedView) {
                activity.myListener(clickedView);
            }
        }
		// The description string appears only in the exception message when the id is absent from
		// source.
		view = Utils.findRequiredView(source, R.id.rtk_top_Back_IV, "field 'rtkTopBackIV' and method 'myListener'");
		// castView throws if the found view is not an ImageView, so changing the widget in the
		// layout means changing the type here and in the activity.
		activity.rtkTopBackIV = Utils.castView(view, R.id.rtk_top_Back_IV, "field 'rtkTopBackIV'", ImageView.class);
		rtkTopBackIVView = view;
        this.rtkTopBackIVView.setOnClickListener(new BackClickListener());

		// Display-only views are looked up and cast in one call and get no listener.
		activity.rtkTopTitleTV = Utils.findRequiredViewAsType(source, R.id.rtk_top_title_TV, "field 'rtkTopTitleTV'", TextView.class);

		class PrismHeightClickListener extends DebouncingOnClickListener {
			PrismHeightClickListener() {
			}

			@Override
			public void doClick(View clickedView) {
				activity.myListener(clickedView);
			}
		}
		view = Utils.findRequiredView(source, R.id.rtk_top_prism_H, "field 'rtkTopPrismH' and method 'myListener'");
		activity.rtkTopPrismH = Utils.castView(view, R.id.rtk_top_prism_H, "field 'rtkTopPrismH'", TextView.class);
		rtkTopPrismHView = view;
		rtkTopPrismHView.setOnClickListener(new PrismHeightClickListener());

		class BluetoothClickListener extends DebouncingOnClickListener {
			BluetoothClickListener() {
			}

			@Override
			public void doClick(View clickedView) {
				activity.myListener(clickedView);
			}
		}
		view = Utils.findRequiredView(source, R.id.rtk_top_bluetooth, "field 'rtkTopBluetooth' and method 'myListener'");
		activity.rtkTopBluetooth = Utils.castView(view, R.id.rtk_top_bluetooth, "field 'rtkTopBluetooth'", ImageView.class);
		rtkTopBluetoothView = view;
		rtkTopBluetoothView.setOnClickListener(new BluetoothClickListener());
		activity.rtkTopType = Utils.findRequiredViewAsType(source, R.id.rtk_top_type, "field 'rtkTopType'", TextView.class);
		activity.myMainView = Utils.findRequiredViewAsType(source, R.id.rtk_cad_MainView, "field 'myMainView'", RelativeLayout.class);

		class CloseLayerClickListener extends DebouncingOnClickListener {
			CloseLayerClickListener() {
			}

			@Override
			public void doClick(View clickedView) {
				activity.myListener(clickedView);
			}
		}
		view = Utils.findRequiredView(source, R.id.rtk_lofting_CAD_CloseLayer, "field 'rtkLoftCADCloseLayer' and method 'myListener'");
		activity.rtkLoftCADCloseLayer = Utils.castView(view, R.id.rtk_lofting_CAD_CloseLayer, "field 'rtkLoftCADCloseLayer'", TextView.class);
		rtkLoftCADCloseLayerView = view;
		rtkLoftCADCloseLayerView.setOnClickListener(new CloseLayerClickListener());

		class RecordClickListener extends DebouncingOnClickListener {
			RecordClickListener() {
			}

			@Override
			public void doClick(View clickedView) {
				activity.myListener(clickedView);
			}
		}
		view = Utils.findRequiredView(source, R.id.rtk_lofting_CAD_Record, "field 'rtkLoftCADRecord' and method 'myListener'");
		activity.rtkLoftCADRecord = Utils.castView(view, R.id.rtk_lofting_CAD_Record, "field 'rtkLoftCADRecord'", TextView.class);
		rtkLoftCADRecordView = view;
		rtkLoftCADRecordView.setOnClickListener(new RecordClickListener());
		// Bound for clicks only, with no activity field; it gets its own RecordClickListener
		// instance, so clicks here and on rtkLoftCADRecord both reach myListener and differ only
		// in the view passed.
		rtkLoftCADRecordResultView = Utils.findRequiredView(source, R.id.rtkLoftCADRecordResult, "method 'myListener'");
		rtkLoftCADRecordResultView.setOnClickListener(new RecordClickListener());
		// LineChartView is the project's chart widget; the activity receives it typed, so the
		// layout must declare exactly that class at dxf_mode_view.
		activity.dxfModeView = Utils.findRequiredViewAsType(source, R.id.dxf_mode_view, "field 'dxfModeView'", LineChartView.class);

		class BackViewportClickListener extends DebouncingOnClickListener {
			BackViewportClickListener() {
			}

			@Override
			public void doClick(View clickedView) {
				activity.myListener(clickedView);
			}
		}
		view = Utils.findRequiredView(source, R.id.rtk_lofting_CAD_BackViewport, "field 'rtkLoftCADBackViewport' and method 'myListener'");
		activity.rtkLoftCADBackViewport = Utils.castView(view, R.id.rtk_lofting_CAD_BackViewport, "field 'rtkLoftCADBackViewport'", TextView.class);
		rtkLoftCADBackViewportView = view;
		rtkLoftCADBackViewportView.setOnClickListener(new BackViewportClickListener());
		activity.rtkLoftCADCompassView = Utils.findRequiredViewAsType(source, R.id.rtk_lofting_CAD_CompassView, "field 'rtkLoftCADCompassView'", LinearLayout.class);
		activity.directionCompass = Utils.findRequiredViewAsType(source, R.id.direction_compass, "field 'directionCompass'", MiCompass.class);
		activity.directionNorthIV = Utils.findRequiredViewAsType(source, R.id.direction_north_iv, "field 'directionNorthIV'", ImageView.class);
		activity.directionNorthTV = Utils.findRequiredViewAsType(source, R.id.direction_north_tv, "field 'directionNorthTV'", TextView.class);
		activity.directionNorthDistance = Utils.findRequiredViewAsType(source, R.id.direction_north_distance, "field 'directionNorthDistance'", TextView.class);
		activity.directionEastIV = Utils.findRequiredViewAsType(source, R.id.direction_east_iv, "field 'directionEastIV'", ImageView.class);
		activity.directionEastTV = Utils.findRequiredViewAsType(source, R.id.direction_east_tv, "field 'directionEastTV'", TextView.class);
		activity.directionEastDistance = Utils.findRequiredViewAsType(source, R.id.direction_east_distance, "field 'directionEastDistance'", TextView.class);
		activity.MeasureBut = Utils.findRequiredViewAsType(source, R.id.rtk_loft_dialog_lofting_Measure, "field 'MeasureBut'", Button.class);
		activity.RecordBut = Utils.findRequiredViewAsType(source, R.id.rtk_loft_dialog_lofting_record, "field 'RecordBut'", Button.class);
		activity.dialog_lofting_X = Utils.findRequiredViewAsType(source, R.id.rtk_loft_dialog_lofting_x, "field 'dialog_lofting_X'", TextView.class);
		activity.dialog_lofting_Y = Utils.findRequiredViewAsType(source, R.id.rtk_loft_dialog_lofting_y, "field 'dialog_lofting_Y'", TextView.class);
		activity.dialog_lofting_Z = Utils.findRequiredViewAsType(source, R.id.rtk_loft_dialog_lofting_z, "field 'dialog_lofting_Z'", TextView.class);
		activity.resultActualX = Utils.findRequiredViewAsType(source, R.id.rtk_result_actual_x, "field 'resultActualX'", TextView.class);
		activity.resultActualY = Utils.findRequiredViewAsType(source, R.id.rtk_result_actual_y, "field 'resultActualY'", TextView.class);
		activity.resultActualZ = Utils.findRequiredViewAsType(source, R.id.rtk_result_actual_z, "field 'resultActualZ'", TextView.class);
		activity.dialog_lofting_change_layout = Utils.findRequiredViewAsType(source, R.id.rtk_result_actual_change_layout, "field 'dialog_lofting_change_layout'", TextView.class);
		activity.changeX = Utils.findRequiredViewAsType(source, R.id.rtk_result_actual_change_x, "field 'changeX'", TextView.class);
		activity.changeY = Utils.findRequiredViewAsType(source, R.id.rtk_result_actual_change_y, "field 'changeY'", TextView.class);
		activity.changeZ = Utils.findRequiredViewAsType(source, R.id.rtk_result_actual_change_z, "field 'changeZ'", TextView.class);
		// click_target is also click-only; its anonymous listener behaves the same as the named
		// classes above.
		view = Utils.findRequiredView(source, R.id.click_target, "method 'myListener'");
		clickTargetView = view;
		clickTargetView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				activity.myListener(clickedView);
			}
		});
	}

	@Override
	// butterknife.Unbinder
	@CallSuper
	public void unbind() {
		// Reading activity into a local and then nulling the field makes a repeated unbind hit the
		// null check and throw instead of clearing twice.
		RtkLoftCadActivity target = activity;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		activity = null;
		// Nulling the activity's view fields lets the view tree be collected even while the
		// activity object lives on; activity code that reads these fields after unbind gets null.
		target.rtkTopBackIV = null;
		target.rtkTopTitleTV = null;
		target.rtkTopPrismH = null;
		target.rtkTopBluetooth = null;
		target.rtkTopType = null;
		target.myMainView = null;
		target.rtkLoftCADCloseLayer = null;
		target.rtkLoftCADRecord = null;
		target.dxfModeView = null;
		target.rtkLoftCADBackViewport = null;
		target.rtkLoftCADCompassView = null;
		target.directionCompass = null;
		target.directionNorthIV = null;
		target.directionNorthTV = null;
		target.directionNorthDistance = null;
		target.directionEastIV = null;
		target.directionEastTV = null;
		target.directionEastDistance = null;
		target.MeasureBut = null;
		target.RecordBut = null;
		target.dialog_lofting_X = null;
		target.dialog_lofting_Y = null;
		target.dialog_lofting_Z = null;
		target.resultActualX = null;
		target.resultActualY = null;
		target.resultActualZ = null;
		target.dialog_lofting_change_layout = null;
		target.changeX = null;
		target.changeY = null;
		target.changeZ = null;
		// Each listener captures the activity, so it is detached from its view before the private
		// reference is dropped; otherwise a surviving view would keep the activity reachable.
		rtkTopBackIVView.setOnClickListener(null);
		rtkTopBackIVView = null;
		rtkTopPrismHView.setOnClickListener(null);
		rtkTopPrismHView = null;
		rtkTopBluetoothView.setOnClickListener(null);
		rtkTopBluetoothView = null;
		rtkLoftCADCloseLayerView.setOnClickListener(null);
		rtkLoftCADCloseLayerView = null;
		rtkLoftCADRecordView.setOnClickListener(null);
		rtkLoftCADRecordView = null;
		rtkLoftCADRecordResultView.setOnClickListener(null);
		rtkLoftCADRecordResultView = null;
		rtkLoftCADBackViewportView.setOnClickListener(null);
		rtkLoftCADBackViewportView = null;
		clickTargetView.setOnClickListener(null);
		clickTargetView = null;
	}
}
