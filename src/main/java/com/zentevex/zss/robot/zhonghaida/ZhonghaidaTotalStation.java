package com.zentevex.zss.robot.zhonghaida;

import android.content.Context;

import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.entity.Machine;
import custom.e_root.b_entity.AngleDMS;
import com.zentevex.zss.robot.CommonInterface.CommonInterface;
import com.zentevex.zss.robot.CommonInterface.FunctionType;
import com.zentevex.zss.robot.CommonInterface.IMeasureInterface;
import com.zentevex.zss.robot.CommonInterface.StepType;
import com.zentevex.zss.robot.DeviceReturn;
import custom.e_root.a_type.DeviceType;
import com.zentevex.zss.robot.SurveyProvider;

import java.util.ArrayList;
import java.util.List;

import welvavex.tpsdk.facade.WelvavexTotalStation;

public class ZhonghaidaTotalStation implements CommonInterface {
	private double horizontalCompensator = 0.03492;
	private double verticalCompensator = 0.03492;
	private IMeasureInterface measureListener;
	private ZhonghaidaCommands commands;
	private StepType stepType;
	private FunctionType functionType;
	private SurveyProvider provider;
	private DeviceType deviceType;

	public ZhonghaidaTotalStation(Context context, DeviceType deviceType,
			IMeasureInterface measureListener) {
		this.deviceType = deviceType;
		this.measureListener = measureListener;
		horizontalCompensator = 0.03492;
		verticalCompensator = 0.03492;
		commands = new ZhonghaidaCommands();
		functionType = FunctionType.None;
		stepType = StepType.None;
	}

	private void requestTargetAngleDistance() {
		stepType = StepType.GetTargetAngleDistance;
		provider.sendInstructionChangeType(commands.buildTargetAngleCommand());
	}

	private DeviceReturn parseResponse(String response) {
		if (stepType == StepType.GetTargetAngleDistance) {

			response.replace("\u0006006\u0003\n", "");
			String array[] = response.split("\\+");
			if (array.length == 6) {
				String array_2[] = array[1].split("m");
				if (array_2.length == 2) {
					String fs = array_2[0].trim();
					String jw = array_2[1].trim();
					String cj = array[2].trim();
					cj = cj.replace("d", "");

					fs = String.format("%8s", fs).replace(' ', '0');
					jw = padRight(jw, 8);
					cj = padRight(cj, 8);

					AngleDMS hv = new AngleDMS();
					hv.setDegree(Integer.parseInt(jw.substring(0, 3)));
					hv.setMinute(Integer.parseInt(jw.substring(3, 5)));

					int dd_1 = Integer.parseInt(jw.substring(5, 7));
					int dd_2 = Integer.parseInt(jw.substring(7, 8));

					hv.setSecond(Double.parseDouble(dd_1 + "." + dd_2));
					hv.setPositive(true);

					AngleDMS vv = new AngleDMS();
					vv.setDegree(Integer.parseInt(cj.substring(0, 3)));
					vv.setMinute(Integer.parseInt(cj.substring(3, 5)));

					dd_1 = Integer.parseInt(cj.substring(5, 7));
					dd_2 = Integer.parseInt(cj.substring(7, 8));

					vv.setSecond(Double.parseDouble(dd_1 + "." + dd_2));
					vv.setPositive(true);

					String hAngle = null;
					String vAngle = null;
					if (deviceType == DeviceType.Zhonghaida) {
						hAngle = String.valueOf(AngleUtil.dmsToRadians(hv));
						vAngle = String.valueOf(AngleUtil.dmsToRadians(vv));
					} else {
						hAngle = String.valueOf(AngleUtil.dmsToRadians(vv));
						vAngle = String.valueOf(AngleUtil.dmsToRadians(hv));
					}
					List<String> values = new ArrayList<String>();
					values.add(hAngle);
					values.add(vAngle);
					double fs_2 = Double.parseDouble(fs) / 1000.0;
					values.add(String.valueOf(fs_2));
					return new DeviceReturn(true,
							0, "\u6d4b\u91cf\u6210\u529f",
							values);
				}
			}
		} else if (stepType == StepType.setMeasureTypeAngleDistance) {
			return new DeviceReturn(true, 0,
					response, null);
		}
		return new DeviceReturn(false, -3, response,
				null);
	}

