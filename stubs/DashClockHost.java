/*
 * Stand-in for the DashClock app, the host program that binds the extensions and that no
 * registry serves. It plays DashClock's part and no more: it binds an extension as the signed
 * DashClock app, hands it a host that keeps what it publishes, and starts a click intent as a tap
 * does. Robolectric is the Android host around it. Its start, run by
 * `mvn -q test -Dtest=DashClockHost`, prints what the three extensions publish (see README.md).
 */
package com.cr5315.cfdc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.android.apps.dashclock.api.DashClockExtension;
import com.google.android.apps.dashclock.api.ExtensionData;
import com.google.android.apps.dashclock.api.internal.IExtension;
import com.google.android.apps.dashclock.api.internal.IExtensionHost;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBinder;

@RunWith(RobolectricTestRunner.class)
public class DashClockHost {

	static final String PACKAGE = "com.google.android.apps.dashclock";
	static final int UID = 10999;

	/**
	 * Binds an extension as DashClock does, asks it for an update and returns what it publishes.
	 */
	public static ExtensionData bind(Class<? extends DashClockExtension> extension) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The extension only lets a caller signed as DashClock bind it
		Field field = DashClockExtension.class.getDeclaredField("DASHCLOCK_SIGNATURE");
		field.setAccessible(true);
		PackageInfo info = new PackageInfo();
		info.packageName = PACKAGE;
		info.signatures = new Signature[] {(Signature) field.get(null)};
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = PACKAGE;
		info.applicationInfo.uid = UID;
		shadowOf(app.getPackageManager()).installPackage(info);
		shadowOf(app.getPackageManager()).setPackagesForUid(UID, PACKAGE);
		ShadowBinder.setCallingUid(UID);

		final ExtensionData[] published = new ExtensionData[1];
		IExtensionHost host = new IExtensionHost.Stub() {
			@Override public void publishUpdate(ExtensionData data) { published[0] = data; }
			// The watch and screen-on calls are dropped in this stub. A change to a watched
			// content URI, or the screen turning on, never brings another update, unlike
			// DashClock, which acts on both.
			@Override public void addWatchContentUris(String[] uris) { }
			@Override public void setUpdateWhenScreenOn(boolean updateWhenScreenOn) { }
			@Override public void removeAllWatchContentUris() { }
		};
		ServiceController<? extends DashClockExtension> controller = Robolectric.buildService(extension).create();
		try {
			IExtension binder = IExtension.Stub.asInterface(
					controller.get().onBind(new Intent(DashClockExtension.ACTION_EXTENSION)));
			binder.onInitialize(host, false);
			// Each bind sends only the initial update and then destroys the service. DashClock
			// keeps the extension bound and updates it again later, such as periodically.
			binder.onUpdate(DashClockExtension.UPDATE_REASON_INITIAL);
			// onUpdateData runs on the extension's own thread
			Field looper = DashClockExtension.class.getDeclaredField("mServiceLooper");
			looper.setAccessible(true);
			shadowOf((Looper) looper.get(controller.get())).idle();
		} finally {
			controller.destroy();
			ShadowBinder.reset();
		}
		return published[0];
	}

	/**
	 * Taps an extension: starts its click intent as DashClock does.
	 * 
	 * @return The intent that was started, or null when the tap starts nothing
	 */
	public static Intent tap(ExtensionData data) {
		if (data.clickIntent() == null)
			return null;
		Application app = RuntimeEnvironment.getApplication();
		app.startActivity(new Intent(data.clickIntent()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		return shadowOf(app).getNextStartedActivity();
	}

	/**
	 * The start: the settings screen takes what the command line gives, then the three
	 * extensions are bound and printed, and with -Dtap=N countdown N is tapped.
	 */
	@Test
	public void start() throws Exception {
		String[] numbers = {"one", "two", "three"};
		Intent settings = new Intent(RuntimeEnvironment.getApplication(), CountdownOneSettings.class)
				.putExtra(DashClockExtension.EXTRA_FROM_DASHCLOCK_SETTINGS, true);
		Activity screen = Robolectric.buildActivity(CountdownOneSettings.class, settings).setup().get();
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(screen).edit();
		for (String number : numbers)
			for (String pref : new String[] {"title", "date", "time", "message", "action"}) {
				String key = "pref_" + pref + "_" + number;
				if (System.getProperty(key) != null)
					editor.putString(key, System.getProperty(key));
			}
		editor.commit();
		screen.finish();

		ExtensionData[] data = new ExtensionData[3];
		Class<?>[] extensions = {CountdownOne.class, CountdownTwo.class, CountdownThree.class};
		for (int i = 0; i < 3; i++) {
			@SuppressWarnings("unchecked")
			Class<? extends DashClockExtension> extension = (Class<? extends DashClockExtension>) extensions[i];
			data[i] = bind(extension);
			System.out.println(extensions[i].getSimpleName() + ": visible " + data[i].visible()
					+ "\n  status: " + data[i].status()
					+ "\n  expanded title: " + data[i].expandedTitle()
					+ "\n  expanded body: " + data[i].expandedBody()
					+ "\n  icon: " + screen.getResources().getResourceEntryName(data[i].icon())
					+ "\n  click intent: " + (data[i].clickIntent() == null ? "none" : data[i].clickIntent().toUri(0)));
		}

		String tap = System.getProperty("tap");
		for (int i = 0; i < 3; i++) {
			if (!numbers[i].equals(tap))
				continue;
			Intent started = tap(data[i]);
			if (started == null)
				System.out.println("Tap on countdown " + tap + ": nothing opens");
			else if (started.getComponent() != null) {
				Activity opened = Robolectric.buildActivity(CountdownOneSettings.class, started).setup().get();
				System.out.println("Tap on countdown " + tap + ": opens " + opened.getLocalClassName()
						+ " (" + opened.getTitle() + ")");
			}
			else
				System.out.println("Tap on countdown " + tap + ": opens " + started.getData());
		}
	}

}
