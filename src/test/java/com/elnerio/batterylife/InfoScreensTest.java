/*
 * Checks the battery details, charge, settings and about screens by building them in Robolectric.
 * The details and charge tests reach their screen the way a user would: fromMainTab sends a
 * battery broadcast to a live main screen and taps a tab, and the test builds the screen from the
 * Intent that tab started. The other tests build their screen directly after seeding state. The
 * tests share state through the default SharedPreferences, the static PowerSaver.settings and
 * MainActivity.appName.
 */
package com.elnerio.batterylife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elnerio.batterylife.settings.PowerSaver;
import com.elnerio.batterylife.settings.TextFields;
import com.gc.materialdesign.views.CheckBox;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs 10, 11 and 12: battery details, charge, settings and about screens. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
	private Application app;
	private SharedPreferences prefs;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		prefs = PreferenceManager.getDefaultSharedPreferences(app);
	}

	/** Opens the main screen, lets it receive this battery state, then taps one of its tabs. */
	private Intent fromMainTab(int tab, int level, int status, int plugged) {
		// The extras use the plain key strings of ACTION_BATTERY_CHANGED. Temperature 312 is in
		// tenths of a degree, which is why the screens show 31.2 °C.
		Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level)
				.putExtra("scale", 100).putExtra("temperature", 312).putExtra("voltage", 4012)
				.putExtra("health", 2).putExtra("status", status).putExtra("plugged", plugged)
				.putExtra("technology", "Li-ion").putExtra("present", true);
		// The activity is built before the broadcast is sent, so its receiver is already
		// registered to get it. Idling the main looper lets that receiver run before the tab is
		// tapped.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		app.sendBroadcast(battery);
		shadowOf(Looper.getMainLooper()).idle();
		main.findViewById(tab).performClick();
		return shadowOf(main).getNextStartedActivity();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void detailsShowStoredStateInWordsAndProfileAndModeTabOpensModeList() {
		TextFields profile = new TextFields();
		profile.setStandbyTime("607");
		profile.setTalkTime("8");
		profile.setInternetTime("10");
		profile.setMusicTime("35");
		profile.setVideoTime("25");
		// The profile is stored as Gson JSON under "battery_details". The details rows print each
		// of its hour strings followed by " h".
		prefs.edit().putString("battery_details", new Gson().toJson(profile)).commit();
		Intent open = fromMainTab(R.id.llbatttery_Details, 76, 2, 2);
		assertEquals(BT_Details.class.getName(), open.getComponent().getClassName());

		BT_Details details = Robolectric.buildActivity(BT_Details.class, open).setup().get();
		assertEquals("Good", text(details, R.id.txthealth));
		assertEquals("76%", text(details, R.id.txtcrntbattery));
		assertEquals("31.2 °C", text(details, R.id.txttemperature));
		assertEquals("4012 mV", text(details, R.id.txtvoltage));
		assertEquals("Li-ion", text(details, R.id.txttechonlogy));
		// The status 2 and plugged 2 that fromMainTab sends appear as Charging and USB.
		assertEquals("Charging", text(details, R.id.txtstatus));
		assertEquals("USB", text(details, R.id.txtplugged));
		assertEquals("607 h", text(details, R.id.txtstandby));
		assertEquals("8 h", text(details, R.id.txtphone));
		assertEquals("10 h", text(details, R.id.txtNetwork));
		assertEquals("35 h", text(details, R.id.txtMusic));
		assertEquals("25 h", text(details, R.id.txtVideo));

		details.findViewById(R.id.llMode).performClick();
		assertEquals(BT_Mode_Setting_List.class.getName(),
				shadowOf(details).getNextStartedActivity().getComponent().getClassName());
		// Opening the mode list also finishes the details screen.
		assertTrue(details.isFinishing());
	}

	@Test
	public void detailsWordOtherStatesAndUnknownCodes() {
		// Each row of cases pairs with the same row of words: three codes in, three expected words
		// out. The last case expects Unknown for all three fields.
		int[][] cases = { // health, status, plugged
				{ 3, 5, 1 }, { 7, 4, 4 }, { 1, 1, 0 } };
		String[][] words = { { "Overheat", "Full", "AC charger" },
				{ "Cold", "Not charging", "Wireless" }, { "Unknown", "Unknown", "Unknown" } };
		for (int i = 0; i < cases.length; i++) {
			// Writes the shared settings object directly instead of sending a broadcast; the
			// details screen built next shows these values.
			PowerSaver.settings.setHealth(cases[i][0]);
			PowerSaver.settings.setStatus(cases[i][1]);
			PowerSaver.settings.setPlugged(cases[i][2]);
			BT_Details details = Robolectric.buildActivity(BT_Details.class).setup().get();
			assertEquals(words[i][0], text(details, R.id.txthealth));
			assertEquals(words[i][1], text(details, R.id.txtstatus));
			assertEquals(words[i][2], text(details, R.id.txtplugged));
			// No stored profile: its rows stay empty.
			assertEquals("", text(details, R.id.txtstandby));
		}
	}

	@Test
	public void chargeShowsLevelAndThreeStages() {
		Intent open = fromMainTab(R.id.llCharge, 45, 2, 1);
		assertEquals(BT_Charge.class.getName(), open.getComponent().getClassName());
		// Level 45, which reached the main screen by broadcast, appears as 45% in the charge icon
		// text. The three stage titles are fixed texts.
		BT_Charge charge = Robolectric.buildActivity(BT_Charge.class, open).setup().get();
		assertEquals("45%", text(charge, R.id.txtimgchargeicon));
		assertEquals("Fast Charge", text(charge, R.id.txtfastcharge_title));
		assertEquals("Continuous Charge", text(charge, R.id.txtfullcharge_title));
		assertEquals("Trickle Charge", text(charge, R.id.txttricklecharge_title));
		assertEquals(app.getString(R.string.Use_Trickle), text(charge, R.id.txttricklecharge));
	}

	@Test
	public void settingRowsFlipTheirPreferenceAndBox() {
		// The notification row's key comes from a string resource, unlike the two literal keys, so
		// keys always matches whatever that resource holds.
		String notification = app.getString(R.string.pref_key_notification);
		// a fresh install: nothing stored, every row shows on
		BT_Setting setting = Robolectric.buildActivity(BT_Setting.class).setup().get();
		int[][] rows = { { R.id.llStart_App_on_Charging, R.id.imgStart_App_on_Charging },
				{ R.id.llBattery_Status_Notification, R.id.imgBattery_Status_Notification },
				{ R.id.llCharging_sound, R.id.imgCharging_sound } };
		String[] keys = { "Start_App_on_Charging", notification, "sound" };
		for (int i = 0; i < rows.length; i++) {
			CheckBox box = (CheckBox) setting.findViewById(rows[i][1]);
			assertTrue(box.isCheck());
			setting.findViewById(rows[i][0]).performClick();
			// Each getBoolean default is the opposite of the expected value, so if a click never
			// writes its key, the assertion fails.
			assertFalse(keys[i], prefs.getBoolean(keys[i], true));
			assertFalse(box.isCheck());
			setting.findViewById(rows[i][0]).performClick();
			assertTrue(keys[i], prefs.getBoolean(keys[i], false));
			assertTrue(box.isCheck());
		}
	}

	@Test
	public void aboutSharesAppThroughChooserAndShowsAdRow() {
		// The share message is built from this static name, so the name must be set before the
		// screen is created.
		MainActivity.appName = app.getString(R.string.app_name_BATTERY);
		AboutUS about = Robolectric.buildActivity(AboutUS.class).setup().get();
		ListView list = about.getListView();
		shadowOf(Looper.getMainLooper()).idle();

		// The ad row holds the stand-in banner.
		View adRow = list.getAdapter().getView(1, null, list);
		// getView builds row 1 straight from the adapter, so no scrolling or layout pass is needed
		// to inspect it.
		ViewGroup adHolder = (ViewGroup) adRow.findViewById(R.id.linear_add);
		assertTrue(adHolder.getChildAt(0) instanceof AdView);

		// Item 0 opens the share dialog. Its text field starts out holding the app name followed
		// by a space, plus the store URL.
		list.performItemClick(null, 0, 0);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		EditText message = (EditText) dialog.findViewById(R.id.edtName);
		String shown = message.getText().toString();
		assertTrue(shown, shown.contains(MainActivity.appName + " "));
		assertTrue(shown, shown.contains(PowerSaver.storeUrl));

		// The message is read when Send is pressed.
		message.setText(shown + " Try it.");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent chooser = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		// The sent extra must equal the edited text, not the text the dialog first showed. The
		// chooser wraps an ACTION_SEND of type text/plain.
		assertEquals(shown + " Try it.", send.getStringExtra(Intent.EXTRA_TEXT));

		list.performItemClick(null, 0, 0);
		dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		// The negative button only dismisses: the dialog closes and no activity starts.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(about).getNextStartedActivity());
	}
}
