/*
 * Lets the user pick a device command type in one of two ways: choose a brand and then one of its
 * models, which maps to a type, or pick a type straight from the full list. A click on any of the
 * three text fields opens a DialogList menu. Each menu's callback updates the shared selection
 * fields and the text shown. Only selectedType is handed back: Confirm passes it to the listener
 * and dismisses, and refuses while it is null. The lookup lists are filled in onCreate, so the
 * menus work only once the dialog has been created.
 */
package com.zentevex.zss.a_community.ui.b_machinemanage.a_station;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.BaseDialog2;
import com.zentevex.zss.a_community.view.DialogList;

import custom.e_root.a_type.DeviceBrandType;
import custom.e_root.a_type.DeviceModelType;
import custom.e_root.a_type.DeviceType;

import java.util.Arrays;
import java.util.List;

/**
 * 用来切换仪器类型
 */
public class DialogMachineGuide extends BaseDialog2 {

	private Context context;

	/**
	 * Null until a type or a mapped model is picked, and cleared again whenever a different brand
	 * is chosen.
	 */
	private DeviceType selectedType;//选中的设备类型
	private DeviceBrandType selectedBrand;//选中的品牌类型
	/**
	 * The brand menu's positions index this list, so it must hold the brands in the same order in
	 * which getAllBrandNames lists their names.
	 */
	private List<DeviceBrandType> brandList;//品牌类型列表
	/**
	 * Models of selectedBrand, reloaded on each brand change and indexed by the positions of the
	 * model menu.
	 */
	private List<DeviceModelType> modelList;//型号类型列表

	private TextView brandText;
	private TextView modelText;
	private TextView typeText;
	private Button cancelButton;
	private Button confirmButton;
	private OnClickListener listener;
	private List<DeviceType> deviceTypes;
	private List<String> commandTypeNames;//所有指令类型的名字


	/**
	 * Only stores the arguments; the views and lists are set up later in onCreate.
	 */
	public DialogMachineGuide(Context context, OnClickListener listener) {
		super(context);
		this.listener = listener;
		this.context = context;
	}

	/**
	 * 显示所有仪器指令类型
	 */
	private void showCommandTypeDialog() {
		DialogList<String> menuDialog = new DialogList<>(context, commandTypeNames, "指令类型");
		menuDialog.setSelectedItem(typeText.getText().toString());
		menuDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
			@Override
			public void onItemClick(String listTag, int position, String data) {
				// The menu position indexes deviceTypes directly, which lines up only if
				// getAllDeviceNames lists names in DeviceType.values() order.
				selectedType = deviceTypes.get(position);
				typeText.setText(data);
			}
		});
	}

	private void showBrandDialog() {
		List<String> brandNames = DeviceBrandType.getAllBrandNames();
		// The size check keeps each menu position valid as an index into brandList; on any
		// mismatch the menu does not open.
		if (brandNames.isEmpty() || brandList == null || brandList.size() != brandNames.size()) {
			ToastUtil.showError("仪器品牌数据获取错误，请退出重试");
			return;
		}
		DialogList<String> menuDialog = new DialogList<>(context, brandNames, "仪器品牌");
		menuDialog.setSelectedItem(brandText.getText().toString());
		menuDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
			@Override
			public void onItemClick(String listTag, int position, String data) {
				// Picking the brand already shown returns early, so the current model list and
				// selection are kept.
				if (brandText.getText().toString().equals(data))
					return;
				brandText.setText(data);
				selectedBrand = brandList.get(position);
				modelList = DeviceModelType.getDeviceBrandType(selectedBrand.getCode());
				// A new brand voids the old mapped type, so Confirm stays blocked until a model or
				// a type is chosen again.
				selectedType = null;
			}
		});
	}

	private void showModelDialog() {
		if (selectedBrand == null) {
			ToastUtil.showError("请先选择您的仪器品牌");
			return;
		}
		List<String> modelNames = DeviceModelType.getDeviceModelNames(selectedBrand.getCode());
		// Same guard as in the brand menu: model names and modelList must match in size for the
		// positions to line up.
		if (modelNames.isEmpty() || modelList == null || modelList.size() != modelNames.size()) {
			ToastUtil.showError("仪器型号数据获取错误，请退出重试");
			return;
		}
		DialogList<String> menuDialog = new DialogList<>(context, modelNames, "仪器型号");
		menuDialog.setSelectedItem(modelText.getText().toString());
		menuDialog.showMenu(new DialogList.OnMenuItemClick<String>() {
			@Override
			public void onItemClick(String listTag, int position, String data) {
				if (modelText.getText().toString().equals(data))
					return;
				DeviceModelType model = modelList.get(position);
				// A model maps to its command type through its device code. If that code has no
				// DeviceType, selectedType is now null, the error shows and both texts keep their
				// old values, so Confirm stays blocked.
				selectedType = DeviceType.getDeviceType(model.getDeviceCode());
				if (selectedType == null) {
					ToastUtil.showError("该类型指令类型为空，请选择其他型号");
					return;
				}
				modelText.setText(data);
				typeText.setText(selectedType.getName());
			}
		});
	}

	private void loadData() {
		brandList = Arrays.asList(DeviceBrandType.values());
		deviceTypes = Arrays.asList(DeviceType.values());
		commandTypeNames = DeviceType.getAllDeviceNames();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_machine_guide);
		// Taps outside the dialog don't close it.
		setCanceledOnTouchOutside(false);
		initWindow();

		brandText = findViewById(R.id.tv_isbrand_content);
		modelText = findViewById(R.id.tv_ismodel_content);
		typeText = findViewById(R.id.tv_ismin_content);
		cancelButton = findViewById(R.id.btn_cancel);
		confirmButton = findViewById(R.id.btn_confirme);

		// Filled before the click handlers are set, since every menu reads these lists.
		loadData();

		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		confirmButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Nothing reaches the listener until a type is chosen; on success the listener
				// runs before the dialog closes.
				if (selectedType == null) {
					ToastUtil.showError("请先选择您的仪器指令");
					return;
				}
				listener.onClick(selectedType);
				dismiss();
			}
		});
		brandText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showBrandDialog();
			}
		});
		modelText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showModelDialog();
			}
		});
		typeText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showCommandTypeDialog();
			}
		});
	}

	public interface OnClickListener{
		void onClick(DeviceType deviceType);
	}
}
