/*
 * Robolectric tests that bind each countdown extension and check what it publishes: visibility,
 * icon, status, expanded title and body, and the click intent chosen by the saved action.
 * saveCountdown writes a date and time a given number of minutes away, placed so that Countdown's
 * rounding down to whole minutes lands on exactly that count. Each test then reads the
 * ExtensionData that comes back.
 */
package com.cr5315.cfdc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.apps.dashclock.api.ExtensionData;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The extensions as DashClock binds and taps them. */
@RunWith(RobolectricTestRunner.class)
public class CountdownTest {

	private static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/** Saves countdown N to end the given whole minutes from now (gone by when negative). */
	private static Calendar saveCountdown(String number, int minutes) throws InterruptedException {
		// Keep clear of a minute's end, so that the bind's few seconds leave the count as it is
		while (Calendar.getInstance().get(Calendar.SECOND) >= 50)
			Thread.sleep(1000);
		Calendar target = Calendar.getInstance();
		target.set(Calendar.SECOND, 0);
		target.set(Calendar.MILLISECOND, 0);
		// The target is the start of a minute. For a future count one extra minute is added,
		// because the seconds already gone leave a little under minutes + 1, which rounds down to
		// minutes. At 10:20:15 with 10, the target 10:31:00 is 10 minutes 45 seconds away and
		// shows 10 minutes. For a past count, -1560 at 10:20:15 gives 26 hours 0 minutes 15
		// seconds gone, which shows as 1 day, 2 hours.
		target.add(Calendar.MINUTE, minutes > 0 ? minutes + 1 : minutes);
		// Stored in the forms the settings screen saves: yyyy-mm-dd with a one-based month, and
		// h:mm with an unpadded hour.
		prefs().edit()
				.putString("pref_date_" + number, String.format("%d-%02d-%02d", target.get(Calendar.YEAR),
						target.get(Calendar.MONTH) + 1, target.get(Calendar.DAY_OF_MONTH)))
				.putString("pref_time_" + number, String.format("%d:%02d", target.get(Calendar.HOUR_OF_DAY),
						target.get(Calendar.MINUTE)))
				.commit();
		// Returned so that a test can compare it with the day the calendar intent opens.
		return target;
	}

	@Test
	public void publishesTheCountdownToAComingDate() throws Exception {
		prefs().edit().putString("pref_title_one", "Trip").putString("pref_message_one", "Pack the bags").commit();
		// 3 days, 4 hours and 30 minutes, which is 4590 minutes in all.
		saveCountdown("one", (3 * 24 + 4) * 60 + 30);

		ExtensionData data = DashClockHost.bind(CountdownOne.class);

		assertTrue(data.visible());
		assertEquals(R.drawable.ic_launcher, data.icon());
		assertEquals("3d 4h", data.status());
		assertEquals("3 days, 4 hours until Trip", data.expandedTitle());
		assertEquals("Pack the bags", data.expandedBody());
	}

	@Test
	public void underADayShowsHoursThenMinutes() throws Exception {
		prefs().edit().putString("pref_title_one", "Trip").commit();
		saveCountdown("one", 2 * 60 + 5);
		ExtensionData data = DashClockHost.bind(CountdownOne.class);
		assertEquals("2h 5m", data.status());
		assertEquals("2 hours, 5 minutes until Trip", data.expandedTitle());

		// A single minute picks the minutes-only format and the singular plural.
		saveCountdown("one", 1);
		data = DashClockHost.bind(CountdownOne.class);
		assertEquals("1m", data.status());
		assertEquals("1 minute until Trip", data.expandedTitle());
	}

	@Test
	public void aDateGoneByCountsSinceIt() throws Exception {
		prefs().edit().putString("pref_title_one", "Launch").commit();
		// Negative minutes put the date 26 hours back, which shows as 1 day, 2 hours since.
		saveCountdown("one", -(24 + 2) * 60);

		ExtensionData data = DashClockHost.bind(CountdownOne.class);

		assertTrue(data.visible());
		assertEquals("1d 2h", data.status());
		assertEquals("1 day, 2 hours since Launch", data.expandedTitle());
	}

	@Test
	public void noDateHidesTheExtension() throws Exception {
		// Countdown three has no saved date, so its extension is hidden and shows the no-countdown
		// title as its status.
		ExtensionData data = DashClockHost.bind(CountdownThree.class);

		assertFalse(data.visible());
		assertEquals("No countdown set", data.status());
	}

	@Test
	public void countdownTwoReadsItsOwnSettings() throws Exception {
		prefs().edit().putString("pref_title_one", "Trip").putString("pref_title_two", "Party").commit();
		saveCountdown("two", 10);

		ExtensionData data = DashClockHost.bind(CountdownTwo.class);

		assertEquals("10 minutes until Party", data.expandedTitle());
		// With no saved message, the body is the default message.
		assertEquals("Counting down", data.expandedBody());
		// Countdown one has a title but no date, so it stays hidden: a title alone does not make a
		// countdown.
		assertFalse(DashClockHost.bind(CountdownOne.class).visible());
	}

	@Test
	public void aTapDoesTheSavedAction() throws Exception {
		Calendar target = saveCountdown("one", 40 * 24 * 60);

		// Nothing saved yet: the settings open, told that an extension opened them
		Intent started = DashClockHost.tap(DashClockHost.bind(CountdownOne.class));
		assertEquals(CountdownOneSettings.class.getName(), started.getComponent().getClassName());
		assertTrue(started.getBooleanExtra("fromExtension", false));

		prefs().edit().putString("pref_action_one", "Do nothing").commit();
		// With Do nothing the published data has no click intent, so a tap would start nothing.
		assertNull(DashClockHost.bind(CountdownOne.class).clickIntent());

		prefs().edit().putString("pref_action_one", "Open calendar").commit();
		started = DashClockHost.tap(DashClockHost.bind(CountdownOne.class));
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		// The trailing number is the countdown's time in milliseconds. It is cut off here and
		// parsed below.
		assertEquals("content://com.android.calendar/time", started.getData().toString().replaceAll("/\\d+$", ""));
		Calendar opened = Calendar.getInstance();
		opened.setTimeInMillis(Long.parseLong(started.getData().getLastPathSegment()));
		assertEquals(target.get(Calendar.YEAR), opened.get(Calendar.YEAR));
		assertEquals(target.get(Calendar.MONTH), opened.get(Calendar.MONTH));
		assertEquals(target.get(Calendar.DAY_OF_MONTH), opened.get(Calendar.DAY_OF_MONTH));

		prefs().edit().putString("pref_action_one", "Open settings").commit();
		started = DashClockHost.tap(DashClockHost.bind(CountdownOne.class));
		assertEquals(CountdownOneSettings.class.getName(), started.getComponent().getClassName());
	}

}
