/*
 * Connects the views of LoftRtkCoorActivity's layout to the activity's fields and forwards their
 * clicks to activity.myListener. The constructor finds each id in the source view, checks its type
 * and assigns it to the activity. Each clickable view is also kept in a private field so that
 * unbind can remove its listener. ButterKnife's Utils throws on a missing id or a wrong view type,
 * naming the field in the message, so the layout must supply every id below with the expected
 * widget class. unbind clears the activity's fields and the listeners, and throws if it is called
 * a second time.
 */
package com.zentevex.zss.s_rtk.a_ui.loft_coor;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zss.b_lofting.charts.LineChartView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.RightDrawableButton;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.s_rtk.view.MiCompass;

/**
 * The binding owns the activity reference until unbind; a null activity means the bindings were
 * already cleared.
 */
public class LoftRtkCoorActivity_ViewBinding implements Unbinder {
	private LoftRtkCoorActivity activity;

	/**
	 * One reference per view that has a click listener; unlike the CAD screen's binding, each of
	 * these also has a matching activity field.
	 */
	private View rtkTopBackIVView;
	private View rtkTopPrismHView;
	private View rtkTopBluetoothView;
	private View rtkLoftCoorChangePointView;
	private View rtkLoftCoorChangeFileView;
	private View rtkLoftCoorUpperView;
	private View rtkLoftCoorNextView;
	private View rtkLoftPointNearestView;
	private View rtkLoftCoorMeasureBTView;
	private View rtkLoftCoorClearDataView;
	private View measureLayView;

