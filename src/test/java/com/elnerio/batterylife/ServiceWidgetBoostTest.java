/*
 * Checks the battery services, the widget and the hourly boost by sending sticky battery
 * broadcasts and then reading what the code produced: notifications, started services and
 * activities, alarms and the media player. Each test begins from the static flags reset in
 * freshProcess and from a media provider whose sounds last 100 ms. battery() idles the main
 * looper, so receivers have run before the asserts. startBatteryService follows the start request
 * PowerSaver makes instead of building the service directly. The hourly boost test starts a real
 * named process so the receivers have something to kill.
 */
package com.elnerio.batterylife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.BatteryManager;
import android.os.IBinder;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnerio.batterylife.settings.PowerSaver;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ServiceWidgetBoostTest {

    /**
     * Shared handles for the test application, its default preferences, and the notification
     * manager whose shadow lists the posted notifications.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    @Before
    public void freshProcess() {
        // The services keep their plug state in statics, which a new process starts without.
        BatteryService.enabled = false;
        BatteryService.taskRemoved = false;
        BatteryService2.running = false;
        // Every media source reports a 100 ms duration with no preparation delay, so a played
        // sound ends within the one-second idle in the charging test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    private void battery(int level, int status) {
        // The scale is fixed at 50, so the percentage is twice the level: 45 gives 90%, 30 gives
        // 60% and 25 gives 50%. The broadcast is sticky, so receivers registered later still see
        // the latest state.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 50)
                .putExtra(BatteryManager.EXTRA_STATUS, status));
        // Runs the main looper so every receiver has handled the broadcast before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts BatteryService the way MainActivity does. */
    private BatteryService startBatteryService() {
        PowerSaver.refreshNotificationService(app);
        // Takes the start request PowerSaver issued and checks that it names BatteryService, then
        // builds the service from that same intent.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(BatteryService.class.getName(), started.getComponent().getClassName());
        // Flags 0 and start id 1 stand for the first start.
        return Robolectric.buildService(BatteryService.class, started).create().startCommand(0, 1).get();
    }

    private static String title(Notification n) {
        // Assumes a title was set; a notification without one throws here.
        return n.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }

    @Test
    public void statusNotificationShowsLevelAndModeAndGoesWhenSwitchedOff() {
        // Mode 2 is stored before the service starts, and the notification with id 2 is expected
        // to show sleep mode off because modeflag is not set yet.
        prefs.edit().putInt("mode", 2).commit();
        battery(45, BatteryManager.BATTERY_STATUS_DISCHARGING);
        BatteryService service = startBatteryService();
        assertEquals(" " + app.getString(R.string.Sleep_Mode) + ": Off",
                shadowOf(notifications).getNotification(2).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The power-saving switch stores "modeflag" and starts the running service again.
        prefs.edit().putBoolean("modeflag", true).commit();
        PowerSaver.refreshNotificationService(app);
        // Delivers the second start request to the same service instance with start id 2, the way
        // a running service is restarted.
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 2);

        // Exactly one notification remains after the restart.
        assertEquals(1, shadowOf(notifications).size());
        Notification n = shadowOf(notifications).getAllNotifications().get(0);
        // Level 45 of 50 appears as 90% in the title.
        assertEquals(app.getString(R.string.battery_status) + " 90%", title(n));
        assertEquals(" " + app.getString(R.string.Sleep_Mode) + ": On",
                n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Tapping the notification opens MainActivity.
        assertEquals(MainActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());

        // With this preference off, the next battery change removes the notification.
        prefs.edit().putBoolean("Battery_Status_Notification", false).commit();
        battery(44, BatteryManager.BATTERY_STATUS_DISCHARGING);
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void chargingAfterUnplugOpensMainScreenOncePerPlugWithSoundWhenOn() {
        startBatteryService();
        // The first broadcast only records "startflag".
        battery(40, BatteryManager.BATTERY_STATUS_DISCHARGING);
        // The second discharging broadcast marks the device as unplugged, and no screen opens yet.
        battery(40, BatteryManager.BATTERY_STATUS_DISCHARGING);
        assertNull(shadowOf(app).getNextStartedActivity());

        // The switch from discharging to charging counts as a plug-in: MainActivity opens and the
        // charging sound plays.
        battery(40, BatteryManager.BATTERY_STATUS_CHARGING);
        assertEquals(MainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shadowOf(BatteryService.player).isReallyPlaying());
        // SoundCompletionListener frees the player when the sound ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(BatteryService.player);

        // Later charging broadcasts of the same plug-in launch and play nothing.
        battery(41, BatteryManager.BATTERY_STATUS_FULL);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(BatteryService.player);

        // Next plug-in with the sound off: launch, silence.
        prefs.edit().putBoolean("sound", false).commit();
        battery(41, BatteryManager.BATTERY_STATUS_DISCHARGING);
        // Unplugging and plugging in again starts a new plug-in, so the launch happens again; with
        // sound set to false no player is created.
        battery(41, BatteryManager.BATTERY_STATUS_CHARGING);
        assertEquals(MainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(BatteryService.player);
    }

    @Test
    public void boundClientReadsLevelAndBoostCancelsNotification() throws Exception {
        BatteryService service = startBatteryService();
        // Level 30 of 50 is 60%, which both client paths read back.
        battery(30, BatteryManager.BATTERY_STATUS_DISCHARGING);
        IBinder binder = service.onBind(new Intent(app, BatteryService.class));

        // Reads the level through the binder's interface, as an in-process client would.
        IBatteryService client = BatteryServiceStub.asInterface(binder);
        assertEquals(60, client.getLevel());
        // A client in another process talks through the proxy's transactions.
        assertEquals(60, new BatteryServiceProxy(binder).getLevel());

        assertEquals(1, shadowOf(notifications).size());
        // A boost request through the proxy cancels the status notification.
        new BatteryServiceProxy(binder).boost();
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void widgetStartsItsServiceWhichDrawsLevelFillAndChargingIcon() {
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        // Creating the widget makes the provider request BatteryService2, which the test then
        // creates and starts by hand.
        int id = shadowOf(widgets).createWidget(WidgetBatteryProvider.class, R.layout.widget_battery_layout);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(BatteryService2.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(BatteryService2.class, started).create().startCommand(0, 1);

        // Level 25 of 50 while charging gives the 50% text and a visible charging icon.
        battery(25, BatteryManager.BATTERY_STATUS_CHARGING);

        View widget = shadowOf(widgets).getViewFor(id);
        TextView level = widget.findViewById(R.id.txtbattery_text);
        assertEquals("50%", level.getText().toString());
        ImageView fill = widget.findViewById(R.id.imgfill);
        assertEquals(48, ((BitmapDrawable) fill.getDrawable()).getBitmap().getWidth());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.imgcharge_zigzag).getVisibility());

        battery(25, BatteryManager.BATTERY_STATUS_DISCHARGING);
        // The view is fetched again so the check sees the views from the latest update.
        widget = shadowOf(widgets).getViewFor(id);
        assertEquals(View.INVISIBLE, widget.findViewById(R.id.imgcharge_zigzag).getVisibility());

        // Tapping the level text opens the splash screen.
        widget.findViewById(R.id.txtbattery_text).performClick();
        assertEquals(BT_SplashScreen.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * On a fresh install each box shows on: its row turns the preference off, the box turns it on
     * again; the hourly alarm follows.
     */
    private void checkBoostSettings(Class<? extends Activity> screen, Class<?> alarmTarget) {
        // Clearing the preferences puts each key back to its never-stored state, which the screens
        // show as on.
        prefs.edit().clear().commit();
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // Each row id pairs with its checkbox id by index, and with the preference key at the same
        // index in keys.
        int[][] rowsAndBoxes = {
                {R.id.llBoostEveryHour, R.id.imgBoostEveryHour},
                {R.id.llAutoStart, R.id.imgAutoStart},
                {R.id.llBattery_Status_Notification, R.id.imgBattery_Status_Notification}};
        String[] keys = {"BoostEveryHour", "AutoStart", "Battery_Status_Notification"};
        for (int i = 0; i < keys.length; i++) {
            activity.findViewById(rowsAndBoxes[i][0]).performClick();
            // Reading with a default of true means only a stored false passes, so the row click
            // must have written the key.
            assertFalse(keys[i], prefs.getBoolean(keys[i], true));
            if (i == 0) {
                // Only the first key, BoostEveryHour, drives the alarm: once it is switched off,
                // no alarm may be pending.
                assertNull(alarms.peekNextScheduledAlarm());
            }
            activity.findViewById(rowsAndBoxes[i][1]).performClick();
            // The default here is false, so only a stored true passes.
            assertTrue(keys[i], prefs.getBoolean(keys[i], false));
            if (i == 0) {
                // Consumes the alarm so the next screen's check starts from an empty queue, and
                // checks that the alarm repeats hourly and fires the receiver given for this
                // screen.
                ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
                assertEquals(AlarmManager.INTERVAL_HOUR, alarm.interval);
                assertEquals(alarmTarget.getName(),
                        shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
            }
        }
    }

    @Test
    public void boostSettingsStoreTheirChoicesAndArmOrCancelTheHourlyBoost() {
        // The two settings screens share the same keys but arm different receivers.
        checkBoostSettings(BoostSettingActivity.class, BoostReceiver.class);
        checkBoostSettings(BT_Setting_Boost.class, ServiceBooster.class);
    }

    @Test
    public void hourlyBoostKillsBackgroundAppsAndNotifiesOnlyWhenAsked() throws Exception {
        // exec -a names the process com.example.boosted, and sleep 60 keeps it alive for the test.
        Process app1 = new ProcessBuilder("bash", "-c", "exec -a com.example.boosted sleep 60").start();
        try {
            // Wait until the process carries its app name.
            TaskKillerTest.idleUntil(() -> ProcessManager.getRunningProcesses().stream()
                    .anyMatch(p -> p.processName.equals("com.example.boosted")));
            // Both hourly receivers get the same two checks: first a kill with no notification,
            // then a notification once the key is absent.
            for (BroadcastReceiver receiver : new BroadcastReceiver[] {new BoostReceiver(), new ServiceBooster()}) {
                // Clears the notifications left by the previous receiver's pass.
                notifications.cancelAll();
                prefs.edit().putBoolean("Battery_Status_Notification", false).commit();
                receiver.onReceive(app, new Intent());
                // The receiver killed the named process's package through the activity manager.
                assertEquals("com.example.boosted",
                        shadowOf(app.getSystemService(android.app.ActivityManager.class)).getBackgroundPackage());
                assertEquals(0, shadowOf(notifications).size());

                // never stored: on, as the settings screens show it
                prefs.edit().remove("Battery_Status_Notification").commit();
                receiver.onReceive(app, new Intent());
                // The boost-done notification is posted with id 1.
                assertEquals(app.getString(R.string.BoostingDone), title(shadowOf(notifications).getNotification(1)));
            }
        } finally {
            // Stops the sleeping process even when an assertion fails.
            app1.destroy();
        }
    }

    @Test
    public void bootRearmsTheHourlyBoostUnlessSwitchedOff() {
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // With BoostEveryHour never stored, boot arms an alarm aimed at ServiceBooster.
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(ServiceBooster.class.getName(),
                shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent().getComponent().getClassName());

        // Removes that alarm so the peek below sees only what the second boot schedules.
        alarms.getNextScheduledAlarm();
        prefs.edit().putBoolean("BoostEveryHour", false).commit();
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(alarms.peekNextScheduledAlarm());
    }
}
