/*
 * Drives an instrument over a text protocol. Each request method records the operation and the
 * step in progress, builds a command with GsiCommands and hands it to the SurveyProvider. The
 * reply comes back later through receive. receive parses the text against the current step into a
 * DeviceReturn, then either forwards it to the listener or, when a read succeeded without values,
 * sends the read again. Operations the class does not support answer the listener at once with
 * code -1. setProvider must be called before any method that sends.
 */
package com.zentevex.zss.robot.gsi;

import android.content.Context;
import android.util.Log;

import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.entity.Machine;
import custom.e_root.b_entity.AngleDMS;
import com.zentevex.zss.robot.CommonInterface.CommonInterface;
import com.zentevex.zss.robot.CommonInterface.FunctionType;
import com.zentevex.zss.robot.CommonInterface.IMeasureInterface;
import com.zentevex.zss.robot.CommonInterface.StepType;
import com.zentevex.zss.robot.DeviceReturn;
import com.zentevex.zss.robot.SurveyProvider;

import java.util.ArrayList;
import java.util.List;

import welvavex.tpsdk.facade.WelvavexTotalStation;

public class GsiTotalStation implements CommonInterface {
	/**
	 * Receives every result; Close sets it to null.
	 */
	private IMeasureInterface measureListener;
	/**
	 * Operation in progress, which receive reads to decide how to route a parsed reply.
	 */
	private FunctionType functionType;
	/**
	 * Current step, which parseResponse reads to choose how to parse a reply and receive reads to
	 * route it.
	 */
	private StepType stepType;
	private GsiCommands commands;
	/**
	 * Null until setProvider; the sending methods dereference it without a null check.
	 */
	private SurveyProvider provider;

	/**
	 * Both states start at None, so a reply that arrives before any request parses as a failure
	 * and goes straight to the listener.
	 */
	public GsiTotalStation(Context context, double horizontalCompensator,
			double verticalCompensator, IMeasureInterface measureListener) {
		this.measureListener = measureListener;
		commands = new GsiCommands();
		functionType = FunctionType.None;
		stepType = StepType.None;
	}

	/**
	 * Re-sends the angle-distance read; receive calls it when a read succeeded but carried no
	 * values.
	 */
	private void requestTargetAngleDistance() {
		stepType = StepType.GetTargetAngleDistance;
		String buildTargetAngleCommand = commands
				.buildAngleDistanceReadCommand();
		provider.sendInstruction(buildTargetAngleCommand);
	}

	private DeviceReturn parseResponse(String response) {
		Log.d("dev==", response);
		// The laser switch is acknowledged with "?" and carries the raw text; a refusal such
		// as "@W127" falls through to a failure.
		if (stepType == StepType.OnOffLaser && response.startsWith("?")) {
			return new DeviceReturn(true, 0, response, null);
		}
		// An angle-distance reply is parsed; anything else falls through to a
		// failure carrying the raw text.
		if (stepType == StepType.GetTargetAngleDistance) {
			// Expects exactly three fields split on single spaces, in the order the read command
			// asks for them: horizontal angle, vertical angle, distance. A run of spaces changes
			// the field count.
			String array[] = response.split(" ");
			if (array.length == 3) {
				String fs = array[2].trim();
				// Keeps the last 16 characters of each field; a field shorter than 16 characters
				// throws StringIndexOutOfBoundsException.
				fs = fs.substring(array[2].length() - 16);
				String jw = array[0].trim();
				jw = jw.substring(array[0].length() - 16);
				String cj = array[1].trim();
				cj = cj.substring(array[1].length() - 16);

				AngleDMS hv = new AngleDMS();
				// An angle field reads as 11 digits of degrees, 2 of minutes and 3 of tenths of a
				// second. For example, 0000000012345067 gives 123 degrees, 45 minutes and 6.7
				// seconds. Non-digit text throws NumberFormatException.
				hv.setDegree(Integer.parseInt(jw.substring(0, 11)));
				hv.setMinute(Integer.parseInt(jw.substring(11, 13)));
				double sec = Double.parseDouble(jw.substring(13)) / 10.000000;
				hv.setSecond(sec);
				hv.setPositive(true);

				AngleDMS vv = new AngleDMS();
				vv.setDegree(Integer.parseInt(cj.substring(0, 11)));
				vv.setMinute(Integer.parseInt(cj.substring(11, 13)));
				sec = Double.parseDouble(cj.substring(13)) / 10.000000;
				vv.setSecond(sec);
				vv.setPositive(true);

				// Angles are returned as radian strings, and the list order is horizontal,
				// vertical, distance.
				String hAngle = String.valueOf(AngleUtil.dmsToRadians(hv));
				String vAngle = String.valueOf(AngleUtil.dmsToRadians(vv));
				List<String> values = new ArrayList<String>();
				values.add(hAngle);
				values.add(vAngle);
				// The distance field is divided by 1000, so 0000000000012345 becomes 12.345.
				double fs_1 = Double.parseDouble(fs) / 1000.0;
				values.add(String.valueOf(fs_1));
				return new DeviceReturn(true,
						0, "\u6d4b\u91cf\u6210\u529f",
						values);
			} else {
				// A refusal marked @W127 counts as success with code -3 and no values, which makes
				// receive send the read again.
				if (response.contains("@W127")) {
					return new DeviceReturn(true, -3, "\u83b7\u53d6\u5931\u8d25",
							null);
				}
			}
		}

		// Any other reply, including one with the wrong field count, becomes a failure that
		// carries the raw text.
		return new DeviceReturn(false, -3, response,
				null);
	}

