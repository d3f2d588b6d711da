/*
 * Runs on the UI thread when stepValue is 60 to 79 and calls the screen's five setup methods in
 * order, Wi-Fi first and silent mode last.
 */
package com.elnerio.batterylife;

class ScanStepsRunnable implements Runnable {
	final OptimizeProgressRunnable progressTask;

	ScanStepsRunnable(OptimizeProgressRunnable progressTask) {
		this.progressTask = progressTask;
	}

	@Override
	public void run() {
		this.progressTask.optimizeScreen.setupWifi();
		this.progressTask.optimizeScreen.setupBluetooth();
		this.progressTask.optimizeScreen.setupBrightness();
		this.progressTask.optimizeScreen.setupTimeout();
		this.progressTask.optimizeScreen.setupSilentMode();
	}
}
