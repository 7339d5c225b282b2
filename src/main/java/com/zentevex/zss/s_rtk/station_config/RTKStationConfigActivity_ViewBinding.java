/*
 * Binds the views of the activity's inflated layout to the activity's fields and sends clicks on
 * ten of those views to the activity's single myListener method. The constructor looks up each
 * view by id under source, casts it to the field's declared type, and keeps each clickable view in
 * a field of its own. unbind later clears the activity's fields and detaches those ten listeners.
 * The layout must already exist under source when the constructor runs, and unbind works once: it
 * clears target, so a second call throws IllegalStateException.
 */
package com.zentevex.zss.s_rtk.station_config;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zentevex.zss.R;

/**
 * Implements Butterknife's Unbinder so the activity can release every view reference and click
 * listener this binding set up.
 */
public class RTKStationConfigActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind and used by unbind as its already-cleared guard.
	 */
	private RTKStationConfigActivity target;

	/**
	 * These ten references let unbind detach click listeners after it has nulled the matching
	 * activity fields, which it does first, so those fields can no longer reach the views.
	 */
	private View backView;
	private View channelView;
	private View protocolView;
	private View datalinkTypeView;
	private View ipChooseView;
	private View mountNameLayView;
	private View baudrateView;
	private View diffFormatLayView;
	private View saveView;
	private View saveToView;

	@UiThread
	public RTKStationConfigActivity_ViewBinding(RTKStationConfigActivity target, View source) {
		this.target = target;

		View view;
		// The description string names the field and the method, and only appears in the exception
		// message when the lookup fails.
		view = Utils.findRequiredView(source, R.id.rtk_s_config_back_iv, "field 'rtkSConfigBackIV' and method 'myListener'");
		target.rtkSConfigBackIV = Utils.castView(view, R.id.rtk_s_config_back_iv, "field 'rtkSConfigBackIV'", ImageView.class);
		backView = view;
		// A debouncing listener drops clicks that arrive in quick succession, so a fast double tap
		// reaches myListener once rather than twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// The anonymous listener captures target, which is why unbind must remove it;
				// myListener receives the clicked view and has to tell the ten callers apart by
				// that view.
				target.myListener(v);
			}
		});
		// Views with no click handling use the combined find-and-cast call and are not kept in a
		// field here, because unbind has no listener to remove from them.
		target.rtkSConfigTitle = Utils.findRequiredViewAsType(source, R.id.rtk_s_config_title, "field 'rtkSConfigTitle'", TextView.class);
		target.rtkSConfigName = Utils.findRequiredViewAsType(source, R.id.rtk_s_config_name, "field 'rtkSConfigName'", EditText.class);
		view = Utils.findRequiredView(source, R.id.rtk_s_config_datalink_type, "field 'rtkSConfigDatalinkType' and method 'myListener'");
		target.rtkSConfigDatalinkType = Utils.castView(view, R.id.rtk_s_config_datalink_type, "field 'rtkSConfigDatalinkType'", TextView.class);
		datalinkTypeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.myListener(v);
			}
		});
		target.rtkSConfigProtocolT = Utils.findRequiredViewAsType(source, R.id.rtk_s_config_protocol_t, "field 'rtkSConfigProtocolT'", TextView.class);
		view = Utils.findRequiredView(source, R.id.rtk_s_config_protocol, "field 'rtkSConfigProtocol' and method 'myListener'");
		target.rtkSConfigProtocol = Utils.castView(view, R.id.rtk_s_config_protocol, "field 'rtkSConfigProtocol'", TextView.class);
		protocolView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.myListener(v);
			}
		});
		// Two separate ids are bound in a row here: the first only fills a field, and only the
		// second gets a click listener.
		target.rtkSConfigDiffFormatLayout = Utils.findRequiredViewAsType(source, R.id.rtk_s_config_diff_format_layout, "field 'rtkSConfigDiffFormatLayout'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.rtk_s_config_diff_format_lay, "field 'rtkSConfigDiffFormatLay' and method 'myListener'");
		target.rtkSConfigDiffFormatLay = Utils.castView(view, R.id.rtk_s_config_diff_format_lay, "field 'rtkSConfigDiffFormatLay'", LinearLayout.class);
		diffFormatLayView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.myListener(v);
			}
		});
		target.rtkSConfigDiffFormat = Utils.findRequiredViewAsType(source, R.id.rtk_s_config_diff_format, "field 'rtkSConfigDiffFormat'", EditText.class);
		target.rtkSConfigLayoutWL = Utils.findRequiredViewAsType(source, R.id.rtk_s_config_packet_layout_wl, "field 'rtkSConfigLayoutWL'", LinearLayout.class);
		target.rtkSConfigIP = Utils.findRequiredViewAsType(source, R.id.rtk_s_config_ip, "field 'rtkSConfigIP'", EditText.class);
		// The id and the field name differ, so a rename has to update both the layout id and this
		// line.
		view = Utils.findRequiredView(source, R.id.rtk_s_config_choose, "field 'rtkSConfigIPChoose' and method 'myListener'");
		target.rtkSConfigIPChoose = Utils.castView(view, R.id.rtk_s_config_choose, "field 'rtkSConfigIPChoose'", TextView.class);
		ipChooseView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.myListener(v);
			}
		});
		target.rtkSConfigPort = Utils.findRequiredViewAsType(source, R.id.rtk_s_config_port, "field 'rtkSConfigPort'", EditText.class);
		target.rtkSConfigCorsLayout = Utils.findRequiredViewAsType(source, R.id.rtk_s_config_cors_layout, "field 'rtkSConfigCorsLayout'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.rtk_s_config_mount_name_lay, "field 'rtkSConfigMountNameLay' and method 'myListener'");
		target.rtkSConfigMountNameLay = Utils.castView(view, R.id.rtk_s_config_mount_name_lay, "field 'rtkSConfigMountNameLay'", LinearLayout.class);
		mountNameLayView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.myListener(v);
			}
		});
		target.rtkSConfigMountName = Utils.findRequiredViewAsType(source, R.id.rtk_s_config_mount_name, "field 'rtkSConfigMountName'", EditText.class);
		target.rtkSConfigUserName = Utils.findRequiredViewAsType(source, R.id.rtk_s_config_user_name, "field 'rtkSConfigUserName'", EditText.class);
		target.rtkSConfigPassword = Utils.findRequiredViewAsType(source, R.id.rtk_s_config_password, "field 'rtkSConfigPassword'", EditText.class);
		target.rtkSConfigAPISLayout = Utils.findRequiredViewAsType(source, R.id.rtk_s_config_apis_layout, "field 'rtkSConfigAPISLayout'", LinearLayout.class);
		target.rtkSConfigStationId = Utils.findRequiredViewAsType(source, R.id.rtk_s_config_station_id, "field 'rtkSConfigStationId'", EditText.class);
		target.rtkSConfigLayoutDT = Utils.findRequiredViewAsType(source, R.id.rtk_s_config_packet_layout_dt, "field 'rtkSConfigLayoutDT'", LinearLayout.class);
		target.rtkSConfigChannelLayout = Utils.findRequiredViewAsType(source, R.id.rtk_s_config_channel_layout, "field 'rtkSConfigChannelLayout'", LinearLayout.class);
		// Same pattern as the other clickable views: bind the field, remember the view, and route
		// its clicks to myListener.
		view = Utils.findRequiredView(source, R.id.rtk_s_config_channel, "field 'rtkSConfigChannel' and method 'myListener'");
		target.rtkSConfigChannel = Utils.castView(view, R.id.rtk_s_config_channel, "field 'rtkSConfigChannel'", TextView.class);
		channelView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.myListener(v);
			}
		});
		target.rtkSConfigFrequencyLayout = Utils.findRequiredViewAsType(source, R.id.rtk_s_config_frequency_layout, "field 'rtkSConfigFrequencyLayout'", LinearLayout.class);
		target.rtkSConfigFrequency = Utils.findRequiredViewAsType(source, R.id.rtk_s_config_frequency, "field 'rtkSConfigFrequency'", EditText.class);
		view = Utils.findRequiredView(source, R.id.rtk_s_config_baudrate, "field 'rtkSConfigBaudrate' and method 'myListener'");
		target.rtkSConfigBaudrate = Utils.castView(view, R.id.rtk_s_config_baudrate, "field 'rtkSConfigBaudrate'", TextView.class);
		baudrateView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.myListener(v);
			}
		});
		target.rtkSConfigPowerLayout = Utils.findRequiredViewAsType(source, R.id.rtk_s_config_power_layout, "field 'rtkSConfigPowerLayout'", LinearLayout.class);
		target.rtkSConfigPower = Utils.findRequiredViewAsType(source, R.id.rtk_s_config_power, "field 'rtkSConfigPower'", EditText.class);
		target.rtkSConfigElevateAngleLayout = Utils.findRequiredViewAsType(source, R.id.rtk_s_config_elevate_angle_layout, "field 'rtkSConfigElevateAngleLayout'", LinearLayout.class);
		target.rtkSConfigElevateAngle = Utils.findRequiredViewAsType(source, R.id.rtk_s_config_elevate_angle, "field 'rtkSConfigElevateAngle'", EditText.class);
		// The save and save-to views share myListener with every other clickable view, so their
		// handling also depends on the id checks inside that method.
		view = Utils.findRequiredView(source, R.id.rtk_s_config_save, "field 'rtkSConfigSave' and method 'myListener'");
		target.rtkSConfigSave = Utils.castView(view, R.id.rtk_s_config_save, "field 'rtkSConfigSave'", TextView.class);
		saveView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.myListener(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rtk_s_config_save_to, "field 'rtkSConfigSaveTo' and method 'myListener'");
		target.rtkSConfigSaveTo = Utils.castView(view, R.id.rtk_s_config_save_to, "field 'rtkSConfigSaveTo'", TextView.class);
		saveToView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.myListener(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		RTKStationConfigActivity target = this.target;
		// A second unbind, or one after a failed construction, stops here before touching fields
		// that would already be null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing the reference before nulling the fields means any later call hits the guard
		// above even if a step below throws.
		this.target = null;

		// After this block the activity's view fields are all null, so activity code that reads
		// them after unbind gets a NullPointerException.
		target.rtkSConfigBackIV = null;
		target.rtkSConfigTitle = null;
		target.rtkSConfigName = null;
		target.rtkSConfigDatalinkType = null;
		target.rtkSConfigProtocolT = null;
		target.rtkSConfigProtocol = null;
		target.rtkSConfigDiffFormatLayout = null;
		target.rtkSConfigDiffFormatLay = null;
		target.rtkSConfigDiffFormat = null;
		target.rtkSConfigLayoutWL = null;
		target.rtkSConfigIP = null;
		target.rtkSConfigIPChoose = null;
		target.rtkSConfigPort = null;
		target.rtkSConfigCorsLayout = null;
		target.rtkSConfigMountNameLay = null;
		target.rtkSConfigMountName = null;
		target.rtkSConfigUserName = null;
		target.rtkSConfigPassword = null;
		target.rtkSConfigAPISLayout = null;
		target.rtkSConfigStationId = null;
		target.rtkSConfigLayoutDT = null;
		target.rtkSConfigChannelLayout = null;
		target.rtkSConfigChannel = null;
		target.rtkSConfigFrequencyLayout = null;
		target.rtkSConfigFrequency = null;
		target.rtkSConfigBaudrate = null;
		target.rtkSConfigPowerLayout = null;
		target.rtkSConfigPower = null;
		target.rtkSConfigElevateAngleLayout = null;
		target.rtkSConfigElevateAngle = null;
		target.rtkSConfigSave = null;
		target.rtkSConfigSaveTo = null;

		// Removing the listener drops the anonymous class that holds the activity, so a view
		// outliving the activity does not keep it reachable.
		backView.setOnClickListener(null);
		backView = null;
		datalinkTypeView.setOnClickListener(null);
		datalinkTypeView = null;
		protocolView.setOnClickListener(null);
		protocolView = null;
		diffFormatLayView.setOnClickListener(null);
		diffFormatLayView = null;
		ipChooseView.setOnClickListener(null);
		ipChooseView = null;
		mountNameLayView.setOnClickListener(null);
		mountNameLayView = null;
		channelView.setOnClickListener(null);
		channelView = null;
		baudrateView.setOnClickListener(null);
		baudrateView = null;
		saveView.setOnClickListener(null);
		saveView = null;
		// From here on this binding holds no views, no listeners and no target.
		saveToView.setOnClickListener(null);
		saveToView = null;
	}
}
