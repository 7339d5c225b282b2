/*
 * Turns the current time into fixed text forms and reads such text back; each method builds its
 * own SimpleDateFormat or Calendar per call, so the methods share no state.
 */
package com.zentevex.zss.a_community.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

	//时间差中不足一天的小时数
	public static long hoursBetween(String startTime, String endTime){
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
		long seconds;
		long hours;
		try {
			Date startDate = simpleDateFormat.parse(startTime);
			Date endDate = simpleDateFormat.parse(endTime);
			// Milliseconds become whole seconds, and the remainder after full days is cut to
			// hours. A gap of 27.5 hours is 99000 seconds; 99000 % 86400 = 12600, giving 3. An end
			// before the start gives zero or a negative count, and unparseable text gives 0.
			long diff = endDate.getTime() - startDate.getTime();
			diff = diff / 1000;
			hours = (diff % (24 * 3600) / 3600);
			return hours;
		}catch (ParseException e){
			e.printStackTrace();
		}
		return 0;
	}

	public static String getCurrentDateTime(){
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
		return simpleDateFormat.format(new Date(System.currentTimeMillis()));
	}

	//获取当前的月和天2位数
	public static String getMonthDayCode(){
		Calendar cal = Calendar.getInstance();
		// Calendar months start at 0, hence the +1. Each part is zero-padded to two digits, so
		// month 3 and day 5 give "0305".
		int month = cal.get(Calendar.MONTH) + 1;
		int day = cal.get(Calendar.DAY_OF_MONTH);
		String end = String.valueOf(month);
		if (month < 10){
			end = "0" + end;
		}
		if (day < 10){
			end = end + "0" + day;
		}else {
			end = end + day;
		}
		return end;
	}

	/**
	 * 获取当前的年月，如2022-05
	 */
	public static String getCurrentYearMonth(){
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINESE);
		return simpleDateFormat.format(new Date(System.currentTimeMillis()));
	}

	/**
	 * 规范成 yyyy-MM-dd 格式，月份、日期小于10前面补0，解析失败时原样返回
	 * @param timeStr 日期字符串
	 */
	public static String normalizeDate(String timeStr) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
		if (!TextUtils.isEmpty(timeStr)) {
			try {
				Date date = sdf.parse(timeStr);
				timeStr = sdf.format(date);
			} catch (ParseException e) {
				e.printStackTrace();
			}

		}
		return timeStr;
	}
}
