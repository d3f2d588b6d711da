/*
 * Covers the mode list and its three mode screens. Each mode screen is opened with a "Mode" extra,
 * finishes with RESULT_OK, echoes that extra, and signals acceptance with result flags 1 or
 * cancellation with 0. After OK, the tests read brightness, timeout, ringer, wifi and bluetooth to
 * see what the screen changed. Results go back to the opener by hand through receiveResult. Later
 * tests apply the stored custom profile through MainActivity's switch. NoDndAccess replaces
 * AudioManager behaviour so silent-ringer changes are refused.
 */
package com.elnerio.batterylife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elnerio.batterylife.settings.StateFlags;
import com.gc.materialdesign.views.CheckBox;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioManager;

/** Jobs 3 to 6: the mode list and the three mode screens, run as the app runs them. */
@RunWith(RobolectricTestRunner.class)
public class ModeScreensTest {
	private ContentResolver resolver;
	private SharedPreferences prefs;
	private WifiManager wifi;
	private AudioManager audio;
	private BluetoothAdapter bluetooth;

	@Before
	public void setUp() {
		Context app = RuntimeEnvironment.getApplication();
		resolver = app.getContentResolver();
		prefs = PreferenceManager.getDefaultSharedPreferences(app);
		wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		bluetooth = BluetoothAdapter.getDefaultAdapter();
		// A phone (size class 2) with bright screen, 2 min timeout, normal ringer, wifi and bluetooth on.
		prefs.edit().putInt("devicesize_flag", 2).commit();
		Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 200);
		Settings.System.putInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, 120000);
		audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
		wifi.setWifiEnabled(true);
		// Bluetooth starts on so assertPhone can see a mode turn it off along with wifi.
		bluetooth.enable();
	}

	private int setting(String name) throws Exception {
		return Settings.System.getInt(resolver, name);
	}

	/**
	 * One radios flag stands for wifi and bluetooth together, because each mode checked here
	 * either turns both off or leaves both on.
	 */
	private void assertPhone(int brightness, int timeout, int ringer, boolean radios) throws Exception {
		assertEquals(brightness, setting(Settings.System.SCREEN_BRIGHTNESS));
		assertEquals(timeout, setting(Settings.System.SCREEN_OFF_TIMEOUT));
		assertEquals(ringer, audio.getRingerMode());
		assertEquals(radios, wifi.isWifiEnabled());
		assertEquals(radios, bluetooth.getState() == BluetoothAdapter.STATE_ON);
	}

	private static boolean checked(Activity activity, int id) {
		return ((CheckBox) activity.findViewById(id)).isCheck();
	}

	private static void assertBoxes(Activity list, boolean saving, boolean sleep, boolean advanced) {
		assertEquals(saving, checked(list, R.id.imgpowersave));
		assertEquals(sleep, checked(list, R.id.imgsleepmode));
		assertEquals(advanced, checked(list, R.id.imgadvance));
	}

	/** Opens a mode screen as the mode list does, clicks a button, returns the result flags. */
	private static int press(Class<? extends Activity> screen, String mode, int button) {
		// Even Cancel must finish with RESULT_OK and echo the Mode extra; only the returned flags
		// tell the two buttons apart.
		Activity activity = Robolectric.buildActivity(screen, new Intent().putExtra("Mode", mode)).setup().get();
		activity.findViewById(button).performClick();
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		Intent result = shadowOf(activity).getResultIntent();
		assertEquals(mode, result.getStringExtra("Mode"));
		return result.getFlags();
	}

	@Test
	public void modeListBoxesAreExclusiveAndRowResultsWithFlagOneChooseTheMode() {
		BT_Mode_Setting_List list = Robolectric.buildActivity(BT_Mode_Setting_List.class).setup().get();
		// A fresh list checks only the super power saving box. Checking sleep clears the others
		// and stores mode 2.
		assertBoxes(list, true, false, false);
		list.findViewById(R.id.imgsleepmode).performClick();
		assertBoxes(list, false, true, false);
		assertEquals(2, prefs.getInt("mode", 0));

		int[] rows = { R.id.llSuper_Power_Saving_Mode, R.id.llSleep_Mode, R.id.llAdvanced_Customized_Mode };
		Class<?>[] screens = { BT_Super_Power_Saving_Mode.class, BT_Sleep_Mode.class, BT_Advance_Customized_Mode.class };
		ShadowActivity.IntentForResult opened = null;
		// Each row opens its screen for a result with request code 0. After the loop, opened holds
		// the advanced screen's Intent, which the two results below answer.
		for (int i = 0; i < rows.length; i++) {
			list.findViewById(rows[i]).performClick();
			opened = shadowOf(list).getNextStartedActivityForResult();
			assertEquals(screens[i].getName(), opened.intent.getComponent().getClassName());
			assertEquals(0, opened.requestCode);
		}
		// The advanced screen answers: flags 0 changes nothing, flags 1 chooses mode 3.
		shadowOf(list).receiveResult(opened.intent, Activity.RESULT_OK, new Intent(opened.intent).setFlags(0));
		assertBoxes(list, false, true, false);
		assertEquals(2, prefs.getInt("mode", 0));
		shadowOf(list).receiveResult(opened.intent, Activity.RESULT_OK, new Intent(opened.intent).setFlags(1));
		assertBoxes(list, false, false, true);
		assertEquals(3, prefs.getInt("mode", 0));
	}

	@Test
	public void superPowerSavingOkAppliesAndCancelChangesNothing() throws Exception {
		// Cancel runs first, so the phone is still in its setUp state. OK then gives brightness
		// 63, a 30000 ms timeout, vibrate, and both radios off.
		assertEquals(0, press(BT_Super_Power_Saving_Mode.class, "Super_Power_Saving_Mode", R.id.btnsavingmodecancel));
		assertPhone(200, 120000, AudioManager.RINGER_MODE_NORMAL, true);
		assertEquals(1, press(BT_Super_Power_Saving_Mode.class, "Super_Power_Saving_Mode", R.id.btnsavingmodeok));
		assertPhone(63, 30000, AudioManager.RINGER_MODE_VIBRATE, false);
	}

	@Test
	public void sleepModeOkAppliesAndCancelChangesNothing() throws Exception {
		// Same order as above; sleep OK gives brightness 25, a 15000 ms timeout, silent, and both
		// radios off.
		assertEquals(0, press(BT_Sleep_Mode.class, "Sleep_Mode", R.id.btnsleepmodecancel));
		assertPhone(200, 120000, AudioManager.RINGER_MODE_NORMAL, true);
		assertEquals(1, press(BT_Sleep_Mode.class, "Sleep_Mode", R.id.btnsleepmodeok));
		assertPhone(25, 15000, AudioManager.RINGER_MODE_SILENT, false);
	}

	/** A newer phone where the app lacks do-not-disturb access: it refuses any change to or from silent. */
	@Implements(AudioManager.class)
	public static class NoDndAccess extends ShadowAudioManager {
		@Implementation
		@Override
		protected void setRingerMode(int ringerMode) {
			// Refuses when either the target or the current ringer is silent, so normal to vibrate
			// still works but any move into or out of silent throws SecurityException.
			if (ringerMode == AudioManager.RINGER_MODE_SILENT || getRingerMode() == AudioManager.RINGER_MODE_SILENT)
				throw new SecurityException("Not allowed to change Do Not Disturb state");
			super.setRingerMode(ringerMode);
		}
	}

	@Test
	@Config(shadows = NoDndAccess.class)
	public void sleepModesApplyTheRestWhenTheRingerIsRefused() throws Exception {
		// The screen still returns flags 1 and applies brightness, timeout and radios; only the
		// ringer stays normal.
		assertEquals(1, press(BT_Sleep_Mode.class, "Sleep_Mode", R.id.btnsleepmodeok));
		assertPhone(25, 15000, AudioManager.RINGER_MODE_NORMAL, false);

		// The main switch in mode 2 applies the same profile.
		Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 200);
		// Brightness was reset to 200 first, so reading 25 after the click shows that the switch
		// applied the profile despite the refused ringer.
		prefs.edit().putInt("mode", 2).commit();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.imgbtnmodeon).performClick();
		assertEquals(25, setting(Settings.System.SCREEN_BRIGHTNESS));
	}

	/** Chooses 40 % brightness, the standby row "5 min" (index 7) and vibrate, then presses OK. */
	private Intent chooseCustomMode() {
		BT_Advance_Customized_Mode screen = Robolectric.buildActivity(BT_Advance_Customized_Mode.class,
				new Intent().putExtra("Mode", "Advance_Customized_Mode")).setup().get();
		((SeekBar) screen.findViewById(R.id.brighnesscontroll)).setProgress(40);
		// The label follows the seek bar at once, shown as a percent.
		assertEquals("40%", ((TextView) screen.findViewById(R.id.txtbrighness)).getText().toString());

		screen.findViewById(R.id.llstandbytime).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
		// The picker is built from the Intent the screen started. Its result is passed back with
		// receiveResult, because Robolectric does not pass results between separately built
		// activities.
		BT_Stand_By_Time standby = Robolectric.buildActivity(BT_Stand_By_Time.class, pick.intent).setup().get();
		ListView times = (ListView) standby.findViewById(android.R.id.list);
		// Index 7 of the standby list is "5 min", and 7 is the index that ends up in the stored
		// profile.
		assertEquals("5 min", times.getItemAtPosition(7));
		times.performItemClick(null, 7, 7);
		assertTrue(standby.isFinishing());
		shadowOf(screen).receiveResult(pick.intent, shadowOf(standby).getResultCode(), shadowOf(standby).getResultIntent());
		assertTrue(((TextView) screen.findViewById(R.id.lblStandbytime)).getText().toString().endsWith("5 min"));

		// Vibrate is clicked before OK, so the stored profile has vibrate true and mute false.
		screen.findViewById(R.id.imgbtnadvance_vibrate).performClick();
		screen.findViewById(R.id.btnadvancemodeok).performClick();
		assertTrue(screen.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		return shadowOf(screen).getResultIntent();
	}

	private MainActivity switchModeThreeOn() {
		prefs.edit().putInt("mode", 3).commit();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.imgbtnmodeon).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}

	@Test
	public void advancedModeStoresTheChoiceAndMainSwitchAppliesExactlyIt() throws Exception {
		// Cancel stores nothing and gives no result.
		BT_Advance_Customized_Mode cancelled = Robolectric.buildActivity(BT_Advance_Customized_Mode.class).setup().get();
		// This runs before chooseCustomMode while no profile exists, so a missing "adMode_data"
		// key shows that Cancel wrote nothing.
		cancelled.findViewById(R.id.btnadvancemodecancel).performClick();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
		assertFalse(prefs.contains("adMode_data"));

		Intent result = chooseCustomMode();
		assertEquals(1, result.getFlags());
		assertEquals("Advance_Customized_Mode", result.getStringExtra("Mode"));
		StateFlags stored = new Gson().fromJson(prefs.getString("adMode_data", ""), StateFlags.class);
		assertEquals(40, stored.getBrightness());
		assertEquals(7, stored.getStandbyIndex());
		assertFalse(stored.isMute());
		assertTrue(stored.isVibrate());

		// Reopened, the screen shows the stored choice.
		BT_Advance_Customized_Mode again = Robolectric.buildActivity(BT_Advance_Customized_Mode.class).setup().get();
		// Reopened without extras, the screen loads the stored profile into the seek bar and the
		// vibrate box.
		assertEquals(40, ((SeekBar) again.findViewById(R.id.brighnesscontroll)).getProgress());
		assertTrue(checked(again, R.id.imgbtnadvance_vibrate));

		MainActivity main = switchModeThreeOn();
		// The window's own brightness is set too, as a fraction from 0 to 1: 40 / 100 = 0.4.
		assertEquals(0.4f, main.getWindow().getAttributes().screenBrightness, 0.001f);
		// 255 * 40 / 100, 5 minutes, vibrate; the radios are no part of this mode.
		assertPhone(102, 300000, AudioManager.RINGER_MODE_VIBRATE, true);
	}

	@Test
	public void tabletSizeClassSkipsRingerChanges() throws Exception {
		// Size class 3 and up: super power saving and the custom vibrate leave the ringer alone.
		prefs.edit().putInt("devicesize_flag", 4).commit();
		// With devicesize_flag 4, super power saving OK still sets brightness, timeout and radios.
		assertEquals(1, press(BT_Super_Power_Saving_Mode.class, "Super_Power_Saving_Mode", R.id.btnsavingmodeok));
		assertPhone(63, 30000, AudioManager.RINGER_MODE_NORMAL, false);
		// Stores the vibrate profile, then switches mode 3 on from the main screen. Brightness 102
		// shows the profile was applied.
		chooseCustomMode();
		switchModeThreeOn();
		assertEquals(102, setting(Settings.System.SCREEN_BRIGHTNESS));
		assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
	}
}
