/*
 * Settings screen for all three countdowns, loaded from three preference files onto one screen.
 * Each date and time preference becomes a button that opens a picker. The picked value is
 * formatted by Tools, written to the default shared preferences under that preference's key and
 * shown as its summary, and Countdown later reads it from there. The options menu opens a
 * ThanksDialog. When the intent carries fromExtension, leaving the screen shows a notice about
 * when changes apply.
 */
package com.cr5315.cfdc;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import java.util.Calendar;

/**
 * The settings of all three countdowns, which every extension opens.
 */
public class CountdownOneSettings extends PreferenceActivity {

	/**
	 * The default shared preferences, which Countdown reads back under the same keys.
	 */
	private SharedPreferences sharedPrefs;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before the preferences load, so that what older versions left is
		// gone before anything is shown; it only wipes on the first opening.
		Tools.clearPreferences(this);
		sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		
		// Every key looked up below must come from one of these files, or findPreference gives
		// null and setSummary throws a NullPointerException.
		addPreferencesFromResource(R.xml.prefs_one);
		addPreferencesFromResource(R.xml.prefs_two);
		addPreferencesFromResource(R.xml.prefs_three);
		
		// Date and time have no dialog of their own: a tap opens a picker
		OnPreferenceClickListener pickerListener = new OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				// Only date and time keys get this listener, so any key not starting with
				// pref_date_ is a time key. Returning true marks the click as handled.
				if (preference.getKey().startsWith("pref_date_"))
					showDatePicker(preference);
				else
					showTimePicker(preference);
				return true;
			}
		};
		for (String number : new String[] {"one", "two", "three"}) {
			for (String key : new String[] {"pref_date_" + number, "pref_time_" + number}) {
				Preference preference = findPreference(key);
				// Shows the stored value, or no summary while nothing is saved.
				preference.setSummary(sharedPrefs.getString(key, null));
				preference.setOnPreferenceClickListener(pickerListener);
			}
		}
	}

	/**
	 * Opens a date picker whose date is stored under the preference's key.
	 */
	private void showDatePicker(final Preference preference) {
		// The picker opens at today, not at the date already saved.
		Calendar now = Calendar.getInstance();
		new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int month, int day) {
				// The picker's month is zero-based, the stored one is not
				save(preference, Tools.formatDate(String.valueOf(year), String.valueOf(month + 1), String.valueOf(day)));
			}
		}, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
	}

	/**
	 * Opens a 24-hour time picker whose time is stored under the preference's key.
	 */
	private void showTimePicker(final Preference preference) {
		Calendar now = Calendar.getInstance();
		new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
			@Override
			public void onTimeSet(TimePicker view, int hour, int minute) {
				// The picker's numbers come unpadded: 9 and 5 make 9:5, which Tools.formatTime
				// turns into 9:05.
				save(preference, Tools.formatTime(hour + ":" + minute));
			}
		}, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
	}

	private void save(Preference preference, String value) {
		// commit writes at once, so the value is stored before the summary changes and before any
		// later read.
		sharedPrefs.edit().putString(preference.getKey(), value).commit();
		preference.setSummary(value);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_thanks) {
			// The dialog is shown as a fragment tagged thanks, the tag under which the fragment
			// manager finds it.
			new ThanksDialog().show(getFragmentManager(), "thanks");
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Opened from an extension: the change shows at DashClock's next update
		if (getIntent().getBooleanExtra("fromExtension", false))
			Toast.makeText(this, R.string.notice_settings_applied, Toast.LENGTH_SHORT).show();
	}

}
