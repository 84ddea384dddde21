package com.cr5315.cfdc;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

public class Tools {
	
	private static String TAG = "CFDC-Tools";
	
	/**
	 * Formats a clock time given as a string into an accepted format,
	 * padding a single minute digit with a leading zero.
	 * 
	 * @param time Clock time as a String
	 * 
	 * @return A string representing a formatted clock time
	 */
	public static String formatTime(String time){
		Log.i(TAG, "Formatting time: " + time);
		// Only the last two characters are checked. A colon followed by one digit gets a zero put
		// before that digit, so "9:5" becomes "9:05" and "9:0" becomes "9:00"; anything else comes
		// back unchanged. Input shorter than two characters makes substring throw.
		if ((time.substring(time.length()-2)).matches(":0"))
			time += "0";
		else if ((time.substring(time.length()-2)).matches(":1"))
			time = time.substring(0,(time.length()-1)) + "01";
		else if ((time.substring(time.length()-2)).matches(":2"))
			time = time.substring(0,(time.length()-1)) + "02";
		else if ((time.substring(time.length()-2)).matches(":3"))
			time = time.substring(0,(time.length()-1)) + "03";
		else if ((time.substring(time.length()-2)).matches(":4"))
			time = time.substring(0,(time.length()-1)) + "04";
		else if ((time.substring(time.length()-2)).matches(":5"))
			time = time.substring(0,(time.length()-1)) + "05";
		else if ((time.substring(time.length()-2)).matches(":6"))
			time = time.substring(0,(time.length()-1)) + "06";
		else if ((time.substring(time.length()-2)).matches(":7"))
			time = time.substring(0,(time.length()-1)) + "07";
		else if ((time.substring(time.length()-2)).matches(":8"))
			time = time.substring(0,(time.length()-1)) + "08";
		else if ((time.substring(time.length()-2)).matches(":9"))
			time = time.substring(0,(time.length()-1)) + "09";
		
		return time;
	}
	
	/**
	 * Formats a specific date into an accepted format.
	 * 
	 * @param year  String containing the given year
	 * @param month String containing the given month
	 * @param day   String containing the given day
	 * 
	 * @return A string representing the given date in an accepted
	 * format (yyyy-mm-dd).
	 */
	public static String formatDate(String year, String month, String day){
		// Only the exact strings "1" to "9" are padded, so month "3" and day "7" give "-03-07"
		// after the year. "05", "12" or any other text passes through as given.
		if (month.matches("1"))
			month = "01";
		else if (month.matches("2"))
			month = "02";
		else if (month.matches("3"))
			month = "03";
		else if (month.matches("4"))
			month = "04";
		else if (month.matches("5"))
			month = "05";
		else if (month.matches("6"))
			month = "06";
		else if (month.matches("7"))
			month = "07";
		else if (month.matches("8"))
			month = "08";
		else if (month.matches("9"))
			month = "09";
		if (day.matches("1"))
			day = "01";
		else if (day.matches("2"))
			day = "02";
		else if (day.matches("3"))
			day = "03";
		else if (day.matches("4"))
			day = "04";
		else if (day.matches("5"))
			day = "05";
		else if (day.matches("6"))
			day = "06";
		else if (day.matches("7"))
			day = "07";
		else if (day.matches("8"))
			day = "08";
		else if (day.matches("9"))
			day = "09";
		
		return year+"-"+month+"-"+day;
	}
	
	/**
	 * Clears all user preferences once, then marks the wipe as done.
	 */
	public static void clearPreferences(Context context){
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = preferences.edit();
		// A missing flag counts as needing a wipe, so the first call clears everything. On commit,
		// clear is applied before the put, so the flag survives and later calls change nothing.
		if (preferences.getBoolean("needsWipe2", true)) {
			editor.clear();
			editor.putBoolean("needsWipe2", false);
			editor.commit();
		}
	}

}
