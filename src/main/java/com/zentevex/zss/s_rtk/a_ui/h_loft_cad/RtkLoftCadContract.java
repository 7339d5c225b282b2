/*
 * Declares the contract between the model, presenter and view of the CAD-drawing lofting screen.
 * The presenter takes device GNSS updates and device returns and reads a DXF file by path. It then
 * pushes parsed lines and viewports to the view's showDXF and measurement results to the view's
 * data setters. The model handles connecting, disconnecting and configuring the RTK device, and
 * the presenter mirrors its connect and operator calls.
 */
package com.zentevex.zss.s_rtk.a_ui.h_loft_cad;

import android.content.Context;

import com.zentevex.zss.b_lofting.charts.model.Line;

import com.zentevex.zss.a_community.base.BaseView;
import com.zentevex.zss.a_community.entity.MachineRtk;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.s_rtk.entity.RTKBaseStationConfig;

import custom.a_rtk_device.RtkDevice;
import custom.e_root.b_entity.DeviceGnssInfo;
import com.zentevex.zss.robot.DeviceReturn;

import java.util.List;
import java.util.Map;

import org.kabeja.dxf.DXFViewport;

public interface RtkLoftCadContract {
	interface Model {
		void connectMachine(MachineRtk machineRtk);

		void setOperator(RtkDevice rtkDevice);

		void disconnect();

		void configRTKBaseStationInfo(RTKBaseStationConfig rTKBaseStationConfig);
	}

	interface Presenter {
		void closeMachine();

		void connectMachine(MachineRtk machineRtk);

		void initData(Context context);

		/**
		 * Returns layer names mapped to integer values; setOnclickLayer takes the same name and
		 * value pair back when a layer is toggled.
		 */
		Map<String, Integer> getLayer();

		void myDeviceGnssInfo(DeviceGnssInfo deviceGnssInfo);

		void myDeviceReturn(DeviceReturn deviceReturn);

		void readDxf(String path);

		void setOnclickLayer(String layer, int layerValue);

		void setMyDeviceOperator(RtkDevice rtkDevice);

		void operation(int currentStylePosition, MeasurePointResult measurePointResult);
	}

	interface View extends BaseView {
		/**
		 * Returns the prism height as the text shown in the top bar, so callers must parse it
		 * themselves.
		 */
		String getRtkTopPrismH();

		// BaseView
		void hideLoading();

		// BaseView
		void onError(String message);

		void onBackOut(String message);

		void onConnectSuccess(int code, String message);

		void onSuccess(String message);

		void setLoftingDialogMeasureData(MeasurePointResult measurePointResult);

		/**
		 * Receives the drawing as lines plus a point count and the DXF viewports, which the view
		 * can use to restore a viewport.
		 */
		void showDXF(List<Line> list, int pointSize, List<DXFViewport> viewports);

		void showGNSSInfo(DeviceGnssInfo deviceGnssInfo, MeasurePointResult fixMeasurePointResult);

		// BaseView
		void showLoading();

		void showLoading(String message);
	}
}
