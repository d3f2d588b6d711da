/*
 * Drives the optimize and boost screens under Robolectric against real background processes
 * started by TaskKillerTest.runApp, with size answers coming from TaskKillerTest.SizeShadow. The
 * optimize test first seeds battery, brightness, timeout, Wi-Fi, ringer and Bluetooth state. It
 * then waits for the scan to reach 100%, works each control and checks the system value it
 * changed, and finally kills the listed apps. The boost test fakes free memory and waits for the
 * done message. Both rely on the shared static process and size lists being emptied after each
 * test.
 */
package com.elnerio.batterylife;

import static com.elnerio.batterylife.TaskKillerTest.activityManager;
import static com.elnerio.batterylife.TaskKillerTest.idleUntil;
import static com.elnerio.batterylife.TaskKillerTest.runApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.elnerio.batterylife.settings.PowerSaver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * SizeShadow replaces the package manager's size query, so only apps given a size in runApp report
 * one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TaskKillerTest.SizeShadow.class)
public class OptimizeBoostTest {

	/**
	 * Reuses TaskKillerTest's cleanup because runApp records processes and sizes in that class's
	 * static lists; without it the sleeping processes and stored sizes would carry into later
	 * tests.
	 */
	@After
	public void endApps() {
		new TaskKillerTest().endApps();
	}

	@Test
	public void optimizeScansAppsWorksTheControlsAndKillsBackgroundApps() throws Exception {
		// SizeShadow splits the 8192 bytes into 4096 code bytes and 4096 data bytes.
		runApp("com.example.optone", "Opt One", 8192L);
		// its refused size query must not inherit Opt One's size and get listed too
		runApp("com.example.optfail", "Opt Fail", null);
		// Level 45 of scale 50 gives the 90% checked on the screen below: 45 * 100 / 50 = 90.
		PowerSaver.settings.setLevel(45);
		PowerSaver.settings.setScale(50);
		Context context = RuntimeEnvironment.getApplication();
		ContentResolver resolver = context.getContentResolver();
		// Known starting states, so each control click below can be seen to change them:
		// brightness 200, an 1800000 ms (30 minute) timeout, Wi-Fi on, normal ringer and Bluetooth
		// off.
		Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 200);
		Settings.System.putInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, 1800000);
		WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		wifi.setWifiEnabled(true);
		AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
		BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
		shadowOf(bluetooth).setState(BluetoothAdapter.STATE_OFF);

		BT_Optimize_screen screen = Robolectric.buildActivity(BT_Optimize_screen.class).setup().get();
		assertEquals("90%", ((TextView) screen.findViewById(R.id.txtbattery_text)).getText().toString());
		String optimizeNow = screen.getString(R.string.optimize_now);
		// The scan is done once the progress bar reads 100 and the button shows the optimize-now
		// text; idleUntil runs main looper tasks between checks and fails after 20 s.
		idleUntil(() -> screen.optimizeProgress.getProgress() == 100
				&& optimizeNow.contentEquals(screen.cancelButton.getText()));
		// Only Opt One made it into the grid, so the summary text counts one app.
		assertEquals(1, screen.gridView.getAdapter().getCount());
		assertEquals("1 " + screen.getString(R.string.power_and_memory),
				screen.powerConsumptionText.getText().toString());
		// The 1800000 ms timeout set above selects the 30-minute timeout drawable.
		assertEquals(R.drawable.timeout_30m_36,
				shadowOf(screen.timeoutButton.getBackground()).getCreatedFromResId());

		// The switches start from the Wi-Fi and Bluetooth states seeded above, and each click
		// toggles the matching radio.
		assertTrue(screen.wifiSwitch.isCheck() && !screen.bluetoothSwitch.isCheck());
		screen.wifiSwitch.performClick();
		assertFalse(wifi.isWifiEnabled());
		screen.bluetoothSwitch.performClick();
		assertTrue(bluetooth.isEnabled());
		screen.brightnessButton.performClick();
		// Choosing the third brightness item writes 127 to the system setting.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		assertEquals(127, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS));
		screen.timeoutButton.performClick();
		// The fourth timeout item writes 120000 ms, which is two minutes.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
		assertEquals(120000, Settings.System.getInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT));
		screen.silentModeButton.performClick();
		assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());

		// The button now carries the optimize-now text, so this click starts the kill; the button
		// reads Finish when the kill is done.
		screen.cancelButton.performClick();
		String finish = screen.getString(R.string.Finish);
		idleUntil(() -> finish.contentEquals(screen.cancelButton.getText()));
		// the last app process was reached
		assertEquals("com.example.optfail", shadowOf(activityManager()).getBackgroundPackage());
		// The summary switches to the killed wording and keeps the count of one.
		assertEquals("1 " + screen.getString(R.string.power_and_memory_killed),
				screen.powerConsumptionText.getText().toString());
		// With Finish showing, the same button closes the screen.
		screen.cancelButton.performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void boostKillsBackgroundAppsThenShowsDoneAndFreeRam() throws Exception {
		runApp("com.example.boostapp", "Boost App", null);
		ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
		// This is 300 MiB in bytes, and the toast below shows it as 300, so the screen reports
		// megabytes.
		memory.availMem = 300L * 1024 * 1024;
		shadowOf(activityManager()).setMemoryInfo(memory);

		// Setting the activity up starts the boost at once, so the test only has to wait for the
		// done message.
		BoostActivity boost = Robolectric.buildActivity(BoostActivity.class).setup().get();
		String done = boost.getString(R.string.BoostingDone);
		idleUntil(() -> done.contentEquals(boost.messageView.getText()));
		assertEquals("com.example.boostapp", shadowOf(activityManager()).getBackgroundPackage());
		assertEquals(String.format(boost.getString(R.string.boostMessage), 300L),
				ShadowToast.getTextOfLatestToast());
		// The progress bar is hidden once boosting finishes, and the action button then closes the
		// screen.
		assertEquals(View.GONE, boost.progressBar.getVisibility());
		boost.actionButton.performClick();
		assertTrue(boost.isFinishing());
	}
}