	/**
	 * Answers the listener synchronously with code -1 and touches neither the provider nor the
	 * step state; the other unsupported operations below work the same way.
	 */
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
		// For this step, only a reply starting with ? succeeds; receive forwards success or
		// failure to the listener unchanged.
		functionType = FunctionType.TurnOnOrOffLaser;
		stepType = StepType.OnOffLaser;
		provider.sendInstruction(commands.buildLaserSwitchCommand(state));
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
		// A single read: a success with values goes to the listener, and a success without values
		// triggers another read.
		functionType = FunctionType.OnlyMeasure;
		stepType = StepType.GetTargetAngleDistance;
		provider.sendInstruction(commands.buildAngleDistanceReadCommand());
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
		// Sets the same state and sends the same command as MeasureAngleDistance.
		functionType = FunctionType.OnlyMeasure;
		stepType = StepType.GetTargetAngleDistance;
		provider.sendInstruction(commands.buildAngleDistanceReadCommand());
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
		// Returns false whatever happens; connectBack is where a connection result reaches the
		// listener.
		provider.ConnectByBluetooth(machine);
		return false;
	}

	@Override
	public boolean Close() {
		if (provider != null) {
			provider.disconnect();
		}
		// Any later call that reports to the listener, such as receive or connectBack, would throw
		// NullPointerException, so the object must not be used after Close.
		measureListener = null;

		return false;
	}

	@Override
	public void sendMyOder(String command) {
		// The reply is parsed against whatever step the last request set, so a raw command sent
		// before any request reports its reply as a failure carrying the raw text.
		provider.sendInstruction(command);

	}

	@Override
	public void TemAndPre(double tem, double pre) {

	}

	@Override
	public void connectBack(int connect) {
		DeviceReturn deviceReturn = null;
		// Only -1 means failure; any other value, including 0, is reported as success and passed
		// through as the code.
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
		// The null check lets this run before setProvider.
		if (provider != null) {
			provider.outTime();
		}

	}

	@Override
	public void receive(String message) {

		DeviceReturn recive = parseResponse(message);

		// Failures skip routing and leave the step state as it was.
		if (!recive.isSuccess()) {
			// 没有请求成功则直接返回
			measureListener.onReceive(recive);
			return;
		}
		switch (functionType) {
		case OnlyMeasure: {
			switch (stepType) {
			case GetTargetAngleDistance: {
				// Null values mark a success without data, such as the @W127 reply; the read
				// repeats once per such reply, with no limit.
				if (recive.getValues() == null) {
					requestTargetAngleDistance();
				} else {
					measureListener.onReceive(recive);
				}
			}
				break;
			default:
				measureListener.onReceive(recive);
				break;
			}
			break;
		}
		// Every branch here forwards the result unchanged.
		case TurnOnOrOffLaser:
			switch (stepType) {
			case OnOffLaser: {
				measureListener.onReceive(recive);
			}
			break;
			default:
				measureListener.onReceive(recive);
				break;
			}
			break;
		default:
			measureListener.onReceive(recive);
			break;
		}
	}

	@Override
	public void setProvider(SurveyProvider provider) {
		// Must run before Connect or any request, since they call the provider without a null
		// check.
		this.provider = provider;
	}

	@Override
	public void setF50Provider(WelvavexTotalStation tps) {
		
	}

}
