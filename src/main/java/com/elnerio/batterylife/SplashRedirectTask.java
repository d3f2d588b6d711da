/*
 * When the timer fires, stops further runs by cancelling the splash screen's timer if one is set,
 * then opens MainActivity and closes the splash screen.
 */
package com.elnerio.batterylife;

import android.content.Intent;

import java.util.TimerTask;

class SplashRedirectTask extends TimerTask {
	final BT_SplashScreen splashScreen;

	SplashRedirectTask(BT_SplashScreen screen) {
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
