/*
 * Turns the saved settings of one countdown into the texts its extension publishes. The
 * constructor reads the title, date, time and message under keys ending in the given number, and
 * parses the date and time into fields. getTimeRemaining then compares that moment with the clock
 * and fills status, fullTitle and expandedBody, so it must run before the getters that return
 * them. The year, month and day getters give the parsed date.
 */
package com.cr5315.cfdc;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.text.format.DateUtils;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * One countdown as its extension shows it, read from the settings saved
 * for it on the settings screen.
 */
public class Countdown {

	private Context context;
	private String title, date, message;
	/**
	 * Parsed from the saved date and time. Year, month and day stay 0 when no date is saved.
	 */
	private int year, month, day, hour, minute;
	/**
	 * Set only by getTimeRemaining, so their getters return null until it has run.
	 */
	private String status, fullTitle, expandedBody;

	/**
	 * Reads the saved settings of a countdown.
	 * 
	 * @param context Context to read the preferences and strings from
	 * @param number  Which countdown: "one", "two" or "three"
	 */
	public Countdown(Context context, String number) {
		this.context = context;
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
		title = sharedPrefs.getString("pref_title_" + number, context.getString(R.string.extension_title));
		// No date saved means no countdown at all
		date = sharedPrefs.getString("pref_date_" + number, null);
		// With no saved time the countdown falls at midnight of its date.
		String time = sharedPrefs.getString("pref_time_" + number, "0:00");
		message = sharedPrefs.getString("pref_message_" + number, context.getString(R.string.pref_message_default));
		
		if (date != null) {
			// Stored as "yyyy-mm-dd" by Tools.formatDate, with a one-based month,
			// while Calendar takes a zero-based one.
			String[] parts = date.split("-");
			// A saved date that does not split into three numeric parts makes the constructor
			// throw, with NumberFormatException or ArrayIndexOutOfBoundsException.
			year = Integer.parseInt(parts[0]);
			month = Integer.parseInt(parts[1]) - 1;
			day = Integer.parseInt(parts[2]);
		}
		// Stored as "h:mm" on a 24-hour clock by Tools.formatTime
		String[] clock = time.split(":");
		// Parsed even without a date, when the values go unused because getTimeRemaining returns
		// before reading them.
		hour = Integer.parseInt(clock[0]);
		minute = Integer.parseInt(clock[1]);
	}

	/**
	 * Works out the time left until (or gone since) the countdown and sets
	 * the texts the extension shows.
	 * 
	 * @return Whether the extension shows: false when no date is set
	 */
	public boolean getTimeRemaining() {
		if (date == null) {
			status = context.getString(R.string.no_countdown_title);
			fullTitle = status;
			expandedBody = context.getString(R.string.no_countdown_body);
			return false;
		}
		
		// Built in the default time zone with seconds and milliseconds at zero, so the countdown
		// ends at the start of the saved minute.
		Calendar target = new GregorianCalendar(year, month, day, hour, minute);
		long difference = target.getTimeInMillis() - System.currentTimeMillis();
		// A date gone by shows the same figures, counted since then
		String direction = context.getString(difference >= 0 ? R.string.until : R.string.since);
		// Integer division drops the part minute: 3 days, 4 hours, 30 minutes and 40 seconds give
		// 4590 whole minutes. These split below into 3 days (4590 / 1440), 4 hours (4590 / 60 =
		// 76, and 76 % 24 = 4) and 30 minutes.
		long wholeMinutes = Math.abs(difference) / DateUtils.MINUTE_IN_MILLIS;
		int days = (int) (wholeMinutes / (24 * 60));
		int hours = (int) (wholeMinutes / 60 % 24);
		int minutes = (int) (wholeMinutes % 60);
		
		Resources res = context.getResources();
		// The largest non-zero unit picks the format, shown with the next unit under it. Less than
		// a minute either way falls to the last branch and shows 0 minutes.
		if (days > 0) {
			status = context.getString(R.string.short_title_days, days, hours);
			fullTitle = context.getString(R.string.full_countdown_days,
					res.getQuantityString(R.plurals.days, days, days),
					res.getQuantityString(R.plurals.hours, hours, hours), direction, title);
		}
		else if (hours > 0) {
			status = context.getString(R.string.short_title_hours, hours, minutes);
			fullTitle = context.getString(R.string.full_countdown_hours,
					res.getQuantityString(R.plurals.hours, hours, hours),
					res.getQuantityString(R.plurals.minutes, minutes, minutes), direction, title);
		}
		else {
			status = context.getString(R.string.short_title_minutes, minutes);
			fullTitle = context.getString(R.string.full_countdown_minutes,
					res.getQuantityString(R.plurals.minutes, minutes, minutes), direction, title);
		}
		// The body is the saved message whether the date is coming or gone by.
		expandedBody = message;
		return true;
	}

	/**
	 * @return The icon every countdown shows
	 */
	public int getIcon() {
		return R.drawable.ic_launcher;
	}

	public String getStatus() {
		return status;
	}

	public String getTitle() {
		return fullTitle;
	}

	public String getExpandedBody() {
		return expandedBody;
	}

	public int getYear() {
		return year;
	}

	/**
	 * @return The countdown's month, zero-based as Calendar.set takes it
	 */
	public int getMonth() {
		return month;
	}

	public int getDay() {
		return day;
	}

}
