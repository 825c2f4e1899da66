/*
 * Static date helpers built on java.util.Calendar and SimpleDateFormat that create, shift, compare
 * and format dates. The calendar-based methods work in the JVM's default time zone;
 * getISO8601Timestamp is the exception and formats in UTC. Most methods start from
 * Calendar.getInstance(), which holds the current moment, then set or add fields and return a
 * Date, epoch milliseconds or a formatted string. The formatting overloads all go through
 * format(Date, String), which turns a null date into an empty string. Nothing is kept between
 * calls, and no call order is required.
 */
package com.github.yi.chat.socket.model.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * 常用于业务获取时间
 */
public class DateUtils {

	/**
	 * c#Ticks时间戳
	 * @param date 系统时间
	 */
	public static long toCSharpTicks(Date date) {
		// Milliseconds are multiplied by 10000 and a fixed offset is added, so a Date at epoch
		// millisecond 0 returns the offset itself and each later millisecond adds 10000.
		return date.getTime() * 10000 + 621355968000000000L;
	}

	public static Date getCurrentDate() {
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		return calendar.getTime();
	}

	public static Date addMinute(Date currentTime, int minute) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(currentTime);
		calendar.add(Calendar.MINUTE, minute);
		return calendar.getTime();
	}

	public static long addMinute(int minute) {
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.MINUTE, minute);
		return calendar.getTime().getTime();
	}

	public static long addHour(int hour) {
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.HOUR, hour);
		return calendar.getTime().getTime();
	}

	public static String getTime(int day) {
		Calendar calendar = Calendar.getInstance();
		// The calendar is lenient, so a day past the end of the month rolls forward: day 32 in a
		// 31-day month gives the 1st of the next month.
		calendar.set(Calendar.DAY_OF_MONTH, day);
		return format(calendar.getTime(), "yyyy-MM-dd");
	}

	public static int getCurrentTime(String pattern) {
		Calendar calendar = Calendar.getInstance();
		// NumberUtils.toInt returns 0 when the text is not an int. Pattern "HH" at 09:05 gives 9,
		// "HH:mm" gives 0, and a ten-digit pattern such as "yyyyMMddHH" overflows int and also
		// gives 0.
		return NumberUtils.toInt(format(calendar.getTime(), pattern));
	}

	public static String getTime(String pattern) {
		Calendar calendar = Calendar.getInstance();
		return format(calendar.getTime(), pattern);
	}

	public static long getTime() {
		return getNow().getTime();
	}

	/**
	 * 计算倒计时返回
	 * 
	 * @param startTime 开始时间
	 * @param endTime   结束时间，为空时取当前时间
	 */
	public static String getTime(Long startTime, Long endTime) {
		// startTime is the later instant, the moment the countdown ends. If it is missing or
		// already passed, the result is empty.
		if (startTime == null || startTime <= 0) {
			return "";
		}

		if (endTime == null || endTime <= 0) {
			endTime = getTime();
		}

		if (startTime < endTime) {
			return "";
		}
		// 计算日小时、分钟、秒
		long Second = (startTime - endTime) / 1000;

		long days = Second / (3600 * 24);
		long hour = Second / 3600;
		long minute = Second % 3600 / 60;
		long second = Second % 60;

		if (hour > 0) {
			return String.format("%s小时%s分钟%s秒被抢光", hour, minute,second);
		} else if (minute > 0) {
			return String.format("%s分钟%s秒被抢光", minute, second);
		} else {
			// A gap under one second still shows as 1秒, so the countdown never displays zero.
			second = second <= 0 ? 1 : second;
			return String.format("%s秒被抢光", second);
		}
	}

	public static Date getNow() {
		Calendar calendar = Calendar.getInstance();
		return calendar.getTime();
	}

	public static String getDate(int year) {
		// Resolves to January 1 of the given year at 00:00:00 before it is formatted.
		return format(getDate(year, 1), "yyyy-MM-dd");
	}

	public static String getDate() {
		Calendar calendar = Calendar.getInstance();
		return format(calendar.getTime());
	}

	public static String format(Date datetime) {
		return format(datetime, "yyyy-MM-dd HH:mm:ss");
	}

	public static String format(Date datetime, String pattern) {
		if (datetime == null) {
			return "";
		}
		// A new formatter is built on every call, so no SimpleDateFormat instance is shared
		// between threads.
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		return format.format(datetime);
	}

	/**
	 * 比较传入两个日期是否为同一天。
	 *
	 * @param date1 第一个日期。
	 * @param date2 第二个日期。
	 * @return 两个日期的关系。
	 */
	public static boolean isSameDate(Date date1, Date date2) {
		// Compares calendar year, month and day in the default zone, ignoring the time of day.
		// Either date null gives false.
		boolean isSameDate = false;
		if (date1 != null && date2 != null) {
			// 获取传入两个日期的日历对象。
			Calendar calendar1 = Calendar.getInstance();
			calendar1.setTime(date1);
			Calendar calendar2 = Calendar.getInstance();
			calendar2.setTime(date2);

			// 获取传入两个日期的关系。
			boolean isSameYear = calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR);
			boolean isSameMonth = isSameYear && calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH);

			isSameDate = isSameMonth && calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(
					Calendar.DAY_OF_MONTH);
		}

		return isSameDate;
	}

	/**
	 * 获取指定时间的天数
	 */
	public static int getDay(Date date) {
		return getDateFieldValue(date, Calendar.DAY_OF_MONTH);
	}

	/**
	 * 获取指定时间的域值
	 */
	public static int getDateFieldValue(Date date, int field) {
		if (date == null) {
			return 0;
		}

		Calendar calendar1 = Calendar.getInstance();
		calendar1.setTime(date);
		return calendar1.get(field);
	}

	public static long getTimeStamp(Date maxDate, Date minDate) {
		// Returns the gap in milliseconds. Either date null gives 0, and a negative gap is clamped
		// to 0.
		if (minDate == null || maxDate == null) {
			return 0;
		}
		long timeStamp = maxDate.getTime() - minDate.getTime();
		if (timeStamp < 0) {
			timeStamp = 0;
		}
		return timeStamp;
	}
	
	/**
	 * LocalDateTime转换为Date
	 */
	public static Date localDateTime2Date(LocalDateTime localDateTime) {
		// The local date-time is read as a time in the JVM's default zone.
		ZoneId zoneId = ZoneId.systemDefault();
		ZonedDateTime zdt = localDateTime.atZone(zoneId);
		Date date = Date.from(zdt.toInstant());

		return date;
	}

	public static Date getDate(int year, int month) {
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, year);
		// The month argument counts from 1, but Calendar.MONTH counts from 0. So getDate(2000, 1)
		// gives January 1.
		calendar.set(Calendar.MONTH, month - 1);
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		return calendar.getTime();
	}

	public static Date getLastDate(Date currentTime) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(currentTime);
		calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);
		// The lenient calendar resolves second -1 to :59 of the preceding minute. For example,
		// 10:30:15 becomes 10:29:59 on the same day of the next month.
		calendar.set(Calendar.SECOND, -1);
		return calendar.getTime();
	}

	public static String getISO8601Timestamp(Date date) {
		// The formatter uses UTC, so the literal 'Z' matches the printed time.
		TimeZone tz = TimeZone.getTimeZone("UTC");
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"); // Quoted "Z" to indicate UTC, no
																				// timezone offset
		df.setTimeZone(tz);
		String nowAsISO = df.format(date);

		return nowAsISO;
	}

}
