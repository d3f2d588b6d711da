/*
 * Builds MainActivity under Robolectric and drives it with clicks and broadcasts, then checks the
 * system settings, ringer, wifi, preferences and icons it changes. setUp puts the phone in a known
 * start state (brightness 200, timeout 120000 ms, normal ringer, wifi on, size class 2), and
 * several tests compare against those values. start writes the chosen "mode" before the activity
 * is created. click idles the main looper after each tap so posted work has finished before any
 * assertion runs.
 */
package com.elnerio.batterylife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnerio.batterylife.settings.StateFlags;
import com.elnerio.batterylife.settings.TextFields;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Job 2: the main screen, run as the app runs it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private Application app;
	private ContentResolver resolver;
	private SharedPreferences prefs;
	private WifiManager wifi;
	private AudioManager audio;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		resolver = app.getContentResolver();
		prefs = PreferenceManager.getDefaultSharedPreferences(app);
		wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		// A normal phone as the splash leaves it: size class 2, normal ringer, wifi on.
		prefs.edit().putInt("devicesize_flag", 2).commit();
		Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 200);
		Settings.System.putInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, 120000);
		audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
		wifi.setWifiEnabled(true);
	}

	private MainActivity start(int mode) {
		prefs.edit().putInt("mode", mode).commit();
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private static void click(MainActivity activity, int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String text(MainActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static int icon(MainActivity activity, int id) {
		// Compares resource ids rather than drawables, so each icon assertion names the drawable
		// resource the activity chose.
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	private int setting(String name) throws Exception {
		return Settings.System.getInt(resolver, name);
	}

	/**
	 * Counts only the registered receivers that are instances of these four classes and ignores
	 * every other receiver.
	 */
	private int screenReceivers() {
		int count = 0;
		for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
			BroadcastReceiver receiver = wrapper.broadcastReceiver;
			if (receiver instanceof BatteryStatusReceiver3 || receiver instanceof AirplaneModeReceiver
					|| receiver instanceof GpsModeReceiver || receiver instanceof WifiStateReceiver) {
				count++;
			}
		}
		return count;
	}

	@Test
	public void batteryBroadcastShowsPercentFillFiguresAndProfileEstimate() {
		TextFields profile = new TextFields();
		profile.setBatteryCapacity("1750");
		profile.setStandbyTime("607");
		// Capacity and standby hours come from the stored TextFields profile, not from the
		// broadcast.
		prefs.edit().putString("battery_details", new Gson().toJson(profile)).commit();
		// Kept as a controller so the test can later pause, stop and destroy this same activity.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();

		Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
		battery.putExtra("level", 45).putExtra("scale", 100).putExtra("temperature", 312)
				.putExtra("voltage", 4012).putExtra("health", 2).putExtra("status", 3)
				.putExtra("plugged", 0).putExtra("technology", "Li-ion").putExtra("present", true);
		app.sendBroadcast(battery);
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("45%", text(activity, R.id.txtbattery_text));
		int frame = activity.findViewById(R.id.llfillrect).getLayoutParams().height;
		// The fill height is the frame height scaled by the level with integer division. For
		// example, a 300 px frame gives 300 * 45 / 100 = 135.
		assertEquals(frame * 45 / 100, activity.findViewById(R.id.imgfill).getLayoutParams().height);
		assertEquals("31.2 °C", text(activity, R.id.txtTemp));
		assertEquals("4012 mV", text(activity, R.id.txtVoltage));
		assertEquals("1750 mAh", text(activity, R.id.txtCapacity));
		// 607 standby hours at 45 % leave 16389 minutes.
		assertEquals("273 h", text(activity, R.id.txtHours));
		// The 16389 minutes split as 16389 / 60 = 273 hours with 9 minutes left over, since 273 *
		// 60 = 16380.
		assertEquals("9 min", text(activity, R.id.txtMins));

		// All four receivers are registered while the screen lives and none remain after destroy,
		// so any change to the register or unregister steps shows up here.
		assertEquals(4, screenReceivers());
		controller.pause().stop().destroy();
		assertEquals(0, screenReceivers());
	}

	@Test
	public void switchAppliesModeOneAndOffRestoresNormal() throws Exception {
		MainActivity activity = start(1);
		click(activity, R.id.imgbtnmodeon);
		assertTrue(prefs.getBoolean("modeflag", false));
		assertTrue(activity.modeSwitch.isCheck());
		assertEquals(63, setting(Settings.System.SCREEN_BRIGHTNESS));
		assertEquals(30000, setting(Settings.System.SCREEN_OFF_TIMEOUT));
		assertFalse(wifi.isWifiEnabled());
		assertEquals(R.drawable.wifi36, icon(activity, R.id.imgbtnwifi));
		assertTrue(shadowOf(app).getNextStartedService().getComponent().getClassName().endsWith("BatteryService"));

		// Switching off writes brightness 255 rather than the 200 from setUp, and the ringer stays
		// normal.
		click(activity, R.id.imgbtnmodeon);
		assertFalse(prefs.getBoolean("modeflag", true));
		assertFalse(activity.modeSwitch.isCheck());
		assertEquals(255, setting(Settings.System.SCREEN_BRIGHTNESS));
		assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
	}

	@Test
	public void modeRowAppliesModeTwo() throws Exception {
		MainActivity activity = start(2);
		// In mode 2 the row shows the Sleep_Mode string, and tapping the row applies the mode the
		// same way the switch does.
		assertEquals(activity.getString(R.string.Sleep_Mode), text(activity, R.id.txtmode));
		click(activity, R.id.txtmode);
		assertTrue(prefs.getBoolean("modeflag", false));
		assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
		assertEquals(25, setting(Settings.System.SCREEN_BRIGHTNESS));
		assertEquals(15000, setting(Settings.System.SCREEN_OFF_TIMEOUT));
		assertEquals(R.drawable.silent_32, icon(activity, R.id.imgbtnSound));
	}

	@Test
	public void modeThreeAppliesStoredCustomProfile() throws Exception {
		StateFlags custom = new StateFlags();
		custom.setBrightness(40);
		custom.setStandbyIndex(7);
		custom.setMute(true);
		// The custom profile is Gson JSON under "adMode_data". Brightness 40 % becomes 255 * 40 /
		// 100 = 102, standby index 7 becomes 300000 ms, and mute gives silent.
		prefs.edit().putString("adMode_data", new Gson().toJson(custom)).commit();
		MainActivity activity = start(3);
		click(activity, R.id.imgbtnmodeon);
		assertEquals(102, setting(Settings.System.SCREEN_BRIGHTNESS));
		assertEquals(300000, setting(Settings.System.SCREEN_OFF_TIMEOUT));
		assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
	}

	@Test
	public void modeThreeWithNoStoredProfileAppliesNothing() throws Exception {
		// With no "adMode_data" stored, mode 3 still sets modeflag and the switch, but every
		// setting keeps its start value from setUp.
		MainActivity activity = start(3);
		click(activity, R.id.imgbtnmodeon);
		assertTrue(prefs.getBoolean("modeflag", false));
		assertTrue(activity.modeSwitch.isCheck());
		assertEquals(200, setting(Settings.System.SCREEN_BRIGHTNESS));
		assertEquals(120000, setting(Settings.System.SCREEN_OFF_TIMEOUT));
		assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
		assertTrue(wifi.isWifiEnabled());
	}

	@Test
	public void quickOptionsChangeTheSettingAndIcon() throws Exception {
		MainActivity activity = start(1);
		// The icons reflect the start state: wifi on shows wifi_36 and the 120000 ms timeout shows
		// the two-minute icon.
		assertEquals(R.drawable.wifi_36, icon(activity, R.id.imgbtnwifi));
		assertEquals(R.drawable.timeout_2m_36, icon(activity, R.id.imgbtnTimeout));

		click(activity, R.id.llwifi);
		assertFalse(wifi.isWifiEnabled());
		assertEquals(R.drawable.wifi36, icon(activity, R.id.imgbtnwifi));

		click(activity, R.id.llTimeout);
		// From a two-minute timeout, one click moves to 600000 ms, which is ten minutes.
		assertEquals(600000, setting(Settings.System.SCREEN_OFF_TIMEOUT));
		assertEquals(R.drawable.timeout_10m_36, icon(activity, R.id.imgbtnTimeout));

		click(activity, R.id.llSound);
		assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
		// Silent is also recorded in preferences as sound_mode 0.
		assertEquals(0, prefs.getInt("sound_mode", -1));

		// Brightness 200 shows the top step; the next click starts the cycle at the dimmest.
		click(activity, R.id.llbrightness);
		assertEquals(25, setting(Settings.System.SCREEN_BRIGHTNESS));
		assertEquals(R.drawable.brightness_1_36, icon(activity, R.id.imgbtnbrightness));

		// A change made elsewhere reaches the icon through the registered receiver.
		Settings.Global.putInt(resolver, Settings.Global.AIRPLANE_MODE_ON, 1);
		// The setting is written before the broadcast so the new value is in place when the
		// receiver runs.
		app.sendBroadcast(new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.flight_36, icon(activity, R.id.imgbtnFlightmode));
	}

	@Test
	public void buttonsAndTabsOpenTheirScreens() {
		MainActivity activity = start(1);
		// views and screens are parallel arrays: each click must start the screen at the same
		// index.
		int[] views = { R.id.imgbtnaboutus, R.id.imgbtnmodesetting, R.id.txtoptimize, R.id.llCharge,
				R.id.llMode, R.id.llbatttery_Details, R.id.llTask_Killer };
		Class<?>[] screens = { AboutUS.class, BT_Setting.class, BT_Optimize_screen.class, BT_Charge.class,
				BT_Mode_Setting_List.class, BT_Details.class, BT_Task_Killer.class };
		for (int i = 0; i < views.length; i++) {
			click(activity, views[i]);
			assertEquals(screens[i].getName(),
					shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
		click(activity, R.id.llbetteryimage);
		// The battery image and the GPS row open system screens, matched by action string rather
		// than by component.
		assertEquals(Intent.ACTION_POWER_USAGE_SUMMARY, shadowOf(activity).getNextStartedActivity().getAction());
		click(activity, R.id.llgps);
		assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
		// The boost button plays the charging sound first; give the sound a length as a phone would.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		click(activity, R.id.imgbtnboost);
		assertEquals(BoostActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