	/**
	 * Runs on the UI thread. If any lookup throws, the constructor stops there, so fields bound
	 * earlier stay set while later ones and their listeners are never assigned.
	 */
	@UiThread
	public LoftRtkCoorActivity_ViewBinding(final LoftRtkCoorActivity activity, View source) {
		this.activity = activity;

		View view;
		// The description names both the field and myListener because this id provides a view to
		// the activity and also a click source.
		view = Utils.findRequiredView(source, R.id.rtk_top_Back_IV, "field 'rtkTopBackIV' and method 'myListener'");
		activity.rtkTopBackIV = Utils.castView(view, R.id.rtk_top_Back_IV, "field 'rtkTopBackIV'", ImageView.class);
		rtkTopBackIVView = view;
		// Every listener in this constructor is an anonymous DebouncingOnClickListener that passes
		// only the clicked view to myListener, so myListener must decide what to do from that view
		// alone. The debounce flag is shared by all ButterKnife listeners, so a second click on
		// any of these views within the same frame is ignored.
		rtkTopBackIVView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				activity.myListener(clickedView);
			}
		});
		// Views that only display data are fetched and cast in one call and get no listener.
		activity.rtkTopTitleTV = Utils.findRequiredViewAsType(source, R.id.rtk_top_title_TV, "field 'rtkTopTitleTV'", TextView.class);
		view = Utils.findRequiredView(source, R.id.rtk_top_prism_H, "field 'rtkTopPrismH' and method 'myListener'");
		activity.rtkTopPrismH = Utils.castView(view, R.id.rtk_top_prism_H, "field 'rtkTopPrismH'", TextView.class);
		rtkTopPrismHView = view;
		rtkTopPrismHView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				activity.myListener(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.rtk_top_bluetooth, "field 'rtkTopBluetooth' and method 'myListener'");
		activity.rtkTopBluetooth = Utils.castView(view, R.id.rtk_top_bluetooth, "field 'rtkTopBluetooth'", ImageView.class);
		rtkTopBluetoothView = view;
		rtkTopBluetoothView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				activity.myListener(clickedView);
			}
		});
		activity.rtkTopType = Utils.findRequiredViewAsType(source, R.id.rtk_top_type, "field 'rtkTopType'", TextView.class);
		// topMoreWork must be the project's IMspinnerListView at top_more_work; any other class
		// fails the cast at construction time.
		activity.topMoreWork = Utils.findRequiredViewAsType(source, R.id.top_more_work, "field 'topMoreWork'", IMspinnerListView.class);
		// Chart widget for the coordinate lofting view; like the CAD screen, it uses the project's
		// LineChartView type.
		activity.rtkLoftCoorChartView = Utils.findRequiredViewAsType(source, R.id.rtk_lofting_coordinate_chartView, "field 'rtkLoftCoorChartView'", LineChartView.class);
		activity.rtkLoftCoorLongitude = Utils.findRequiredViewAsType(source, R.id.rtk_lofting_coor_longitude, "field 'rtkLoftCoorLongitude'", TextView.class);
		activity.rtkLoftCoorLatitude = Utils.findRequiredViewAsType(source, R.id.rtk_lofting_coor_latitude, "field 'rtkLoftCoorLatitude'", TextView.class);
		activity.rtkLoftCoorHeight = Utils.findRequiredViewAsType(source, R.id.rtk_lofting_coor_height, "field 'rtkLoftCoorHeight'", TextView.class);
		activity.rtkLoftCoorChartX = Utils.findRequiredViewAsType(source, R.id.rtk_lofting_coor_chart_x, "field 'rtkLoftCoorChartX'", TextView.class);
		activity.rtkLoftCoorChartY = Utils.findRequiredViewAsType(source, R.id.rtk_lofting_coor_chart_y, "field 'rtkLoftCoorChartY'", TextView.class);
		activity.rtkLoftCoorChartH = Utils.findRequiredViewAsType(source, R.id.rtk_lofting_coor_chart_h, "field 'rtkLoftCoorChartH'", TextView.class);
		// Point and file selection, previous and next, nearest point, measure and clear each get
		// their own listener, but all of them end in the same myListener call.
		view = Utils.findRequiredView(source, R.id.rtk_lofting_coor_changePoint, "field 'rtkLoftCoorChangePoint' and method 'myListener'");
		activity.rtkLoftCoorChangePoint = Utils.castView(view, R.id.rtk_lofting_coor_changePoint, "field 'rtkLoftCoorChangePoint'", TextView.class);
		rtkLoftCoorChangePointView = view;
		rtkLoftCoorChangePointView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				activity.myListener(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.rtk_lofting_coor_changeFile, "field 'rtkLoftCoorChangeFile' and method 'myListener'");
		activity.rtkLoftCoorChangeFile = Utils.castView(view, R.id.rtk_lofting_coor_changeFile, "field 'rtkLoftCoorChangeFile'", TextView.class);
		rtkLoftCoorChangeFileView = view;
		rtkLoftCoorChangeFileView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				activity.myListener(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.rtk_lofting_coor_upper, "field 'rtkLoftCoorUpper' and method 'myListener'");
		activity.rtkLoftCoorUpper = Utils.castView(view, R.id.rtk_lofting_coor_upper, "field 'rtkLoftCoorUpper'", TextView.class);
		rtkLoftCoorUpperView = view;
		rtkLoftCoorUpperView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				activity.myListener(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.rtk_lofting_coor_next, "field 'rtkLoftCoorNext' and method 'myListener'");
		activity.rtkLoftCoorNext = Utils.castView(view, R.id.rtk_lofting_coor_next, "field 'rtkLoftCoorNext'", TextView.class);
		rtkLoftCoorNextView = view;
		rtkLoftCoorNextView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				activity.myListener(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.rtk_lofting_point_nearest, "field 'rtkLoftPointNearest' and method 'myListener'");
		activity.rtkLoftPointNearest = Utils.castView(view, R.id.rtk_lofting_point_nearest, "field 'rtkLoftPointNearest'", TextView.class);
		rtkLoftPointNearestView = view;
		rtkLoftPointNearestView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				activity.myListener(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.rtk_lofting_coor_measureBT, "field 'rtkLoftCoorMeasureBT' and method 'myListener'");
		// The measure control is cast to the project's RightDrawableButton, so the layout must use
		// that subclass and not a plain Button.
		activity.rtkLoftCoorMeasureBT = Utils.castView(view, R.id.rtk_lofting_coor_measureBT, "field 'rtkLoftCoorMeasureBT'", RightDrawableButton.class);
		rtkLoftCoorMeasureBTView = view;
		rtkLoftCoorMeasureBTView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				activity.myListener(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.rtk_lofting_coor_clearData, "field 'rtkLoftCoorClearData' and method 'myListener'");
		// The clear control is cast to Button, while the other clickable controls here are cast to
		// TextView.
		activity.rtkLoftCoorClearData = Utils.castView(view, R.id.rtk_lofting_coor_clearData, "field 'rtkLoftCoorClearData'", Button.class);
		rtkLoftCoorClearDataView = view;
		rtkLoftCoorClearDataView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				activity.myListener(clickedView);
			}
		});
		// The change, design and measure rows each show X, Y and H values; only their text views
		// are bound here.
		activity.changeLayout = Utils.findRequiredViewAsType(source, R.id.changeLayout, "field 'changeLayout'", TextView.class);
		activity.changeXTV = Utils.findRequiredViewAsType(source, R.id.change_X_TV, "field 'changeXTV'", TextView.class);
		activity.changeYTV = Utils.findRequiredViewAsType(source, R.id.change_Y_TV, "field 'changeYTV'", TextView.class);
		// changeHTV comes from rtk_result_actual_change_h, while X and Y come from change_X_TV and
		// change_Y_TV, so renaming ids in the layout must keep this pairing.
		activity.changeHTV = Utils.findRequiredViewAsType(source, R.id.rtk_result_actual_change_h, "field 'changeHTV'", TextView.class);
		activity.designXTV = Utils.findRequiredViewAsType(source, R.id.rtk_design_coor_x, "field 'designXTV'", TextView.class);
		activity.designYTV = Utils.findRequiredViewAsType(source, R.id.rtk_design_coor_y, "field 'designYTV'", TextView.class);
		// designHTV and measureHTV are bound to ids ending in _z, so the H field shows whatever
		// the layout puts at those z ids.
		activity.designHTV = Utils.findRequiredViewAsType(source, R.id.rtk_design_coor_z, "field 'designHTV'", TextView.class);
		activity.measureXTV = Utils.findRequiredViewAsType(source, R.id.rtk_measure_coor_x, "field 'measureXTV'", TextView.class);
		activity.measureYTV = Utils.findRequiredViewAsType(source, R.id.rtk_measure_coor_y, "field 'measureYTV'", TextView.class);
		activity.measureHTV = Utils.findRequiredViewAsType(source, R.id.rtk_measure_coor_z, "field 'measureHTV'", TextView.class);
		// A LinearLayout serves here as a click target, so a tap anywhere in the measure row
		// reaches myListener.
		view = Utils.findRequiredView(source, R.id.rtk_measure_coor_lay, "field 'measureLay' and method 'myListener'");
		activity.measureLay = Utils.castView(view, R.id.rtk_measure_coor_lay, "field 'measureLay'", LinearLayout.class);
		measureLayView = view;
		measureLayView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				activity.myListener(clickedView);
			}
		});
		// The compass block and its north and east indicators use the same ids as in the CAD
		// screen's binding, so the two layouts must both provide them.
		activity.rtkLoftCoorCompassView = Utils.findRequiredViewAsType(source, R.id.rtk_lofting_coor_compassView, "field 'rtkLoftCoorCompassView'", LinearLayout.class);
		activity.directionCompass = Utils.findRequiredViewAsType(source, R.id.direction_compass, "field 'directionCompass'", MiCompass.class);
		activity.directionNorthIV = Utils.findRequiredViewAsType(source, R.id.direction_north_iv, "field 'directionNorthIV'", ImageView.class);
		activity.directionNorthTV = Utils.findRequiredViewAsType(source, R.id.direction_north_tv, "field 'directionNorthTV'", TextView.class);
		activity.directionNorthDistance = Utils.findRequiredViewAsType(source, R.id.direction_north_distance, "field 'directionNorthDistance'", TextView.class);
		activity.directionEastIV = Utils.findRequiredViewAsType(source, R.id.direction_east_iv, "field 'directionEastIV'", ImageView.class);
		activity.directionEastTV = Utils.findRequiredViewAsType(source, R.id.direction_east_tv, "field 'directionEastTV'", TextView.class);
		activity.directionEastDistance = Utils.findRequiredViewAsType(source, R.id.direction_east_distance, "field 'directionEastDistance'", TextView.class);
	}

	@Override
	// butterknife.Unbinder
	@CallSuper
	public void unbind() {
		// Reading the activity into a local and then nulling the field ensures that a second
		// unbind fails at the null check.
		LoftRtkCoorActivity target = activity;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		activity = null;
		// Once these are nulled, the activity can no longer touch its views through its fields;
		// code that runs after unbind and reads them sees null.
		target.rtkTopBackIV = null;
		target.rtkTopTitleTV = null;
		target.rtkTopPrismH = null;
		target.rtkTopBluetooth = null;
		target.rtkTopType = null;
		target.topMoreWork = null;
		target.rtkLoftCoorChartView = null;
		target.rtkLoftCoorLongitude = null;
		target.rtkLoftCoorLatitude = null;
		target.rtkLoftCoorHeight = null;
		target.rtkLoftCoorChartX = null;
		target.rtkLoftCoorChartY = null;
		target.rtkLoftCoorChartH = null;
		target.rtkLoftCoorChangePoint = null;
		target.rtkLoftCoorChangeFile = null;
		target.rtkLoftCoorUpper = null;
		target.rtkLoftCoorNext = null;
		target.rtkLoftPointNearest = null;
		target.rtkLoftCoorMeasureBT = null;
		target.rtkLoftCoorClearData = null;
		target.changeLayout = null;
		target.changeXTV = null;
		target.changeYTV = null;
		target.changeHTV = null;
		target.designXTV = null;
		target.designYTV = null;
		target.designHTV = null;
		target.measureXTV = null;
		target.measureYTV = null;
		target.measureHTV = null;
		target.measureLay = null;
		target.rtkLoftCoorCompassView = null;
		target.directionCompass = null;
		target.directionNorthIV = null;
		target.directionNorthTV = null;
		target.directionNorthDistance = null;
		target.directionEastIV = null;
		target.directionEastTV = null;
		target.directionEastDistance = null;
		// Listeners hold the activity through their captured reference, so each one is cleared
		// from its view before this binding drops that view.
		rtkTopBackIVView.setOnClickListener(null);
		rtkTopBackIVView = null;
		rtkTopPrismHView.setOnClickListener(null);
		rtkTopPrismHView = null;
		rtkTopBluetoothView.setOnClickListener(null);
		rtkTopBluetoothView = null;
		rtkLoftCoorChangePointView.setOnClickListener(null);
		rtkLoftCoorChangePointView = null;
		rtkLoftCoorChangeFileView.setOnClickListener(null);
		rtkLoftCoorChangeFileView = null;
		rtkLoftCoorUpperView.setOnClickListener(null);
		rtkLoftCoorUpperView = null;
		rtkLoftCoorNextView.setOnClickListener(null);
		rtkLoftCoorNextView = null;
		rtkLoftPointNearestView.setOnClickListener(null);
		rtkLoftPointNearestView = null;
		rtkLoftCoorMeasureBTView.setOnClickListener(null);
		rtkLoftCoorMeasureBTView = null;
		rtkLoftCoorClearDataView.setOnClickListener(null);
		rtkLoftCoorClearDataView = null;
		measureLayView.setOnClickListener(null);
		measureLayView = null;
	}
}
