package com.cr5315.cfdc;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.CalendarContract;

import com.google.android.apps.dashclock.api.DashClockExtension;
import com.google.android.apps.dashclock.api.ExtensionData;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class CountdownTwo extends DashClockExtension {
	
	@Override
	protected void onInitialize(boolean isReconnect) {
		// Sets up the listener on the extension, sets it to update 
    	// when the screen goes on
    	setUpdateWhenScreenOn(true);

	}

	@Override
	protected void onUpdateData(int reason) {

    	// Get data from the Countdown file about the current countdown. 
        Countdown currentCountdown = new Countdown(this, "two");
		
    	// Publish the extension data update.
		ExtensionData data = new ExtensionData();
        // The boolean from getTimeRemaining decides if the extension shows; the other fields are
        // set either way.
        data.visible(currentCountdown.getTimeRemaining());
        data.icon(currentCountdown.getIcon());
        data.status(currentCountdown.getStatus());
        data.expandedTitle(currentCountdown.getTitle());
        data.expandedBody(currentCountdown.getExpandedBody());
        data.clickIntent(getClickIntent(currentCountdown));
        
        publishUpdate(data);
	}

	/**
	 * Gets the click intent.
	 * 
	 * @param currentCountdown The countdown whose date is used when the
	 * calendar action is selected.
	 * 
	 * @return Intent to start based on the click action the user selected
	 */
	protected Intent getClickIntent(Countdown currentCountdown) {
		
		// Get the click action the user selected
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// A missing key yields "NO_PREF", so settings open until an action has been saved.
		String clickAction = sharedPrefs.getString("pref_action_two", "NO_PREF" );
		
		// The intent that will eventually be excecuted
        Intent intent;

    	// Launch settings it the preferences aren't set yet
        if (clickAction.matches("NO_PREF")) {
        	intent =  getSettingsIntent();
        }
        else {
        	
            // Read the click action resource array into a string array "choices"
    		Resources res = getApplicationContext().getResources();
    		// Needs at least three entries, or choices[1] or choices[2] throws
    		// ArrayIndexOutOfBoundsException. matches() reads each entry as a regular expression
    		// that must match the whole stored value.
    		String[] choices = res.getStringArray(R.array.click_actions);
        	
        	// Do not launch anything
        	if (clickAction.matches(choices[0])) {
        		// Null goes straight into clickIntent, so the tap starts nothing.
        		intent = null;
        	}
        	// Launch the built-in calendar app on the date of the countdown
        	else if (clickAction.matches(choices[1]))
        	{
        		// Create a date, convert it the milliseconds
        		Calendar date = new GregorianCalendar();
        		date.setTime(new Date());
        		// The current time of day stays; only year, month and day are replaced.
        		// Calendar.set takes a zero-based month and rolls over out-of-range values, so
        		// month 1, day 30 becomes 2 March in a non-leap year.
        		date.set(currentCountdown.getYear(), currentCountdown.getMonth(), currentCountdown.getDay());
        		long dateMilliseconds = date.getTime().getTime();

        		// Build a URI based on the date in milliseconds from the epoch
        		Uri.Builder builder = CalendarContract.CONTENT_URI.buildUpon();
        		builder.appendPath("time");
        		builder.appendPath(Long.toString(dateMilliseconds));

        		// Create the intent, view in the calendar with the specified URI
        		intent = new Intent(Intent.ACTION_VIEW, builder.build());
        	}
        	// Launch settings
        	else if (clickAction.matches(choices[2]))
        	{
        		intent =  getSettingsIntent();
        	}
        	// Catchall for anything after: Launch settings
        	else
        	{
        		// Any stored value that matches none of the first three entries also opens
        		// settings.
        		intent =  getSettingsIntent();
        	}
        }
		
		return intent;
	}

	/**
	 * Gets the intent that opens the settings from the extension.
	 * 
	 * @return A settings Intent that starts CountdownOneSettings
	 */
	private Intent getSettingsIntent() {
		// Mark the settings as launched from the extension
		Intent intent = new Intent(getApplicationContext(), CountdownOneSettings.class);
		// The key must match the name the settings screen reads.
		intent.putExtra("fromExtension", true);
		return intent;
	}

}
