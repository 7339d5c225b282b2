/*
 * Collects a name, protocol, differential IP and port from a dialog form into one RTKIpConfig,
 * stores it through ProjectStore and tells the caller through the callback. The constructor loads
 * the protocol names and creates the config. onCreate binds the views, makes protocol index 0 the
 * default and wires the protocol picker and the save button. The picker writes the chosen protocol
 * index into the config, and saving copies the text fields into it. The callback fires only after
 * a successful save, just before the dialog closes.
 */
package com.zentevex.zss.s_rtk.station_config;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.BaseDialog;
import com.zentevex.zss.s_rtk.entity.RTKIpConfig;

public class DialogRtkIPAdd extends BaseDialog {

	private OnMenuItemClick listener;

	public DialogRtkIPAdd(Context context, OnMenuItemClick listener) {
		super(context);
		this.listener = listener;
		// The order of this array defines the datalink type numbers: a picker position is stored
		// directly as the type.
		protocols = context.getResources().getStringArray(R.array.protocol);
		config = new RTKIpConfig();
	}

	/** 初始化视图 */
	private TextView saveButton;
	private EditText nameEdit, diffIpEdit, diffPortEdit;
	private TextView protocolView;

	/** 内部变量 */
	private RTKIpConfig config;
	private String[] protocols;

	/** 保存至数据 */
	private void saveConfig() {
		String name = nameEdit.getText().toString().trim();
		String diffIp = diffIpEdit.getText().toString().trim();
		String diffPort = diffPortEdit.getText().toString().trim();
		// All three fields are trimmed first, so a port typed as spaces counts as empty and shows
		// the same toast as a missing name.
		if (!name.isEmpty() && !diffIp.isEmpty() && !diffPort.isEmpty()) {
			config.setName(name);
			config.setDiffIP(diffIp);
			// The port text is parsed with Integer.parseInt; text that is not an integer shows a
			// toast instead of saving.
			int port;
			try {
				port = Integer.parseInt(diffPort);
			} catch (NumberFormatException e) {
				ToastUtil.show("请完善网络连接参数");
				return;
			}
			config.setDiffPort(port);
			// The same config object is reused, so after a failed save a retry keeps the earlier
			// field values until they are overwritten.
			boolean isSuccess = new ProjectStore().saveRtkIpConfig(config);
			if (!isSuccess) {
				ToastUtil.show("保存失败");
			} else {
				listener.onItemClick();
				this.dismiss();
			}
		} else {
			ToastUtil.show("请完善网络连接参数");
		}
	}

	/** 协议选择框 */
	private void showProtocolPicker() {
		DialogList<String> picker = new DialogList<String>(context, protocols,
				"选择协议");
		picker.setSelectedItem(protocolView.getText().toString());
		picker.showMenu(new DialogList.OnMenuItemClick<String>() {
			@Override
			public void onItemClick(String data, int position, String name) {
				protocolView.setText(name);
				// Storing the position, not the name, lets the list dialog map it back with
				// protocols[type].
				config.setDatalinkType(position);
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_rtk_ip_add);
		initWindow();

		nameEdit = findViewById(R.id.dialog_rtk_ip_add_name);
		protocolView = findViewById(R.id.dialog_rtk_ip_add_protocol);
		diffIpEdit = findViewById(R.id.dialog_rtk_ip_add_ip);
		diffPortEdit = findViewById(R.id.dialog_rtk_ip_add_port);
		saveButton = findViewById(R.id.dialog_rtk_ip_add_save);

		// Sets type 0 to match the text shown below, so a config saved without opening the picker
		// still agrees with protocols[0].
		config.setDatalinkType(0);
		protocolView.setText(protocols[0]);
		protocolView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showProtocolPicker();
			}
		});

		saveButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				saveConfig();
			}
		});
	}

	public static interface OnMenuItemClick {
		void onItemClick();
	}
}
