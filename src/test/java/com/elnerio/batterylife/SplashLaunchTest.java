/*
 * Launches the splash screen with a chosen manufacturer, model or screen qualifier. It then checks
 * which screen the splash starts and which device profile it stores as JSON under
 * "battery_details". launch() runs AsyncTasks inline and polls for the started activity, and
 * storedProfile() parses what the splash saved, so the tests call them in that order. The last
 * test follows the stored size class from the splash into the main screen and then the mode list.
 */
package com.elnerio.batterylife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.elnerio.batterylife.settings.TextFields;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class SplashLaunchTest {

    /** Starts the launcher activity as the launcher does and waits for its timer to move on. */
    static Intent launch() throws InterruptedException {
        // AsyncTasks run inline on the calling thread instead of on a background executor.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The launch intent the package manager resolves for this package name is the one the
        // launcher would send.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.elnerio.baterysaver");
        Activity splash = Robolectric.buildActivity(BT_SplashScreen.class, launcher).setup().get();
        // Runs the main looper once for work queued during setup.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = null;
        // Polls every 20 ms up to 100 times, about two seconds, without running the main looper;
        // it returns null if no screen was started by then.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(20);
            next = shadowOf(splash).getNextStartedActivity();
        }
        return next;
    }

    static TextFields storedProfile() {
        String json = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("battery_details", "");
        // Gson gives null for an empty string, so a missing profile makes the callers throw
        // NullPointerException on their first getter.
        return new Gson().fromJson(json, TextFields.class);
    }

    @Test
    public void listedDeviceGetsItsProfileAndMainScreenOpens() throws Exception {
        // This manufacturer and model are expected in the splash's device list with a capacity of
        // 2100.
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setModel("GT-I9300");

        Intent next = launch();

        // launch() returns null on timeout, so this check separates a missing launch from a wrong
        // target.
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        TextFields profile = storedProfile();
        assertEquals("samsung", profile.getManufacturer());
        assertEquals("GT-I9300", profile.getModel());
        assertEquals("2100", profile.getBatteryCapacity());
    }

    @Test
    public void unlistedDeviceGetsTheSizeClassDefaults() throws Exception {
        // The list does not contain this pair, so the profile falls back to the defaults for the
        // screen size class.
        ShadowBuild.setManufacturer("Acme");
        ShadowBuild.setModel("Nothing-1");

        assertNotNull(launch());

        // A normal screen is size class 2.
        TextFields profile = storedProfile();
        assertEquals("1750", profile.getBatteryCapacity());
        assertEquals("607", profile.getStandbyTime());
        assertEquals("25", profile.getVideoTime());
    }

    /**
     * An xlarge screen at xhdpi density selects the xlarge text dimensions.
     */
    @Test
    @Config(qualifiers = "xlarge-xhdpi")
    public void xlargeScreenTextsTakeTheirDeclaredSize() throws Exception {
        // Runs AsyncTasks inline as launch() does, but builds the splash without the launcher
        // intent.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ActivityController<BT_SplashScreen> splash = Robolectric.buildActivity(BT_SplashScreen.class).setup();
        // Compared within 0.1 px because text sizes are floats.
        assertEquals(splash.get().getResources().getDimension(R.dimen.texttripleextralargesize),
                ((TextView) splash.get().findViewById(R.id.txtbattery)).getTextSize(), 0.1f);
        // Backs out of the splash before the test builds the main screen itself.
        splash.get().onBackPressed();

        // The main screen reads the size class the splash stored; the mode list follows it.
        Robolectric.buildActivity(MainActivity.class).setup();
        BT_Mode_Setting_List list = Robolectric.buildActivity(BT_Mode_Setting_List.class).setup().get();
        assertEquals(list.getResources().getDimension(R.dimen.textextralargesize),
                ((TextView) list.findViewById(R.id.txtsavingmode)).getTextSize(), 0.1f);
    }
}
