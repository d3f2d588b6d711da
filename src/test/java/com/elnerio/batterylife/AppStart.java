/*
 * Drives the app from outside. It sends a battery state, launches through the splash, builds the
 * main activity from the Intent the splash produced, lets the main looper run, and then prints
 * every visible non-empty text in the main window. It asserts nothing; the printed lines are the
 * result.
 */
package com.elnerio.batterylife;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host the way the launcher does and prints what the main screen shows.
 * Not a test (surefire's default patterns skip it): run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The phone's battery, as the system broadcasts it.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 76).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312).putExtra(BatteryManager.EXTRA_VOLTAGE, 4012)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
        // The broadcast is sticky, so a receiver that the main screen registers later still gets
        // this state as soon as it registers.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery);

        Intent next = SplashLaunchTest.launch();
        System.out.println("Launcher screen opened: " + next.getComponent().getShortClassName());
        // setup takes the activity through creation to visible, so its views are laid out before
        // printing.
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Idling runs the posted work, such as the battery receiver's callback, before the texts
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Main screen shows:");
        print(main.getWindow().getDecorView());
    }

    /**
     * Walks the view tree depth first. An invisible view is skipped together with its whole
     * subtree, and only TextViews with non-empty text are printed, each indented by two spaces.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