	@Override
	public void ChangeFace(int face) {
		// 该功能不支持，就默认返回一个
		DeviceReturn deviceReturn = new DeviceReturn(false,
				-1,
				"\u5f53\u524d\u529f\u80fd\u8be5\u4eea\u5668\u4e0d\u652f\u6301", null);
		measureListener.onReceive(deviceReturn);
	}

	@Override
	public void ChangeTarget(int target) {
		// 该功能不支持，就默认返回一个
		DeviceReturn deviceReturn = new DeviceReturn(false,
				-1,
				"\u5f53\u524d\u529f\u80fd\u8be5\u4eea\u5668\u4e0d\u652f\u6301", null);
		measureListener.onReceive(deviceReturn);
	}

	@Override
	public void SetStation(double stationX, double stationY, double stationZ,
			double obHeight, double prHeight, double obH, double azimuthX,
			double azimuthY) {
		// 该功能不支持，就默认返回一个
		DeviceReturn deviceReturn = new DeviceReturn(false,
				-1,
				"\u5f53\u524d\u529f\u80fd\u8be5\u4eea\u5668\u4e0d\u652f\u6301", null);
		measureListener.onReceive(deviceReturn);
	}

	@Override
	public void TurnLaser(int state) {
		// 该功能不支持，就默认返回一个
		DeviceReturn deviceReturn = new DeviceReturn(false,
				-1,
				"\u5f53\u524d\u529f\u80fd\u8be5\u4eea\u5668\u4e0d\u652f\u6301", null);
		measureListener.onReceive(deviceReturn);
	}

	@Override
	public void MeasureAngle() {
		// 该功能不支持，就默认返回一个
		DeviceReturn deviceReturn = new DeviceReturn(false,
				-1,
				"\u5f53\u524d\u529f\u80fd\u8be5\u4eea\u5668\u4e0d\u652f\u6301", null);
		measureListener.onReceive(deviceReturn);
	}

	@Override
	public void MeasureDistance() {
		// 该功能不支持，就默认返回一个
		DeviceReturn deviceReturn = new DeviceReturn(false,
				-1,
				"\u5f53\u524d\u529f\u80fd\u8be5\u4eea\u5668\u4e0d\u652f\u6301", null);
		measureListener.onReceive(deviceReturn);
	}

	@Override
	public void MeasureAngleDistance() {
		functionType = FunctionType.OnlyMeasure;
		stepType = StepType.setMeasureTypeAngleDistance;
		provider.sendInstruction(commands.buildMeasureCommand());
	}

	@Override
	public void TurnTo(double hAngle, double vAngle) {
		// 该功能不支持，就默认返回一个
		DeviceReturn deviceReturn = new DeviceReturn(false,
				-1,
				"\u5f53\u524d\u529f\u80fd\u8be5\u4eea\u5668\u4e0d\u652f\u6301", null);
		measureListener.onReceive(deviceReturn);
	}

	@Override
	public void TurnAndMeasure(double hAngle, double vAngle) {
		// 该功能不支持，就默认返回一个
		DeviceReturn deviceReturn = new DeviceReturn(false,
				-1,
				"\u5f53\u524d\u529f\u80fd\u8be5\u4eea\u5668\u4e0d\u652f\u6301", null);
		measureListener.onReceive(deviceReturn);
	}

	@Override
	public void TargetPosition() {
		// 该功能不支持，就默认返回一个
		DeviceReturn deviceReturn = new DeviceReturn(false,
				-1,
				"\u5f53\u524d\u529f\u80fd\u8be5\u4eea\u5668\u4e0d\u652f\u6301", null);
		measureListener.onReceive(deviceReturn);
	}

	@Override
	public void TurnAndPositionToGetAngleDistance(double hA, double vA) {
		// 该功能不支持，就默认返回一个
		DeviceReturn deviceReturn = new DeviceReturn(false,
				-1,
				"\u5f53\u524d\u529f\u80fd\u8be5\u4eea\u5668\u4e0d\u652f\u6301", null);
		measureListener.onReceive(deviceReturn);
	}

	@Override
	public void TagAndTurnToGetAngleDistance(int tag, double hAngle,
			double vAngle) {
	}
	
