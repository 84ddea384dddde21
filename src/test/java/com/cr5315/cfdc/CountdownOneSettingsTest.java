/*
 * Robolectric tests that drive the settings screen as a user would. A tap on a date or time
 * preference opens the picker, and its positive button saves. The tests then check the stored
 * strings and summaries, and bind and tap the first extension to see the calendar open on the
 * saved day. Other tests cover the one-time wipe of older preferences, the notice on leaving when
 * an extension opened the screen, the thanks dialog and the padding done by Tools.
 */
package com.cr5315.cfdc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TwoLineListItem;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings screen as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class CountdownOneSettingsTest {

	/**
	 * The same default shared preferences the screen and Countdown use. Robolectric gives each
	 * test a fresh application, so values do not carry from one test to the next.
	 */
	private static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/**
	 * setup runs create, start, post-create, resume and visible, so onCreate has loaded the
	 * preferences and set their listeners by the time it returns.
	 */
	private static ActivityController<CountdownOneSettings> open(boolean fromExtension) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CountdownOneSettings.class)
				.putExtra("fromExtension", fromExtension);
		return Robolectric.buildActivity(CountdownOneSettings.class, intent).setup();
	}

	private static void tap(Preference preference) {
		// Calls the listener directly instead of clicking a list row, which reaches the same
		// picker code.
		preference.getOnPreferenceClickListener().onPreferenceClick(preference);
	}

	@Test
	@SuppressWarnings("deprecation")
	public void settingACountdownIsReadBackByItsExtension() throws Exception {
		CountdownOneSettings screen = open(false).get();
		Preference date = screen.findPreference("pref_date_one");
		Preference time = screen.findPreference("pref_time_one");

		tap(date);
		DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// Month 2 is zero-based, so this is March, stored as 2099-03-07. The far-off year keeps
		// the countdown in the future.
		datePicker.updateDate(2099, 2, 7);
		datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The dialogs hand their buttons' clicks on through the main looper
		shadowOf(Looper.getMainLooper()).idle();
		tap(time);
		TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
		// Minute 5 checks the padding: the listener builds 9:5 and the stored value must be 9:05.
		timePicker.updateTime(9, 5);
		timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		((ListPreference) screen.findPreference("pref_action_one")).setValue("Open calendar");

		assertEquals("2099-03-07", prefs().getString("pref_date_one", null));
		assertEquals("9:05", prefs().getString("pref_time_one", null));
		assertEquals("2099-03-07", date.getSummary());
		// A second opening takes its summary from the stored preference, not from the picker's
		// call to setSummary.
		assertEquals("9:05", open(false).get().findPreference("pref_time_one").getSummary());

		// With the action Open calendar, the data of the tap's intent ends in the countdown's time
		// in milliseconds, which is read back as a date.
		Intent calendar = DashClockHost.tap(DashClockHost.bind(CountdownOne.class));
		Calendar opened = Calendar.getInstance();
		opened.setTimeInMillis(Long.parseLong(calendar.getData().getLastPathSegment()));
		assertEquals(2099, opened.get(Calendar.YEAR));
		assertEquals(Calendar.MARCH, opened.get(Calendar.MONTH));
		assertEquals(7, opened.get(Calendar.DAY_OF_MONTH));
	}

	@Test
	public void theFirstOpeningWipesOlderPreferencesOnce() {
		prefs().edit().putString("pref_stale", "old").commit();
		open(false);
		// The first opening removed even a key the app does not use.
		assertFalse(prefs().contains("pref_stale"));

		prefs().edit().putString("pref_title_one", "Trip").commit();
		// The second opening keeps what was saved in between, so the wipe ran only once.
		open(false);
		assertEquals("Trip", prefs().getString("pref_title_one", null));
	}

	@Test
	public void leavingAfterAnExtensionOpenedTheScreenTellsWhenChangesShow() {
		open(false).pause();
		// Without fromExtension no toast appears at all.
		assertNull(ShadowToast.getTextOfLatestToast());

		open(true).pause();
		assertEquals("Your changes show at DashClock's next update", ShadowToast.getTextOfLatestToast());
	}

	@Test
	@SuppressWarnings("deprecation")
	public void theMenuShowsEachTranslatorOverTheLanguage() {
		CountdownOneSettings screen = open(false).get();
		assertTrue(shadowOf(screen).clickMenuItem(R.id.action_thanks));
		// show adds the fragment through a transaction that has not run yet. Executing pending
		// transactions lets findFragmentByTag see it.
		screen.getFragmentManager().executePendingTransactions();

		DialogFragment thanks = (DialogFragment) screen.getFragmentManager().findFragmentByTag("thanks");
		ListView list = thanks.getView().findViewById(R.id.listView1);
		// Row 1 is the second of the eight entries, each a name over its language.
		assertEquals(8, list.getAdapter().getCount());
		TwoLineListItem row = (TwoLineListItem) list.getAdapter().getView(1, null, list);
		assertEquals("Translator Bravo", row.getText1().getText().toString());
		assertEquals("Dutch translation", row.getText2().getText().toString());
	}

	@Test
	public void toolsPadOneDigitAndLeaveTwoAsGiven() {
		// The date's month and day and the time's minute gain a leading zero when single. The hour
		// stays unpadded, as in 9:05.
		assertEquals("2027-03-07", Tools.formatDate("2027", "3", "7"));
		assertEquals("2027-12-25", Tools.formatDate("2027", "12", "25"));
		assertEquals("9:05", Tools.formatTime("9:5"));
		assertEquals("21:00", Tools.formatTime("21:0"));
		assertEquals("9:30", Tools.formatTime("9:30"));
	}

}
