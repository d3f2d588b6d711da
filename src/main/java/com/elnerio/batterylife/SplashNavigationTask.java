/*
 * Runs on the timer's thread: cancels the splash screen's timer when one is set so no later runs
 * follow, then starts MainActivity and finishes the splash screen.
 */
package com.elnerio.batterylife;

import android.content.Intent;

import java.util.TimerTask;

class SplashNavigationTask extends TimerTask {
	final BT_SplashScreen splashScreen;

	SplashNavigationTask(BT_SplashScreen screen) {
		super();
		splashScreen = screen;
	}

	@Override
	public void run() {
		if (splashScreen.timer != null)
			splashScreen.timer.cancel();
		Intent intent = new Intent(splashScreen, MainActivity.class);
		splashScreen.startActivity(intent);
		splashScreen.finish();
	}
}
