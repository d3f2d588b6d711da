/*
 * Date helpers that convert among java.util.Date, strings and b.a.a_2 values, plus a builder for
 * one month's b.a.a_2 list padded at both ends. b.a.a_2 receives one-based months, whereas
 * Calendar uses zero-based ones.
 */
package com.elnerio.batterylife;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalendarUtils {
	public static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(
			"yyyy-MM-dd", Locale.ENGLISH);
	public static SimpleDateFormat MONTH_FORMAT = new SimpleDateFormat("MMM",
			Locale.getDefault());

	public static b.a.a_2 toDateFields(Date date) {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.setTime(date);
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);
		// Calendar months run 0 to 11, so March (2) becomes 3, and the time parts are passed as
		// zeros.
		return new b.a.a_2(year, month + 1, day, 0, 0, 0, 0);
	}

	public static ArrayList<b.a.a_2> buildMonthGrid(int month, int year,
			int startDayOfWeek, boolean fillupWithinAMonth) {
		ArrayList<b.a.a_2> dates = new ArrayList<b.a.a_2>();
		b.a.a_2 monthDate = new b.a.a_2(year, month, 1, 0, 0, 0,
				0);
		b.a.a_2 lastDate = monthDate
				.a(monthDate.m() - 1);
		int firstDayOfWeek = monthDate.j();
		// Adding 7 when the value from j() is below startDayOfWeek keeps the offset firstDayOfWeek
		// - startDayOfWeek non-negative.
		if (firstDayOfWeek < startDayOfWeek) {
			firstDayOfWeek += 7;
		}
		// leading days taken from the previous month
		for (; firstDayOfWeek > 0; firstDayOfWeek--) {
			b.a.a_2 d = monthDate.b(firstDayOfWeek - startDayOfWeek);
			// Entries are added only while d.c(monthDate) holds, and the first failure ends the
			// loop.
			if (d.c(monthDate))
				dates.add(d);
			else
				break;
			
		}
		for (int i = 0; i < lastDate.d(); i++) {
			dates.add(monthDate.a(i));
		}
		// Takes the value just before startDayOfWeek and wraps 1 to 7, so start 1 gives 7 and
		// start 2 gives 1.
		int lastDayOfWeek = startDayOfWeek - 1 != 0 ? startDayOfWeek - 1 : 7;
		if (lastDate.j() != lastDayOfWeek) {
			int i = 1;
			b.a.a_2 nextDate;
			do {
				nextDate = lastDate.a(i++);
				dates.add(nextDate);
			} while (nextDate.j() != lastDayOfWeek);
		}
		if (fillupWithinAMonth) {
			int size = dates.size();
			int numWeeks = size / 7;
			// Pads to six groups of seven: 35 entries give numWeeks 5 and 7 more entries, 42 in
			// all, while 42 or more entries give a count of zero or less and add nothing.
			int complement = 6 - numWeeks;
			int count = complement * 7;
			b.a.a_2 d = dates.get(size - 1);
			for (int i = 1; i <= count; i++) {
				dates.add(d.a(i));
			}
		}
		return dates;
	}

	public static ArrayList<String> toDateStrings(
			ArrayList<b.a.a_2> listCalendarDate) {
		ArrayList<String> dates = new ArrayList<String>();
		for (b.a.a_2 d : listCalendarDate) {
			dates.add(d.b("YYYY-MM-DD"));
		}
		return dates;
	}

	public static Date toJavaDate(b.a.a_2 date) {
		int year = date.b();
		int month = date.c();
		int day = date.d();
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(year, month - 1, day);
		return c.getTime();
	}

	public static Date parseDate(String date, String pattern)
			throws ParseException {
		if (pattern == null)
			return DATE_FORMAT.parse(date);
		else {
			SimpleDateFormat format = new SimpleDateFormat(pattern,
					Locale.ENGLISH);
			return format.parse(date);
		}
	}

	public static b.a.a_2 parseDateFields(String date,
			String pattern) {
		b.a.a_2 dateFields = null;
		try {
			dateFields = CalendarUtils.toDateFields(CalendarUtils.parseDate(
					date, pattern));
		} catch (ParseException e) {
			// A string that fails to parse is logged and yields null, so callers must check the
			// result.
			e.printStackTrace();
		}
		return dateFields;
	}
}