	@Override
	public void PositionAndGetAngle() {
		// 该功能不支持，就默认返回一个
		DeviceReturn deviceReturn = new DeviceReturn(false,
				-1,
				"\u5f53\u524d\u529f\u80fd\u8be5\u4eea\u5668\u4e0d\u652f\u6301", null);
		measureListener.onReceive(deviceReturn);
	}

	@Override
	public void PositionAndGetDistance() {
		// 该功能不支持，就默认返回一个
		DeviceReturn deviceReturn = new DeviceReturn(false,
				-1,
				"\u5f53\u524d\u529f\u80fd\u8be5\u4eea\u5668\u4e0d\u652f\u6301", null);
		measureListener.onReceive(deviceReturn);
	}

	@Override
	public void PositionAndGetAngleDistance() {
		functionType = FunctionType.OnlyMeasure;
		stepType = StepType.setMeasureTypeAngleDistance;
		provider.sendInstruction(commands.buildMeasureCommand());
	}

	@Override
	public void RotationAngle(double roHorizontalAngle, double roVerticalAngle) {
		// 该功能不支持，就默认返回一个
		DeviceReturn deviceReturn = new DeviceReturn(false,
				-1,
				"\u5f53\u524d\u529f\u80fd\u8be5\u4eea\u5668\u4e0d\u652f\u6301", null);
		measureListener.onReceive(deviceReturn);
	}

	@Override
	public void GetStation() {
		// 该功能不支持，就默认返回一个
		DeviceReturn deviceReturn = new DeviceReturn(false,
				-1,
				"\u5f53\u524d\u529f\u80fd\u8be5\u4eea\u5668\u4e0d\u652f\u6301", null);
		measureListener.onReceive(deviceReturn);
	}

	@Override
	public void KeepTurnAngle(double hAngle, double vAngle) {

	}

	@Override
	public void TrackLight(int state) {
		// 该功能不支持，就默认返回一个
		DeviceReturn deviceReturn = new DeviceReturn(false,
				-1,
				"\u5f53\u524d\u529f\u80fd\u8be5\u4eea\u5668\u4e0d\u652f\u6301", null);
		measureListener.onReceive(deviceReturn);
	}

	@Override
	public void CloseMotor() {
	}

	@Override
	public boolean Connect(Machine machine) {
		provider.ConnectByBluetooth(machine);
		return false;
	}

	@Override
	public boolean Close() {
		if (provider != null) {
			provider.disconnect();
		}
		measureListener = null;
		return false;
	}

	@Override
	public void sendMyOder(String command) {
		provider.sendInstruction(command);
	}

	@Override
	public void TemAndPre(double tem, double pre) {

	}

	@Override
	public void connectBack(int connect) {
		DeviceReturn deviceReturn = null;
		if (connect == -1) {
			deviceReturn = new DeviceReturn(false, connect,
					"\u8fde\u63a5\u5931\u8d25", null);
		} else {
			deviceReturn = new DeviceReturn(true, connect,
					"\u8fde\u63a5\u6210\u529f", null);
		}
		measureListener.onReceive(deviceReturn);

	}

	@Override
	public void outTime() {
		if (provider != null) {
			provider.outTime();
		}

	}

	@Override
	public void receive(String message) {

		DeviceReturn recive = parseResponse(message);

		if (!recive.isSuccess()) {
			// 没有请求成功则直接返回
			measureListener.onReceive(recive);
			return;
		}
		switch (functionType) {
		case OnlyMeasure: {
			switch (stepType) {
			case setMeasureTypeAngleDistance: {
				requestTargetAngleDistance();
			}
				break;
			case GetTargetAngleDistance: {
				if (recive.getValues() == null) {
					requestTargetAngleDistance();
				} else {
					measureListener.onReceive(recive);
				}

			}
				break;
			default: {
				measureListener.onReceive(recive);
			}
				break;
			}
			break;
		}

		default:
			measureListener.onReceive(recive);
			break;
		}

	}

	@Override
	public void setProvider(SurveyProvider provider) {
		this.provider = provider;

	}

	// Appends "0" until the string reaches the given length.
	public String padRight(String inputString, int length) {
		if (inputString.length() >= length) {
			return inputString;
		}
		StringBuilder sb = new StringBuilder(inputString);
		int len = inputString.length();
		while (len < length) {
			sb.append("0");
			len = sb.length();
		}
		return sb.toString();
	}

	@Override
	public void setF50Provider(WelvavexTotalStation tps) {
		
	}

}
